/*
 * Concrete data binding for a gift product item. setProduct stores a GiftProduct, sets a dirty bit
 * and requests a rebind, and executeBindings later copies the product's picture, title, quantity
 * and formatted price into the image and three text views. The views come from mapBindings, which
 * walks the inflated tree into a five-slot array ordered by the layout's binding tags. A single
 * long of dirty flags, guarded by synchronizing on this, is the state shared by the setters,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.GiftProduct;

public class GiftProductItemBinding extends GiftProductBindingBase2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no includes and no id-only views; all five views
        // are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GiftProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been mapped.
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; on its own it passes the 0x3 test in
                // executeBindings and rebinds every view.
                mDirtyFlags = 0x2L;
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
        if (BR.product == variableId) {
            // A value of another type throws ClassCastException; ids other than BR.product return
            // false so the caller can tell the variable is unknown.
            setProduct((GiftProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable GiftProduct Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that product changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setProduct that arrives during
            // the bind sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productQuantity = 0;
        String productTitle = null;
        String productQuantityJavaLangStringProductQuan = null;
        java.lang.String productString = null;
        double productPrice = 0.0;
        java.lang.String productPriceJavaLangStringProductStrPrice = null;
        java.lang.String productPictureJavaLangStringProductPict = null;
        GiftProduct product = this.product;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the defaults stay: price 0.0 and quantity 0 are still
                // formatted below, and the picture and title stay null.
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.picture
                    productPictureJavaLangStringProductPict = product.getPicture();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.title
                    productTitle = product.getTitle();
                }


                // read PriceFormatter.formatYuan(product.price)
                productPriceJavaLangStringProductStrPrice = PriceFormatter.formatYuan(productPrice);


                // read @string/gift_submit_product_quantity
                productQuantityJavaLangStringProductQuan = quantityText.getResources().getString(R.string.gift_submit_product_quantity, productQuantity);
                // read @string/gift_product_price
                productString = priceText.getResources().getString(R.string.gift_product_price, productPriceJavaLangStringProductStrPrice);
        }
        // Both blocks test the same 0x3 mask, so the constructor's invalidateAll and every
        // setProduct each redraw all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The quantity string resource takes the number as its format argument, so a quantity
            // of 3 is passed as 3 into that text.
            ImageBindings.loadImage(this.productImage, productPictureJavaLangStringProductPict);
            TextViewBindingAdapter.setText(this.priceText, productString);
            TextViewBindingAdapter.setText(this.quantityText, productQuantityJavaLangStringProductQuan);
            TextViewBindingAdapter.setText(this.titleText, productTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field inside the product is observed; a change to it shows
        // only after another setProduct.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
