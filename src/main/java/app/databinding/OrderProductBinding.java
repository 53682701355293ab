/*
 * Binds an Order.Product and two separate strings, name and spec, to an order item layout. Each
 * setter stores its value and sets its own dirty bit under the lock (name 0x1, product 0x2, spec
 * 0x4), then requests a rebind. invalidateAll sets 0x8 to force a full pass. executeBindings takes
 * and resets the bits, recomputes the product texts only when the product bit or the full-pass bit
 * is set, and refreshes each of the three images only when its own input changed. The constructor
 * maps a 13-slot array, passes twelve views to OrderProductBindingBase and keeps the root layout
 * itself.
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
import com.melnorel.dxcommon.R;
import app.format.PriceFormatter;
import app.generated.BR;

public class OrderProductBinding extends OrderProductBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 and 12 are id-only views with no bound value. Slots 0 to 10 are the bound views
     * whose tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();static {
        sViewsWithIds.put(R.id.title_points_plus, 11);
        sViewsWithIds.put(R.id.title_box_points_plus, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts: the order of indices must match OrderProductBindingBase's constructor
        // parameters one for one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.specImage.setTag(null);
        this.pictureImage.setTag(null);
        this.nameImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boxPointsView.setTag(null);
        this.quantityView.setTag(null);
        this.payAmountView.setTag(null);
        this.pointsView.setTag(null);
        this.priceView.setTag(null);
        this.specView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Bit 0x8 makes the first pass run all three blocks even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used later (0xa, 0xc and 0x9), so this single bit
                // refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Routes by variable id to the typed setter. An unknown id returns false without touching
        // state.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.Order.Product) variable);
        }
        else if (BR.spec == variableId) {
            setSpec((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized(this) {
            // Only nameImage depends on this bit, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.Order.Product Product) {
        this.product = Product;
        synchronized(this) {
            // The product bit reaches pictureImage and every text view through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setSpec(@Nullable java.lang.String Spec) {
        this.spec = Spec;
        synchronized(this) {
            // The spec bit only reaches specImage, through mask 0xc. specView's text comes from
            // the product's own spec, not from this value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.spec);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a set call during this pass leaves a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        com.melnorel.dxrepository.data.model.Order.Product product = this.product;
        java.lang.String spec = this.spec;
        java.lang.String productPoints = null;
        java.lang.String productBoxPoints = null;
        java.lang.String productTitle = null;
        int productQuantity = 0;
        java.lang.String productPrice = null;
        java.lang.String productSpec = null;
        java.lang.String productPictureUrl = null;
        java.lang.String productPayAmount = null;
        java.lang.String productPointsPriceFormatterFormatPriceText = null;
        java.lang.String productBoxPointsPriceFormatterFormatPriceText = null;
        java.lang.String quantityViewAndroidStringOrderDetailProductQuantity = null;
        java.lang.String priceViewAndroidStringAmountRmbProductPrice = null;
        java.lang.String specViewAndroidStringSpecShowProductSpec = null;
        java.lang.String productPayAmountPriceFormatterFormatYuanText = null;
        java.lang.String payAmountViewAndroidStringUserReceiveProductPayAmount = null;

        // 0xa is the product bit 0x2 plus the full-pass bit 0x8. A change to name or spec alone
        // skips this block and leaves the product texts as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null product, the fields stay null and quantity stays 0. The formatters
                // and string resources below are still called with those values.
                if (product != null) {
                    // read product.getPoints()
                    productPoints = product.getPoints();
                    // read product.getBoxPoints()
                    productBoxPoints = product.getBoxPoints();
                    // read product.getName()
                    productTitle = product.getName();
                    // read product.getQuantity()
                    productQuantity = product.getQuantity();
                    // read product.getPrice()
                    productPrice = product.getPrice();
                    // read product.getSpec()
                    productSpec = product.getSpec();
                    // read product.getPicture()
                    productPictureUrl = product.getPicture();
                    // read product.getPaymentAmount()
                    productPayAmount = product.getPaymentAmount();
                }


                // read PriceFormatter.formatPriceText(product.getPoints())
                productPointsPriceFormatterFormatPriceText = PriceFormatter.formatPriceText(productPoints);
                // read PriceFormatter.formatPriceText(product.getBoxPoints())
                productBoxPointsPriceFormatterFormatPriceText = PriceFormatter.formatPriceText(productBoxPoints);
            // read @string/order_detail_product_quantity
            quantityViewAndroidStringOrderDetailProductQuantity = quantityView.getResources().getString(R.string.order_detail_product_quantity, productQuantity);
            // read @string/amount_rmb
            priceViewAndroidStringAmountRmbProductPrice = priceView.getResources().getString(R.string.amount_rmb, productPrice);
            // read @string/spec_show
            specViewAndroidStringSpecShowProductSpec = specView.getResources().getString(R.string.spec_show, productSpec);
            // read PriceFormatter.formatYuanText(product.getPaymentAmount())
            productPayAmountPriceFormatterFormatYuanText = PriceFormatter.formatYuanText(productPayAmount);
            // read @string/user_receive_product_pay_amount
            payAmountViewAndroidStringUserReceiveProductPayAmount = payAmountView.getResources().getString(R.string.user_receive_product_pay_amount, productPayAmountPriceFormatterFormatYuanText);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // specImage passes the separate spec string to bindUrl whenever spec changes or a full
            // pass runs.
            BoxBindingAdapters.bindUrl(this.specImage, spec);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // pictureImage and all text views share the product mask, so one setProduct rewrites
            // them together.
            BoxBindingAdapters.bindUrl(this.pictureImage, productPictureUrl);
            TextViewBindingAdapter.setText(this.boxPointsView, productBoxPointsPriceFormatterFormatPriceText);
            TextViewBindingAdapter.setText(this.quantityView, quantityViewAndroidStringOrderDetailProductQuantity);
            TextViewBindingAdapter.setText(this.payAmountView, payAmountViewAndroidStringUserReceiveProductPayAmount);
            TextViewBindingAdapter.setText(this.pointsView, productPointsPriceFormatterFormatPriceText);
            TextViewBindingAdapter.setText(this.priceView, priceViewAndroidStringAmountRmbProductPrice);
            // specView wraps the product's own spec in the spec_show resource, independent of the
            // spec variable.
            TextViewBindingAdapter.setText(this.specView, specViewAndroidStringSpecShowProductSpec);
            TextViewBindingAdapter.setText(this.titleView, productTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 is the name bit 0x1 plus the full-pass bit 0x8. nameImage receives the name
            // string through bindUrl.
            BoxBindingAdapters.bindUrl(this.nameImage, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): product
        flag 2 (0x4L): spec
        flag 3 (0x8L): null
    flag mapping end*/
}
