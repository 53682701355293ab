/*
 * Abstract base for the points order detail screen, built like OrderDetailBaseBinding but with
 * only an Order. A subclass constructor passes in the mapped views in parameter order, and the
 * base stores them as final fields. Getters return some of those same views under the screen's
 * names. The static inflate and bind methods go through the data binding library with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of OrderDetailItemBinding for layout fragment_points_order_detail (view fields in the order the data binding compiler passes them). */
public abstract class OrderItemBaseBinding extends ViewDataBinding {
    /**
     * Also returned by getServiceButton.
     */
    public final android.widget.TextView butAfterSale;
    /**
     * Also returned by getCancelButton, typed there as TextView; AppCompatTextView extends
     * TextView, so no cast is needed.
     */
    public final androidx.appcompat.widget.AppCompatTextView orderButton;
    public final androidx.appcompat.widget.AppCompatTextView pointsExchangeText;
    /**
     * Also returned by getEmptyView.
     */
    public final com.melnorel.dxui.EmptyLayout emptyLayout;
    public final android.widget.ImageView imgAddressIcon;
    /**
     * Unlike OrderDetailBaseBinding's imgHead, typed here as ImageView.
     */
    public final android.widget.ImageView imgHead;
    public final androidx.appcompat.widget.AppCompatImageView imgLine;
    public final android.widget.ImageView pointsIconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout parentAddress;
    public final androidx.constraintlayout.widget.ConstraintLayout parentAmount;
    public final android.widget.RelativeLayout parentBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout parentOrder;
    /**
     * Returned by getOrderItemView as a plain View; callers needing ConstraintLayout methods use
     * this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct;
    public final android.widget.TextView orderInfoText;
    /**
     * Also returned by getRecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    public final android.widget.TextView titleRemark;
    public final android.widget.TextView titleSerialNumber;
    public final android.widget.TextView titleTime;
    public final android.widget.TextView titleTotalAmount;
    public final android.widget.TextView addressText;
    public final android.widget.TextView addressNameText;
    public final android.widget.TextView addressMobileText;
    public final android.widget.TextView remarkText;
    public final android.widget.TextView serialNumberText;
    public final android.widget.TextView stateText;
    public final android.widget.TextView createdAtText;
    public final android.widget.TextView pointsPriceText;
    /**
     * Null until the subclass's setOrder stores an order; getOrder returns the last stored value.
     */
    protected com.melnorel.dxrepository.data.model.Order mOrder;

    /**
     * The parameter order is the contract with the subclass, which casts each mapped view into its
     * slot. Views of one type in swapped slots would still compile but bind the wrong view.
     */
    protected OrderItemBaseBinding(Object component, View root, int localFieldCount,
            android.widget.TextView butAfterSale,
            androidx.appcompat.widget.AppCompatTextView orderButton,
            androidx.appcompat.widget.AppCompatTextView pointsExchangeText,
            com.melnorel.dxui.EmptyLayout emptyLayout,
            android.widget.ImageView imgAddressIcon,
            android.widget.ImageView imgHead,
            androidx.appcompat.widget.AppCompatImageView imgLine,
            android.widget.ImageView pointsIconImage,
            androidx.constraintlayout.widget.ConstraintLayout parentAddress,
            androidx.constraintlayout.widget.ConstraintLayout parentAmount,
            android.widget.RelativeLayout parentBottom,
            androidx.constraintlayout.widget.ConstraintLayout parentOrder,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct,
            android.widget.TextView orderInfoText,
            androidx.recyclerview.widget.RecyclerView rvProduct,
            android.widget.TextView titleRemark,
            android.widget.TextView titleSerialNumber,
            android.widget.TextView titleTime,
            android.widget.TextView titleTotalAmount,
            android.widget.TextView addressText,
            android.widget.TextView addressNameText,
            android.widget.TextView addressMobileText,
            android.widget.TextView remarkText,
            android.widget.TextView serialNumberText,
            android.widget.TextView stateText,
            android.widget.TextView createdAtText,
            android.widget.TextView pointsPriceText) {
        // localFieldCount is handed to ViewDataBinding, which uses it to track observable local
        // fields.
        super(component, root, localFieldCount);
        // Each view is stored once; the getters below return these same objects.
        this.butAfterSale = butAfterSale;
        this.orderButton = orderButton;
        this.pointsExchangeText = pointsExchangeText;
        this.emptyLayout = emptyLayout;
        this.imgAddressIcon = imgAddressIcon;
        this.imgHead = imgHead;
        this.imgLine = imgLine;
        this.pointsIconImage = pointsIconImage;
        this.parentAddress = parentAddress;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.parentOrder = parentOrder;
        this.parentProduct = parentProduct;
        this.orderInfoText = orderInfoText;
        this.rvProduct = rvProduct;
        this.titleRemark = titleRemark;
        this.titleSerialNumber = titleSerialNumber;
        this.titleTime = titleTime;
        this.titleTotalAmount = titleTotalAmount;
        this.addressText = addressText;
        this.addressNameText = addressNameText;
        this.addressMobileText = addressMobileText;
        this.remarkText = remarkText;
        this.serialNumberText = serialNumberText;
        this.stateText = stateText;
        this.createdAtText = createdAtText;
        this.pointsPriceText = pointsPriceText;
    }

    /** The detail screen's names: the products list, the action button, the product block, the service button, the empty layout. */
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() { return rvProduct; }
    /**
     * Returns the orderButton field, widened to TextView.
     */
    public android.widget.TextView getCancelButton() { return orderButton; }
    /**
     * Returns the parentProduct field, widened to View.
     */
    public android.view.View getOrderItemView() { return parentProduct; }
    /**
     * Returns the butAfterSale field.
     */
    public android.widget.TextView getServiceButton() { return butAfterSale; }
    /**
     * Returns the emptyLayout field.
     */
    public com.melnorel.dxui.EmptyLayout getEmptyView() { return emptyLayout; }
    /**
     * Reads the protected field directly, so it returns null until setOrder has run.
     */
    public com.melnorel.dxrepository.data.model.Order getOrder() { return mOrder; }

    /**
     * Abstract; the concrete binding decides how the order reaches the views.
     */
    public abstract void setOrder(com.melnorel.dxrepository.data.model.Order mOrder);

    public static OrderItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_points_order_detail and returns the binding the
        // library maps to that layout; attachToRoot decides whether the view joins root.
        return inflateInternal(inflater, R.layout.fragment_points_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBaseBinding inflate(LayoutInflater inflater) {
        // With no parent the view is not attached, and its root element's layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static OrderItemBaseBinding bind(View view) {
        // The cast holds only for a view inflated from fragment_points_order_detail, since bind
        // looks up the binding by that layout id.
        return (OrderItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_points_order_detail);
    }
}
