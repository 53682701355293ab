/*
 * Binds one BalanceLog.BWithdrawal entry to four text views, name, time, amount and type, each
 * taken as a string straight from the entry's getters. setWithdrawal stores the entry, sets bit
 * 0x1 and requests a rebind; executeBindings snapshots and clears the dirty bits under the lock
 * and writes the texts only when 0x1 or the invalidate bit 0x2 was set. The dot, line,
 * previous-line and done views found by id are handed to the base class but never written here.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

public class ItemWithdrawalBinding extends WithdrawalBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Four views are mapped by id to slots 5 to 8, after the root at 0 and the text views at 1
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dot, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.v_line_prev, 7);
        sViewsWithIds.put(R.id.iv_done, 8);
    }

    public ItemWithdrawalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the four text views and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemWithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the text views have their lookup tags cleared; the id-mapped views are
        // left as they are.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvAmount.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask catches, so the next pass rewrites all
                // four texts.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; a value for it that is not a BalanceLog.BWithdrawal throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setWithdrawal((BalanceLog.BWithdrawal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWithdrawal(@Nullable BalanceLog.BWithdrawal Withdrawal) {
        this.mWithdrawal = Withdrawal;
        // Set under the lock so the bit is not lost between executeBindings reading and clearing
        // mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceLog.BWithdrawal withdrawal = mWithdrawal;
        java.lang.String withdrawalTypeKname = null;
        java.lang.String withdrawalCodepointNkameTime = null;
        java.lang.String withdrawalNm = null;
        java.lang.String withdrawalAmountW = null;
        // All four strings start null, so a null entry still passes through the write step and
        // hands null to each text view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (withdrawal != null) {
                // read withdrawal.getTypeName()
                withdrawalTypeKname = withdrawal.getTypeName();
                // read withdrawal.getTime()
                withdrawalCodepointNkameTime = withdrawal.getTime();
                // read withdrawal.getName()
                withdrawalNm = withdrawal.getName();
                // read withdrawal.getAmount()
                withdrawalAmountW = withdrawal.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, withdrawalNm);
            TextViewBindingAdapter.setText(this.tvTime, withdrawalCodepointNkameTime);
            TextViewBindingAdapter.setText(this.tvAmount, withdrawalAmountW);
            TextViewBindingAdapter.setText(this.tvType, withdrawalTypeKname);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawal
        flag 1 (0x2L): null
    flag mapping end*/
}
