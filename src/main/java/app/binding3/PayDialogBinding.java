/*
 * Binds a Box to the pay dialog layout: setBox or setVariable stores the box, marks it dirty and
 * requests a rebind. executeBindings later pushes the box's cover image URL into imageView and its
 * intro text into textView. The constructors map the layout's views into a 21-slot array and hand
 * the typed views to DialogDataBinding. Pending work is tracked in mDirtyFlags, which every method
 * that touches it accesses under the instance lock, so a change that arrives during a rebind is
 * kept for the next pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PayDialogBinding extends DialogDataBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_dialog, 3);
        sViewsWithIds.put(R.id.but_dismiss, 4);
        sViewsWithIds.put(R.id.txt_giveaway, 5);
        sViewsWithIds.put(R.id.txt_discount, 6);
        sViewsWithIds.put(R.id.title_price, 7);
        sViewsWithIds.put(R.id.txt_price, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.rv_rule, 10);
        sViewsWithIds.put(R.id.v_line2, 11);
        sViewsWithIds.put(R.id.title_coupon, 12);
        sViewsWithIds.put(R.id.txt_coupon_amount, 13);
        sViewsWithIds.put(R.id.v_line3, 14);
        sViewsWithIds.put(R.id.prompt_pay_agreement, 15);
        sViewsWithIds.put(R.id.but_pay_agreement, 16);
        sViewsWithIds.put(R.id.txt_pay_prompt, 17);
        sViewsWithIds.put(R.id.checkbox_agree, 18);
        sViewsWithIds.put(R.id.img_agree_prompt, 19);
        sViewsWithIds.put(R.id.but_pay, 20);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0 (0x1L): box changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1;

    public PayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0 to 20, matching the highest slot placed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (AppCompatButton) bindings[20]
            , (TextView) bindings[16]
            , (AppCompatCheckBox) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[1]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[14]
        );
        // Clears the tags of the views that receive bound values once they have been mapped into
        // the array.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no box has
        // been set; in that case both values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending box bit, but bit 1 alone already
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so the caller knows this binding does not own
        // it; a non-Box value under id 3 throws ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the box variable
        if (3 == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        this.box = Box;
        synchronized(this) {
            // Bit 0 is set before the rebind is requested, so executeBindings sees the change:
            // flags 0 become 0x1, and 0x1 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to the super
        // constructor is 0, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setBox arriving after this
            // point sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Box boxValue = this.box;
        String boxIntro = null;
        String boxCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null box, intro and cover stay null and are still passed on below, so the
                // views are bound with null values.
                if (boxValue != null) {
                    // read box.getIntro()
                    boxIntro = boxValue.getIntro();
                    // read box.getCover()
                    boxCover = boxValue.getCoverImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together whenever either bit is set; there is no per-field
            // check.
            BoxBindingAdapters.bindUrl(this.imageView, boxCover);
            TextViewBindingAdapter.setText(this.textView, boxIntro);
        }
    }
}
