/*
 * Connects the views of an order-confirm screen to a superclass binding that declares them,
 * without any bindable variables. A static table maps 31 view ids to slots 1 to 31, and slot 0 is
 * the root, which is found by its tag. mapBindings fills a 32-slot array that the second
 * constructor casts and passes on. The usual dirty-flag cycle is kept, but executeBindings only
 * clears the flag, so views are set up elsewhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;

/**
 * Extends ReceiveProductBinding, whose constructor receives the 31 child views plus the root in
 * its own parameter order.
 */
public class OrderConfirmBinding2 extends ReceiveProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry ties an R.id to a slot in the bindings array; for example, R.id.but_ship goes
        // to slot 31, which the constructor casts to AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_address, 1);
        sViewsWithIds.put(R.id.img_line, 2);
        sViewsWithIds.put(R.id.img_address_icon, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.txt_district, 5);
        sViewsWithIds.put(R.id.txt_address, 6);
        sViewsWithIds.put(R.id.txt_contact_name, 7);
        sViewsWithIds.put(R.id.txt_contact_phone_num, 8);
        sViewsWithIds.put(R.id.prompt_address_select, 9);
        sViewsWithIds.put(R.id.parent_product, 10);
        sViewsWithIds.put(R.id.parent_ship_coupon, 11);
        sViewsWithIds.put(R.id.txt_free_ship_activity, 12);
        sViewsWithIds.put(R.id.but_ship_coupon, 13);
        sViewsWithIds.put(R.id.rv_product, 14);
        sViewsWithIds.put(R.id.but_fold, 15);
        sViewsWithIds.put(R.id.parent_ship, 16);
        sViewsWithIds.put(R.id.title_ship_num, 17);
        sViewsWithIds.put(R.id.title_ship_fare, 18);
        sViewsWithIds.put(R.id.title_discount, 19);
        sViewsWithIds.put(R.id.txt_ship_num, 20);
        sViewsWithIds.put(R.id.txt_ship_fare, 21);
        sViewsWithIds.put(R.id.txt_discount, 22);
        sViewsWithIds.put(R.id.parent_ship_amount, 23);
        sViewsWithIds.put(R.id.v_amount_line, 24);
        sViewsWithIds.put(R.id.txt_preview_quantity, 25);
        sViewsWithIds.put(R.id.txt_preview_discount, 26);
        sViewsWithIds.put(R.id.txt_preview_amount, 27);
        sViewsWithIds.put(R.id.title_preview_discount, 28);
        sViewsWithIds.put(R.id.title_preview_amount, 29);
        sViewsWithIds.put(R.id.parent_bottom, 30);
        sViewsWithIds.put(R.id.but_ship, 31);
    }

    public OrderConfirmBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: slot 0 for the root plus the 31 id-mapped views, indices 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public OrderConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[15] (the
        // but_fold entry) comes first and bindings[0], the root, is the fourth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            );
        // Only the root, in slot 0, was found by its tag, so it is the only view whose tag is
        // cleared; the other views are found by id.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit; it replaces the all-ones start value and makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable-field count passed up is 0, so nothing is observed and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, and the value is neither stored nor used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the flag under the lock is all that happens, so
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
