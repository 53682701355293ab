/*
 * Base binding for the item_user_resell_selling_product row. It holds cancel and share buttons, a
 * product image, status, quantity, price, spec, name and title texts and two separator views, plus
 * the UserProduct.Product that the subclass's setProduct binds into them. The constructor fixes
 * the views in final fields, and instances come from either inflate method or from bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ProductInfoBindingImpl for layout item_user_resell_selling_product (view fields in the order the data binding compiler passes them). */
public abstract class ProductInfoBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton butCancel;
    public final androidx.appcompat.widget.AppCompatButton butShare;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final android.widget.TextView titleStatus;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView specText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView titleText;
    public final android.view.View vLineBottom;
    public final android.view.View vLineTop;
    /**
     * This class never writes it.
     */
    protected com.melnorel.dxrepository.data.model.UserProduct.Product mProduct;

    /**
     * Eleven views arrive in field order. The six TextView arguments from titleStatus to titleText
     * share one type, as do vLineBottom and vLineTop, so swapping two of them compiles and shows
     * data in the wrong place.
     */
    protected ProductInfoBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatButton butCancel,
            androidx.appcompat.widget.AppCompatButton butShare,
            androidx.appcompat.widget.AppCompatImageView image,
            android.widget.TextView titleStatus,
            android.widget.TextView quantityText,
            android.widget.TextView priceText,
            android.widget.TextView specText,
            android.widget.TextView nameText,
            android.widget.TextView titleText,
            android.view.View vLineBottom,
            android.view.View vLineTop) {
        super(component, root, localFieldCount);
        this.butCancel = butCancel;
        this.butShare = butShare;
        this.image = image;
        this.titleStatus = titleStatus;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.specText = specText;
        this.nameText = nameText;
        this.titleText = titleText;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.UserProduct.Product mProduct);

    public static ProductInfoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_user_resell_selling_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductInfoBindingBase inflate(LayoutInflater inflater) {
        // A parentless, unattached inflate; the returned root has no layout params from a parent
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ProductInfoBindingBase bind(View view) {
        // Throws ClassCastException if the view came from a layout whose binding is not this type.
        return (ProductInfoBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_resell_selling_product);
    }
}
