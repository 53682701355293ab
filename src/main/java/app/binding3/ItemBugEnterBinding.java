/*
 * Data binding for the bug entry item that shows a Box's GIF in the gifPreview view. setBox stores
 * the Box, marks bit 0x1, notifies listeners and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads the
 * Box's GIF url and passes it to BoxBindingAdapters.bindGifUrl.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import app.binding2.BoxBindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBugEnterBinding extends ItemBoxVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bug_enter at index 2 is listed; index 1, read as the GIF view, is not in this map.
        sViewsWithIds.put(R.id.bug_enter, 2);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBugEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the ConstraintLayout root at 0, the GIF view at 1 and the bug_enter button
        // at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBugEnterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            );
        this.gifPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mBox = Box;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBox that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Box box = this.mBox;
        String boxGifUrl = null;

        // Example: setBox after construction gives 0x2 | 0x1 = 0x3. Any non-zero result of the
        // mask leads to a refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                if (box != null) {
                    // read box.gifUrl
                    boxGifUrl = box.getGifUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null Box reaches the adapter as a null url; the call is not skipped.
            BoxBindingAdapters.bindGifUrl(this.gifPreview, boxGifUrl);
        }
    }
}
