/*
 * Keeps a coupon card's ten text views in step with a Coupon. setCoupon stores the coupon, sets
 * dirty flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2. executeBindings takes and
 * clears the flags under the object's lock. When either flag is set, it reads ten strings from the
 * coupon and writes one into each text view. The two constructors split setup: the first builds a
 * twenty-slot view array from the layout, and the second passes the slots to the parent class,
 * clears the bound views' tags and invalidates.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.box.R;

public class ItemCouponBinding2 extends ItemCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 19 are found by these ids: the unfold view, containers, guidelines, amount
        // unit text, use button, description switch and full description container. Slots 0 to 10
        // are found by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_coupon_unfold, 11);
        sViewsWithIds.put(R.id.parent_coupon, 12);
        sViewsWithIds.put(R.id.parent_valid_time, 13);
        sViewsWithIds.put(R.id.guideline_valid_time, 14);
        sViewsWithIds.put(R.id.guideline_amount, 15);
        sViewsWithIds.put(R.id.txt_amount_unit, 16);
        sViewsWithIds.put(R.id.but_use, 17);
        sViewsWithIds.put(R.id.switch_description, 18);
        sViewsWithIds.put(R.id.parent_full_description, 19);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the bindings array for slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ItemCouponBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Argument order is fixed by the parent constructor, not by slot number. For example, slot
        // 17 (but_use) is passed first, and slot 11 (v_coupon_unfold) is passed last as a plain
        // View.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[11]
        );
        // Slot 0 is the root ConstraintLayout and is kept in this class's own field. The other ten
        // tagged views are reached through parent-class fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the ten views that executeBindings writes. Views found by id
        // keep their tags.
        this.amountText.setTag(null);
        this.expiryText.setTag(null);
        this.maxText.setTag(null);
        this.minText.setTag(null);
        this.nameText.setTag(null);
        this.rangeText.setTag(null);
        this.usageText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // This is the last step of construction, so the initial all-ones flag value becomes 0x2.
        // The first rebind then fills all ten texts even with no coupon set.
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
            // A nonzero flag means a rebind is still owed. After setCoupon the flags are at least
            // 0x1, so this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id setCoupon passes to notifyPropertyChanged.
        // Any other id returns false without touching the coupon.
        if (7 == variableId) {
            setCoupon((com.melnorel.dxrepository.data.model.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.melnorel.dxrepository.data.model.Coupon Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, if invalidateAll and then setCoupon run before
            // a rebind, the flags are 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Flags are copied and zeroed in one synchronized block. An update arriving during
            // view writes sets a new flag and triggers a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponValueText = null;
        java.lang.String couponMinText = null;
        java.lang.String couponAmountText = null;
        java.lang.String couponStatusText = null;
        java.lang.String couponUsageText = null;
        java.lang.String couponExpiryText = null;
        java.lang.String couponRangeText = null;
        java.lang.String couponDateText = null;
        java.lang.String couponNameText = null;
        java.lang.String couponMaxText = null;
        com.melnorel.dxrepository.data.model.Coupon coupon = this.coupon;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon, all ten strings stay null and every text view is set to
                // null.
                if (coupon != null) {
                    couponValueText = coupon.displayAmount();
                    couponMinText = coupon.getRequirement();
                    couponAmountText = coupon.getAmount();
                    couponStatusText = coupon.getValidDays();
                    couponUsageText = coupon.getProductRequirement();
                    couponExpiryText = coupon.getExpirationTime();
                    couponRangeText = coupon.getApplicability();
                    couponDateText = coupon.validityText();
                    couponNameText = coupon.getName();
                    couponMaxText = coupon.getDiscountAmountDesc();
                }
        }
        // 0x3 matches flag 0x1 (coupon set) or 0x2 (invalidateAll). Either one rewrites all ten
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets one coupon value. amountText gets getAmount, valueText gets
            // displayAmount, statusText gets getValidDays, and dateText gets validityText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, couponExpiryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, couponMaxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, couponMinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeText, couponRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageText, couponUsageText);
            // valueText and amountText both show amounts. valueText takes displayAmount, while
            // amountText above takes getAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, couponValueText);
            // statusText is filled from getValidDays. There is no separate status value in this
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, couponStatusText);
            // dateText gets validityText, while expiryText above gets getExpirationTime, so the
            // two date texts come from different coupon methods.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, couponDateText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
