/*
 * Binds an order-confirmation screen to two models. One is an order request whose remark is edited
 * both ways through editFirst; the other is order info whose title, price, discount and product
 * count fill five text views. mapBindings fills forty slots, seven from binding tags and the rest
 * by id through sViewsWithIds, and only the tagged views take data. setOrderReq sets dirty bit
 * 0x1, setOrderInfo sets 0x2 and invalidateAll sets 0x4. executeBindings reads and clears the bits
 * under the lock, so each group of views is rewritten only when its own model changes or a full
 * rebind is requested. User edits flow back through productNumWatcher, which is attached to
 * editFirst only on a full-rebind pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.format.PriceFormatter;
import app.generated.BR;

public class OrderConfirmBinding extends FragmentPaySubmitOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding indices 7 to 39, leaving 0 to 6 for the seven tagged views.
        // Views found here are only passed to the superclass, never written with data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.parent_content, 7);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.parent_address, 8);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.img_line, 9);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.img_address_icon, 10);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.img_arrow, 11);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.txt_district, 12);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.txt_address, 13);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.txt_contact_name, 14);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.txt_contact_phone_num, 15);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.prompt_address_select, 16);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.parent_order, 17);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.rv_order, 18);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.v_product_line, 19);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_product_num, 20);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.but_minus_product, 21);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.et_product_num, 22);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.but_plus_product, 23);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_order_remark, 24);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.parent_amount, 25);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_fare, 26);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_coupon, 27);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_points_discount, 28);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_box_points_discount, 29);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.txt_fare, 30);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.txt_points_discount, 31);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.txt_box_points_discount, 32);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.v_amount_line, 33);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_real_amount_unit, 34);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_real_amount, 35);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.parent_pay, 36);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.but_submit, 37);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.title_real_pay, 38);
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.pay_amount_unit, 39);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener productNumWatcher = new InverseBindingListener() {
        // Runs when editFirst's text changes and copies that text into the order request's remark.
        // It is the reverse direction of the setText on editFirst in executeBindings.
        @Override
        public void onChange() {
            // Inverse of orderReq.remark
            //         is orderReq.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFirst);
            // localize variables for thread safety
            // orderReq
            com.melnorel.dxrepository.data.network.request.OrderReq orderReq = mOrderReq;
            // orderReq != null
            boolean orderReqJavaLangObjectNull = false;



            // If no order request has been set, the typed text is dropped. Copying mOrderReq into
            // a local keeps the null check and the setRemark call on the same object even if
            // setOrderReq runs in between.
            orderReqJavaLangObjectNull = (orderReq) != (null);
            if (orderReqJavaLangObjectNull) {


                // This path sets no dirty bit, so writing the remark does not by itself schedule
                // editFirst to be rewritten.
                orderReq.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Dirty flag
    public  long mDirtyFlags = -1L;
    public OrderConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots, indices 0 to 39: tags supply 0 to 6 and sViewsWithIds supplies 7 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public OrderConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is watched, which matches onFieldChange returning
        // false. The order of the casts fixes which slot feeds which superclass field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[19]
            );
        // Only the seven tagged views have their tags cleared; the views located by id keep
        // theirs.
        this.emptyView.setTag(null);
        this.editFirst.setTag(null);
        this.textSixteenth.setTag(null);
        this.textNineteenth.setTag(null);
        this.textTwentieth.setTag(null);
        this.textTwentySecond.setTag(null);
        this.textTwentyThird.setTag(null);
        setRootTag(root);
        // Replaces the -1L initializer with 0x4, so the first pass binds both groups of views and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the watcher. It also satisfies both the 0x5
                // and 0x6 masks, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still due, including the 0x4 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids below are recognised; any other returns false and changes nothing.
        if (BR.orderReq == variableId) {
            setOrderReq((com.melnorel.dxrepository.data.network.request.OrderReq) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.melnorel.dxrepository.data.model.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderReq(@Nullable com.melnorel.dxrepository.data.network.request.OrderReq OrderReq) {
        this.mOrderReq = OrderReq;
        synchronized(this) {
            // OR keeps bits left by other setters; for example, a pending 0x2 from setOrderInfo
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderReq);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.melnorel.dxrepository.data.model.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a setter racing with this pass
            // re-arms its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.network.request.OrderReq orderReq = mOrderReq;
        // These zero and null defaults are what reach the views when orderInfo is null.
        float orderInfoMPrice = 0.0f;
        java.lang.String orderReqRemark = null;
        java.lang.String androidXDatabindingObservableFieldsBoxAndroidContentResourcesGetStringXMLStringsTitleOrderDetailProductNumOrderInfoProductNum = null;
        com.melnorel.dxrepository.data.model.OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoMTitle = null;
        long orderInfoProductNum = 0L;
        java.lang.String appFormatPriceFormatPriceOrderInfoDiscount = null;
        float orderInfoDiscount = 0.0f;
        java.lang.String appFormatPriceFormatPriceOrderInfoPrice = null;

        // 0x5 matches an order-request change (0x1) or a full rebind (0x4), but not an order-info
        // change alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderReq != null) {
                    // read orderReq.remark
                    orderReqRemark = orderReq.getRemark();
                }
        }
        // 0x6 matches an order-info change (0x2) or a full rebind. For example, flags 0x2 give 0x2
        // & 0x6 = 0x2, so the info views refresh, while 0x2 & 0x5 = 0 leaves the remark alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // The three strings after this block are built whether or not orderInfo is null. A
                // missing order still yields formatted 0.0f price and discount, and a count of 0
                // passed to title_order_detail_product_num through textTwentySecond's resources.
                if (orderInfo != null) {
                    // read orderInfo.price
                    orderInfoMPrice = orderInfo.getPrice();
                    // read orderInfo.title
                    orderInfoMTitle = orderInfo.getProductTitle();
                    // read orderInfo.discount
                    orderInfoDiscount = orderInfo.getDiscountTotalAmount();
                    // read orderInfo.productNum
                    orderInfoProductNum = orderInfo.getProductNum();
                }


                // read app.format.PriceFormatter.formatPrice(orderInfo.price)
                appFormatPriceFormatPriceOrderInfoPrice = PriceFormatter.formatPrice(orderInfoMPrice);
                // read app.format.PriceFormatter.formatYuan(orderInfo.discount)
                appFormatPriceFormatPriceOrderInfoDiscount = PriceFormatter.formatYuan(orderInfoDiscount);
                // read @string/title_order_detail_product_num(orderInfo.productNum)
                androidXDatabindingObservableFieldsBoxAndroidContentResourcesGetStringXMLStringsTitleOrderDetailProductNumOrderInfoProductNum = textTwentySecond.getResources().getString(com.melnorel.dxcommon.R.string.title_order_detail_product_num, orderInfoProductNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The remark comes from orderReq.getRemark() and is null when no request has been set.
            TextViewBindingAdapter.setText(this.editFirst, orderReqRemark);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full-rebind pass attaches the listener. The before, on and after text
            // callbacks are passed as null, so productNumWatcher is the only listener this call
            // installs.
            TextViewBindingAdapter.setTextWatcher(this.editFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNumWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title goes to textSixteenth and the discount to textNineteenth. The price string
            // is shown twice, in textTwentieth and textTwentyThird.
            TextViewBindingAdapter.setText(this.textSixteenth, orderInfoMTitle);
            TextViewBindingAdapter.setText(this.textNineteenth, appFormatPriceFormatPriceOrderInfoDiscount);
            TextViewBindingAdapter.setText(this.textTwentieth, appFormatPriceFormatPriceOrderInfoPrice);
            TextViewBindingAdapter.setText(this.textTwentySecond, androidXDatabindingObservableFieldsBoxAndroidContentResourcesGetStringXMLStringsTitleOrderDetailProductNumOrderInfoProductNum);
            TextViewBindingAdapter.setText(this.textTwentyThird, appFormatPriceFormatPriceOrderInfoPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderReq
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
