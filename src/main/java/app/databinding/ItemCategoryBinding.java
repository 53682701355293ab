/*
 * Binds a Category to a two-view row, sending its image string to imageView and its name to
 * nameText. The constructor maps three tagged views out of the root, clears their tags and calls
 * invalidateAll to schedule a first pass. setCategory and invalidateAll set bits in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits under the same lock and
 * refreshes both views whenever either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.BR;

public class ItemCategoryBinding extends CategoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;

    public ItemCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is layoutRoot, 1 the image view and 2 the name text, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the view tag that the lookup read, for each of the three mapped views.
        this.imageView.setTag(null);
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first call leaves mDirtyFlags at 0x2, so the first executeBindings pass writes both
        // views even if no category is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means rebind everything; it replaces the all-ones start value set by
                // the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.category is accepted; any other id returns false and changes nothing.
        if (BR.category == variableId) {
            setCategory((com.melnorel.dxrepository.data.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.melnorel.dxrepository.data.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock, so a change arriving mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryIcon = null;
        com.melnorel.dxrepository.data.model.Category category = mCategory;
        java.lang.String categoryName = null;

        // Either bit triggers the reads: after only setCategory the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, which is nonzero.
        long dirtyFlagsPARTIAL = dirtyFlags & 0x3L;
        if (dirtyFlagsPARTIAL != 0) {
            // read category.icon
            categoryIcon = category == null ? null : category.getImage();
            // read category.name
            categoryName = category == null ? null : category.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.ImageBindings.loadImage(this.imageView, categoryIcon);
            TextViewBindingAdapter.setText(this.nameText, categoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
