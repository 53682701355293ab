/*
 * Gives the item_category layout a typed base binding with a name text view, a divider view and a
 * bindable category. Concrete subclasses must implement setCategory. The static inflate and bind
 * helpers all resolve through ViewDataBinding with R.layout.item_category, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Category;

public abstract class ItemCategoryBinding2 extends ViewDataBinding {
    /**
     * Backing field read by getCategory. It is public, so code can read or write it without going
     * through setCategory.
     */
    @Bindable
    public Category mCategory;

    
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View divider;

    /**
     * The views arrive already resolved by the subclass. This constructor only stores them after
     * the base class records the root and field count.
     */
    public ItemCategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
    }

    public abstract void setCategory(@Nullable Category category);

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. The binding is returned
     * either way.
     */
    @NonNull
    public static ItemCategoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryBinding2>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCategoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.<ItemCategoryBinding2>inflateInternal(inflater, R.layout.item_category, null, false, component);
    }

    /**
     * Binds an already inflated item_category view using the default component.
     */
    public static ItemCategoryBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategoryBinding2)bind(component, view, R.layout.item_category);
    }
}
