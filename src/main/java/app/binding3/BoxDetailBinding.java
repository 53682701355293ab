/*
 * Binds a Box to a detail layout of six images and four text views through the data binding
 * framework. Calling setBox or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and reads the box
 * once. It then sends image URLs through BoxBindingAdapters.bindUrl and formatted strings through
 * TextViewBindingAdapter. The view references come from the superclass constructor, which is
 * filled from the array that mapBindings builds from the layout.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;

public class BoxDetailBinding extends ItemBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the guideline is found by id rather than by binding tag. mapBindings puts it in
        // slot 11, the slot the second constructor casts to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the box changed and bit 0x2 means a full refresh; executeBindings acts when
     * either is set. The starting -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BoxDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 10 hold tagged views and slot 11 holds
        // the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BoxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the superclass constructor's parameters. Slot 1 is passed
        // after slots 2 to 6, and the text views come in the order 9, 7, 10, 8.
        super(bindingComponent, root, 0
                , (Guideline) bindings[11]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        // Clears the tags that mapBindings used to find each view.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSixth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false, meaning this binding did not
        // take the value.
        if (3 == variableId) {
            // A value that is not a Box fails here with ClassCastException.
            setBox((Box) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable Box box) {
        this.box = box;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags. A pass that has not yet copied the flags will see it; otherwise the next pass
        // will.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one step means that setters called during this pass
        // start fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Box box = this.box;
        float boxPrice = 0.0F;
        String boxSixthUrl = null;
        String boxFifthUrl = null;
        String boxStatusText = null;
        String countBoxSoldQuantityResourcesGetStringBoxBoxSoldQuantity = null;
        String boxThirdUrl = null;
        Box.Prize boxFifth = null;
        String priceTextPriceFormatterFormatYuanBoxPrice = null;
        String boxSecondUrl = null;
        Box.Prize boxThird = null;
        String nameTextResourcesGetStringRBoxBoxValueRangeBoxValueRangeText = null;
        String boxFirstUrl = null;
        Box.Prize boxSecond = null;
        String countBoxSoldQuantity = null;
        Box.Prize boxFourth = null;
        String boxFourthUrl = null;
        Box.Prize boxFirst = null;
        String boxValueRangeText = null;

        // Bits 0x1 and 0x2 lead to the same full recompute, so a new box and invalidateAll have
        // the same effect.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the box is null, every local keeps its default: the URLs and status text stay
            // null and the price stays 0.0F, which is still passed to PriceFormatter.formatYuan.
            // The sixth image is taken from the box's own getImage, not from a prize.
            if (box != null) {
                // read box.soldQuantity
                countBoxSoldQuantity = box.getSoldQuantity();
                // read box.thirdPrize
                boxThird = box.getPrize3();
                // read box.fifthPrize
                boxFifth = box.getPrize5();
                // read box.statusText
                boxStatusText = box.getStatusText();
                // read box.imageUrl
                boxSixthUrl = box.getImage();
                // read box.secondPrize
                boxSecond = box.getPrize2();
                // read box.fourthPrize
                boxFourth = box.getPrize4();
                // read box.firstPrize
                boxFirst = box.getPrize1();
                // read box.valueRangeText
                boxValueRangeText = box.getValueRange();
                // read box.price
                boxPrice = box.getPrice();
            }

            // read count.resources.getString(R.string.box_sold_quantity, box.soldQuantity)
            countBoxSoldQuantityResourcesGetStringBoxBoxSoldQuantity = this.countText.getResources().getString(R.string.box_sold_quantity, countBoxSoldQuantity);
            // read name.resources.getString(R.string.box_value_range, box.valueRangeText)
            nameTextResourcesGetStringRBoxBoxValueRangeBoxValueRangeText = this.nameText.getResources().getString(R.string.box_value_range, boxValueRangeText);
            // read PriceFormatter.formatYuan(box.price)
            priceTextPriceFormatterFormatYuanBoxPrice = PriceFormatter.formatYuan(boxPrice);
            // read box.thirdPrize.url
            boxThirdUrl = boxThird != null ? boxThird.getImage() : null;
            // read box.fifthPrize.url
            boxFifthUrl = boxFifth != null ? boxFifth.getImage() : null;
            // read box.secondPrize.url
            boxSecondUrl = boxSecond != null ? boxSecond.getImage() : null;
            // read box.fourthPrize.url
            boxFourthUrl = boxFourth != null ? boxFourth.getImage() : null;
            // read box.firstPrize.url
            boxFirstUrl = boxFirst != null ? boxFirst.getImage() : null;
        }
        // All ten views are written together whenever either bit is set. With a null box, the six
        // images and the status text receive null, while the name and count views still get their
        // resource strings.
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.bindUrl(this.imageFirst, boxFirstUrl);
            BoxBindingAdapters.bindUrl(this.imageSecond, boxSecondUrl);
            BoxBindingAdapters.bindUrl(this.imageThird, boxThirdUrl);
            BoxBindingAdapters.bindUrl(this.imageFourth, boxFourthUrl);
            BoxBindingAdapters.bindUrl(this.imageFifth, boxFifthUrl);
            BoxBindingAdapters.bindUrl(this.imageSixth, boxSixthUrl);
            TextViewBindingAdapter.setText(this.priceText, priceTextPriceFormatterFormatYuanBoxPrice);
            TextViewBindingAdapter.setText(this.nameText, nameTextResourcesGetStringRBoxBoxValueRangeBoxValueRangeText);
            TextViewBindingAdapter.setText(this.countText, countBoxSoldQuantityResourcesGetStringBoxBoxSoldQuantity);
            TextViewBindingAdapter.setText(this.statusText, boxStatusText);
        }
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

}
