/*
 * Binds an order detail screen to a User and an Order. setUser and setOrder store the value, set
 * bit 0 or bit 1 of mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * flags and derives display strings from whichever inputs changed. It writes them through the data
 * binding text adapter or the BoxBindingAdapters helpers. User data feeds only the two
 * points-discount labels, while the order drives the rest. The view fields live in the base class,
 * filled by the constructor from a 59-slot array built by mapBindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.Order;
import app.format.PriceFormatter;
import app.generated.BR;

import java.util.List;

public class OrderDetailBinding extends OrderDetailBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views reached by id but carrying no expression, placed in slots 30 to 58; bound views
     * occupy slots 0 to 29, with slot 0 the root EmptyLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_logistics_status, 30);
        sViewsWithIds.put(R.id.v_head_bottom, 31);
        sViewsWithIds.put(R.id.parent_logistics, 32);
        sViewsWithIds.put(R.id.img_receipt_arrow, 33);
        sViewsWithIds.put(R.id.parent_status, 34);
        sViewsWithIds.put(R.id.img_head, 35);
        sViewsWithIds.put(R.id.txt_pay_countdown, 36);
        sViewsWithIds.put(R.id.title_pay_countdown, 37);
        sViewsWithIds.put(R.id.parent_address, 38);
        sViewsWithIds.put(R.id.img_line, 39);
        sViewsWithIds.put(R.id.img_address_icon, 40);
        sViewsWithIds.put(R.id.img_arrow, 41);
        sViewsWithIds.put(R.id.parent_product, 42);
        sViewsWithIds.put(R.id.rv_product, 43);
        sViewsWithIds.put(R.id.title_remark, 44);
        sViewsWithIds.put(R.id.parent_amount, 45);
        sViewsWithIds.put(R.id.title_total_amount, 46);
        sViewsWithIds.put(R.id.title_transport_amount, 47);
        sViewsWithIds.put(R.id.title_coupon_amount, 48);
        sViewsWithIds.put(R.id.title_full_minus_amount, 49);
        sViewsWithIds.put(R.id.v_amount_line, 50);
        sViewsWithIds.put(R.id.title_real_amount, 51);
        sViewsWithIds.put(R.id.parent_order, 52);
        sViewsWithIds.put(R.id.title_serial_number, 53);
        sViewsWithIds.put(R.id.title_time, 54);
        sViewsWithIds.put(R.id.title_type, 55);
        sViewsWithIds.put(R.id.title_payment_method, 56);
        sViewsWithIds.put(R.id.parent_bottom, 57);
        sViewsWithIds.put(R.id.title_after_sale, 58);
    }

    public OrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor by position, so each slot number must stay in step
        // with the base class parameter order. A mismatch shows up only as a ClassCastException or
        // as text landing in the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[31]
            );
        // Tags on the bound views are reset to null once mapBindings has placed them in the array.
        this.txtActionButton.setTag(null);
        this.txtActionLabel.setTag(null);
        this.txtHeadStatus.setTag(null);
        this.txtStatusSlogan.setTag(null);
        this.txtOrderTime.setTag(null);
        this.txtPointsDiscount.setTag(null);
        this.txtBoxPointsDiscount.setTag(null);
        this.txtAddressDetail.setTag(null);
        this.txtAmount.setTag(null);
        this.txtContactName.setTag(null);
        this.txtContactMobile.setTag(null);
        this.txtCouponAmount.setTag(null);
        this.txtDiscountTotalAmount.setTag(null);
        this.txtFullAddress.setTag(null);
        this.txtStatusName.setTag(null);
        this.txtTransportAmount.setTag(null);
        this.txtLogisticsTime.setTag(null);
        this.txtPaymentMethod.setTag(null);
        this.txtPointsAmount.setTag(null);
        this.txtProductCount.setTag(null);
        this.txtPaymentAmount.setTag(null);
        this.txtLogistics.setTag(null);
        this.txtLogisticsStatus.setTag(null);
        this.txtBuyerRemark.setTag(null);
        this.txtSerialNumber.setTag(null);
        this.txtStatusLabel.setTag(null);
        this.txtCreateTime.setTag(null);
        this.txtCommodityAmount.setTag(null);
        this.txtShipAmount.setTag(null);
        this.txtType.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 2, which both masks 5 and 6 include, so the first pass fills
        // every bound view from the current user and order or from null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits added by setters since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the user and order ids are accepted; other ids return false and change nothing, and
        // a value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.melnorel.dxrepository.data.db.entity.User) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.melnorel.dxrepository.data.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

   @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs during this pass set a
        // new bit and schedule another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        Order order = mOrder;
        java.lang.String pointsDiscount = null;
        java.lang.String boxPointsDiscount = null;
        // Mask 5 is the user bit plus rebind-all. With a null user both names stay null, but the
        // format string is still applied, so both labels are rebuilt.
        if ((dirtyFlags & 5L) != 0) {
            java.lang.String userPointsName = null;
            java.lang.String userBoxPointsName = null;
            if (user != null) {
                userPointsName = user.getPointsName();
                userBoxPointsName = user.getBoxPointsName();
            }
            Resources resources = txtPointsDiscount.getResources();
            // Both labels share one format resource and differ only in the name passed in: the
            // points name for the first, the box points name for the second.
            pointsDiscount = resources.getString(R.string.detail_product_points_discount, userPointsName);
            boxPointsDiscount = txtBoxPointsDiscount.getResources().getString(R.string.detail_product_points_discount, userBoxPointsName);
        }
        // payed is the order bit plus the rebind-all bit from the snapshot; nonzero means the
        // order-derived strings must be recomputed. After only setUser the flags are 1, so 1 & 6
        // is 0 and this block and the order writes below are skipped.
        long payed = (dirtyFlags & 6L);
        java.lang.String amount = null;
        java.lang.String addressDetail = null;
        java.lang.String contactPhone = null;
        java.lang.String productCount = null;
        java.lang.String shipAmount = null;
        java.lang.String pointsAmount = null;
        java.lang.String commodityAmount = null;
        java.lang.String paymentAmount = null;
        java.lang.String typeName = null;
        java.lang.String couponAmount = null;
        java.lang.String contactName = null;
        java.lang.String buyerRemark = null;
        java.lang.String logisticsStatus = null;
        java.lang.String serialNumber = null;
        java.lang.String fullAddress = null;
        java.lang.String statusName = null;
        java.lang.String createTime = null;
        java.lang.String logistics = null;
        java.lang.String transportAmount = null;
        java.lang.String actionLabel = null;
        java.lang.String logisticsTime = null;
        int paymentMethod = 0;
        java.lang.String discountTotalAmount = null;
        if (payed != 0L) {
            java.lang.String orderAmount = null;
            java.lang.String orderCouponAmount = null;
            Order.Address orderAddress = null;
            java.lang.String orderTransportAmount = null;
            java.lang.String orderShipAmount = null;
            java.lang.String orderPointsAmount = null;
            java.lang.String orderCommodityAmount = null;
            java.lang.String orderPaymentAmount = null;
            boolean payStatus = false;
            List<Order.Product> orderProducts = null;
            java.lang.String orderDiscountTotalAmount = null;
            // A null order leaves every order value at its default: strings null, paymentMethod 0,
            // payStatus false and no product list.
            if (order != null) {
                typeName = order.getTypeName();
                orderAmount = order.getAmount();
                orderCouponAmount = order.getCouponAmount();
                logisticsTime = order.getLogisticsTime();
                orderAddress = order.getAddress();
                orderTransportAmount = order.getShipAmount();
                paymentMethod = order.getPaymentMethod();
                buyerRemark = order.getBuyerRemark();
                orderShipAmount = order.getShipAmount();
                logisticsStatus = order.getLogisticsStatus();
                serialNumber = order.getSerialNumber();
                orderPointsAmount = order.getPointsDiscountAmount();
                orderCommodityAmount = order.getCommodityTotalAmount();
                orderPaymentAmount = order.getPaymentAmount();
                payStatus = order.getPayed();
                statusName = order.getStatusName();
                orderProducts = order.getProductList();
                orderDiscountTotalAmount = order.getDiscountTotalAmount();
                createTime = order.getCreateTime();
                logistics = order.getLogistics();
            }
            // payStatus picks bit 16 when paid and bit 8 otherwise; a null order leaves payStatus
            // false, so bit 8 is set in the local snapshot.
            if(payed != 0) {
                if(payStatus) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            // Amounts take two routes: PriceFormatter for amount, coupon and points, and the
            // amount_rmb resource format for transport, ship, commodity, payment and discount
            // totals.
            amount = PriceFormatter.formatAmountText(orderAmount);
            couponAmount = PriceFormatter.formatAmountText(orderCouponAmount);
            Resources resources = txtTransportAmount.getResources();
            transportAmount = resources.getString(R.string.amount_rmb, orderTransportAmount);
            shipAmount = txtShipAmount.getResources().getString(R.string.amount_rmb, orderShipAmount);
            pointsAmount = PriceFormatter.formatAmountText(orderPointsAmount);
            commodityAmount = txtCommodityAmount.getResources().getString(R.string.amount_rmb, orderCommodityAmount);
            paymentAmount = txtPaymentAmount.getResources().getString(R.string.amount_rmb, orderPaymentAmount);
            // A paid order gets the cancel-order label; an unpaid or null order gets the
            // check-logistics label.
            actionLabel = payStatus ? txtActionLabel.getResources().getString(R.string.action_order_detail_cancel_order) : txtActionLabel.getResources().getString(R.string.action_order_detail_check_logistics);
            discountTotalAmount = txtDiscountTotalAmount.getResources().getString(R.string.amount_rmb, orderDiscountTotalAmount);
            // Contact and address strings stay null when the order has no address.
            if (orderAddress != null) {
                contactName = orderAddress.getContactName();
                addressDetail = orderAddress.getFullAddress();
                contactPhone = orderAddress.getContactMobile();
                fullAddress = orderAddress.getFullAddress();
            }
            // The count comes from the list size: three products pass 3 to the
            // title_order_detail_product_num format, and a missing list passes 0.
            int productSize = orderProducts != null ? orderProducts.size() : 0;
            productCount = txtProductCount.getResources().getString(R.string.title_order_detail_product_num, productSize);
        }
        // Same mask as payed, so order-dependent views are written whenever the order bit or the
        // rebind-all bit was set, using the values computed above.
        if ((dirtyFlags & 6L) != 0) {
            // The action button, status slogan and order time receive the whole order, which may
            // be null, and their adapters derive the content from it.
            BoxBindingAdapters.bindOrderAction(this.txtActionButton, order);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActionLabel, actionLabel);
            BoxBindingAdapters.bindUserOrderStatusSlogan(this.txtStatusSlogan, order);
            BoxBindingAdapters.bindUserOrderTime(this.txtOrderTime, order);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddressDetail, addressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactName, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactMobile, contactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCouponAmount, couponAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountTotalAmount, discountTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullAddress, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusName, statusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransportAmount, transportAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLogisticsTime, logisticsTime);
            // paymentMethod is an int code passed to the adapter; it is 0 when there is no order.
            BoxBindingAdapters.bindPaymentMethod(this.txtPaymentMethod, paymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPointsAmount, pointsAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductCount, productCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentAmount, paymentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLogistics, logistics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLogisticsStatus, logisticsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyerRemark, buyerRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSerialNumber, serialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusLabel, statusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreateTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommodityAmount, commodityAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShipAmount, shipAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, typeName);
        }
        // Written only when the user bit or rebind-all bit was set, pairing with the computation
        // at the top of this method.
        if((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPointsDiscount, pointsDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBoxPointsDiscount, boxPointsDiscount);
        }
    }

    @Override
    public void setOrder(@Nullable Order order) {
        // Stores the order before setting bit 1, so the pass that sees the bit reads this value.
        // notifyPropertyChanged informs observers of BR.order, and requestRebind schedules
        // executeBindings.
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        // Same sequence as setOrder but using bit 0, which affects only the two points-discount
        // labels.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    // bit 0: user, bit 1: order, bit 2: everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
