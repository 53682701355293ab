/*
 * Fills a detail screen from one NorveLorDetail: receiver name, phone and address, order ids and
 * time, remark, amounts, ship quantity and payment method. The constructor locates 33 views: an
 * EmptyLayout root and twelve tagged text views that receive values, plus twenty views found by id
 * only. It then clears tags and schedules a first full pass. setNorveLorDetail or setVariable
 * stores the detail and requests a rebind. executeBindings snapshots the flags under the lock,
 * derives formatted strings, and only then writes them to the text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.NorveLorDetail;
import com.melnorel.dxui.EmptyLayout;

/**
 * Binds a single variable, norveLorDetail. Bit 0 of dirtyFlags tracks changes to it, and bit 1
 * asks for a full rebind.
 */
public class SwapDetailBinding extends FragmentNorveLorDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id; each value is the view's slot in the
        // bindings array, from 13 up to 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_address, 13);
        sViewsWithIds.put(R.id.img_line, 14);
        sViewsWithIds.put(R.id.img_address_icon, 15);
        sViewsWithIds.put(R.id.parent_product, 16);
        sViewsWithIds.put(R.id.rv_source_product, 17);
        sViewsWithIds.put(R.id.rv_swap_product, 18);
        sViewsWithIds.put(R.id.parent_remark, 19);
        sViewsWithIds.put(R.id.parent_amount, 20);
        sViewsWithIds.put(R.id.title_ship_quantity, 21);
        sViewsWithIds.put(R.id.title_swap_total_amount, 22);
        sViewsWithIds.put(R.id.title_origin_total_amount, 23);
        sViewsWithIds.put(R.id.title_diff_price, 24);
        sViewsWithIds.put(R.id.prompt_after, 25);
        sViewsWithIds.put(R.id.parent_order, 26);
        sViewsWithIds.put(R.id.title_swap_order_id, 27);
        sViewsWithIds.put(R.id.title_order_id, 28);
        sViewsWithIds.put(R.id.title_time, 29);
        sViewsWithIds.put(R.id.title_pay_method, 30);
        sViewsWithIds.put(R.id.parent_bottom, 31);
        sViewsWithIds.put(R.id.but_end, 32);
    }

    public SwapDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: 0 to 12 for tagged views and 13 to 32 for the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public SwapDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its views, not by index;
        // e.g. slot 32, but_end, comes first.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[32]
            , (EmptyLayout) bindings[0]
            , (ImageView) bindings[15]
            , (AppCompatImageView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[20]
            , (RelativeLayout) bindings[31]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[16]
            , (LinearLayoutCompat) bindings[19]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[30]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        // Clears the tags of the thirteen views mapBindings matched by tag; the id-only views are
        // left as they are.
        this.emptyLayout.setTag(null);
        this.tvRemark.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvDeliverTime.setTag(null);
        this.tvReceiveTime.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvCancelTime.setTag(null);
        this.tvRefund.setTag(null);
        this.tvRefundReason.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set so the first pass writes all twelve text views even when no detail
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; a pending 0x1 is dropped with no effect, because
                // both bits select the same pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.norveLorDetail, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.norveLorDetail == variableId) {
            setNorveLorDetail((NorveLorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNorveLorDetail(@Nullable NorveLorDetail NorveLorDetail) {
        // Stored before the flag is raised, so the scheduled pass reads this value.
        this.mNorveLorDetail = NorveLorDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the norveLorDetail property on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.norveLorDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the parent, so nothing observable is tracked. Changes
        // made inside a NorveLorDetail after it is set show only after another set or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a set arriving mid-pass raises a new bit and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every view in this pass comes from the same detail object.
        NorveLorDetail norveLorDetail = this.mNorveLorDetail;
        // A null detail leaves diffPrice 0f, payMethod 0, shipQuantity 0 and all strings null, and
        // these still pass through the formatters.
        float diffPrice = 0f;
        String receiverName = null;
        String receiverPhone = null;
        String receiverAddress = null;
        String swapTotalAmount = null;
        String originTotalAmount = null;
        String remark = null;
        String swapOrderId = null;
        String orderId = null;
        String orderTime = null;
        int payMethod = 0;
        int shipQuantity = 0;
        String swapTotalAmountText = null;
        String originTotalAmountText = null;
        String diffPriceText = null;
        String shipQuantityText = null;

        // Example: after only setNorveLorDetail, the flags are 0x1, and 0x1 & 0x3 = 1, so
        // everything is recomputed; no bit updates a subset of views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (norveLorDetail != null) {
                receiverName = norveLorDetail.getReceiverName();
                receiverPhone = norveLorDetail.getReceiverPhone();
                swapTotalAmount = norveLorDetail.getSwapTotalAmount();
                originTotalAmount = norveLorDetail.getOriginTotalAmount();
                remark = norveLorDetail.getRemark();
                swapOrderId = norveLorDetail.getSwapOrderId();
                diffPrice = norveLorDetail.getDiffPrice();
                orderId = norveLorDetail.getOrderId();
                payMethod = norveLorDetail.getPayMethod();
                orderTime = norveLorDetail.getOrderTime();
                shipQuantity = norveLorDetail.getShipQuantity();
                receiverAddress = norveLorDetail.getReceiverAddress();
            }
            // Total amounts arrive as strings and go through formatYuanText, while the diff price
            // is a float and uses formatYuan.
            swapTotalAmountText = PriceFormatter.formatYuanText(swapTotalAmount);
            originTotalAmountText = PriceFormatter.formatYuanText(originTotalAmount);
            diffPriceText = PriceFormatter.formatYuan(diffPrice);
            // Formats the ship quantity with tvRefund's resources, boxing it for the format
            // arguments; a null detail formats 0.
            shipQuantityText = this.tvRefund.getResources().getString(R.string.user_swap_detail_ship_quantity, Integer.valueOf(shipQuantity));
        }
        // Every value is computed before any view is written, so an exception from a formatter
        // leaves all views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, receiverAddress);
            TextViewBindingAdapter.setText(this.tvOrderNo, receiverName);
            TextViewBindingAdapter.setText(this.tvCreateTime, receiverPhone);
            TextViewBindingAdapter.setText(this.tvPayTime, diffPriceText);
            TextViewBindingAdapter.setText(this.tvDeliverTime, orderId);
            TextViewBindingAdapter.setText(this.tvReceiveTime, originTotalAmountText);
            // The payment method is an int code, so a binding adapter renders it instead of plain
            // setText.
            BoxBindingAdapters.bindPaymentMethod(this.tvFinishTime, payMethod);
            TextViewBindingAdapter.setText(this.tvCancelTime, remark);
            TextViewBindingAdapter.setText(this.tvRefund, shipQuantityText);
            TextViewBindingAdapter.setText(this.tvRefundReason, swapOrderId);
            TextViewBindingAdapter.setText(this.tvAmount, swapTotalAmountText);
            TextViewBindingAdapter.setText(this.tvTotal, orderTime);
        }
    }
    // Bit 0 (0x1L): norveLorDetail changed; bit 1 (0x2L): full rebind requested.
    public  long dirtyFlags = 0xffffffffffffffffL;
}
