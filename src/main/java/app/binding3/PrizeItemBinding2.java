/*
 * Binds a Box.Prize to a prize card. executeBindings loads the prize image URL into prizeImage,
 * passes the whole prize to bindBoxStyle3Level for prizeLevel, and writes the price as text into
 * priceText. setPrize, or setVariable with id 24, stores the prize, sets bit 0 and requests a
 * rebind, while invalidateAll sets bit 1 instead. The flags are read and cleared under the
 * instance lock, so an update made during a pass is picked up by the next one.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrizeItemBinding2 extends PrizeItemDataBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_bottom, 4);
        sViewsWithIds.put(R.id.unit_price, 5);
    }
    @NonNull
    public final CardView card;

    // bit 0 (0x1L): prize changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1;

    public PrizeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PrizeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[4]
        );
        // Clears the tags of the four views that receive bound values, the card root included.
        this.prizeImage.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.prizeLevel.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        // Guarantees a first pass; with no prize set, the image URL is null and the price text
        // becomes "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // 24 is the id of the prize variable
        if (24 == variableId) {
            setPrize((Box.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable Box.Prize Prize) {
        this.prize = Prize;
        synchronized(this) {
            // Bit 0 is OR-ed in so a pending bit 1 survives; either bit passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Box.Prize prizeValue = this.prize;
        String prizePrice = null;
        String prizeUrl = null;
        // Defaults to 0.0F so a missing prize still produces a price string instead of null.
        float prizePrize = 0.0F;

        if ((dirtyFlags & 0x3L) != 0) {



                if (prizeValue != null) {
                    // read prize.getImageUrl()
                    prizeUrl = prizeValue.getImage();
                    // read prize.getPrice()
                    prizePrize = prizeValue.getPrice();
                }
                // read String.valueOf(prize.getPrice())
                prizePrice = String.valueOf(prizePrize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BoxBindingAdapters.bindUrl(this.prizeImage, prizeUrl);
            // Receives the prize itself, possibly null, not a value read from it.
            BoxBindingAdapters.bindBoxStyle3Level(this.prizeLevel, prizeValue);
            TextViewBindingAdapter.setText(this.priceText, prizePrice);
        }
    }
}
