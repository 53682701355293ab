/*
 * Gives code a typed handle on the item_user_box views and its product variable, without naming
 * the implementing class. inflate and bind ask DataBindingUtil for the binding registered under
 * that layout id and cast it to this base, so the registered binding must extend it. The six view
 * fields are set once in the constructor, and setProduct is left to the implementing class.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of UserProductBinding for layout item_user_box (view fields in the order the data binding compiler passes them). */
public abstract class AbstractUserProductBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imgSelectStatus;
    public final androidx.appcompat.widget.AppCompatImageView imgProduct;
    public final android.widget.TextView titleQuantity;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtQuantity;
    public final android.widget.TextView txtName;
    protected com.melnorel.dxrepository.data.model.UserProduct.Product mProduct;

    /**
     * The views arrive by position. imgSelectStatus and imgProduct share a type, and so do the
     * four TextViews, so swapped arguments still compile and then bind the wrong views.
     */
    protected AbstractUserProductBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imgSelectStatus,
            androidx.appcompat.widget.AppCompatImageView imgProduct,
            android.widget.TextView titleQuantity,
            android.widget.TextView txtPrice,
            android.widget.TextView txtQuantity,
            android.widget.TextView txtName) {
        super(component, root, localFieldCount);
        this.imgSelectStatus = imgSelectStatus;
        this.imgProduct = imgProduct;
        this.titleQuantity = titleQuantity;
        this.txtPrice = txtPrice;
        this.txtQuantity = txtQuantity;
        this.txtName = txtName;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.UserProduct.Product mProduct);

    public static AbstractUserProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_user_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params; whoever
     * adds the view later must supply them.
     */
    public static AbstractUserProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from item_user_box; the result is cast to this base whatever layout
     * DataBindingUtil resolves.
     */
    public static AbstractUserProductBinding bind(View view) {
        return (AbstractUserProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_box);
    }
}
