/*
 * Binds one UnboxingRecord.Product onto an unboxing record row of 17 view slots. Twelve slots go
 * to the ItemUnboxingRecordDetailProductBinding superclass, and five more views are held in fields
 * of this class. The constructor clears the tags of every bound view and then schedules a full
 * bind. setProduct stores the product and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the product once, derives formatted price, percent and quantity strings,
 * and writes them, together with raw strings and image addresses, into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.BR;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;

import com.melnorel.dxcommon.R;

public class UnboxingProductBindingImpl extends ItemUnboxingRecordDetailProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids cover slots 12 to 16, labels and point rows that receive no data here. Slots 0
        // to 11 hold the root and the views cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_pay_amount, 12);
        sViewsWithIds.put(R.id.points, 13);
        sViewsWithIds.put(R.id.points_plus, 14);
        sViewsWithIds.put(R.id.box_points, 15);
        sViewsWithIds.put(R.id.box_points_plus, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.ImageView productImage11;
    @NonNull
    public final android.widget.TextView pointsText;

    public UnboxingProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-element array, one slot for each index from 0 to 16 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public UnboxingProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.countText.setTag(null);
        this.productImage.setTag(null);
        // These five views live in fields of this class, read from slots 0 and 8 to 11 rather than
        // passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[10];
        this.iconImage.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[11];
        this.quantityText.setTag(null);
        this.productImage11 = (android.widget.ImageView) bindings[8];
        this.productImage11.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[9];
        this.pointsText.setTag(null);
        this.levelText.setTag(null);
        this.tagText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The first bind runs with the invalidateAll bit, so every view is filled even if
        // setProduct is never called.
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
                // This assigns 0x2 rather than OR-ing it in. The executeBindings mask 0x3 includes
                // this bit, so every value is recomputed.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted, and other ids return false. A value of another type fails
        // the cast with a ClassCastException.
        if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.UnboxingRecord.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.UnboxingRecord.Product Product) {
        // The product is stored before bit 0x1 is set under the lock, so the executeBindings that
        // requestRebind schedules sees it.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the bits in one locked step means a setProduct call made during the
        // bind starts a new pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.UnboxingRecord.Product product = this.mProduct;
        java.lang.String productNumberString = null;
        java.lang.String productIconUrl = null;
        java.lang.String productPriceString = null;
        java.lang.String productPercentString = null;
        java.lang.String productBoxName = null;
        float productPrice = 0;
        int productNumber = 0;
        java.lang.String productQuantityString = null;
        java.lang.String productRecordDate = null;
        float productCost = 0;
        float productPercent = 0;
        java.lang.String productProductName = null;
        java.lang.String productPayAmount = null;
        java.lang.String productPayAmountString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product, the amounts, number and percent stay 0, and every string,
                // including the number string and icon address, stays null.
                if (product != null) {
                    productPrice = product.getProductAmount();
                    productCost = product.getPointsAmount();
                    productProductName = product.getTitle();
                    productNumber = product.getNumber();
                    productNumberString = product.getNumberString();
                    productIconUrl = product.getPointsIcon();
                    productBoxName = product.getBoxName();
                    productRecordDate = product.getRecordDate();
                    productPayAmount = product.getPayAmount();
                    productPercent = product.getPercent();
                }

                // formatPrice is called with both float amounts even when the product is null, and
                // then it formats 0.
                productPriceString = PriceFormatter.formatPrice(productPrice);
                productPayAmountString = PriceFormatter.formatPrice(productCost);
            // The int number is the format argument of the quantity resource string, read through
            // statusText's resources. The result becomes statusText's text.
            productQuantityString = statusText.getResources().getString(R.string.quantity, productNumber);
            // percentString formats the float percent, and its result is the text of levelText.
            productPercentString = PriceFormatter.percentString(productPercent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole product, even when null, is given to bindUnboxingProductAction to set up
            // countText.
            BoxBindingAdapters.bindUnboxingProductAction(this.countText, product);
            BoxBindingAdapters.bindUrl(this.productImage, productPayAmount);
            // The points icon address goes to iconImage through bindUrl, and is null when the
            // product is null.
            BoxBindingAdapters.bindUrl(this.iconImage, productIconUrl);
            TextViewBindingAdapter.setText(this.quantityText, productPayAmountString);
            BoxBindingAdapters.bindUrl(this.productImage11, productProductName);
            TextViewBindingAdapter.setText(this.pointsText, productPriceString);
            TextViewBindingAdapter.setText(this.levelText, productPercentString);
            // tagText shows the string from getNumberString unchanged, separately from the int
            // number used in the quantity line.
            TextViewBindingAdapter.setText(this.tagText, productNumberString);
            TextViewBindingAdapter.setText(this.statusText, productQuantityString);
            // The record date and box name are shown exactly as the getters return them, and are
            // null when the product is null.
            TextViewBindingAdapter.setText(this.priceText, productRecordDate);
            TextViewBindingAdapter.setText(this.descriptionText, productBoxName);
        }
    }
}
