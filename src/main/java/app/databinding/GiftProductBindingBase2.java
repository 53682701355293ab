/*
 * Declares the image, price, quantity and title views of the gift-receive product row, plus the
 * product field. The subclass passes the views in through the protected constructor and implements
 * setProduct. The factories create the binding for item_gift_receive_product with the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of GiftProductItemBinding for layout item_gift_receive_product (view fields in the order the data binding compiler passes them). */
public abstract class GiftProductBindingBase2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView titleText;
    protected com.melnorel.dxrepository.data.model.GiftProduct product;

    /**
     * Three of the four views are TextViews, so priceText, quantityText and titleText must be
     * passed in that order; a swap compiles and binds the wrong text.
     */
    protected GiftProductBindingBase2(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView productImage,
            android.widget.TextView priceText,
            android.widget.TextView quantityText,
            android.widget.TextView titleText) {
        super(component, root, localFieldCount);
        this.productImage = productImage;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.titleText = titleText;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.GiftProduct product);

    public static GiftProductBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_gift_receive_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GiftProductBindingBase2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast expects the binding produced for item_gift_receive_product to extend this class.
     */
    public static GiftProductBindingBase2 bind(View view) {
        return (GiftProductBindingBase2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_receive_product);
    }
}
