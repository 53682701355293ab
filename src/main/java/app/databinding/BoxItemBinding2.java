/*
 * Binds one Box to a list-item layout of five prize images, a flag image, and texts for price,
 * value range, sold quantity and channel member value. setBox or setVariable stores the box, sets
 * dirty bit 0x1 under the object lock and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the bits and reads every value from the box once. It then
 * formats the texts and writes all ten views, but only when bit 0x1 or 0x2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public class BoxItemBinding2 extends BoxItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the guideline is found by id; it lands in slot 11 of the twelve-slot array, and
        // slot 0 is cast to the root ConstraintLayout.
        sViewsWithIds.put(R.id.guideline, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BoxItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BoxItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
        );
        this.fifthPrizeImageView.setTag(null);
        this.thirdPrizeImageView.setTag(null);
        this.firstPrizeImageView.setTag(null);
        this.fourthPrizeImageView.setTag(null);
        this.secondPrizeImageView.setTag(null);
        this.flagImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.valueRangeText.setTag(null);
        this.soldQuantityText.setTag(null);
        this.channelMemberValueText.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from its all-ones initial value to 0x2, so the first pass writes
        // every view even before a box is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits outside the 0x3 mask that
            // executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.box is accepted; any other id returns false and leaves the binding untouched,
        // and a value of the wrong type fails the cast.
        if (BR.box == variableId) {
            setBox((com.melnorel.dxrepository.data.model.Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        this.mBox = box;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear the
            // flags, so a change made mid-bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Box box = mBox;
        // Stays 0.0F when the box is null, so the price text is still formatted, from zero.
        float price = 0.0F;
        long boxDirty = dirtyFlags & 0x3L;
        String flag;
        String priceString;
        String firstPrizeImage;
        String secondPrizeImage;
        String thirdPrizeImage;
        String fourthPrizeImage;
        String soldQuantity;
        String valueRange;
        String fifthPrizeImage;
        String channelMemberValue;

        // Values are computed only when bit 0x1 or 0x2 is set. The else branch assigns nulls just
        // so every local is definitely assigned, since they are read only under the same
        // condition.
        if (boxDirty != 0L) {
            String soldCount;
            Box.Prize firstPrize;
            Box.Prize secondPrize;
            Box.Prize thirdPrize;
            Box.Prize fourthPrize;
            Box.Prize fifthPrize;
            String valueRangeValue;
            if (box != null) {
                soldCount = box.getSoldCount();
                firstPrize = box.getFirstWinnerPrize();
                secondPrize = box.getSecondWinnerPrize();
                channelMemberValue = box.getChannelMemberValue();
                flag = box.getFlag();
                thirdPrize = box.getThirdWinnerPrize();
                fourthPrize = box.getFourthWinnerPrize();
                fifthPrize = box.getFifthWinnerPrize();
                valueRangeValue = box.getValueRange();
                price = box.getPrice();
            }
            else {
                flag = null;
                soldCount = null;
                firstPrize = null;
                secondPrize = null;
                channelMemberValue = null;
                thirdPrize = null;
                fourthPrize = null;
                fifthPrize = null;
                valueRangeValue = null;
            }
            // The format strings are resolved from each text view's resources, and getString is
            // called even when the box is null, with a null argument.
            soldQuantity = this.soldQuantityText.getResources().getString(R.string.box_sold_quantity, soldCount);
            valueRange = this.valueRangeText.getResources().getString(R.string.box_value_range, valueRangeValue);
            priceString = PriceFormatter.format(price);
            // A missing prize yields a null image URL rather than skipping the view, so loadImage
            // still runs for that slot with null.
            firstPrizeImage = firstPrize != null ? firstPrize.getImageUrl() : null;
            secondPrizeImage = secondPrize != null ? secondPrize.getImageUrl() : null;
            thirdPrizeImage = thirdPrize != null ? thirdPrize.getImageUrl() : null;
            fourthPrizeImage = fourthPrize != null ? fourthPrize.getImageUrl() : null;
            if (fifthPrize != null) {
                fifthPrizeImage = fifthPrize.getImageUrl();
            }
            else {
                fifthPrizeImage = null;
            }
        }
        else {
            flag = null;
            valueRange = null;
            firstPrizeImage = null;
            secondPrizeImage = null;
            soldQuantity = null;
            priceString = null;
            fifthPrizeImage = null;
            thirdPrizeImage = null;
            fourthPrizeImage = null;
            channelMemberValue = null;
        }
        // All ten views are written together, so rebinding after a new box replaces every earlier
        // value, with nulls where the box or a prize is absent.
        if (boxDirty != 0L) {
            BoxBindingAdapters.loadImage(this.fifthPrizeImageView, fifthPrizeImage);
            BoxBindingAdapters.loadImage(this.thirdPrizeImageView, thirdPrizeImage);
            BoxBindingAdapters.loadImage(this.firstPrizeImageView, firstPrizeImage);
            BoxBindingAdapters.loadImage(this.fourthPrizeImageView, fourthPrizeImage);
            BoxBindingAdapters.loadImage(this.secondPrizeImageView, secondPrizeImage);
            BoxBindingAdapters.loadImage(this.flagImageView, flag);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.valueRangeText, valueRange);
            TextViewBindingAdapter.setText(this.soldQuantityText, soldQuantity);
            TextViewBindingAdapter.setText(this.channelMemberValueText, channelMemberValue);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
