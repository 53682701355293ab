/*
 * Keeps a LinearLayoutCompat row in step with a Box: the image view gets the box's bottom image
 * URL and the text view gets its name. setBox, or setVariable with id 3, stores the box, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the object's lock, reads the box once and writes both views, so
 * a null box writes null to both.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;

public class BoxInfoBindingImpl extends BoxInfoBindingBase {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // view holders

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;

    // Notifies to invalidate
    public long mDirtyFlags = -1L;

    public BoxInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the image and 2 is the name text, matching the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public BoxInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        bottomImage.setTag(null);

        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);

        nameText.setTag(null);

        setRootTag(root);
        // Replaces the initial all-bits value -1 with 0x2, which still passes the 0x3 test and
        // forces a full first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // Any id other than 3 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
            // 3 is the id of the box variable
            if (3 == variableId) {
                setBox((com.melnorel.dxrepository.data.model.Box) data);
            }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBox(@Nullable Box box) {
        this.mBox = box;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, and either bit passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setBox arriving mid-pass sets its bit again and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextObjectGetNull = null;
        com.melnorel.dxrepository.data.model.Box box = mBox;
        java.lang.String boxGetBottomImageNull = null;

        boolean boxNull = false;


        // Mask 0x3 means the box changed or a full refresh was asked for; after setBox alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            boxNull = (box) != (null);
            if (boxNull) {


                    nameTextObjectGetNull = box.getName();
                    boxGetBottomImageNull = box.getBottomImage();
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {

                BoxBindingAdapters.bindBottomCropUrl(this.bottomImage, boxGetBottomImageNull);
                TextViewBindingAdapter.setText(this.nameText, nameTextObjectGetNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}
