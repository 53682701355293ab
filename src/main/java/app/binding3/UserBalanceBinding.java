/*
 * A data-binding row that fills balance-log views from two variables, a User and a BalanceLog.
 * Setting either variable records a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views that depend on what changed. Bit 0x1
 * marks the user, 0x2 the balance log, and 0x4 a full refresh from invalidateAll. The mask 0x5
 * therefore selects the user-dependent work and 0x6 the log-dependent work.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;

import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

public class UserBalanceBinding extends BoxPointsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by resource ID and stored at fixed slots of the bindings array:
     * txt_num at 7 and txt_balance_unit at 8.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txt_num, 7);
        viewsWithIds.put(R.id.txt_balance_unit, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll then replaces the value with 0x4
     * before any binding runs.
     */
    public long dirtyFlags = -1;

    public UserBalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, one more than the highest index used (8). Slot 0 is cast to
        // the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                9,
                includes,
                viewsWithIds));
    }

    public UserBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the views taken from slots 0 to 6. The two views in slots 7 and 8,
        // found by ID, are left untouched.
        rootLayout.setTag(null);
        imageView.setTag(null);
        pointsText.setTag(null);
        descriptionText.setTag(null);
        amountText.setTag(null);
        statusText.setTag(null);
        remarkText.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43: user variable, 18: balance log variable
        if (43 == variableId) {
            setUser((User) variable);
        }
        else if (18 == variableId) {
            setBalanceLog((BalanceLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized (this) {
            // The lock keeps this update from interleaving with executeBindings, which reads and
            // clears the same field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setBalanceLog(@Nullable BalanceLog BalanceLog) {
        this.balanceLog = BalanceLog;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no fields of the variables are observed. Edits
        // inside a User or BalanceLog only appear once the variable is set again or the row is
        // invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A setter called while the views are
            // being updated then sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String balanceLogTime = null;
        String balanceLogRemark = null;
        String balanceLogStatus = null;
        String balanceLogExpiredTime = null;
        String expiredTimeText = null;
        String balanceText = null;
        String userBoxPointsIcon = null;

        final User User = user;
        float balanceLogBalance = 0.0f;
        final BalanceLog BalanceLog = balanceLog;

        // Example: after only setBalanceLog, the flags are 0x2. 0x2 & 0x5 is 0, so the icon is
        // left alone, while 0x2 & 0x6 is 2, so all five text views are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                if (User != null) {
                    // read User.boxPointsIcon
                    userBoxPointsIcon = User.getBoxPointsIcon();
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null log, the balance stays 0.0f and the time, expiry, status and remark
                // stay null. Both formatted strings are then built from those defaults, and the
                // plain text views receive null.
                if (BalanceLog != null) {
                    balanceLogBalance = BalanceLog.getBalance();
                    balanceLogTime = BalanceLog.getTime();
                    balanceLogExpiredTime = BalanceLog.getExpiredTime();
                    balanceLogStatus = BalanceLog.getStatus();
                    balanceLogRemark = BalanceLog.getRemark();
                }

                String formattedBalance = PriceFormatter.formatPrice(balanceLogBalance);
                // The expiry goes into txt_expired_time through descriptionText's resources, and
                // the formatted balance goes into amount_balance_surplus for pointsText.
                expiredTimeText = descriptionText.getResources().getString(R.string.txt_expired_time, balanceLogExpiredTime);
                balanceText = pointsText.getResources().getString(R.string.amount_balance_surplus, formattedBalance);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BoxBindingAdapters.bindUrl(this.imageView, userBoxPointsIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, balanceText);
            TextViewBindingAdapter.setText(this.descriptionText, expiredTimeText);
            // amountText shows the log's time, not its balance; the balance appears only inside
            // pointsText's formatted string.
            TextViewBindingAdapter.setText(this.amountText, balanceLogTime);
            TextViewBindingAdapter.setText(this.statusText, balanceLogStatus);
            TextViewBindingAdapter.setText(this.remarkText, balanceLogRemark);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
