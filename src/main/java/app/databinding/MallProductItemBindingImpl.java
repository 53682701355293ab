/*
 * Fills the views of a product list item from one MallProduct, turning price, amount and exchange
 * quantity into display strings. A 64-bit dirty mask coordinates the work. setProduct and
 * invalidateAll set bits and schedule a rebind. executeBindings later takes and clears the mask
 * under the object lock, reads the product once, and pushes the derived strings into the views.
 * Bit 0x1 marks a new product and bit 0x2 marks a full refresh, and either bit makes every bound
 * view be rewritten.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BoxBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;

public class MallProductItemBindingImpl extends SwapProductItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 6 to 8 in the bindings
        // array; slot 0 is the root and slots 1 to 5 hold the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_activity, 6);
        sViewsWithIds.put(R.id.parent_swap_price, 7);
        sViewsWithIds.put(R.id.title_diff_price, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MallProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into 9 slots, indexes 0 to 8, one past the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MallProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each located slot into the parent constructor's parameters; the parent's parameter
        // order is not slot order, so slot 6 is passed second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.melnorel.dxui.label.LabelView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that located these views during mapping, leaving their tag slots
        // unset.
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.soldText.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets mask 0x2 and schedules a first pass. The views are therefore filled even if no
        // product is ever set; in that pass every getter is skipped and the formatters and string
        // lookups get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, which drops any 0x1 bit. Nothing is
                // lost, because executeBindings treats 0x1 and 0x2 alike under its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including the all-ones value
            // the field holds before the constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product id is recognised. Other ids return false and leave the binding
        // untouched, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.product == variableId) {
            setProduct((MallProduct) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable MallProduct Product) {
        this.product = Product;
        synchronized(this) {
            // Setting the bit under the lock pairs with the read-and-clear in executeBindings. A
            // set that races with a pass is either included in that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Schedules the rebind instead of running it here, so several quick calls merge into one
        // pass that shows the latest product.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one synchronized block lets setters queue new work
            // while views are being written, without that work being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one product, even if
        // setProduct runs meanwhile.
        com.melnorel.dxrepository.data.model.MallProduct product = this.product;
        java.lang.String productExchangeQuantity = null;
        java.lang.String productAmount = null;
        java.lang.String productImageUrl = null;
        java.lang.String productStatusText = null;
        java.lang.String productPrice = null;
        java.lang.String tvDiscountResourcesGetStringRStringExchangeQuantityProductExchangeQuantity = null;
        java.lang.String productExchangeQuantityAppUtilsPriceFormatFormatQtyString = null;
        java.lang.String tvSoldResourcesGetStringRStringAmountRmbProductAmount = null;
        java.lang.String productPriceAppUtilsPriceFormatFormatPriceText = null;

        // The 0x3 mask covers both a new product (0x1) and a full refresh (0x2). For example, the
        // first pass after construction has mask 0x2 and still computes every string.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product skips all getters, so every value stays null. Otherwise price and
                // exchange quantity go through String.valueOf before formatting, and the formatted
                // quantity fills the swap_exchange_quantity string shown in discountText.
                if (product != null) {
                    // read product.statusText
                    productStatusText = product.getStatusText();
                    // read product.price
                    productPrice = String.valueOf(product.getPrice());
                    // read product.exchangeQuantity
                    productExchangeQuantity = String.valueOf(product.getExchangeQuantity());
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.amount
                    productAmount = product.getAmount();
                }


                // read PriceFormatter.formatQuantity(product.exchangeQuantity)
                productExchangeQuantityAppUtilsPriceFormatFormatQtyString = PriceFormatter.formatQuantity(productExchangeQuantity);


                // read discountText.getResources().getString(R.string.swap_exchange_quantity, PriceFormatter.formatQuantity(product.exchangeQuantity))
                tvDiscountResourcesGetStringRStringExchangeQuantityProductExchangeQuantity = discountText.getResources().getString(R.string.swap_exchange_quantity, productExchangeQuantityAppUtilsPriceFormatFormatQtyString);
            // read soldText.getResources().getString(R.string.amount_rmb, product.amount)
            tvSoldResourcesGetStringRStringAmountRmbProductAmount = soldText.getResources().getString(R.string.amount_rmb, productAmount);
            // read PriceFormatter.formatPriceText(product.price)
            productPriceAppUtilsPriceFormatFormatPriceText = PriceFormatter.formatPriceText(productPrice);
        }
        // Uses the same mask as the computation above, so views are written exactly when fresh
        // strings exist; with mask 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading goes to BoxBindingAdapters.bindUrl, which receives null when there is
            // no product.
            BoxBindingAdapters.bindUrl(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.priceText, productPriceAppUtilsPriceFormatFormatPriceText);
            TextViewBindingAdapter.setText(this.soldText, tvSoldResourcesGetStringRStringAmountRmbProductAmount);
            TextViewBindingAdapter.setText(this.discountText, tvDiscountResourcesGetStringRStringExchangeQuantityProductExchangeQuantity);
            // The status text is shown as read, with no formatting.
            TextViewBindingAdapter.setText(this.statusText, productStatusText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
