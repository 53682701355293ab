/*
 * Wires a dialog layout's views into the base binding's fields without binding any expressions.
 * Every view except the root is found through the id table, which maps ten ids to slots 1 to 10 of
 * an eleven-slot array; slot 0 is the root. setBox only stores the model in mBox; it neither marks
 * the flags nor requests a rebind. executeBindings only clears the pending flags, so
 * hasPendingBindings returns false after the first pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CouponAgreementBinding extends DialogBoxOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; for example, the rule list id maps to 9,
        // which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.img_agree_prompt, 2);
        sViewsWithIds.put(R.id.checkbox_agree, 3);
        sViewsWithIds.put(R.id.prompt_pay_agreement, 4);
        sViewsWithIds.put(R.id.but_pay_agreement, 5);
        sViewsWithIds.put(R.id.parent_coupon, 6);
        sViewsWithIds.put(R.id.title_coupon, 7);
        sViewsWithIds.put(R.id.txt_coupon_amount, 8);
        sViewsWithIds.put(R.id.rv_rule, 9);
        sViewsWithIds.put(R.id.img_top, 10);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so a binding is pending until the first executeBindings clears
     * it; invalidateAll resets it to bit 1.
     */
    public long mDirtyFlags = -1L;

    public CouponAgreementBinding(@Nullable
                                  DataBindingComponent bindingComponent, @NonNull
                                  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
                               Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and nothing is stored.
        if (3 == variableId) {
            setBox((Box) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // the layout binds no expressions, so only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void setBox(@Nullable Box Box) {
        this.mBox = Box;
    }

    public  CouponAgreementBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // The order of the casts must match the base constructor's parameter list; a slot cast to
        // the wrong widget type throws ClassCastException during construction.
        super(bindingComponent, root, 0
                ,(TextView) bindings[5]
                ,(AppCompatCheckBox) bindings[3]
                ,(ImageView) bindings[2]
                ,(RoundedImageView) bindings[1]
                ,(ImageView) bindings[10]
                ,(LinearLayoutCompat) bindings[6]
                ,(TextView) bindings[4]
                ,(RecyclerView) bindings[9]
                ,(TextView) bindings[7]
                ,(TextView) bindings[8]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because no child view carries a bound expression.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
