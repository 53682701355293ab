/*
 * Declares the typed handle for the item_swap_list_prodcut row layout: two image views, four text
 * views and one bindable UserProduct.Product. The inflate and bind overloads pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use DataBindingUtil's default
 * component when none is given and return the concrete binding. setProduct is abstract, so that
 * concrete binding decides how a product reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;

/**
 * Abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class SwapListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatImageView labelImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView swapPriceText;
    @NonNull
    public final TextView countText;
    /**
     * Filled by the subclass setter; getProduct returns null until then.
     */
    @Bindable
    protected UserProduct.Product product;

    public SwapListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView productImage, AppCompatImageView labelImage, TextView titleText,
        TextView priceText, TextView swapPriceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.labelImage = labelImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.swapPriceText = swapPriceText;
        this.countText = countText;
    }

    public abstract void setProduct(@Nullable UserProduct.Product product);

    @Nullable
    public UserProduct.Product getProduct() {
        return product;
    }

    @NonNull
    public static SwapListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwapListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; a non-null root still supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_list_prodcut, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SwapListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Always detached, with a null parent and no attachment, so the caller places the row
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_list_prodcut, null, false, bindingComponent);
    }

    public static SwapListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwapListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the mapper returning this type for the item_swap_list_prodcut layout
        // id.
        return (SwapListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_swap_list_prodcut);
    }
}
