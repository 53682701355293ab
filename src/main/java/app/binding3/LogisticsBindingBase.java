/*
 * Gives one row of a logistics list its five views and two bound values, a Logistics.Data record
 * and whether the row is the current one, which a concrete subclass applies to the views.
 * Instances come from inflate or bind on item_logistics2.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ItemLogisticsBinding2 for layout item_logistics2 (view fields in the order its constructor passes them). */
public abstract class LogisticsBindingBase extends ViewDataBinding {
    public final android.widget.ImageView ivState;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTime;
    public final android.view.View vLine;
    public final android.view.View vDot;
    /**
     * A boxed Boolean, so null is a possible value distinct from true and false; this class writes
     * neither this field nor mLogistics.
     */
    protected Boolean mIsCurrent;
    protected com.melnorel.dxrepository.data.model.Logistics.Data mLogistics;

    protected LogisticsBindingBase(Object component, View root, int localFieldCount,
            android.widget.ImageView ivState,
            android.widget.TextView tvContent,
            android.widget.TextView tvTime,
            android.view.View vLine,
            android.view.View vDot) {
        super(component, root, localFieldCount);
        this.ivState = ivState;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.vLine = vLine;
        this.vDot = vDot;
    }

    public abstract void setIsCurrent(Boolean mIsCurrent);

    public abstract void setLogistics(com.melnorel.dxrepository.data.model.Logistics.Data mLogistics);

    public static LogisticsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_logistics2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LogisticsBindingBase bind(View view) {
        // Throws ClassCastException if view was inflated from a layout whose binding does not
        // extend this class.
        return (LogisticsBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_logistics2);
    }
}
