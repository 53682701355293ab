/*
 * Declares the data-binding contract for the item_address layout: seven view references plus one
 * bindable Address value. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind for that layout. They use DataBindingUtil's default component unless the
 * caller passes one. Those helpers return a concrete subclass, which supplies setAddress.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Address;
import com.landalin.box.R;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @Bindable
    protected Address address;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final View divider;

    @Nullable
    public Address getAddress() {
        return address;
    }

    /**
     * Abstract here, so the body comes from the concrete subclass that inflate and bind return.
     */
    public abstract void setAddress(@Nullable Address address);

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then keeps the
     * seven child references. Instances normally come from inflate or bind, not from direct
     * construction.
     */
    public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton imageButton, AppCompatCheckBox checkBox, ImageView imageView,
            AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView detailText,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.detailText = detailText;
        this.divider = divider;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component and defers to the component-taking
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned binding's root stands alone until
        // the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, null, false, component);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, so attaching and LayoutParams come from
        // the library call itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }

    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding registered for
        // item_address. The view must therefore come from that layout.
        return (ItemAddressBinding)ViewDataBinding.bind(component, view, R.layout.item_address);
    }
}
