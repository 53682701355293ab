/*
 * Binds one Box.Prize to a prize item view: an icon and a background image loaded by URL, plus a
 * price text and a count text. setPrize stores the prize, marks bit 0x1 and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings later takes the flags, reads the prize values
 * and pushes them into the views. The dirty state lives in mDirtyFlags and is guarded by the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxrepository.data.model.Box;

public class PrizeItemBinding extends ItemBoxDetail2PrizeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports work even before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public PrizeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 holds the root layout, and slots 1 to 4 hold
        // the two images and the two texts handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    , (ImageView) bindings[1]
                    , (ImageView) bindings[2]
                    , (TextView) bindings[4]
                    , (TextView) bindings[3]
                );
        // Each bound view's tag is cleared once the view is held in a field, and setRootTag
        // registers this binding on the root.
        this.imageIcon.setTag(null);
        this.imageBackground.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings bind everything, because flag 0x2 falls inside the 0x3
        // mask.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the prize variable is accepted; any other id returns false and nothing is stored.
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
        // Repeated calls before a rebind just keep bit 0x1 set, so one executeBindings pass
        // handles them all.
        this.prize = Prize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setPrize that arrives while
        // binding runs leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float prizePay = 0f;
        java.lang.String bgPicUrl = null;
        java.lang.String priceFormatterFormatPrice = null;
        java.lang.String allNum = null;
        Box.Prize Prize = this.prize;
        java.lang.String prizePic = null;

        // Example: after construction and one setPrize the flags are 0x2 | 0x1 = 0x3, so the
        // values are read; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null prize leaves both URLs and the count null and the price at 0f, which is
                // still passed through formatPrice.
                if (Prize != null) {
                    // read Prize.getBackgroundImage()
                    bgPicUrl = Prize.getBackgroundImage();
                    // read Prize.getImage()
                    prizePic = Prize.getImage();
                    // read Prize.getCount()
                    allNum = String.valueOf(Prize.getCount());
                    // read Prize.getPrice()
                    prizePay = Prize.getPrice();
                }


                // read PriceFormatter.formatPrice(prizePay)
                priceFormatterFormatPrice = PriceFormatter.formatPrice(prizePay);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BoxBindingAdapters.bindUrl(this.imageIcon, prizePic);
            BoxBindingAdapters.bindUrl(this.imageBackground, bgPicUrl);
            // The view held in nameText receives the formatted price, and countText receives the
            // count as a decimal string.
            TextViewBindingAdapter.setText(this.nameText, priceFormatterFormatPrice);
            TextViewBindingAdapter.setText(this.countText, allNum);
        }
    }
}
