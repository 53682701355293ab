/*
 * Holds the thirteen view references of the item_fast_resell_order layout for one resell record
 * row, together with the icon URL, record and box name bound to them. A concrete binding finds the
 * views, passes them through the protected constructor and implements the three setters that
 * receive the data. The static inflate and bind methods create or attach that binding through the
 * data binding runtime with the default component. The one-argument inflate is a shortcut that
 * passes no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ResellRecordItemBinding for layout item_fast_resell_order (view fields in the order the data binding compiler passes them). */
public abstract class ResellRecordItemBindingBase extends ViewDataBinding {
    /**
     * These two rows are LinearLayoutCompat containers rather than text views, so code works on
     * them as groups, for example to set their visibility.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat boxPointsIncome;
    public final android.widget.TextView boxPointsIncomePlus;
    public final androidx.appcompat.widget.AppCompatTextView butCheckDetail;
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    public final androidx.appcompat.widget.LinearLayoutCompat pointsIncome;
    public final android.widget.TextView titleQuantity;
    public final androidx.appcompat.widget.AppCompatTextView titleResellIncome;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvQuantity;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvName;
    /**
     * These two are typed only as View, so code using them has just the base View API, such as
     * visibility or background.
     */
    public final android.view.View vLineBottom;
    public final android.view.View vLineTop;
    /**
     * These fields hold the last values passed to setIconUrl, setResellRecord and setBoxName; they
     * are protected so the implementing subclass can read them when it binds.
     */
    protected String mIconUrl;
    protected com.melnorel.dxrepository.data.model.ResellRecord mResellRecord;
    protected String mBoxName;

    protected ResellRecordItemBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat boxPointsIncome,
            android.widget.TextView boxPointsIncomePlus,
            androidx.appcompat.widget.AppCompatTextView butCheckDetail,
            androidx.appcompat.widget.AppCompatImageView ivImage,
            androidx.appcompat.widget.LinearLayoutCompat pointsIncome,
            android.widget.TextView titleQuantity,
            androidx.appcompat.widget.AppCompatTextView titleResellIncome,
            android.widget.TextView tvAmount,
            android.widget.TextView tvQuantity,
            android.widget.TextView tvTitle,
            android.widget.TextView tvName,
            android.view.View vLineBottom,
            android.view.View vLineTop) {
        // The superclass takes the component, the root and the count of observable local fields.
        // The views follow in field order, and several share a type, so an argument swap in the
        // subclass would go unnoticed by the compiler.
        super(component, root, localFieldCount);
        this.boxPointsIncome = boxPointsIncome;
        this.boxPointsIncomePlus = boxPointsIncomePlus;
        this.butCheckDetail = butCheckDetail;
        this.ivImage = ivImage;
        this.pointsIncome = pointsIncome;
        this.titleQuantity = titleQuantity;
        this.titleResellIncome = titleResellIncome;
        this.tvAmount = tvAmount;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    /**
     * This is implemented by the concrete binding; the stored value can be null, because the
     * parameter carries no constraint.
     */
    public abstract void setIconUrl(String mIconUrl);
    public abstract void setResellRecord(com.melnorel.dxrepository.data.model.ResellRecord mResellRecord);
    public abstract void setBoxName(String mBoxName);

    /**
     * This inflates item_fast_resell_order. With attachToRoot false, root supplies only layout
     * parameters and the view is left detached.
     */
    public static ResellRecordItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_fast_resell_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the same as passing a null root and false, so the view gets no parent layout
     * parameters.
     */
    public static ResellRecordItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This binds an already inflated item_fast_resell_order view and casts the runtime's result to
     * this base type.
     */
    public static ResellRecordItemBindingBase bind(View view) {
        return (ResellRecordItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fast_resell_order);
    }
}
