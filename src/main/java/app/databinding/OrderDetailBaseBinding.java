/*
 * Abstract base for the order detail screen. It keeps final references to the layout's views,
 * passed in by a subclass constructor in a fixed order, plus the Order and User that the subclass
 * binds. Several getters return some of those same views under the screen's own names, so a caller
 * may use either the field or the getter. The static inflate and bind methods go through the data
 * binding library with fragment_order_detail and the default component, and the library picks the
 * concrete subclass for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of OrderDetailBinding for layout fragment_order_detail (view fields in the order the data binding compiler passes them). */
public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    /**
     * Also returned by getButEnd, so both references reach one view.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtActionButton;
    /**
     * Also returned by getButStart.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtActionLabel;
    /**
     * An EmptyLayout; getEmptyView returns this same object.
     */
    public final com.melnorel.dxui.EmptyLayout txtHeadStatus;
    public final android.widget.ImageView imgAddressIcon;
    public final android.widget.ImageView imgArrow;
    /**
     * Typed only as View, so image methods need a cast.
     */
    public final android.view.View imgHead;
    public final androidx.appcompat.widget.AppCompatImageView imgLine;
    public final android.widget.ImageView imgReceiptArrow;
    public final androidx.constraintlayout.widget.ConstraintLayout parentAddress;
    public final androidx.constraintlayout.widget.ConstraintLayout parentAmount;
    /**
     * The one RelativeLayout among the parent containers; the others are ConstraintLayouts.
     */
    public final android.widget.RelativeLayout parentBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout parentLogistics;
    public final androidx.constraintlayout.widget.ConstraintLayout parentLogisticsStatus;
    public final androidx.constraintlayout.widget.ConstraintLayout parentOrder;
    /**
     * Also returned by getProductInfo.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct;
    public final androidx.constraintlayout.widget.ConstraintLayout parentStatus;
    /**
     * Also returned by getPromptStatusSlogan.
     */
    public final android.widget.TextView txtStatusSlogan;
    public final android.widget.TextView txtOrderTime;
    /**
     * Also returned by getProductList.
     */
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    /**
     * Also returned by getButContact.
     */
    public final android.widget.TextView titleAfterSale;
    public final android.widget.TextView txtPointsDiscount;
    public final android.widget.TextView titleCouponAmount;
    public final android.widget.TextView titleFullMinusAmount;
    public final android.widget.TextView titlePayCountdown;
    public final android.widget.TextView titlePaymentMethod;
    public final android.widget.TextView txtBoxPointsDiscount;
    public final android.widget.TextView titleRealAmount;
    public final android.widget.TextView titleRemark;
    public final android.widget.TextView titleSerialNumber;
    public final android.widget.TextView titleTime;
    public final android.widget.TextView titleTotalAmount;
    public final android.widget.TextView titleTransportAmount;
    public final android.widget.TextView titleType;
    public final android.widget.TextView txtAddressDetail;
    public final android.widget.TextView txtAmount;
    public final android.widget.TextView txtContactName;
    public final android.widget.TextView txtContactMobile;
    public final android.widget.TextView txtCouponAmount;
    public final android.widget.TextView txtDiscountTotalAmount;
    public final androidx.appcompat.widget.AppCompatTextView txtFullAddress;
    public final android.widget.TextView txtStatusName;
    public final android.widget.TextView txtTransportAmount;
    public final android.widget.TextView txtLogisticsTime;
    public final android.widget.TextView txtPayCountdown;
    public final android.widget.TextView txtPaymentMethod;
    public final android.widget.TextView txtPointsAmount;
    public final android.widget.TextView txtProductCount;
    public final android.widget.TextView txtPaymentAmount;
    public final android.widget.TextView txtLogistics;
    public final android.widget.TextView txtLogisticsStatus;
    public final android.widget.TextView txtBuyerRemark;
    public final android.widget.TextView txtSerialNumber;
    public final android.widget.TextView txtStatusLabel;
    public final android.widget.TextView txtCreateTime;
    public final android.widget.TextView txtCommodityAmount;
    public final android.widget.TextView txtShipAmount;
    public final android.widget.TextView txtType;
    public final android.view.View vAmountLine;
    public final android.view.View vHeadBottom;
    /**
     * Null until the subclass's setOrder stores an order; getOrder returns whatever was stored
     * last.
     */
    protected com.melnorel.dxrepository.data.model.Order mOrder;
    /**
     * Same for the user: stored by setUser, read by getUser, null before that.
     */
    protected com.melnorel.dxrepository.data.db.entity.User mUser;

    /**
     * The parameter order is the contract with the subclass, which casts each mapped view into its
     * slot. Two views of one type in swapped slots would still compile and put the wrong view
     * behind a field.
     */
    protected OrderDetailBaseBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView txtActionButton,
            androidx.appcompat.widget.AppCompatTextView txtActionLabel,
            com.melnorel.dxui.EmptyLayout txtHeadStatus,
            android.widget.ImageView imgAddressIcon,
            android.widget.ImageView imgArrow,
            android.view.View imgHead,
            androidx.appcompat.widget.AppCompatImageView imgLine,
            android.widget.ImageView imgReceiptArrow,
            androidx.constraintlayout.widget.ConstraintLayout parentAddress,
            androidx.constraintlayout.widget.ConstraintLayout parentAmount,
            android.widget.RelativeLayout parentBottom,
            androidx.constraintlayout.widget.ConstraintLayout parentLogistics,
            androidx.constraintlayout.widget.ConstraintLayout parentLogisticsStatus,
            androidx.constraintlayout.widget.ConstraintLayout parentOrder,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct,
            androidx.constraintlayout.widget.ConstraintLayout parentStatus,
            android.widget.TextView txtStatusSlogan,
            android.widget.TextView txtOrderTime,
            androidx.recyclerview.widget.RecyclerView rvProduct,
            android.widget.TextView titleAfterSale,
            android.widget.TextView txtPointsDiscount,
            android.widget.TextView titleCouponAmount,
            android.widget.TextView titleFullMinusAmount,
            android.widget.TextView titlePayCountdown,
            android.widget.TextView titlePaymentMethod,
            android.widget.TextView txtBoxPointsDiscount,
            android.widget.TextView titleRealAmount,
            android.widget.TextView titleRemark,
            android.widget.TextView titleSerialNumber,
            android.widget.TextView titleTime,
            android.widget.TextView titleTotalAmount,
            android.widget.TextView titleTransportAmount,
            android.widget.TextView titleType,
            android.widget.TextView txtAddressDetail,
            android.widget.TextView txtAmount,
            android.widget.TextView txtContactName,
            android.widget.TextView txtContactMobile,
            android.widget.TextView txtCouponAmount,
            android.widget.TextView txtDiscountTotalAmount,
            androidx.appcompat.widget.AppCompatTextView txtFullAddress,
            android.widget.TextView txtStatusName,
            android.widget.TextView txtTransportAmount,
            android.widget.TextView txtLogisticsTime,
            android.widget.TextView txtPayCountdown,
            android.widget.TextView txtPaymentMethod,
            android.widget.TextView txtPointsAmount,
            android.widget.TextView txtProductCount,
            android.widget.TextView txtPaymentAmount,
            android.widget.TextView txtLogistics,
            android.widget.TextView txtLogisticsStatus,
            android.widget.TextView txtBuyerRemark,
            android.widget.TextView txtSerialNumber,
            android.widget.TextView txtStatusLabel,
            android.widget.TextView txtCreateTime,
            android.widget.TextView txtCommodityAmount,
            android.widget.TextView txtShipAmount,
            android.widget.TextView txtType,
            android.view.View vAmountLine,
            android.view.View vHeadBottom) {
        // localFieldCount is handed to ViewDataBinding, which uses it to track observable local
        // fields.
        super(component, root, localFieldCount);
        // Each view is stored once and never reassigned; every getter below returns one of these
        // same objects.
        this.txtActionButton = txtActionButton;
        this.txtActionLabel = txtActionLabel;
        this.txtHeadStatus = txtHeadStatus;
        this.imgAddressIcon = imgAddressIcon;
        this.imgArrow = imgArrow;
        this.imgHead = imgHead;
        this.imgLine = imgLine;
        this.imgReceiptArrow = imgReceiptArrow;
        this.parentAddress = parentAddress;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.parentLogistics = parentLogistics;
        this.parentLogisticsStatus = parentLogisticsStatus;
        this.parentOrder = parentOrder;
        this.parentProduct = parentProduct;
        this.parentStatus = parentStatus;
        this.txtStatusSlogan = txtStatusSlogan;
        this.txtOrderTime = txtOrderTime;
        this.rvProduct = rvProduct;
        this.titleAfterSale = titleAfterSale;
        this.txtPointsDiscount = txtPointsDiscount;
        this.titleCouponAmount = titleCouponAmount;
        this.titleFullMinusAmount = titleFullMinusAmount;
        this.titlePayCountdown = titlePayCountdown;
        this.titlePaymentMethod = titlePaymentMethod;
        this.txtBoxPointsDiscount = txtBoxPointsDiscount;
        this.titleRealAmount = titleRealAmount;
        this.titleRemark = titleRemark;
        this.titleSerialNumber = titleSerialNumber;
        this.titleTime = titleTime;
        this.titleTotalAmount = titleTotalAmount;
        this.titleTransportAmount = titleTransportAmount;
        this.titleType = titleType;
        this.txtAddressDetail = txtAddressDetail;
        this.txtAmount = txtAmount;
        this.txtContactName = txtContactName;
        this.txtContactMobile = txtContactMobile;
        this.txtCouponAmount = txtCouponAmount;
        this.txtDiscountTotalAmount = txtDiscountTotalAmount;
        this.txtFullAddress = txtFullAddress;
        this.txtStatusName = txtStatusName;
        this.txtTransportAmount = txtTransportAmount;
        this.txtLogisticsTime = txtLogisticsTime;
        this.txtPayCountdown = txtPayCountdown;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtPointsAmount = txtPointsAmount;
        this.txtProductCount = txtProductCount;
        this.txtPaymentAmount = txtPaymentAmount;
        this.txtLogistics = txtLogistics;
        this.txtLogisticsStatus = txtLogisticsStatus;
        this.txtBuyerRemark = txtBuyerRemark;
        this.txtSerialNumber = txtSerialNumber;
        this.txtStatusLabel = txtStatusLabel;
        this.txtCreateTime = txtCreateTime;
        this.txtCommodityAmount = txtCommodityAmount;
        this.txtShipAmount = txtShipAmount;
        this.txtType = txtType;
        this.vAmountLine = vAmountLine;
        this.vHeadBottom = vHeadBottom;
    }

    /** The detail screen's names: products, the end and start actions, the service button, the product block, the page, the status line. */
    public androidx.recyclerview.widget.RecyclerView getProductList() { return rvProduct; }
    /**
     * Returns the txtActionButton field, so no view is created or looked up here.
     */
    public androidx.appcompat.widget.AppCompatTextView getButEnd() { return txtActionButton; }
    /**
     * Returns the txtActionLabel field.
     */
    public androidx.appcompat.widget.AppCompatTextView getButStart() { return txtActionLabel; }
    /**
     * Returns the titleAfterSale field.
     */
    public android.widget.TextView getButContact() { return titleAfterSale; }
    /**
     * Returns the parentProduct field with its ConstraintLayout type.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getProductInfo() { return parentProduct; }
    /**
     * Returns the txtHeadStatus field, the same EmptyLayout.
     */
    public com.melnorel.dxui.EmptyLayout getEmptyView() { return txtHeadStatus; }
    /**
     * Returns the txtStatusSlogan field.
     */
    public android.widget.TextView getPromptStatusSlogan() { return txtStatusSlogan; }
    /**
     * Reads the protected field directly, so it returns null until setOrder has run.
     */
    public com.melnorel.dxrepository.data.model.Order getOrder() { return mOrder; }
    /**
     * Reads mUser directly; null until setUser has run.
     */
    public com.melnorel.dxrepository.data.db.entity.User getUser() { return mUser; }

    /**
     * Abstract; the concrete binding decides how the order reaches the views.
     */
    public abstract void setOrder(com.melnorel.dxrepository.data.model.Order mOrder);
    /**
     * Abstract, like setOrder; the concrete binding decides how the user reaches the views.
     */
    public abstract void setUser(com.melnorel.dxrepository.data.db.entity.User mUser);

    public static OrderDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_order_detail and returns the binding the library maps
        // to that layout; attachToRoot decides whether the new view joins root.
        return inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailBaseBinding inflate(LayoutInflater inflater) {
        // With no parent the view is not attached, and its root element's layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static OrderDetailBaseBinding bind(View view) {
        // The cast holds only for a view inflated from fragment_order_detail, since bind looks up
        // the binding by that layout id.
        return (OrderDetailBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_detail);
    }
}
