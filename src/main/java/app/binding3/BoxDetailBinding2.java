/*
 * Fills a box detail layout from one Box: its name, sold quantity, price, prize count, a skin
 * image and five prize images. setBox stores the model, marks bit 0 dirty and requests a rebind.
 * executeBindings copies and clears the flags, derives every display value from the box in one
 * pass, then writes them all to the views together. Format strings come from each text view's
 * resources, and images go through the ImageBindings helpers. Bits 2 and 3 record whether the
 * prize list is present or absent, and bit 2 decides whether the list size is read.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindings;
import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BoxDetailBinding2 extends BaseBoxDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The price symbol text is the only view found by id, and it fills slot 11 of the
        // twelve-slot bindings array.
        sViewsWithIds.put(R.id.txt_price_symbol, 11);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    // bit 0: box changed, bit 1: full rebind requested, bits 2/3: prize list present/absent
    public long mDirtyFlags = -1L;

    public BoxDetailBinding2(@Nullable
                             DataBindingComponent bindingComponent, @NonNull
                             View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
        Object variable) {
        boolean variableSet = true;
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
            // Replacing the flags with bit 1 makes the next executeBindings rebuild every value,
            // because bit 1 passes the mask of 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setBox that runs during binding
            // leaves its own bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Box box = this.box;
        java.lang.String boxName = null;
        List<Box.Prize> boxPrizes = null;
        java.lang.String soldQuantityText = null;
        boolean boxPrizesIsNull = false;
        java.lang.String priceText = null;
        java.lang.String firstPrizeImage = null;
        java.lang.String secondPrizeImage = null;
        java.lang.String thirdPrizeImage = null;
        java.lang.String fourthPrizeImage = null;
        java.lang.String fifthPrizeImage = null;
        java.lang.String skinImage = null;
        java.lang.String productTotalText = null;

        long dirtyFlags_0 = dirtyFlags & 3L;
        if (dirtyFlags_0 != 0L) {
            java.lang.String boxSoldQuantity = null;
            Box.Prize firstPrize = null;
            Box.Prize secondPrize = null;
            Box.Prize thirdPrize = null;
            Box.Prize fourthPrize = null;
            Box.Prize fifthPrize = null;
            Box.Skin boxSkin = null;
            float boxPrice = 0.0f;

            // A null box leaves every derived value at its default: null strings, a null prize
            // list and price 0.0f. These later produce a total of 0 and null image sources.
            if (box != null) {
                boxSoldQuantity = String.valueOf(box.getSoldQuantity());
                boxName = box.getName();
                firstPrize = box.getPrize1();
                fourthPrize = box.getPrize4();
                fifthPrize = box.getPrize5();
                secondPrize = box.getPrize2();
                boxPrizes = box.getPrizes();
                thirdPrize = box.getPrize3();
                boxSkin = box.getSkin();
                boxPrice = box.getPrice();
            }
            // The count is passed in its String form, so a sold quantity of 12 is passed as "12";
            // with no box the argument is null.
            soldQuantityText = this.txtSoldQuantity.getResources().getString(R.string.recommend_sold_quantity, boxSoldQuantity);
            boxPrizesIsNull = boxPrizes == null;
            // The price is boxed as a Float because the format arguments are objects; with no box
            // it formats 0.0.
            priceText = this.txtPrice.getResources().getString(R.string.amount_no_symbol, Float.valueOf(boxPrice));
            if (dirtyFlags_0 != 0L) {
                // Sets bit 3 for a missing prize list and bit 2 for a present one; only the local
                // copy carries this choice, down to the size read below.
                if (boxPrizesIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Each prize slot is null-checked on its own, so a box with only two prizes fills two
            // image URLs and leaves the other three null.
            if (firstPrize != null) {
                firstPrizeImage = firstPrize.getImage();
            }
            if (fourthPrize != null) {
                fourthPrizeImage = fourthPrize.getImage();
            }
            if (fifthPrize != null) {
                fifthPrizeImage = fifthPrize.getImage();
            }
            if (secondPrize != null) {
                secondPrizeImage = secondPrize.getImage();
            }
            if (thirdPrize != null) {
                thirdPrizeImage = thirdPrize.getImage();
            }
            if (boxSkin != null) {
                skinImage = boxSkin.getImage();
            }
        }
        // the list size is only read when the prize list is present
        int prizeCount = (dirtyFlags & 4L) != 0L && boxPrizes != null ? boxPrizes.size() : 0;
        long dirtyFlags_1 = dirtyFlags & 3L;
        if (dirtyFlags_1 != 0L) {
            // Example: a box with four prizes sets bit 2, so prizeCount is 4 and the total text
            // gets 4. A null list sets bit 3, so prizeCount stays 0 and the total is 0.
            int productTotal = boxPrizesIsNull ? 0 : prizeCount;
            productTotalText = this.txtProductTotal.getResources().getString(R.string.recommend_product_total, Integer.valueOf(productTotal));
        }
        if (dirtyFlags_1 != 0L) {

            // The skin is loaded through loadBottomCrop and the prizes through loadImage; each
            // receives null when its source is missing.
            ImageBindings.loadBottomCrop(this.imgSkin, skinImage);
            ImageBindings.loadImage(this.imgFirstPrize, firstPrizeImage);
            ImageBindings.loadImage(this.imgSecondPrize, secondPrizeImage);
            ImageBindings.loadImage(this.imgThirdPrize, thirdPrizeImage);
            ImageBindings.loadImage(this.imgFourthPrize, fourthPrizeImage);
            ImageBindings.loadImage(this.imgFifthPrize, fifthPrizeImage);
            TextViewBindingAdapter.setText(this.txtProductTotal, productTotalText);
            TextViewBindingAdapter.setText(this.txtSoldQuantity, soldQuantityText);
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
            TextViewBindingAdapter.setText(this.txtName, boxName);
        }
    }

    @Override
    public void setBox(@Nullable Box Box) {
        this.box = Box;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public  BoxDetailBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        super(bindingComponent, root, 0
                ,(AppCompatImageView) bindings[1]
                ,(RoundedImageView) bindings[5]
                ,(RoundedImageView) bindings[6]
                ,(RoundedImageView) bindings[7]
                ,(RoundedImageView) bindings[8]
                ,(RoundedImageView) bindings[9]
                ,(AppCompatTextView) bindings[10]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(TextView) bindings[11]
                ,(TextView) bindings[2]
        );
        // Clears the view tags that mapBindings used to find these expression-bound views, now
        // that they are held in fields.
        this.imgSkin.setTag(null);
        this.imgFirstPrize.setTag(null);
        this.imgSecondPrize.setTag(null);
        this.imgThirdPrize.setTag(null);
        this.imgFourthPrize.setTag(null);
        this.imgFifthPrize.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.txtProductTotal.setTag(null);
        this.txtSoldQuantity.setTag(null);
        this.txtPrice.setTag(null);
        this.txtName.setTag(null);
        // The root is registered with this binding before invalidateAll schedules the initial full
        // rebind.
        setRootTag(root);
        invalidateAll();
    }
}
