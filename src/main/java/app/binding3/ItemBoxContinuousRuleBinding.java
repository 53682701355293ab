/*
 * Binds one BoxContinuousRule item: its name, a times string and a discount string go to three
 * text views, and the root background shows whether the rule is selected. setContinuousRule stores
 * the rule, sets its dirty bit and requests a rebind; executeBindings later snapshots and clears
 * the dirty bits under the object lock and rewrites the views only when a bit in 0x3 was set. A
 * null rule still binds: the name is cleared, times and discount fall back to zero and the
 * background is the unselected one.
 */
package app.binding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.format.PriceFormatter;

import com.melnorel.dxrepository.data.model.BoxContinuousRule;
import com.landalin.box.R;

public class ItemBoxContinuousRuleBinding extends ContinuousRuleBindingBase {

    /**
     * Both stay null because this layout has no included layouts and no views located by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBoxContinuousRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots from the root: slot 0 is the root layout and
        // slots 1 to 3 are the text views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemBoxContinuousRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since nothing is observed field by field, which is why
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, then records this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvName.setTag(null);
        this.tvTimes.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the invalidate bit remains, and the 0x3 mask in
                // executeBindings still catches it, so every view is rebound.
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
        // Accepts only this one id, the same one setContinuousRule reports; any other id leaves
        // the binding unchanged and returns false so the caller knows the variable is not handled
        // here.
        if (39 == variableId) {
            setContinuousRule((BoxContinuousRule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContinuousRule(@Nullable BoxContinuousRule ContinuousRule) {
        this.mContinuousRule = ContinuousRule;
        // The bit is set under the lock so it cannot be lost between executeBindings reading
        // mDirtyFlags and clearing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together; a setter that runs afterwards sets a fresh bit
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxContinuousRule continuousRule = mContinuousRule;
        java.lang.String continuousRuleName = null;
        Drawable rootBackground = null;
        java.lang.String discountAmountText;
        java.lang.String timesText;

        if ((dirtyFlags & 0x3L) != 0) {
            int continuousRuleTimes;
            boolean continuousRuleSelected;
            float continuousRuleDiscountAmount;

                if (continuousRule != null) {
                    continuousRuleTimes = (int) continuousRule.getTimes();
                    continuousRuleName = continuousRule.getName();
                    continuousRuleSelected = continuousRule.isSelected();
                    continuousRuleDiscountAmount = continuousRule.getDiscountAmount();
                }
                else {
                    continuousRuleTimes = 0;
                    continuousRuleDiscountAmount = 0f;
                    continuousRuleSelected = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(continuousRuleSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a rule whose times is 3 formats box_detail_open_rule_times with the integer
            // 3; a null rule formats it with 0.
            timesText = tvTimes.getResources().getString(R.string.box_detail_open_rule_times, Integer.valueOf(continuousRuleTimes));
            // selected rules get the primary background, others the gray one
            Context rootContext;
            int backgroundId;
            if(continuousRuleSelected) {
                    rootContext = rootLayout.getContext();
                    backgroundId = R.drawable.shape_round_rect_primary_2;
            }
            else {
                    rootContext = rootLayout.getContext();
                    backgroundId = R.drawable.shape_round_rect_gray_eee_2;
            }
            rootBackground = AppCompatResources.getDrawable(rootContext, backgroundId);
            // The discount is first turned into a price string by PriceFormatter, and that string
            // becomes the format argument of the discount text.
            java.lang.String discountAmount = PriceFormatter.format(continuousRuleDiscountAmount);
            discountAmountText = tvDiscountAmount.getResources().getString(R.string.box_detail_open_rule_discount_amount, discountAmount);
        }
        else {
            // With no bit of 0x3 set these stay null, but the write step below is skipped too, so
            // the views keep their current content.
            continuousRuleName = null;
            discountAmountText = null;
            timesText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            TextViewBindingAdapter.setText(this.tvDiscountAmount, discountAmountText);
            TextViewBindingAdapter.setText(this.tvName, continuousRuleName);
            TextViewBindingAdapter.setText(this.tvTimes, timesText);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): continuousRule
        flag 1 (0x2L): null
    flag mapping end*/
}
