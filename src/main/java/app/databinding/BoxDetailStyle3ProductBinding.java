/*
 * Gives typed access to the views of the item_box_detail_style_3_product layout, plus one bindable
 * Box.Prize variable. It holds five view references and the prize field. The concrete subclass
 * supplies setPrize and the binding work. Callers either inflate a new view tree, where every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, or wrap an already
 * inflated view with bind. Overloads that take no binding component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BoxDetailStyle3ProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imagePrize
;
    @NonNull
    public final android.widget.ImageView imageBackground
;
    @NonNull
    public final android.widget.TextView textTitle
;
    @NonNull
    public final android.widget.TextView textPrice
;
    @NonNull
    public final android.view.View divider
;
    /**
     * Variable that the layout's expressions read; getPrize returns it unchanged, so it is null
     * until a prize is assigned.
     */
    @Bindable
    public com.melnorel.dxrepository.data.model.Box.Prize mPrize;

    public BoxDetailStyle3ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imagePrize
        , android.widget.ImageView imageBackground
        , android.widget.TextView textTitle
        , android.widget.TextView textPrice
        , android.view.View divider
    ) {
        // The superclass keeps the binding component, the root view and the count of observed
        // local fields; the view arguments are stored exactly as passed, in the order the subclass
        // supplies them.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePrize = imagePrize;
        this.imageBackground = imageBackground;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.divider = divider;
    }
    @Nullable
    public com.melnorel.dxrepository.data.model.Box.Prize getPrize() {
        return mPrize;
    }
    public abstract void setPrize(@Nullable com.melnorel.dxrepository.data.model.Box.Prize prize);

    @NonNull
    public static BoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which calls inflateInternal with a null parent and
    // attachToRoot false, so the returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true; with a null root the view gets no parent layout params.
        return (BoxDetailStyle3ProductBinding) ViewDataBinding.inflateInternal(inflater, com.melnorel.dxcommon.R.layout.item_box_detail_style_3_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BoxDetailStyle3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BoxDetailStyle3ProductBinding) ViewDataBinding.inflateInternal(inflater, com.melnorel.dxcommon.R.layout.item_box_detail_style_3_product, null, false, bindingComponent);
    }
    public static BoxDetailStyle3ProductBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one,
        // using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BoxDetailStyle3ProductBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (BoxDetailStyle3ProductBinding)bind(bindingComponent, view, com.melnorel.dxcommon.R.layout.item_box_detail_style_3_product);
    }
}
