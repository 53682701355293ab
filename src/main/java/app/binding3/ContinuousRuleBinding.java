/*
 * Shows a BoxContinuousRule's name in the title view of an inflated layout. The constructor
 * gathers the layout's views into a seven-slot array, passes six of them to the base class, clears
 * their tags and calls invalidateAll to queue the first pass. setBoxRule, or setVariable with id
 * 39, stores the rule, raises dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears mDirtyFlags under the object's lock and writes the name. mDirtyFlags is the only state
 * these methods share, and each access to it is synchronized on this.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.BoxContinuousRule;
import com.landalin.box.R;

public class ContinuousRuleBinding extends BoxOpenRuleBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; these five views are found by id,
        // while slots 0 and 1 are found through their layout binding tags.
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.txt_pay_amount, 3);
        sViewsWithIds.put(R.id.txt_amount, 4);
        sViewsWithIds.put(R.id.tv_reduce, 5);
        sViewsWithIds.put(R.id.iv_reduce, 6);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ContinuousRuleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0, the tagged title at 1 and the id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ContinuousRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the title view, leaving the view's
        // tag free for other use.
        this.titleText.setTag(null);
        // initialize mRoot
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot
                .setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass is a
        // full rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 39 is the id of the boxRule variable
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (39 == variableId) {
            setBoxRule((BoxContinuousRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        switch (localFieldId) {
                case 0 :
 return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setBoxRule call that lands
            // during a pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxRuleName = null;
        com.melnorel.dxrepository.data.model.BoxContinuousRule boxRule = mBoxRule;

        // Mask 0x3 covers bit 0x1 (rule set) and bit 0x2 (invalidateAll); after setBoxRule alone
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the title is rewritten, with null when the
        // rule is null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (boxRule != null) {
                boxRuleName = boxRule.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, boxRuleName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxRule
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setBoxRule(@androidx.annotation.Nullable BoxContinuousRule BoxRule) {
                this.mBoxRule = BoxRule;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners on this binding that property 39 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(39);
            super.requestRebind();
    }
}
