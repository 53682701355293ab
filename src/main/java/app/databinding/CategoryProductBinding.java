/*
 * Gives typed access to the views of the item_category_product layout and declares one bindable
 * MallProduct variable that the concrete subclass applies through setProduct. The six view fields
 * are filled once in the constructor and never change. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with item_category_product; bind instead wraps a view that
 * already exists. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageProduct
;
    @NonNull
    public final AppCompatImageView imageBadge
;
    /**
     * Custom label view from the project's UI module, typed exactly as the layout declares it, so
     * a different tag in the layout would fail the cast in the subclass.
     */
    @NonNull
    public final com.melnorel.dxui.label.LabelView labelTag
;
    @NonNull
    public final android.widget.TextView textName
;
    @NonNull
    public final android.widget.TextView textPrice
;
    @NonNull
    public final android.widget.TextView textOriginalPrice
;
    /**
     * Product read by the layout's expressions; getProduct returns this field directly and yields
     * null before any product is assigned.
     */
    @Bindable
    public com.melnorel.dxrepository.data.model.MallProduct mProduct;

    public CategoryProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageProduct
        , AppCompatImageView imageBadge
        , com.melnorel.dxui.label.LabelView labelTag
        , android.widget.TextView textName
        , android.widget.TextView textPrice
        , android.widget.TextView textOriginalPrice
    ) {
        // The superclass receives the binding component, root and number of observed local fields;
        // each view argument is then stored in its final field unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProduct = imageProduct;
        this.imageBadge = imageBadge;
        this.labelTag = labelTag;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textOriginalPrice = textOriginalPrice;
    }
    @Nullable
    public com.melnorel.dxrepository.data.model.MallProduct getProduct() {
        return mProduct;
    }
    public abstract void setProduct(@Nullable com.melnorel.dxrepository.data.model.MallProduct product);

    @NonNull
    public static CategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the result uses the default component, has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root supplies layout params but the
        // returned tree stays detached.
        return (CategoryProductBinding) ViewDataBinding.inflateInternal(inflater, com.melnorel.dxcommon.R.layout.item_category_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CategoryProductBinding) ViewDataBinding.inflateInternal(inflater, com.melnorel.dxcommon.R.layout.item_category_product, null, false, bindingComponent);
    }
    public static CategoryProductBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from item_category_product rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryProductBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CategoryProductBinding)bind(bindingComponent, view, com.melnorel.dxcommon.R.layout.item_category_product);
    }
}
