/*
 * Binds one balance log record to four text views of an item layout, and writes text only when the
 * dirty flags show that something changed. setBalanceLog (or setVariable) stores the model and
 * sets bit 0, while invalidateAll sets bit 1; both request a rebind. executeBindings later takes
 * the flags and clears them, reads the model's fields and pushes them into the views. The setters,
 * hasPendingBindings and executeBindings read or write the flag word inside synchronized (this).
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

import app.format.PriceFormatter;

public class BalanceLogBinding
extends ItemBalanceWithdrawRecordBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: balance log changed, bit 1: full rebind requested
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only iv_more is registered by id, at index 5 of the six-slot bindings array. mapBindings
        // fills the remaining slots 0 to 4 from the layout itself.
        sparseIntArray.put(R.id.iv_more, 5);
    }

    public BalanceLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public BalanceLogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
        // Starting at -1 sets every bit, but invalidateAll at the end of the constructor replaces
        // it with 2, so the first executeBindings still sees a non-zero changed mask.
        this.mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        txtTitle.setTag(null);
        txtAmount.setTag(null);
        txtTime.setTag(null);
        txtStatus.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled;
        // Only variable id 18 is accepted, and the object is cast to BalanceLog, so a value of
        // another type fails with ClassCastException. Any other id returns false.
        if (18 == variableId) {
            this.setBalanceLog((BalanceLog)object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BalanceLog balanceLog = this.mBalanceLog;
        float amount = 0.0f;
        String amountText = null;
        // Mask 3 covers both bits. Example: after the constructor the flags are 2 and
        // setBalanceLog makes them 3. This pass reads 3, resets the field to 0 and rewrites all
        // four views. A second call with no change in between sees 0 and writes nothing.
        long changed = dirtyFlags & 3L;
        String formattedAmount;
        String time;
        String status;
        if (changed != 0L) {
            // With a null log the amount stays 0.0f and amountText stays null. The formatted zero
            // price is still written to txtTitle, and the other three views are set to null.
            if (balanceLog != null) {
                amountText = balanceLog.getAmountText();
                amount = balanceLog.getAmount();
                time = balanceLog.getTime();
                status = balanceLog.getStatus();
            } else {
                time = null;
                status = null;
            }
            formattedAmount = PriceFormatter.formatPrice(amount);
        } else {
            formattedAmount = null;
            time = null;
            status = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(txtTitle, formattedAmount);
            TextViewBindingAdapter.setText(txtAmount, amountText);
            TextViewBindingAdapter.setText(txtTime, time);
            TextViewBindingAdapter.setText(txtStatus, status);
        }
    }

    @Override
    public void setBalanceLog(@Nullable BalanceLog balanceLog) {
        this.mBalanceLog = balanceLog;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
}
