/*
 * Gives typed access to the five views of the item_pay_submit_order_product layout and to two
 * bindable variables, a Boolean selected flag and a Product. Static factories inflate or bind that
 * layout through the base class and cast the result to this type, and the shorter forms supply the
 * default binding component. Views are final and assigned once in the constructor. The variables
 * are written through abstract setters and read back through plain getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Product;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * This class will be used by Data Binding to hold widgets instance and perform assignments.
 */
public abstract class  PaySubmitOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final  RoundedImageView image;


    @NonNull
    public final  TextView nameText;


    @NonNull
    public final  TextView priceText;


    @NonNull
    public final  TextView quantityText;


    @NonNull
    public final  TextView subtotalText;

    /**
     * A nullable Boolean, so getSelected can return null rather than false before any value is
     * assigned.
     */
    @Bindable
    public Boolean mSelected;
    /**
     * Starts null; getProduct simply returns whatever was last stored here.
     */
    @Bindable
    public Product mProduct;

    public PaySubmitOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView image, TextView nameText, TextView priceText, TextView quantityText,
        TextView subtotalText) {
        // Base construction comes first; the final view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.subtotalText = subtotalText;
    }
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    /**
     * Uses the default component; when attachToRoot is false, a non-null root only supplies layout
     * parameters.
     */
    @NonNull
    public static PaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inflated root has no parent and therefore takes no container layout parameters.
     */
    @NonNull
    public static PaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a hierarchy inflated elsewhere, using the default component.
     */
    public static PaySubmitOrderProductBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // The layout id decides what inflateInternal creates, and the cast narrows the result to
        // this type.
        return ((PaySubmitOrderProductBinding)inflateInternal(inflater, R.layout.item_pay_submit_order_product, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static PaySubmitOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Same as the four-argument form with a null root and attachToRoot false.
        return ((PaySubmitOrderProductBinding)inflateInternal(inflater, R.layout.item_pay_submit_order_product, null, false, bindingComponent));
    }
    @Deprecated
    public static PaySubmitOrderProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // Binds the given view against item_pay_submit_order_product and casts the returned
        // binding.
        return ((PaySubmitOrderProductBinding)bind(bindingComponent, view, R.layout.item_pay_submit_order_product));
    }
}
