/*
 * Binds a Box.Prize to a layout holding a single RoundedImageView. setPrize stores the prize, sets
 * the dirty bit and requests a rebind, and executeBindings then loads the prize's image URL into
 * the image view. No views are looked up by id, so the bindings array has just two slots: the root
 * ConstraintLayout and the image.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrizeImageBinding extends PrizeImageDataBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout root;

    // bit 0 (0x1L): prize changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1;

    public PrizeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root layout and index 1 for the image handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PrizeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
        );
        // Clears the tags of both bound views once they have been mapped.
        this.image.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Forces a first pass even without a prize, which binds a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // 24 is the id of the prize variable
        if (24 == variableId) {
            setPrize((Box.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable Box.Prize Prize) {
        this.prize = Prize;
        synchronized(this) {
            // OR-ing in bit 0 keeps a pending full-rebind bit, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a prize set after this snapshot mark itself dirty
            // again for the next pass.
            mDirtyFlags = 0;
        }
        Box.Prize prizeValue = this.prize;
        String prizeUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null prize leaves prizeUrl null, and that null is still handed to bindUrl
                // below.
                if (prizeValue != null) {
                    // read prize.getImageUrl()
                    prizeUrl = prizeValue.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BoxBindingAdapters.bindUrl(this.image, prizeUrl);
        }
    }
}
