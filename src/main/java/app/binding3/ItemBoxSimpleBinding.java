/*
 * Shows the image of a single Box in iconView with a bottom crop. The constructor takes the root
 * and icon from a two-slot mapBindings array, clears their tags and requests a first pass. setBox
 * marks bit 0x1 dirty and requests a rebind. executeBindings snapshots and clears mDirtyFlags
 * under a lock, then passes the image URL, or null when no Box is set, to BoxBindingAdapters.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;

public class ItemBoxSimpleBinding extends ItemBoxSimpleBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBoxSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is cast to the root ConstraintLayout and 1 to the
        // AppCompatImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBoxSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.iconView.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a changed Box and bit 0x2 a full invalidate. The constructor replaces the
     * initial -1 with 2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 3 routes to setBox; any other id returns false and leaves the binding unchanged.
            if (3 == variableId) {
                setBox((Box) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        this.box = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String boxIcon = null;
        Box box = this.box;

        // Either bit rebinds the icon. A null Box leaves boxIcon null, which is still passed to
        // the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (box != null) {
                    boxIcon = box.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.bindBottomCropUrl(this.iconView, boxIcon);
        }
    }
}
