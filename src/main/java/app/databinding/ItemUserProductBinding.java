/*
 * Binds a UserProduct.Product to a row showing its image, name, spec, price, quantity and swap pay
 * amount. The constructor maps views into an 11-slot bindings array, passes them in
 * base-constructor order, clears the tags on the bound ones and schedules a full bind. setProduct
 * stores the product and flags 0x1. executeBindings snapshots and clears the flags, reads the
 * product and formats the numbers through PriceFormatter and string resources. It then writes six
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.BR;

import com.melnorel.dxcommon.R;

public class ItemUserProductBinding extends UserProductBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold the two lines, the content area and the check button, which carry no
        // expressions. Slots 0 to 6 are the root and the six bound views.
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.v_line_bottom, 9);
        sViewsWithIds.put(R.id.but_check_swap, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemUserProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order fixes which slot becomes which base field; for example, slot 10,
        // but_check_swap, is passed first. Reordering would pass the wrong view to each base
        // field, or fail the cast.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
        );
        this.imageProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQuantity.setTag(null);
        this.textSwapPayAmount.setTag(null);
        this.textSwapPrice.setTag(null);
        this.textSwapSubtitle.setTag(null);
        this.textSwapTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 alone requests a complete rebind, whether or not a product was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            // Only BR.product is recognised, and the value must be a UserProduct.Product or null.
            setProduct((com.melnorel.dxrepository.data.model.UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.UserProduct.Product product) {
        this.product = product;
        synchronized (this) {
            // The OR preserves a pending full-bind flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field ever calls this with work to do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under the same lock the setters use means a change during the
        // pass triggers a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductPrice = null;
        java.lang.String textSwapSubtitleAndroidTextString = null;
        java.lang.String textSwapTitleAndroidTextString = null;
        // These primitive defaults matter: with product null, the quantity text is built from 0
        // and the pay amount from 0f, while the string values stay null.
        int productQuantity = 0;
        java.lang.String textQuantityAndroidTextStringAndroidStringQuantityQuantity = null;
        float productSwapPayAmount = 0;
        java.lang.String productImage = null;
        java.lang.String textSwapPayAmountAndroidTextStringAndroidStringNorveLorPayAmountAmount = null;
        java.lang.String productProduct$price = null;
        com.melnorel.dxrepository.data.model.UserProduct.Product product = this.product;
        java.lang.String textSwapPriceAndroidTextString = null;

        // Mask 0x3 matches a product change (0x1) or a full invalidate (0x2). The four formatting
        // steps after the null check run in both cases, even when product is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a quantity of 3 and a swap pay amount of 12.5 give R.string.quantity
            // formatted with 3, and formatPrice(12.5f) becomes the argument of
            // R.string.user_swap_pay_amount.
            if (product != null) {
                // read product.getSpec()
                textSwapSubtitleAndroidTextString = product.getSpec();
                // read product.getImage()
                productImage = product.getImage();
                // read product.getQuantity()
                productQuantity = product.getQuantity();
                // read String.valueOf(product.getPrice())
                productProductPrice = String.valueOf(product.getPrice());
                // read product.getName()
                textSwapTitleAndroidTextString = product.getName();
                // read product.getSwapPayAmount()
                productSwapPayAmount = product.getSwapPayAmount();
            }
            // read @string/quantity
            textQuantityAndroidTextStringAndroidStringQuantityQuantity = textQuantity.getResources().getString(R.string.quantity, productQuantity);
            // read PriceFormatter.formatYuanText(productProductPrice)
            textSwapPriceAndroidTextString = app.format.PriceFormatter.formatYuanText(productProductPrice);
            // read PriceFormatter.formatPrice(productSwapPayAmount)
            productProduct$price = app.format.PriceFormatter.formatPrice(productSwapPayAmount);
            // read @string/user_swap_pay_amount
            textSwapPayAmountAndroidTextStringAndroidStringNorveLorPayAmountAmount = textSwapPayAmount.getResources().getString(R.string.user_swap_pay_amount, productProduct$price);
        }
        // All six views are written together, after every value has been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // imageProduct receives the raw image string, and a null product passes null.
            app.binding2.BoxBindingAdapters.bindUrl(this.imageProduct, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity, textQuantityAndroidTextStringAndroidStringQuantityQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwapPayAmount, textSwapPayAmountAndroidTextStringAndroidStringNorveLorPayAmountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwapPrice, textSwapPriceAndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwapSubtitle, textSwapSubtitleAndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwapTitle, textSwapTitleAndroidTextString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
