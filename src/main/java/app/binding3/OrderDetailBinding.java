/*
 * Shows one Logistics.Order as a product row with its image, quantity, price, spec and product
 * name. The constructor takes the six views found through their layout binding tags, passes five
 * of them to the base class, clears the tags and calls invalidateAll. setOrder, or setVariable
 * with id 20, stores the order, raises bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears mDirtyFlags under the lock, formats three strings from resources and writes all five
 * views.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;

import com.melnorel.dxrepository.data.model.Logistics;
import com.landalin.box.R;

public class OrderDetailBinding extends LogisticsProductBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by its binding tag, so no id table is
     * needed.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public OrderDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the layout's tag numbering, so they do not run in the same order
        // as the base-class parameters.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used, leaving each view's tag free.
        this.productImage.setTag(null);
        // initialize mRoot
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot
                .setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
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
                // Bit 0x2 alone marks a full rebind; during construction this replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 20 is the id of the order variable
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setOrder((Logistics.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the order is null, so the quantity text is still
        // formatted, with 0, rather than cleared.
        int orderQuantity = 0;
        com.melnorel.dxrepository.data.model.Logistics.Order order = mOrder;
        java.lang.String orderQuantityText = null;
        java.lang.String orderSpec = null;
        java.lang.String orderProductPrice = null;
        java.lang.String orderPriceText = null;
        java.lang.String orderSpecText = null;
        java.lang.String orderImageUrl = null;
        java.lang.String orderProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (order != null) {
                orderQuantity = order.getQuantity();
                orderSpec = order.getSpec();
                orderProductPrice = order.getProductPrice();
                orderImageUrl = order.getProductImageUrl();
                orderProductName = order.getProductName();
            }


            // Each view's own Resources fills a format string; for a quantity of 2, the first text
            // gets R.string.order_detail_product_quantity formatted with 2, while a null spec or
            // price is passed to its format string unchanged.
            orderQuantityText = this.firstText.getResources().getString(R.string.order_detail_product_quantity, orderQuantity);
            orderSpecText = this.thirdText.getResources().getString(R.string.spec_show, orderSpec);
            orderPriceText = this.secondText.getResources().getString(R.string.amount_rmb, orderProductPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image URL, null when there is no order, to BoxBindingAdapters.bindUrl.
            BoxBindingAdapters.bindUrl(this.productImage, orderImageUrl);
            TextViewBindingAdapter.setText(this.firstText, orderQuantityText);
            TextViewBindingAdapter.setText(this.secondText, orderPriceText);
            TextViewBindingAdapter.setText(this.thirdText, orderSpecText);
            // The product name goes into the fourth text without formatting.
            TextViewBindingAdapter.setText(this.fourthText, orderProductName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setOrder(@androidx.annotation.Nullable Logistics.Order Order) {
                this.mOrder = Order;
            synchronized(this) {
                // Setting the bit under the lock keeps a concurrent executeBindings snapshot from
                // clearing it without seeing it.
                mDirtyFlags |= 0x1L;
            }
            // Announces property 20 to listeners before the rebind is requested.
            notifyPropertyChanged(20);
            super.requestRebind();
    }
}
