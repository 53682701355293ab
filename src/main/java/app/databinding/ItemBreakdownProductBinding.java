/*
 * Binds one product row of a breakdown list: it holds the row's image, count, price and title
 * views plus their container, and copies a product's fields into them. setProduct stores the
 * product, marks it dirty and requests a rebind. executeBindings later takes and clears the dirty
 * bits, then pushes title, count, price and image into the views through the text and image
 * adapters. A single flag word guarded by the instance lock records what still has to be
 * refreshed.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;

public class ItemBreakdownProductBinding extends BreakdownItemBindingBase {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills all five slots from
     * tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemBreakdownProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots follow the casts below: 0 is the container, 1 the image, 2 the title, 3
        // the price and 4 the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBreakdownProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // the tags free for other use.
        this.imgProduct.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.txtCount.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit makes the first executeBindings pass write every view, even
        // before any product is set.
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
                // Assignment replaces every bit with just 0x2, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the product variable is accepted; any other id returns false so the caller
            // knows nothing was set. An object of the wrong type fails the cast with a
            // ClassCastException.
            if (BR.product == variableId) {
                setProduct((com.melnorel.dxrepository.data.model.BreakdownOrder.Product) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.BreakdownOrder.Product product) {
        this.mProduct = product;
        synchronized(this) {
            // Bit 0x1 marks the product as changed; the rebind request then schedules
            // executeBindings to pick it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Product object show only after
        // setProduct is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setProduct that arrives during
            // this pass sets its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProduct is read once so that every view in this pass is filled from the same object.
        com.melnorel.dxrepository.data.model.BreakdownOrder.Product productValue = mProduct;
        java.lang.String productTitle = null;
        java.lang.String productCount = null;
        java.lang.String productCountText = null;
        java.lang.String productPrice = null;
        java.lang.String productImage = null;
    
        if ((dirtyFlags & 0x3L) != 0) {

                if (productValue != null) {
                    productTitle = productValue.getTitle();
                    // The numeric count is turned into text, e.g. a count of 3 becomes "3".
                    productCount = String.valueOf(productValue.getCount());
                    productPrice = productValue.getPrice();
                    productImage = productValue.getImage();
                }

                productCountText = java.lang.String.valueOf(productCount);
        }
        // When neither bit is set nothing is written. With a null product, the title, price and
        // image stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.bindUrl(this.imgProduct, productImage);
            TextViewBindingAdapter.setText(this.txtCount, productCountText);
            TextViewBindingAdapter.setText(this.txtPrice, productPrice);
            TextViewBindingAdapter.setText(this.txtTitle, productTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
