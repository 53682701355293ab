/*
 * Binds one Order to the order-detail layout: contact address, state, serial number, creation
 * time, seller remark, points price, points icon and exchange label, an order button and a status
 * slogan. setOrder or setVariable stores the order, sets dirty bit 0x1 under the object lock and
 * requests a rebind; invalidateAll replaces the bits with 0x2. executeBindings snapshots and
 * clears the bits and reads the order and its nested address once. It writes all views only when
 * bit 0x1 or 0x2 was set, and hands the whole order to BoxBindingAdapters for the order button and
 * status slogan.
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
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;

public class OrderDetailItemBinding extends OrderItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fourteen views are found by id into slots 13 to 26 of the 27 slots that mapBindings
        // fills.
        sViewsWithIds.put(R.id.img_head, 13);
        sViewsWithIds.put(R.id.parent_address, 14);
        sViewsWithIds.put(R.id.img_line, 15);
        sViewsWithIds.put(R.id.img_address_icon, 16);
        sViewsWithIds.put(R.id.parent_product, 17);
        sViewsWithIds.put(R.id.rv_product, 18);
        sViewsWithIds.put(R.id.title_remark, 19);
        sViewsWithIds.put(R.id.parent_amount, 20);
        sViewsWithIds.put(R.id.title_total_amount, 21);
        sViewsWithIds.put(R.id.parent_order, 22);
        sViewsWithIds.put(R.id.title_serial_number, 23);
        sViewsWithIds.put(R.id.title_time, 24);
        sViewsWithIds.put(R.id.parent_bottom, 25);
        sViewsWithIds.put(R.id.but_after_sale, 26);
    }

    public OrderDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public OrderDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
        );
        this.orderButton.setTag(null);
        this.pointsExchangeText.setTag(null);
        this.emptyLayout.setTag(null);
        this.pointsIconImage.setTag(null);
        this.orderInfoText.setTag(null);
        this.addressText.setTag(null);
        this.addressNameText.setTag(null);
        this.addressMobileText.setTag(null);
        this.remarkText.setTag(null);
        this.serialNumberText.setTag(null);
        this.stateText.setTag(null);
        this.createdAtText.setTag(null);
        this.pointsPriceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every view, with
        // a null order if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, since the local field count passed to the
        // superclass is zero. Changes inside an Order therefore do not trigger rebinding; only
        // setOrder does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.order is handled; other ids return false with no state change.
        if (BR.order == variableId) {
            setOrder((com.melnorel.dxrepository.data.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.melnorel.dxrepository.data.model.Order order) {
        this.mOrder = order;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so an
            // order set during binding schedules one more pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only when the order is not a points
        // exchange.
        int pointsExchangeVisibility = 0;
        // Stays null unless an order is present, so the points icon view is loaded with null for a
        // missing order.
        String pointsIcon = null;
        long orderDirty = dirtyFlags & 0x3L;
        String serialNumber;
        String addressMobile;
        String addressDetail;
        String stateName;
        String createdAt;
        String pointsPrice;
        String sellerRemark;
        String addressName;

        // Values are read only for bit 0x1 or 0x2. The else branch exists so every local is
        // definitely assigned, since they are used only under the same condition.
        if (orderDirty != 0L) {
            Order.Address address;
            boolean pointsExchange;
            if (order != null) {
                pointsIcon = order.getPointsIcon();
                stateName = order.getStatusName();
                serialNumber = order.getSerialNumber();
                address = order.getAddress();
                createdAt = order.getCreateTime();
                sellerRemark = order.getSellerRemark();
                pointsPrice = order.getPointsExchangePrice();
                pointsExchange = order.isPointsExchange();
            }
            else {
                // A null order behaves like a non-exchange order with no address: every text
                // becomes null and the exchange label is hidden.
                stateName = null;
                serialNumber = null;
                address = null;
                createdAt = null;
                sellerRemark = null;
                pointsPrice = null;
                pointsExchange = false;
            }
            if (orderDirty != 0L) {
                if (pointsExchange) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A missing address blanks the contact name, mobile and address texts together.
            if (address != null) {
                addressName = address.getContactName();
                addressMobile = address.getContactMobile();
                addressDetail = address.getAddress();
            }
            else {
                addressName = null;
                addressMobile = null;
                addressDetail = null;
            }
            // Example: isPointsExchange false gives View.GONE, while true leaves 0, so the label
            // shows.
            if (!pointsExchange) {
                pointsExchangeVisibility = View.GONE;
            }
        }
        else {
            addressName = null;
            sellerRemark = null;
            addressMobile = null;
            serialNumber = null;
            addressDetail = null;
            stateName = null;
            createdAt = null;
            pointsPrice = null;
        }
        // Only the low two bits decide whether views are written; the order button and status
        // slogan receive the order itself, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.setOrderButton(this.orderButton, order);
            this.pointsExchangeText.setVisibility(pointsExchangeVisibility);
            BoxBindingAdapters.loadImage(this.pointsIconImage, pointsIcon);
            BoxBindingAdapters.bindUserOrderStatusSlogan(this.orderInfoText, order);
            TextViewBindingAdapter.setText(this.addressText, addressDetail);
            TextViewBindingAdapter.setText(this.addressNameText, addressName);
            TextViewBindingAdapter.setText(this.addressMobileText, addressMobile);
            TextViewBindingAdapter.setText(this.remarkText, sellerRemark);
            TextViewBindingAdapter.setText(this.serialNumberText, serialNumber);
            TextViewBindingAdapter.setText(this.stateText, stateName);
            TextViewBindingAdapter.setText(this.createdAtText, createdAt);
            TextViewBindingAdapter.setText(this.pointsPriceText, pointsPrice);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
