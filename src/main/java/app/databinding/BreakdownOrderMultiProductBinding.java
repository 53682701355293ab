/*
 * Gives typed access to the views of the item_breakdown_order_multi_product layout, which holds a
 * title, six image slots, three text values and two dividers, together with a bindable
 * BreakdownOrder. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing view through
 * ViewDataBinding.bind. The short forms of both first look up DataBindingUtil's default component.
 * Subclasses implement setBreakdownOrder, and getBreakdownOrder just returns mBreakdownOrder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.BreakdownOrder;

public abstract class BreakdownOrderMultiProductBinding extends ViewDataBinding {

    @Bindable
    public BreakdownOrder mBreakdownOrder;
    /**
     * Parameters are positional and many share a type, such as six ImageViews and several
     * TextViews. A caller that swaps two of them still compiles but gets the wrong views stored.
     */
    public BreakdownOrderMultiProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.ImageView imageFive, android.widget.ImageView imageSix, android.widget.TextView quantityText, android.widget.TextView amountText, android.widget.TextView totalText, android.view.View topDivider, android.view.View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.quantityText = quantityText;
        this.amountText = amountText;
        this.totalText = totalText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageFive;
    @NonNull
    public final android.widget.ImageView imageSix;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    /**
     * Abstract: the implementing subclass decides how a new order is stored and pushed to the
     * views.
     */
    public abstract void setBreakdownOrder(@Nullable BreakdownOrder BreakdownOrder);
    @Nullable
    public BreakdownOrder getBreakdownOrder() {
        return mBreakdownOrder;
    }

    @NonNull
    public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers without a custom one need not pass it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding returns its base type, so the cast assumes
        // item_breakdown_order_multi_product maps to this class and throws ClassCastException
        // otherwise.
        return (BreakdownOrderMultiProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown_order_multi_product, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BreakdownOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent and gets no
        // layout params from a container.
        return (BreakdownOrderMultiProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown_order_multi_product, null, false, component);
    }
    public static BreakdownOrderMultiProductBinding bind(@NonNull View view) {
        // For a view tree that is already inflated; binds it with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BreakdownOrderMultiProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against the item_breakdown_order_multi_product layout id and casts the
        // result to this type.
        return (BreakdownOrderMultiProductBinding)ViewDataBinding.bind(component, view, R.layout.item_breakdown_order_multi_product);
    }
}
