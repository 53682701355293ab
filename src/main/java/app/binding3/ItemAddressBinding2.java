/*
 * Keeps an address row's check box and three text views in step with an Address. setAddress stores
 * the object, sets dirty flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2.
 * executeBindings later takes and clears the flags under the object's lock. If either flag was
 * set, it copies the default state, contact name, phone and detail address into the views. The
 * first constructor maps the layout into an eight-slot array, and the second passes the slots to
 * the parent class and clears their tags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.box.R;

public class ItemAddressBinding2 extends ItemAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Lists only the views found by id. Slots 5 to 7 are the head image, edit button and line,
        // while slots 0 to 4 are found by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 5);
        sViewsWithIds.put(R.id.but_edit, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array to hold every slot from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemAddressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Argument order follows the parent constructor. For example, slot 6 (but_edit) is passed
        // first as the AppCompatImageButton, and slot 4 is passed as the check box.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        // Tags on the bound views are cleared once the array is built, so the tags do not stay on
        // the views.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings writes every view before any address is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pending update. Right after construction this returns true,
            // because the flags hold 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is the same id setAddress passes to
        // notifyPropertyChanged. Any other id returns false, and the variable is left unchanged.
        if (1 == variableId) {
            setAddress((com.melnorel.dxrepository.data.model.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.melnorel.dxrepository.data.model.Address Address) {
        this.address = Address;
        synchronized(this) {
            // Flag 0x1 is ORed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are read and reset in one synchronized step. A setAddress made while the
            // views are being written sets a fresh flag and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressDetailAddress = null;
        java.lang.String addressContactName = null;
        java.lang.String addressContactPhone = null;
        boolean addressIsDefault = false;
        com.melnorel.dxrepository.data.model.Address address = this.address;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address each value keeps its default. The check box is then
                // unchecked, and all three texts are set to null.
                if (address != null) {
                    addressDetailAddress = address.getDetailAddress();
                    addressContactName = address.getContactName();
                    addressContactPhone = address.getContactPhone();
                    addressIsDefault = address.isDefault();
                }
        }
        // The mask 0x3 covers both flags. After the constructor the flags are 0x2, and 0x2 & 0x3
        // is 2, so the views are written even without an address.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, addressIsDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, addressDetailAddress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
