/*
 * Fills a coupon list item from a Coupon object through Android data binding. The constructor
 * collects views into a 19-slot bindings array, hands them to the base class, clears the tags of
 * the bound ones and schedules a full bind. setCoupon or setVariable stores the coupon and sets
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. When executeBindings runs, it takes and
 * clears those bits under the object's lock. If either bit is set, it copies the coupon's strings
 * into nine text views and its selection state into the check box.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.BR;

import com.melnorel.dxcommon.R;

public class ItemCouponBinding extends CouponBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that need no expressions are found by ID and placed in slots 11 to 18 of the
        // bindings array. Slots 0 to 10 hold the root and the views that carry bound values.
        sViewsWithIds.put(R.id.v_coupon_unfold, 11);
        sViewsWithIds.put(R.id.parent_coupon, 12);
        sViewsWithIds.put(R.id.guideline_valid_time, 13);
        sViewsWithIds.put(R.id.guideline_amount, 14);
        sViewsWithIds.put(R.id.txt_amount_unit, 15);
        sViewsWithIds.put(R.id.but_use, 16);
        sViewsWithIds.put(R.id.switch_description, 17);
        sViewsWithIds.put(R.id.parent_full_description, 18);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one slot for each index 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ItemCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. The 0 is the count of observed local
        // fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[11]
        );
        // The tags that let mapBindings locate the bound views are cleared once those views are
        // found.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // This runs last so that every field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with only 0x2, the flag that forces every expression to be
            // recomputed; the field's all-ones start value is overwritten here.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setCoupon or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.coupon is accepted; any other ID returns false and leaves the state untouched. A
        // value of a type other than Coupon throws ClassCastException.
        if (BR.coupon == variableId) {
            setCoupon((com.melnorel.dxrepository.data.model.Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.melnorel.dxrepository.data.model.Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            // The OR keeps 0x2 if a full bind is already pending, so both requests merge into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setCoupon that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textView0AndroidTextString = null;
        java.lang.String textView1AndroidTextString = null;
        java.lang.String textView2AndroidTextString = null;
        java.lang.String textView3AndroidTextString = null;
        java.lang.String textView4AndroidTextString = null;
        java.lang.String textView5AndroidTextString = null;
        java.lang.String textView6AndroidTextString = null;
        java.lang.String textView7AndroidTextString = null;
        java.lang.String textView8AndroidTextString = null;
        boolean checkBoxUsedS = false;
        com.melnorel.dxrepository.data.model.Coupon coupon = this.coupon;

        // Mask 0x3 covers both flags. For example, setCoupon leaves 0x1, and 0x1 & 0x3 is nonzero,
        // so the values are read. With coupon null, every string stays null and checkBoxUsedS
        // stays false, so the views are cleared rather than left holding old data.
        if ((dirtyFlags & 0x3L) != 0) {

            if (coupon != null) {
                // read coupon.getExpirationTime()
                textView7AndroidTextString = coupon.getExpirationTime();
                // read coupon.getDiscountAmountDesc()
                textView3AndroidTextString = coupon.getDiscountAmountDesc();
                // read coupon.getName()
                textView0AndroidTextString = coupon.getName();
                // read coupon.isSelect()
                checkBoxUsedS = coupon.isSelect();
                // read coupon.getAmount()
                textView8AndroidTextString = coupon.getAmount();
                // read coupon.getValidDays()
                textView6AndroidTextString = coupon.getValidDays();
                // read coupon.getProductRequirement()
                textView1AndroidTextString = coupon.getProductRequirement();
                // read coupon.displayAmount()
                textView5AndroidTextString = coupon.displayAmount();
                // read coupon.validityText()
                textView4AndroidTextString = coupon.validityText();
                // read coupon.getApplicability()
                textView2AndroidTextString = coupon.getApplicability();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The writes happen only after all reads, through the androidx binding adapters for
            // checked state and text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxUsedS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView0, textView0AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, textView1AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textView3AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, textView5AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, textView6AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7AndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textView8AndroidTextString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
