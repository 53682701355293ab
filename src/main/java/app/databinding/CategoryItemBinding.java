/*
 * Abstract data-binding base for the item_main_category layout. It holds the image and name views
 * and a bindable category, and declares setCategory for a subclass to implement. The inflate and
 * bind factories pass that layout id to ViewDataBinding, which builds the actual binding object.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take a component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Returned by getCategory. Nothing in this class assigns it, so it stays null until something
     * else sets it.
     */
    @Bindable
    public Category mCategory;

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, AppCompatTextView nameText) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
    }

    public abstract void setCategory(@Nullable Category category);

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component-taking overload with no parent, so the inflated root is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates item_main_category into root, attaches only when attachToRoot
        // is true, and returns the binding created for that view.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_main_category, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_main_category, null, false, component);
    }

    public static CategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the existing view must belong to. The
        // generic result is then cast back to this type.
        return (CategoryItemBinding) ViewDataBinding.<CategoryItemBinding>bind(component, view, R.layout.item_main_category);
    }
}
