/*
 * Typed base binding for the item_user_swap_detail_product layout. It holds an image view, five
 * text views and a bindable NorveLorDetail.Product. Concrete subclasses implement setProduct, and
 * getProduct simply returns the mProduct field. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the binding
 * found for an existing view. The shorter forms supply DataBindingUtil's default component.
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
import com.melnorel.dxrepository.data.model.NorveLorDetail;

public abstract class ItemNorveLorDetailProductBinding extends ViewDataBinding {
    @Bindable
    public NorveLorDetail.Product mProduct;

    
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    /**
     * Called by a subclass after it has mapped and cast the six views from the layout; the base
     * class records the root and field count first.
     */
    public ItemNorveLorDetailProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, TextView nameText, TextView specText, TextView countText, TextView priceText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.specText = specText;
        this.countText = countText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    public abstract void setProduct(@Nullable NorveLorDetail.Product product);

    @Nullable
    public NorveLorDetail.Product getProduct() {
        return mProduct;
    }

    /**
     * This class's layout is item_user_swap_detail_product, so every inflate and bind here expects
     * views from that file.
     */
    @NonNull
    public static ItemNorveLorDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNorveLorDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNorveLorDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNorveLorDetailProductBinding>inflateInternal(inflater, R.layout.item_user_swap_detail_product, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNorveLorDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ItemNorveLorDetailProductBinding>inflateInternal(inflater, R.layout.item_user_swap_detail_product, null, false, component);
    }

    /**
     * Binds a view already inflated from item_user_swap_detail_product, using the default
     * component.
     */
    public static ItemNorveLorDetailProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNorveLorDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNorveLorDetailProductBinding)bind(component, view, R.layout.item_user_swap_detail_product);
    }
}
