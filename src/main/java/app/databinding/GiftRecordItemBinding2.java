/*
 * Binds a gift record row that shows up to four product images, a creation time and a quantity
 * status text. Two variables feed it: record and quantity. Each setter stores its value, sets its
 * own bit in mDirtyFlags and calls requestRebind. executeBindings then takes and clears those bits
 * under the same lock and refreshes only the views that depend on changed variables. The
 * constructor resolves views by slot from mapBindings, hands them to the superclass and calls
 * invalidateAll, so the first pass always fills every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.GiftRecord;

public class GiftRecordItemBinding2 extends GiftRecordMultiItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that only need a reference get fixed slots 7 to 12 here; the views the layout tags for
     * binding occupy slots 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.v_line_bottom, 8);
        sViewsWithIds.put(R.id.but_check_detail, 9);
        sViewsWithIds.put(R.id.txt_quantity_4, 10);
        sViewsWithIds.put(R.id.txt_quantity_3, 11);
        sViewsWithIds.put(R.id.txt_quantity_2, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public GiftRecordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one per index 0 to 12; mapBindings walks the root once and fills each slot
        // with its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GiftRecordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor expects its views in its own parameter order, so the slot
        // indices here are not sequential; a wrong index would fail the cast or bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // sit on the views after lookup.
        this.imageFirstProduct.setTag(null);
        this.imageSecondProduct.setTag(null);
        this.imageThirdProduct.setTag(null);
        this.imageFourthProduct.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.textQuantity.setTag(null);
        this.textCreateTime.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so all views are filled even before
        // record or quantity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: after this only bit 0x4 is set, which matches both
                // the record mask 0x5 and the quantity mask 0x6.
                mDirtyFlags = 0x4L;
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
        if (BR.record == variableId) {
            setRecord((GiftRecord) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable GiftRecord record) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new record.
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.mQuantity = quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them in one locked step; a setter that runs after this
            // sets a fresh bit and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftRecord record = mRecord;
        Integer quantity = mQuantity;
        String firstImage = null;
        // Non-zero when the record changed (0x1) or after invalidateAll (0x4). Example: only
        // setQuantity was called, so dirtyFlags = 0x2, recordFlags = 0 and only the quantity text
        // is refreshed.
        long recordFlags = dirtyFlags & 0x5L;
        String thirdImage;
        String fourthImage;
        String secondImage;
        int thirdVisibility;
        int secondVisibility;
        String createTime;
        int fourthVisibility;
        if (recordFlags != 0) {
            boolean hasThirdImage;
            boolean hasSecondImage;
            boolean hasFourthImage;
            // A null record clears all images and the time and hides images two to four.
            // firstImage stays null from its declaration.
            if (record != null) {
                secondImage = record.secondProductPicture();
                thirdImage = record.thirdProductPicture();
                fourthImage = record.fourthProductPicture();
                firstImage = record.firstProductPicture();
                hasThirdImage = record.getHasAtLeastThreeProducts();
                hasSecondImage = record.getHasAtLeastTwoProducts();
                hasFourthImage = record.getHasAtLeastFourProducts();
                createTime = record.getCreateTime();
            } else {
                secondImage = null;
                thirdImage = null;
                fourthImage = null;
                hasThirdImage = false;
                hasSecondImage = false;
                hasFourthImage = false;
                createTime = null;
            }
            if (recordFlags != 0) {
                dirtyFlags |= hasThirdImage ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasSecondImage ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasFourthImage ? 0x100L : 0x80L;
            }
            // INVISIBLE keeps each slot's space in the layout. Example: a record with two products
            // shows images one and two, while three and four keep their space but stay hidden.
            thirdVisibility = hasThirdImage ? View.VISIBLE : View.INVISIBLE;
            secondVisibility = hasSecondImage ? View.VISIBLE : View.INVISIBLE;
            fourthVisibility = hasFourthImage ? View.VISIBLE : View.INVISIBLE;
        } else {
            secondImage = null;
            thirdImage = null;
            fourthImage = null;
            createTime = null;
            secondVisibility = 0;
            fourthVisibility = 0;
            thirdVisibility = 0;
        }
        long quantityFlags = dirtyFlags & 0x6L;
        // safeUnbox turns a null quantity into 0, so a missing quantity reaches
        // bindGiftRecordStatus as 0 rather than throwing.
        int quantityValue = quantityFlags != 0 ? ViewDataBinding.safeUnbox(quantity) : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Each visibility is set before the image URL for the same view; the first image has
            // no visibility toggle and is always bound, even to null.
            BoxBindingAdapters.bindUrl(this.imageFirstProduct, firstImage);
            this.imageSecondProduct.setVisibility(secondVisibility);
            BoxBindingAdapters.bindUrl(this.imageSecondProduct, secondImage);
            this.imageThirdProduct.setVisibility(thirdVisibility);
            BoxBindingAdapters.bindUrl(this.imageThirdProduct, thirdImage);
            this.imageFourthProduct.setVisibility(fourthVisibility);
            BoxBindingAdapters.bindUrl(this.imageFourthProduct, fourthImage);
            TextViewBindingAdapter.setText(this.textCreateTime, createTime);
        }
        if (quantityFlags != 0) {
            // Runs only when quantity changed or on a full rebind, independent of the record
            // branch.
            BoxBindingAdapters.bindGiftRecordStatus(this.textQuantity, quantityValue);
        }
    }
    // 0x1: record, 0x2: quantity, 0x4: rebind everything; higher bits track the image visibility branches
    public long mDirtyFlags = -1L;
}
