/*
 * Binds a Box.Prize to an item layout. setPrize stores the prize and ORs bit 0x1 into dirtyFlags,
 * invalidateAll sets the full-refresh bit 0x2, and executeBindings sends the prize's background
 * image URL through BoxBindingAdapters.bindUrl into productImage and its price, formatted by
 * PriceFormatter.formatYuan, into productName. dirtyFlags is guarded by synchronized(this).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import app.generated.BR;

public class PrizeItemBinding3 extends ItemBoxDetailProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 3 of the four binding slots is found by id; slot 0 is the root and slots 1 and 2
        // are the image and text views passed to the superclass.
        viewsWithIds.put(R.id.txt_title, 3);
    }

                                
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1;
                                
    public PrizeItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public PrizeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.prize == variableId) {
            setPrize((Box.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable Box.Prize Prize) {
        this.mPrize = Prize;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }
 
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setPrize that runs during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.Box.Prize prize = this.mPrize;
        java.lang.String formatYuanPrizeNYPrice = null;
        java.lang.String boxImageUrl = null;
        // Defaults to 0, so with a null prize the text passed on is formatYuan(0f) rather than
        // null.
        float ProductnYPrice = 0;
    
        if ((dirtyFlags & 0x3L) != 0) {



                // Both values come from the same prize; a null prize leaves the URL null and the
                // price at 0.
                if (prize != null) {
                    // read prize.boxImageUrl
                    boxImageUrl = prize.getBackgroundImage();
                    // read prize.nYPrice
                    ProductnYPrice = prize.getPrice();
                }


                // read app.format.PriceFormatter.formatYuan(prize.nYPrice)
                formatYuanPrizeNYPrice = app.format.PriceFormatter.formatYuan(ProductnYPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setPrize(p) the flags hold 0x1, which is nonzero under mask 0x3, so
            // both views are refreshed together in this block.
            app.binding2.BoxBindingAdapters.bindUrl(this.productImage, boxImageUrl);
            TextViewBindingAdapter.setText(this.productName, formatYuanPrizeNYPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): prize
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever needs a rebind.
        return false;
    }
}
