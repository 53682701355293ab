/*
 * Shows one String, acceptPoint, in pointsText inside a LinearLayoutCompat row through data
 * binding. Calling setAcceptPoint or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits under the lock and writes the current string with
 * TextViewBindingAdapter.setText.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBoxNameBinding extends ItemAcceptPointBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; both views are found through binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;

    public long mDirtyFlags = -1L;

    public ItemBoxNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: 0 for the root and 1 for pointsText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemBoxNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and its value must be a String or the cast throws.
        if (12 == variableId) {
            setAcceptPoint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAcceptPoint(@Nullable String acceptPoint) {
        this.acceptPoint = acceptPoint;
        synchronized (this) {
            // Bit 0x1 marks a new string, as opposed to the 0x2 that invalidateAll sets; either
            // bit causes a rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String acceptPoint = this.acceptPoint;
        // Either bit rewrites the text, and a null acceptPoint is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, acceptPoint);
        }
    }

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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
