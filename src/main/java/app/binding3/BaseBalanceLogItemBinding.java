/*
 * Gives code a typed handle on the item_give_point_record row: the constructor fixes six views,
 * and setBalanceLog is left abstract for the implementing class. inflate and bind ask
 * DataBindingUtil for the binding registered under that layout id and cast it here, so that
 * binding must extend this class.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of BalanceLogItemBinding2 for layout item_give_point_record (view fields in the order the data binding compiler passes them). */
public abstract class BaseBalanceLogItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imgPointsIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    public final android.widget.TextView txtAmount;
    public final android.widget.TextView txtStatus;
    public final android.widget.TextView txtTime;
    public final android.widget.TextView txtTitle;
    /**
     * Starts null, and this base never assigns it; storing the log entry is up to the implementing
     * setBalanceLog.
     */
    protected com.melnorel.dxrepository.data.model.BalanceLog balanceLog;

    /**
     * txtAmount, txtStatus, txtTime and txtTitle are four TextViews in a row, so two swapped
     * arguments compile and can, for example, put the time where the amount belongs.
     */
    protected BaseBalanceLogItemBinding(Object component, View root, int localFieldCount,
            android.widget.ImageView imgPointsIcon,
            androidx.appcompat.widget.AppCompatImageView ivMore,
            android.widget.TextView txtAmount,
            android.widget.TextView txtStatus,
            android.widget.TextView txtTime,
            android.widget.TextView txtTitle) {
        super(component, root, localFieldCount);
        this.imgPointsIcon = imgPointsIcon;
        this.ivMore = ivMore;
        this.txtAmount = txtAmount;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    public abstract void setBalanceLog(com.melnorel.dxrepository.data.model.BalanceLog balanceLog);

    /**
     * The default component is whatever DataBindingUtil.setDefaultComponent last installed; it is
     * passed through unchanged.
     */
    public static BaseBalanceLogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_give_point_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unparented inflate: the root's layout_ attributes are not applied as params until a parent
     * adds the view.
     */
    public static BaseBalanceLogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects a view inflated from item_give_point_record; the result is cast to this base.
     */
    public static BaseBalanceLogItemBinding bind(View view) {
        return (BaseBalanceLogItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_give_point_record);
    }
}
