/*
 * Base for one row of the item_balance_withdraw_schedule layout: a done icon, name, time, amount
 * and type texts, a dot and two line views, plus the BalanceLog.BWithdrawal that the subclass
 * binds through setWithdrawal. Three getters give existing fields a second name, so code written
 * against those names reaches the same views. Build it with inflate or bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ItemWithdrawalBinding for layout item_balance_withdraw_schedule (view fields in the order the data binding compiler passes them). */
public abstract class WithdrawalBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivDone;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    public final androidx.appcompat.widget.AppCompatTextView tvAmount;
    public final androidx.appcompat.widget.AppCompatTextView tvType;
    public final android.view.View vDot;
    public final android.view.View vLine;
    public final android.view.View vLinePrev;
    protected com.melnorel.dxrepository.data.model.BalanceLog.BWithdrawal mWithdrawal;

    /**
     * Eight views arrive in field order; vDot, vLine and vLinePrev are all plain Views, so the
     * compiler does not check their order.
     */
    protected WithdrawalBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivDone,
            androidx.appcompat.widget.AppCompatTextView tvName,
            androidx.appcompat.widget.AppCompatTextView tvTime,
            androidx.appcompat.widget.AppCompatTextView tvAmount,
            androidx.appcompat.widget.AppCompatTextView tvType,
            android.view.View vDot,
            android.view.View vLine,
            android.view.View vLinePrev) {
        super(component, root, localFieldCount);
        this.ivDone = ivDone;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvAmount = tvAmount;
        this.tvType = tvType;
        this.vDot = vDot;
        this.vLine = vLine;
        this.vLinePrev = vLinePrev;
    }

    /** The adapter's names: the line to the next step, the step's status icon, the step's note. */
    public android.view.View getDivider() { return vLine; }
    /**
     * Returns ivDone itself, so changes made through either name affect the same view.
     */
    public androidx.appcompat.widget.AppCompatImageView getImgStatus() { return ivDone; }
    /**
     * Typed as View although tvType is an AppCompatTextView, so callers must cast to set text.
     */
    public android.view.View getTxtNote() { return tvType; }

    public abstract void setWithdrawal(com.melnorel.dxrepository.data.model.BalanceLog.BWithdrawal mWithdrawal);

    public static WithdrawalBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_balance_withdraw_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawalBindingBase inflate(LayoutInflater inflater) {
        // A parentless, unattached inflate; the caller adds the returned root.
        return inflate(inflater, null, false);
    }

    public static WithdrawalBindingBase bind(View view) {
        // The cast fails for a view from any other layout.
        return (WithdrawalBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_balance_withdraw_schedule);
    }
}
