/*
 * Binds one Box to an item view of six rounded images and four text views. setBox or setVariable
 * stores the box, raises bit 0 of dirtyFlags and requests a rebind, and invalidateAll does the
 * same with bit 1. executeBindings then takes and clears the flags under the object lock, reads
 * the box once, derives image URLs and display strings, and writes them to the views. Both bits
 * lead to the same full pass, because each test uses the mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BoxBinding extends ItemBoxStyle3BoxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id alone, so mapBindings fills the array
        // from tagged views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public BoxBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root layout, and slots 1 to 10 hold the images and text
        // views cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[4]
            , (RoundedImageView) bindings[5]
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[7]
            , (RoundedImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSixth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Marks bit 1 so the first pass fills every view even if no Box is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1, but nothing is lost because
                // both bits select the same full pass.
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
        // Only BR.box is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.box == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // Stored before bit 0 is raised, so the rebind scheduled here reads the new Box.
        this.mBox = Box;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is tracked. Changes made inside a
        // Box after it is set show only after another setBox or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setBox arriving during this pass raises a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Box box = this.mBox;
        // Defaults that stand when box is null: price 0f, every string and prize null, prize count
        // 0.
        float price = 0f;
        String saleQuantity = null;
        String name = null;
        String cover = null;
        Box.Prize firstPrize = null;
        Box.Prize secondPrize = null;
        Box.Prize thirdPrize = null;
        Box.Prize fourthPrize = null;
        Box.Prize fifthPrize = null;
        List<Box.Prize> prizes = null;
        String saleQuantityText = null;
        String priceText = null;
        String firstPrizeImage = null;
        String secondPrizeImage = null;
        String thirdPrizeImage = null;
        String fourthPrizeImage = null;
        String fifthPrizeImage = null;
        int prizeCount = 0;
        String productQuantityText = null;

        // Example: after one setBox from a clean state, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // every value is recomputed; no bit selects a partial update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (box != null) {
                saleQuantity = box.getSoldQuantity();
                name = box.getName();
                cover = box.getCoverImage();
                firstPrize = box.getPrize1();
                fourthPrize = box.getPrize4();
                fifthPrize = box.getPrize5();
                secondPrize = box.getPrize2();
                prizes = box.getPrizes();
                thirdPrize = box.getPrize3();
                price = box.getPrice();
            }
            saleQuantityText = this.priceText.getResources().getString(R.string.box_detail_box_sale_quantity, saleQuantity);
            priceText = PriceFormatter.formatYuan(price);
            firstPrizeImage = firstPrize != null ? firstPrize.getImage() : null;
            fourthPrizeImage = fourthPrize != null ? fourthPrize.getImage() : null;
            fifthPrizeImage = fifthPrize != null ? fifthPrize.getImage() : null;
            secondPrizeImage = secondPrize != null ? secondPrize.getImage() : null;
            // A null prize list counts as 0; otherwise its size is used, e.g. 7 prizes give 7,
            // however many of the five prize slots are filled.
            prizeCount = prizes != null ? prizes.size() : 0;
            thirdPrizeImage = thirdPrize != null ? thirdPrize.getImage() : null;
            productQuantityText = this.subtitleText.getResources().getString(R.string.box_detail_box_product_quantity, Integer.valueOf(prizeCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageFirst shows the cover, and the next five images show prizes 1 to 5 in order; a
            // missing prize passes a null URL to bindUrl.
            BoxBindingAdapters.bindUrl(this.imageFirst, cover);
            BoxBindingAdapters.bindUrl(this.imageSecond, firstPrizeImage);
            BoxBindingAdapters.bindUrl(this.imageThird, secondPrizeImage);
            BoxBindingAdapters.bindUrl(this.imageFourth, thirdPrizeImage);
            BoxBindingAdapters.bindUrl(this.imageFifth, fourthPrizeImage);
            BoxBindingAdapters.bindUrl(this.imageSixth, fifthPrizeImage);
            // Views are written only after every value is computed, so an exception while deriving
            // values leaves them unchanged.
            TextViewBindingAdapter.setText(this.titleText, priceText);
            TextViewBindingAdapter.setText(this.subtitleText, productQuantityText);
            TextViewBindingAdapter.setText(this.priceText, saleQuantityText);
            TextViewBindingAdapter.setText(this.countText, name);
        }
    }
    // Bit 0 (0x1L): box changed; bit 1 (0x2L): full rebind requested.
    public  long dirtyFlags = 0xffffffffffffffffL;
}
