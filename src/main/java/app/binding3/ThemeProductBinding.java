/*
 * Shows a ThemeProduct card with a cover image, up to five prize images, a prize count, a sold
 * count, a formatted price and the name. The constructor collects twelve views, eleven through
 * tags and the price symbol by id, passes eleven of them to the base class, clears the tags and
 * calls invalidateAll. setThemeProduct, or setVariable with id 35, stores the product, raises bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags and reads the
 * product. It then sets a local bit recording whether the prize list is null, derives the count
 * text from that bit and writes ten views.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;

import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.ThemeProduct;
import com.landalin.box.R;

import java.util.List;

public class ThemeProductBinding extends ThemeRecommendBoxBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the price symbol is found by id, into slot 11; it is passed to the base class, but
        // no value is bound to it here.
        sViewsWithIds.put(R.id.txt_price_symbol, 11);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ThemeProductBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: the root at 0, the tagged views at 1 to 10 and the price symbol at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ThemeProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on each view this class writes to; the price symbol, found by
        // id, is left alone.
        this.backgroundImage.setTag(null);
        this.productImageOne.setTag(null);
        this.productImageTwo.setTag(null);
        this.productImageThree.setTag(null);
        this.productImageFour.setTag(null);
        this.productImageFive.setTag(null);
        // initialize mRoot
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot
                .setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.originText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Bit 0x2 marks a full rebind and replaces the all-ones starting value during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 35 is the id of the themeProduct variable
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout does not use that variable.
        if (35 == variableId) {
            setThemeProduct((ThemeProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
                case 0 :
 return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Working on a local copy lets this pass add bits 0x4 and 0x8 below without touching
            // mDirtyFlags.
            mDirtyFlags = 0;
        }
        List<Box.Prize> themeProductPrizeList = null;
        java.lang.String themeProductPriceText = null;
        int themeProductPrizeListSize = 0;
        java.lang.String themeProductSoldText = null;
        com.melnorel.dxrepository.data.model.ThemeProduct themeProduct = mThemeProduct;
        java.lang.String themeProductTitle = null;
        java.lang.String prizeOneImageUrl = null;
        java.lang.String prizeTwoImageUrl = null;
        java.lang.String themeProductCoverUrl = null;
        java.lang.String prizeThreeImageUrl = null;
        java.lang.String prizeFourImageUrl = null;
        java.lang.String prizeFiveImageUrl = null;
        // Stays false when neither bit of 0x3 is set; in that case none of the text or image
        // values are recomputed or written.
        boolean themeProductPrizeListIsNull = false;
        java.lang.String themeProductTotalText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String themeProductPrice = null;
            java.lang.String themeProductSoldQuantity = null;
            Box.Prize prizeOne = null;
            Box.Prize prizeTwo = null;
            Box.Prize prizeThree = null;
            Box.Prize prizeFour = null;
            Box.Prize prizeFive = null;

            // With a null product, every value stays null, so each image is bound to a null URL
            // and the texts are formatted from null or zero.
            if (themeProduct != null) {
                themeProductPrice = themeProduct.getPrice();
                themeProductTitle = themeProduct.getName();
                prizeOne = themeProduct.getFirstPrize();
                prizeTwo = themeProduct.getSecondPrize();
                themeProductPrizeList = themeProduct.getPrizeList();
                prizeThree = themeProduct.getThirdPrize();
                prizeFour = themeProduct.getFourthPrize();
                themeProductCoverUrl = themeProduct.getImageUrl();
                prizeFive = themeProduct.getFifthPrize();
                themeProductSoldQuantity = themeProduct.getSoldQuantity();
            }


            // The raw price string goes through PriceFormatter first, and the result is placed
            // into R.string.amount_no_symbol further down.
            java.lang.String themeProductFormattedPrice = PriceFormatter.formatPriceText(themeProductPrice);
            themeProductPrizeListIsNull = themeProductPrizeList == null;
            themeProductSoldText = this.subtitleText.getResources().getString(R.string.recommend_sold_quantity, themeProductSoldQuantity);
            // This always holds here, because the enclosing block checked the same mask; it
            // records in the local flags which branch of the prize-count expression applies: 0x8
            // for a null list, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(themeProductPrizeListIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Each prize may be missing on its own; a missing one gives a null URL for its
                // image slot.
                prizeOneImageUrl = prizeOne != null ? prizeOne.getImage() : null;
                prizeTwoImageUrl = prizeTwo != null ? prizeTwo.getImage() : null;
                prizeThreeImageUrl = prizeThree != null ? prizeThree.getImage() : null;
                prizeFourImageUrl = prizeFour != null ? prizeFour.getImage() : null;
                prizeFiveImageUrl = prizeFive != null ? prizeFive.getImage() : null;

            themeProductPriceText = this.priceText.getResources().getString(R.string.amount_no_symbol, themeProductFormattedPrice);
        }
        // The size is read only when bit 0x4 was set, which means the list is non-null; for a list
        // of three prizes this gives 3, and for a null list it stays 0.
        themeProductPrizeListSize = (dirtyFlags & 0x4L) != 0 && themeProductPrizeList != null ? themeProductPrizeList.size() : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The null check is repeated, so a null list always yields 0; with three prizes the
            // count string is formatted with 3. The count goes into titleText, while the product
            // name goes into originText.
            themeProductTotalText = this.titleText.getResources().getString(R.string.recommend_product_total, themeProductPrizeListIsNull ? 0 : themeProductPrizeListSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover and the five prize images all go to bindUrl, null URLs included.
            BoxBindingAdapters.bindUrl(this.backgroundImage, themeProductCoverUrl);
            BoxBindingAdapters.bindUrl(this.productImageOne, prizeOneImageUrl);
            BoxBindingAdapters.bindUrl(this.productImageTwo, prizeTwoImageUrl);
            BoxBindingAdapters.bindUrl(this.productImageThree, prizeThreeImageUrl);
            BoxBindingAdapters.bindUrl(this.productImageFour, prizeFourImageUrl);
            BoxBindingAdapters.bindUrl(this.productImageFive, prizeFiveImageUrl);
            TextViewBindingAdapter.setText(this.titleText, themeProductTotalText);
            TextViewBindingAdapter.setText(this.subtitleText, themeProductSoldText);
            TextViewBindingAdapter.setText(this.priceText, themeProductPriceText);
            TextViewBindingAdapter.setText(this.originText, themeProductTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeProduct
        flag 1 (0x2L): null
        flag 2 (0x4L): themeProduct.prizeList == null ? 0 : themeProduct.prizeList.size()
        flag 3 (0x8L): themeProduct.prizeList == null ? 0 : themeProduct.prizeList.size()
    flag mapping end*/

    @Override
    public void setThemeProduct(@androidx.annotation.Nullable ThemeProduct ThemeProduct) {
                this.mThemeProduct = ThemeProduct;
            synchronized(this) {
                // Raising the bit under the lock keeps a concurrent executeBindings from clearing
                // it without seeing it.
                mDirtyFlags |= 0x1L;
            }
            // Announces property 35 to listeners before the rebind is scheduled.
            notifyPropertyChanged(35);
            super.requestRebind();
    }
}
