/*
 * Abstract data-binding base for one continuous-rule row: it keeps the three TextViews a subclass
 * hands to the constructor, plus the BoxContinuousRule field that setContinuousRule is left to
 * fill. inflate creates the row from item_box_continuous_rule, and bind wraps a view already
 * inflated from it; both go through the library's default binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ItemBoxContinuousRuleBinding for layout item_box_continuous_rule (view fields in the order its constructor passes them). */
public abstract class ContinuousRuleBindingBase extends ViewDataBinding {
    public final android.widget.TextView tvDiscountAmount;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTimes;
    /**
     * Protected so that the subclass implementing setContinuousRule can hold the rule; nothing in
     * this class reads it.
     */
    protected com.melnorel.dxrepository.data.model.BoxContinuousRule mContinuousRule;

    protected ContinuousRuleBindingBase(Object component, View root, int localFieldCount,
            android.widget.TextView tvDiscountAmount,
            android.widget.TextView tvName,
            android.widget.TextView tvTimes) {
        super(component, root, localFieldCount);
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvName = tvName;
        this.tvTimes = tvTimes;
    }

    public abstract void setContinuousRule(com.melnorel.dxrepository.data.model.BoxContinuousRule mContinuousRule);

    public static ContinuousRuleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_box_continuous_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContinuousRuleBindingBase bind(View view) {
        // The cast holds only when view is the root of item_box_continuous_rule, because the
        // library picks the binding class by that layout id.
        return (ContinuousRuleBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_box_continuous_rule);
    }
}
