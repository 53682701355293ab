/*
 * Shows one swap-order product: its name, its price formatted by PriceFormatter.formatYuan, and
 * its picture loaded with bindUrl. setProduct sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, when either bit is set, rewrites the image,
 * price and name. The view with id txt_num is found by id and passed to the superclass, but no
 * value is written to it here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;

public class SwapOrderItemBinding2 extends BaseSwapOrderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txt_num is found by its id and stored in slot 4. The other bound views come from their
     * binding tags, which is why only those get setTag(null) in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_num, 4);
    }

    public SwapOrderItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the tagged views at 1 to 3, and txt_num at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SwapOrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites all three views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only product is recognised; any other id returns false.
        if (BR.product == variableId) {
            setProduct((SwapOrder.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable SwapOrder.Product Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // Takes a snapshot of the flags and clears them under the lock, so a setProduct that runs
        // during the pass triggers another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productName = null;
        float productPoints = 0f;
        java.lang.String productPicture = null;
        com.melnorel.dxrepository.data.model.SwapOrder.Product product = this.product;
        java.lang.String productPriceFormatYuan = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // The price is read from getPrice() as a float. When the product is null, it stays 0f
            // and formatYuan(0f) still supplies the price text, while the name and picture stay
            // null.
            if (product != null) {
                // read product.name
                productName = product.getName();
                // read product.price
                productPoints = product.getPrice();
                // read product.picture
                productPicture = product.getPic();
            }


            // read PriceFormatter.formatYuan(product.price)
            productPriceFormatYuan = app.format.PriceFormatter.formatYuan(productPoints);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes share the 0x3 mask, so the image, price and name are always
            // refreshed together.
            app.binding2.BoxBindingAdapters.bindUrl(this.ivProduct, productPicture);
            TextViewBindingAdapter.setText(this.tvPrice, productPriceFormatYuan);
            TextViewBindingAdapter.setText(this.tvName, productName);
        }
    }
}
