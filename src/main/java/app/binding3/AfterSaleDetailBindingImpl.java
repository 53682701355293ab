/*
 * Binds one after-sale order to a cover image and three text views. setOrder or setVariable stores
 * the order and marks it dirty, invalidateAll marks everything dirty, and each path asks for a
 * rebind that later runs executeBindings. The dirty flags in mDirtyFlags are only read or changed
 * under the object's lock. executeBindings reads the order once, formats the price and quantity
 * through string resources, and writes all four views together through the binding adapters.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.AfterSaleDetail;
import com.landalin.box.R;

import app.binding2.BoxBindingAdapters;

public class AfterSaleDetailBindingImpl extends AfterSaleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the order changed and bit 0x2 means a full refresh. Starting at -1 leaves
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AfterSaleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AfterSaleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view that mapBindings put at that slot of the
        // five-entry array, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted, the same id setOrder passes to notifyPropertyChanged.
        // Any other id returns false, so the caller knows nothing was stored.
        if (20 == variableId) {
            setOrder((AfterSaleDetail.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable AfterSaleDetail.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setOrder arriving during this
            // pass sets a bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String priceText = null;
        String orderName = null;
        String quantityText = null;
        int orderQuantity = 0;
        String orderCoverUrl = null;
        float orderPrice = 0;

        AfterSaleDetail.Order order = this.mOrder;

        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                orderCoverUrl = order.getCoverUrl();
                orderPrice = order.getPrice();
                orderQuantity = order.getQuantity();
                orderName = order.getName();
            }
            // With a null order the defaults still flow through: price 0.0 and quantity 0 are
            // formatted into the texts, and the cover and name are set to null.
            priceText = tvPrice.getResources().getString(R.string.after_sale_detail_price, orderPrice);
            quantityText = tvQuantity.getResources().getString(R.string.after_sale_detail_quantity, orderQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.setImageUrl(ivCover, orderCoverUrl);
            TextViewBindingAdapter.setText(tvQuantity, quantityText);
            TextViewBindingAdapter.setText(tvPrice, priceText);
            TextViewBindingAdapter.setText(tvName, orderName);
        }
    }
}
