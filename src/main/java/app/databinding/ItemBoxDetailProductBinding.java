/*
 * Declares the typed base binding for the item_box_detail_product layout. It provides static
 * helpers that inflate that layout or bind an existing view of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and the bind overloads cast the binding
 * found for the view. Callers therefore work with this type while a concrete subclass does the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

/**
 * Base binding for item_box_detail_product. It holds the image, price and title views plus the
 * prize variable, and leaves setPrize to a subclass.
 */
public abstract class ItemBoxDetailProductBinding extends ViewDataBinding {
    @Bindable
    public Box.Prize mPrize;

    
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass supplies the local field count, which sizes the observable slots kept by
     * ViewDataBinding, and passes the three views already cast from its bindings array.
     */
    public ItemBoxDetailProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImage, TextView productName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
        this.tvTitle = tvTitle;
    }

    public abstract void setPrize(@Nullable Box.Prize prize);

    @Nullable
    public Box.Prize getPrize() {
        return mPrize;
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, which is null if none
     * was set.
     */
    @NonNull
    public static ItemBoxDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout params.
     */
    @NonNull
    public static ItemBoxDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBoxDetailProductBinding>inflateInternal(inflater, R.layout.item_box_detail_product, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBoxDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBoxDetailProductBinding>inflateInternal(inflater, R.layout.item_box_detail_product, null, false, component);
    }

    /**
     * The view must come from item_box_detail_product; this overload only adds the default
     * component.
     */
    public static ItemBoxDetailProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBoxDetailProductBinding)bind(component, view, R.layout.item_box_detail_product);
    }
}
