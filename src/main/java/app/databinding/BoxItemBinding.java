/*
 * Binds one box model to an item layout made of an image and a name. The constructor gets three
 * views from mapBindings, clears their binding tags and calls invalidateAll. setBox and
 * setVariable store the model and set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears those bits under the same lock, then writes the box's name and
 * image URL into the views. Every access to mDirtyFlags here happens inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;

public class BoxItemBinding extends ItemBoxProductSwitchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // Dirty flag
    public  long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    public BoxItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the views tagged in the layout. Both static
        // tables are null, so no view is looked up by id and no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has anything to react to.
        // Slots 1 and 2 go to the superclass's image and text fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each tag is cleared once mapBindings has used it to find the view.
        this.imageIcon.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Replaces the -1L initializer with 0x2, the full-rebind bit, so the first executeBindings
        // writes whatever box has been set by then, or nulls.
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
            // Any set bit counts as pending until executeBindings clears it, including the 0x2
            // left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.box; any other id leaves the binding untouched and returns
        // false.
        if (BR.box == variableId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box Box) {
        this.mBox = Box;
        synchronized(this) {
            // The bit is OR-ed rather than assigned, so a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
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
            // Reading and zeroing the flags in one locked step means a setBox arriving during a
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxMName = null;
        com.melnorel.dxrepository.data.model.Box box = mBox;
        java.lang.String boxMIconUrl = null;

        // Mask 0x3 covers both the box bit and the full-rebind bit. For example, after setBox the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null box leaves both strings null, and those nulls are still handed to the
                // adapters below.
                if (box != null) {
                    // read box.name
                    boxMName = box.getName();
                    // read box.iconUrl
                    boxMIconUrl = box.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL comes from box.getImage() and goes through the bottom-crop adapter;
            // the name goes through the stock TextView adapter.
            BoxBindingAdapters.bindBottomCropUrl(this.imageIcon, boxMIconUrl);
            TextViewBindingAdapter.setText(this.textName, boxMName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}
