/*
 * Binds a Box to a layout whose GIF view shows the box's animated image. Callers set the box
 * through setBox or setVariable. Each records a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits and passes getGifUrl to
 * BoxBindingAdapters.loadGif. Bit 0x1 marks a new box, bit 0x2 marks a full invalidation, and
 * executeBindings acts when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;

import com.melnorel.dxcommon.R;

public class BoxEnterBinding extends BoxEnterBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bug_enter, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BoxEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BoxEnterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
        );
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so here the all-ones start value of mDirtyFlags
        // is replaced by 0x2. The first pass then loads the GIF, with a null box if none has been
        // set.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.box == variableId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        this.mBox = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setBox arriving during binding
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxLogo = null;
        com.melnorel.dxrepository.data.model.Box box = mBox;
        long boxDirty = dirtyFlags & 0x3L;

        if (boxDirty != 0 && box != null) {
            boxLogo = box.getGifUrl();
        }
        // After setBox the flags are 0x1, and 0x1 & 0x3 is non-zero, so loadGif runs; with a null
        // box it receives a null URL.
        if (boxDirty != 0) {
            BoxBindingAdapters.loadGif(this.logoImage, boxLogo);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
