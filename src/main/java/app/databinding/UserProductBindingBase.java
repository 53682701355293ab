/*
 * Holds the ten view references of the item_user_product layout and the UserProduct.Product bound
 * to them for one row. A concrete binding passes the views through the protected constructor and
 * implements setProduct. The static inflate and bind methods create or attach that binding through
 * the data binding runtime with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemUserProductBinding for layout item_user_product (view fields in the order its constructor passes them). */
public abstract class UserProductBindingBase extends ViewDataBinding {
    /**
     * This is a text view used as a button; clicks are wired by whoever holds the binding, not in
     * this class.
     */
    public final androidx.appcompat.widget.AppCompatTextView butCheckSwap;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final androidx.appcompat.widget.AppCompatImageView imageProduct;
    public final android.widget.TextView textQuantity;
    public final android.widget.TextView textSwapPayAmount;
    public final android.widget.TextView textSwapPrice;
    public final android.widget.TextView textSwapSubtitle;
    public final android.widget.TextView textSwapTitle;
    /**
     * These two lines are typed only as View, so code using them has just the base View API, such
     * as visibility.
     */
    public final android.view.View vLineBottom;
    public final android.view.View vLineTop;
    /**
     * This holds the product last passed to setProduct, kept for the implementing subclass.
     */
    protected com.melnorel.dxrepository.data.model.UserProduct.Product product;

    protected UserProductBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView butCheckSwap,
            androidx.constraintlayout.widget.ConstraintLayout content,
            androidx.appcompat.widget.AppCompatImageView imageProduct,
            android.widget.TextView textQuantity,
            android.widget.TextView textSwapPayAmount,
            android.widget.TextView textSwapPrice,
            android.widget.TextView textSwapSubtitle,
            android.widget.TextView textSwapTitle,
            android.view.View vLineBottom,
            android.view.View vLineTop) {
        // The superclass receives the component, the root and the observable-field count. Five
        // text views follow in field order, so a swap in the subclass would compile and put text
        // in the wrong place.
        super(component, root, localFieldCount);
        this.butCheckSwap = butCheckSwap;
        this.content = content;
        this.imageProduct = imageProduct;
        this.textQuantity = textQuantity;
        this.textSwapPayAmount = textSwapPayAmount;
        this.textSwapPrice = textSwapPrice;
        this.textSwapSubtitle = textSwapSubtitle;
        this.textSwapTitle = textSwapTitle;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    /**
     * This is implemented by the concrete binding; it is the only data setter this class declares.
     */
    public abstract void setProduct(com.melnorel.dxrepository.data.model.UserProduct.Product product);

    public static UserProductBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This inflates item_user_product. With attachToRoot false, root only lends layout
        // parameters and the view stays detached.
        return inflateInternal(inflater, R.layout.item_user_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserProductBindingBase bind(View view) {
        // This binds a view already inflated from item_user_product and casts the runtime's
        // binding to this base type.
        return (UserProductBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_product);
    }
}
