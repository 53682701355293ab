/*
 * Binds a SwapOrder and a SwapReq to a swap-order screen, with one field bound in both directions.
 * SwapOrder drives three read-only texts (order price, swap price and ship quantity) under dirty
 * bit 0x1. SwapReq's remark is written into quantityEdit under bit 0x2, and text typed there flows
 * back through remarkAttrChanged into swapReq.setRemark. The text watcher carrying that listener
 * is installed only on a full pass (bit 0x4, set by invalidateAll), not on each remark change. The
 * dirty bits are shared between the setters and executeBindings, which read and reset them under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.network.request.SwapReq;

import app.format.PriceFormatter;
import app.generated.BR;

public class SwapOrderBinding extends FragmentSwapOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 30 are views found by id with no bound value. Slots 0 to 4 are the bound views
     * whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();static {
        sViewsWithIds.put(R.id.parent_address, 5);
        sViewsWithIds.put(R.id.img_line, 6);
        sViewsWithIds.put(R.id.img_address_icon, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.txt_contact_name, 9);
        sViewsWithIds.put(R.id.txt_contact_phone_num, 10);
        sViewsWithIds.put(R.id.txt_address, 11);
        sViewsWithIds.put(R.id.prompt_address_select, 12);
        sViewsWithIds.put(R.id.parent_order, 13);
        sViewsWithIds.put(R.id.rv_source, 14);
        sViewsWithIds.put(R.id.rv_swap_order, 15);
        sViewsWithIds.put(R.id.parent_remark, 16);
        sViewsWithIds.put(R.id.title_order_remark, 17);
        sViewsWithIds.put(R.id.parent_order_info, 18);
        sViewsWithIds.put(R.id.title_ship_quantity, 19);
        sViewsWithIds.put(R.id.title_diff_price, 20);
        sViewsWithIds.put(R.id.title_ship_price, 21);
        sViewsWithIds.put(R.id.parent_payment_method, 22);
        sViewsWithIds.put(R.id.title_payment_method, 23);
        sViewsWithIds.put(R.id.title_payment_method_ali, 24);
        sViewsWithIds.put(R.id.title_payment_method_wx, 25);
        sViewsWithIds.put(R.id.checkbox_ali, 26);
        sViewsWithIds.put(R.id.checkbox_wx, 27);
        sViewsWithIds.put(R.id.prompt_order, 28);
        sViewsWithIds.put(R.id.parent_pay, 29);
        sViewsWithIds.put(R.id.but_submit, 30);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener remarkAttrChanged = new InverseBindingListener() {
        // Runs on each text change in quantityEdit once the watcher is installed. It reads the
        // current text and stores it as the remark of the current SwapReq.
        @Override
        public void onChange() {
            // Inverse of swapReq.remark
            String remarkVal = TextViewBindingAdapter.getTextString(quantityEdit);
            // localize variables for thread safety
            // swapReq != null
            SwapReq swapReqCorner = swapReq;

            // If no SwapReq is set, the typed text is not stored anywhere. A later setSwapReq then
            // overwrites the field with that request's remark.
            if (((swapReqCorner) != (null))) {
                // swapReq.setRemark()
                swapReqCorner.setRemark(
                remarkVal);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public SwapOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, covering indices 0 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public SwapOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All 31 slots go by position to FragmentSwapOrderBinding's constructor, so this class
        // holds no view fields of its own. The cast order must match that constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the five bound views are cleared once mapping has used them.
        this.emptyLayout.setTag(null);
        this.quantityEdit.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass fill all texts and install the remark watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x4 is in both masks 0x5 and 0x6 and is the only bit
                // for the watcher, so it forces every block.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, swapOrder and swapReq. Any other id returns false and changes
        // nothing.
        if (BR.swapOrder == variableId) {
            setSwapOrder((com.melnorel.dxrepository.data.model.SwapOrder) variable);
        }
        else if (BR.swapReq == variableId) {
            setSwapReq((SwapReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapOrder(@Nullable com.melnorel.dxrepository.data.model.SwapOrder SwapOrder) {
        this.swapOrder = SwapOrder;
        synchronized(this) {
            // Bit 0x1 refreshes countText, priceText and stateText through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.swapOrder);
        super.requestRebind();
    }
    @Override
    public void setSwapReq(@Nullable SwapReq SwapReq) {
        this.swapReq = SwapReq;
        synchronized(this) {
            // Bit 0x2 writes the new request's remark into quantityEdit through mask 0x6,
            // replacing whatever was typed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.swapReq);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes made through SwapReq's setters, including
        // setRemark from the watcher, do not trigger a rebind through this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String swapOrderOrderPrice = null;
        java.lang.String swapOrderSwapPrice = null;
        int swapOrderShipQuantity = 0;
        java.lang.String stateTextAndroidStringSwapOrderSwapShip_quantity = null;
        java.lang.String swapOrderOrderPriceAndroidStringOrderDetailPrice = null;
        java.lang.String quantityEditGetRemark = null;
        com.melnorel.dxrepository.data.model.SwapOrder swapOrder = this.swapOrder;
        SwapReq swapReq = this.swapReq;

        // 0x5 is the swapOrder bit 0x1 plus the full-pass bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no swapOrder, both prices stay null and the quantity stays 0, and the
                // formatter and string resource still run on those defaults.
                if (swapOrder != null) {
                    // read swapOrder.getOrderPrice()
                    swapOrderOrderPrice = swapOrder.getOrderPrice();
                    // read swapOrder.getShipQuantity()
                    swapOrderShipQuantity = swapOrder.getShipQuantity();
                    // read swapOrder.getSwapPrice()
                    swapOrderSwapPrice = swapOrder.getSwapPrice();
                }


                // read PriceFormatter.formatYuanText(swapOrder != null ? swapOrder.getOrderPrice() : null)
                swapOrderOrderPriceAndroidStringOrderDetailPrice = PriceFormatter.formatYuanText(swapOrderOrderPrice);
            // read @string/swap_order_swap_ship_quantity
            stateTextAndroidStringSwapOrderSwapShip_quantity = stateText.getResources().getString(R.string.swap_order_swap_ship_quantity, swapOrderShipQuantity);
            // read PriceFormatter.formatYuanText(swapOrder != null ? swapOrder.getSwapPrice() : null)
            swapOrderSwapPrice = PriceFormatter.formatYuanText(swapOrderSwapPrice);
        }
        // The remark is read only when swapReq changed or on a full pass. With no swapReq it stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (swapReq != null) {
                        // read swapReq.getRemark()
                        quantityEditGetRemark = swapReq.getRemark();
                    }

        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // content as the current one.
            TextViewBindingAdapter.setText(this.quantityEdit, quantityEditGetRemark);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass. The three null arguments leave the before, on and after
            // callbacks unset, so only remarkAttrChanged is notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.quantityEdit, null, null, null, remarkAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // countText shows the order price from formatYuanText, and priceText the swap price
            // formatted the same way. stateText shows the ship quantity inside
            // swap_order_swap_ship_quantity.
            TextViewBindingAdapter.setText(this.countText, swapOrderOrderPriceAndroidStringOrderDetailPrice);
            TextViewBindingAdapter.setText(this.priceText, swapOrderSwapPrice);
            TextViewBindingAdapter.setText(this.stateText, stateTextAndroidStringSwapOrderSwapShip_quantity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swapOrder
        flag 1 (0x2L): swapReq
        flag 2 (0x4L): null
    flag mapping end*/
}
