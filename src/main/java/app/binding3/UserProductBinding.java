/*
 * A data-binding row that shows one UserProduct.Product: selection status, image, name, quantity
 * and price. setProduct or invalidateAll raises a dirty bit and requests a rebind. executeBindings
 * then consumes the bits and rewrites every bound view from the current product. Bit 0x1 marks a
 * new product and 0x2 a full refresh; both trigger the same update through the mask 0x3.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.binding2.BoxBindingAdapters;

import com.melnorel.dxrepository.data.model.UserProduct;
import com.landalin.box.R;

public class UserProductBinding extends AbstractUserProductBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // title_quantity is found by resource ID into slot 6 of the seven-slot bindings array, and
        // it gets no setTag(null) call below.
        viewsWithIds.put(R.id.title_quantity, 6);
    }

    @NonNull public final ConstraintLayout rootLayout;

    /**
     * All bits are set at first, then replaced with 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public UserProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                includes,
                viewsWithIds));
    }

    public UserProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        imgSelectStatus.setTag(null);
        imgProduct.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        txtPrice.setTag(null);
        txtQuantity.setTag(null);
        txtName.setTag(null);
        this.setRootTag(root);
        // Guarantees a first pass that fills the row even before any product is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35: product variable
        if (35 == variableId) {
            setProduct((UserProduct.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product Product) {
        // The product is stored before the flag is raised, so the rebind the flag triggers reads
        // the new product.
        this.mProduct = Product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the current product only show after
        // setProduct is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String productName = null;
        String quantityText = null;
        String priceText = null;
        String productImageUrl = null;
        String productPrice = null;

        final UserProduct.Product product = mProduct;

        int productQuantity = 0;


        if ((dirtyFlags & 0x3L) != 0) {
                // With a null product, the name, image URL and price stay null and the quantity
                // stays 0. txtQuantity then shows 0, and amount_rmb is formatted with a null
                // argument.
                if (product != null) {
                    productName = product.getName();
                    productImageUrl = product.getImage();
                    productQuantity = product.getQuantity();
                    // The price is turned into text by String.valueOf before it is placed in
                    // amount_rmb, so its digits appear exactly as that conversion produces them.
                    productPrice = String.valueOf(product.getPrice());
                }

                quantityText = String.valueOf(productQuantity);
                priceText = txtPrice.getResources().getString(R.string.amount_rmb, productPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The selection adapter receives the product object itself, including null, rather
            // than a value derived from it.
            BoxBindingAdapters.bindBreakdownSelectStatus(this.imgSelectStatus, product);
            BoxBindingAdapters.bindUrl(this.imgProduct, productImageUrl);
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
            TextViewBindingAdapter.setText(this.txtQuantity, quantityText);
            TextViewBindingAdapter.setText(this.txtName, productName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
