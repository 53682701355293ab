/*
 * Shows a ThemeProduct in a list item: its name, image, price and sold quantity. The constructor
 * gathers views into an 11-slot bindings array, passes them to the base class and requests a full
 * bind. setProduct or setVariable stores the product and marks bit 0x1 of mDirtyFlags.
 * executeBindings takes and clears the bits and reads the product's fields. It then runs the price
 * and quantity through PriceFormatter, builds the sold text from a string resource and writes all
 * four views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.generated.BR;

import com.melnorel.dxcommon.R;

public class ItemThemeProductBinding extends ThemeProductBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions go to slots 5 to 10; slots 0 to 4 are the root and the four
        // views filled by expressions.
        sViewsWithIds.put(R.id.parent_points, 5);
        sViewsWithIds.put(R.id.box_points, 6);
        sViewsWithIds.put(R.id.txt_box_points_discount, 7);
        sViewsWithIds.put(R.id.txt_box_points_discount_amount, 8);
        sViewsWithIds.put(R.id.txt_points_discount, 9);
        sViewsWithIds.put(R.id.txt_price_unit, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThemeProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemThemeProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.imageProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPrice.setTag(null);
        this.textQuantity.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // This is called after all fields are set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is flag 0x2, a full recompute, and any later setProduct ORs 0x1 into it.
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
        // Only BR.product is handled, and other IDs return false. The variable must be a
        // ThemeProduct or null.
        if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.ThemeProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.ThemeProduct product) {
        this.product = product;
        synchronized (this) {
            // Marking under the lock pairs with the snapshot in executeBindings, so the next pass
            // sees the mark.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever needs a response.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textPriceAndroidTextString = null;
        java.lang.String productImage = null;
        com.melnorel.dxrepository.data.model.ThemeProduct product = this.product;
        java.lang.String textQuantityAndroidTextStringAndroidStringProductSoldQuantityQuantity = null;
        java.lang.String textTitleAndroidTextString = null;
        java.lang.String quantity = null;

        // Mask 0x3 matches either a product change or a full bind request. The formatting lies
        // outside the null check, so with product null the formatters and the
        // product_sold_quantity resource still run, with null input.
        if ((dirtyFlags & 0x3L) != 0) {

            // With product null, all four values stay null before formatting, and productImage
            // reaches bindUrl as null.
            if (product != null) {
                // read product.getName()
                textTitleAndroidTextString = product.getName();
                // read product.getImageUrl()
                productImage = product.getImageUrl();
                // read product.getSoldQuantity()
                quantity = product.getSoldQuantity();
                // read product.getPrice()
                textPriceAndroidTextString = product.getPrice();
            }
            // read PriceFormatter.formatQuantity(quantity)
            quantity = app.format.PriceFormatter.formatQuantity(quantity);
            // read PriceFormatter.formatPriceText(textPriceAndroidTextString)
            textPriceAndroidTextString = app.format.PriceFormatter.formatPriceText(textPriceAndroidTextString);
            // read @string/product_sold_quantity
            textQuantityAndroidTextStringAndroidStringProductSoldQuantityQuantity = textQuantity.getResources().getString(R.string.product_sold_quantity, quantity);
        }
        // The views are written only after every value is computed, so one pass sets all four
        // views from a single snapshot of the product.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding2.BoxBindingAdapters.bindUrl(this.imageProduct, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, textPriceAndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity, textQuantityAndroidTextStringAndroidStringProductSoldQuantityQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, textTitleAndroidTextString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
