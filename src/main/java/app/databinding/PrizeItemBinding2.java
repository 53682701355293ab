/*
 * Concrete data binding for a prize row. setPrize stores a Box.Prize, marks a dirty bit and
 * requests a rebind, and executeBindings loads the main and side images by URL and writes the
 * formatted price and the probability into two text views. mapBindings fills an eleven-slot array:
 * slots 0 to 4 are views that carry binding tags, and slots 5 to 10 are found by id through
 * sViewsWithIds. One synchronized long of dirty flags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public class PrizeItemBinding2 extends BoxDetailPrizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression are mapped by id into the slots after the tagged
        // ones, here a price title and five guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_price, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.guideline5, 9);
        sViewsWithIds.put(R.id.guideline6, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
        @NonNull
        public final ImageView iconView;

    public PrizeItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PrizeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Only the views filled from tags have their tags cleared; the id-mapped guidelines and
        // the price title are left as found.
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // iconView sits in slot 1, is declared here rather than in the base, and receives the side
        // image.
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvPrice.setTag(null);
        this.tvChance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for all bindings and passes the 0x3 test, so the first
                // executeBindings fills every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prize == variableId) {
            // Any other variable id returns false; a value that is not a Box.Prize throws
            // ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags together under the lock keeps a concurrent setPrize
            // from being lost, since it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeChance = null;
        java.lang.String prizePriceJavaLangStringPrizeSt = null;
        java.lang.String prizeIconUrl = null;
        float prizePrice = 0.0F;
        java.lang.String prizeSecondIconUrl = null;
        Box.Prize prize = this.mPrize;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null prize leaves both URLs and the chance null and the price at 0.0F, which
                // is still passed through formatPrice.
                if (prize != null) {
                    // read prize.iconUrl
                    prizeIconUrl = prize.getImage();
                    // read prize.secondIconUrl
                    prizeSecondIconUrl = prize.getSideImage();
                    // read prize.chance
                    prizeChance = String.valueOf(prize.getProbability());
                    // read prize.price
                    prizePrice = prize.getPrice();
                }


                // read PriceFormatter.formatPrice(prize.price)
                prizePriceJavaLangStringPrizeSt = PriceFormatter.formatPrice(prizePrice);
        }
        // Both blocks use the same 0x3 mask, so any dirty bit rewrites all four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            BoxBindingAdapters.bindUrl(this.ivIcon, prizeIconUrl);
            BoxBindingAdapters.bindUrl(this.iconView, prizeSecondIconUrl);
            TextViewBindingAdapter.setText(this.tvPrice, prizePriceJavaLangStringPrizeSt);
            TextViewBindingAdapter.setText(this.tvChance, prizeChance);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field inside the prize is observed; a change to it shows
        // only after another setPrize.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prize
        flag 1 (0x2L): null
    flag mapping end*/
}
