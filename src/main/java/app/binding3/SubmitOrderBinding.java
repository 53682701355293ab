/*
 * Binds the box order submission screen to three variables, a User, an UnboxingOrder and a Box,
 * and writes formatted text and an image into views held by the superclass. Each setter stores its
 * value, sets its own bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock, recomputes only the groups whose bit or the invalidate-all bit
 * is set, then pushes the results into the views. The constructor maps the inflated tree into a
 * 40-slot array, hands the slots to the superclass and marks everything dirty, so the first pass
 * fills every view.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.UnboxingOrder;
import com.landalin.box.R;

public class SubmitOrderBinding extends FragmentSubmitBoxOrderBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 13 to 39 for views reached by id only. Lower slots are
        // filled by mapBindings from the layout's tagged views, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_block, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.txt_price_symbol, 15);
        sViewsWithIds.put(R.id.txt_quantity, 16);
        sViewsWithIds.put(R.id.v_line_1, 17);
        sViewsWithIds.put(R.id.title_coupon, 18);
        sViewsWithIds.put(R.id.txt_coupon_amount, 19);
        sViewsWithIds.put(R.id.v_line_2, 20);
        sViewsWithIds.put(R.id.title_draw_offer, 21);
        sViewsWithIds.put(R.id.txt_draw_offer_amount, 22);
        sViewsWithIds.put(R.id.parent_use_points, 23);
        sViewsWithIds.put(R.id.v_use_points, 24);
        sViewsWithIds.put(R.id.switch_points_discount, 25);
        sViewsWithIds.put(R.id.parent_points, 26);
        sViewsWithIds.put(R.id.title_point_cash_out, 27);
        sViewsWithIds.put(R.id.but_minus_points, 28);
        sViewsWithIds.put(R.id.et_points, 29);
        sViewsWithIds.put(R.id.but_plus_points, 30);
        sViewsWithIds.put(R.id.parent_use_box_points, 31);
        sViewsWithIds.put(R.id.v_use_box_points, 32);
        sViewsWithIds.put(R.id.switch_box_points_discount, 33);
        sViewsWithIds.put(R.id.parent_box_points, 34);
        sViewsWithIds.put(R.id.title_box_point_cash_out, 35);
        sViewsWithIds.put(R.id.but_minus_box_points, 36);
        sViewsWithIds.put(R.id.et_box_points, 37);
        sViewsWithIds.put(R.id.but_plus_box_points, 38);
        sViewsWithIds.put(R.id.parent_bottom, 39);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SubmitOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest slot, 39, so every listed id and tagged view has a place
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public SubmitOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass constructor declares its views, and
        // each cast must match the type declared in the layout. The 0 means no observable fields
        // are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[36]
            , (ImageView) bindings[28]
            , (AppCompatButton) bindings[12]
            , (ImageView) bindings[38]
            , (ImageView) bindings[30]
            , (EditText) bindings[37]
            , (EditText) bindings[29]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[39]
            , (LinearLayoutCompat) bindings[34]
            , (LinearLayoutCompat) bindings[26]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[23]
            , (AppCompatCheckBox) bindings[33]
            , (AppCompatCheckBox) bindings[25]
            , (TextView) bindings[35]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[20]
            , (View) bindings[32]
            , (View) bindings[24]
            );
        // These views were located through their tags; the tags are cleared now that the
        // references are held.
        this.btnSubmit.setTag(null);
        this.ivArrow.setTag(null);
        // Slot 0 is the layout's root, kept here rather than in the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel7.setTag(null);
        this.tvLabel8.setTag(null);
        this.tvTotal.setTag(null);
        this.tvNote.setTag(null);
        this.tvValue3.setTag(null);
        this.tvValue4.setTag(null);
        this.tvValue5.setTag(null);
        this.tvHint2.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later,
        // and invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than ORing it in, and it also replaces the all-ones
                // initial value when the constructor calls it. Every update mask below (0x9, 0xa,
                // 0xc) includes bit 0x8, so the next pass refreshes all three groups whichever
                // variables changed.
                dirtyFlags = 0x8L;
        }
        // requestRebind asks for a later executeBindings, so setters called in a row can be served
        // by one pass that sees all their bits.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric binding id to the matching typed setter and returns
        // false for any other id, so callers can tell whether this layout declares it. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (43 == variableId) {
                setUser((User) variable);
            }
            else if (20 == variableId) {
                setUnboxingOrder((UnboxingOrder) variable);
            }
            else if (3 == variableId) {
                setBox((Box) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // The field is written before the flag is set, so a pass triggered by requestRebind reads
        // the new user; notifyPropertyChanged then reports property 43 to listeners.
        this.mUser = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setUnboxingOrder(@Nullable UnboxingOrder unboxingOrder) {
        // Sets bit 0x2, which only the 0xa mask tests, so only the order-dependent texts are
        // rebuilt.
        this.mUnboxingOrder = unboxingOrder;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBox(@Nullable Box box) {
        // Sets bit 0x4, which the 0xc mask picks up to drive the image, price and name views.
        this.mBox = box;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserPointsName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserBoxPointsName = null;
        java.lang.String androidTxtTvLabel2TextResourcesGetStringRTitlePaySubmitOrderPointsDiscount1UserPointsName = null;
        java.lang.String androidTxtTvLabel3TextResourcesGetStringRTitlePaySubmitOrderPointsDiscountMax1UserPointsName = null;
        java.lang.String androidTxtTvLabel7TextResourcesGetStringRTitlePaySubmitOrderPointsDiscount1UserBoxPointsName = null;
        java.lang.String androidTxtTvLabel8TextResourcesGetStringRTitlePaySubmitOrderPointsDiscountMax1UserBoxPointsName = null;
        java.lang.String orderOrderNo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderAmountText = null;
        float androidxDatabindingViewDataBindingSafeUnboxOrderAmount = 0f;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderPointsText = null;
        float androidxDatabindingViewDataBindingSafeUnboxOrderPoints = 0f;
        java.lang.String priceFormatterFormatPriceOrderAmount = null;
        java.lang.String priceFormatterFormatPriceOrderPoints = null;
        java.lang.String androidTxtBtnSubmitTextResourcesGetStringRActionSubmitBoxOrder1OrderOrderNo = null;
        java.lang.String androidTxtTotalTextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderAmount = null;
        java.lang.String androidTxtNoteTextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderPointsText = null;
        java.lang.String androidTxtTvValue3TextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderPoints = null;
        java.lang.String androidTxtTvValue4TextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderAmountText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBoxName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBoxImageUrl = null;
        float androidxDatabindingViewDataBindingSafeUnboxBoxPrice = 0f;
        java.lang.String androidTxtValue5TextResourcesGetStringRAmountNoSymbol1BoxPrice = null;
        // Each variable is read once into a local, so the whole pass works from one value even if
        // a setter replaces the field meanwhile.
        User user = this.mUser;
        UnboxingOrder unboxingOrder = this.mUnboxingOrder;
        Box box = this.mBox;

        // Example: after setUser alone the flags are 0x1. 0x1 & 0x9 is non-zero, so the four label
        // texts are rebuilt, while 0x1 & 0xa and 0x1 & 0xc are zero, so the order and box views
        // keep their text.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null user leaves both names null, and the labels are still formatted below
                // with null as the argument.
                if (user != null) {
                    // read user.pointsName
                    androidxDatabindingViewDataBindingSafeUnboxUserPointsName = user.getPointsName();
                    // read user.boxPointsName
                    androidxDatabindingViewDataBindingSafeUnboxUserBoxPointsName = user.getBoxPointsName();
                }


                // read tvLabel2.resources.getString(R.string.title_pay_submit_order_points_discount, user.pointsName)
                androidTxtTvLabel2TextResourcesGetStringRTitlePaySubmitOrderPointsDiscount1UserPointsName = tvLabel2.getResources().getString(R.string.title_pay_submit_order_points_discount, androidxDatabindingViewDataBindingSafeUnboxUserPointsName);
                // read tvLabel3.resources.getString(R.string.title_pay_submit_order_points_discount_max, user.pointsName)
                androidTxtTvLabel3TextResourcesGetStringRTitlePaySubmitOrderPointsDiscountMax1UserPointsName = tvLabel3.getResources().getString(R.string.title_pay_submit_order_points_discount_max, androidxDatabindingViewDataBindingSafeUnboxUserPointsName);
                // read tvLabel7.resources.getString(R.string.title_pay_submit_order_points_discount, user.boxPointsName)
                androidTxtTvLabel7TextResourcesGetStringRTitlePaySubmitOrderPointsDiscount1UserBoxPointsName = tvLabel7.getResources().getString(R.string.title_pay_submit_order_points_discount, androidxDatabindingViewDataBindingSafeUnboxUserBoxPointsName);
                // read tvLabel8.resources.getString(R.string.title_pay_submit_order_points_discount_max, user.boxPointsName)
                androidTxtTvLabel8TextResourcesGetStringRTitlePaySubmitOrderPointsDiscountMax1UserBoxPointsName = tvLabel8.getResources().getString(R.string.title_pay_submit_order_points_discount_max, androidxDatabindingViewDataBindingSafeUnboxUserBoxPointsName);
        }

        // Mask 0xa fires for setUnboxingOrder or invalidateAll. Amount and points go through
        // PriceFormatter.formatPrice, and their text forms through formatPriceText, which
        // overwrites the raw text values. Only then are all five strings built from resources.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null order, the text fields and order number stay null and the amount and
                // points stay 0f, yet all of them are still formatted below.
                if (unboxingOrder != null) {
                    // read unboxingOrder.amountText
                    androidxDatabindingViewDataBindingSafeUnboxOrderAmountText = unboxingOrder.getAmountText();
                    // read unboxingOrder.amount
                    androidxDatabindingViewDataBindingSafeUnboxOrderAmount = unboxingOrder.getAmount();
                    // read unboxingOrder.pointsText
                    androidxDatabindingViewDataBindingSafeUnboxOrderPointsText = unboxingOrder.getPointsText();
                    // read unboxingOrder.points
                    androidxDatabindingViewDataBindingSafeUnboxOrderPoints = unboxingOrder.getPoints();
                    // read unboxingOrder.orderNo
                    orderOrderNo = unboxingOrder.getOrderNo();
                }


                // read PriceFormatter.formatPriceText(unboxingOrder.amountText)
                androidxDatabindingViewDataBindingSafeUnboxOrderAmountText = PriceFormatter.formatPriceText(androidxDatabindingViewDataBindingSafeUnboxOrderAmountText);
                // read PriceFormatter.formatPrice(unboxingOrder.amount)
                priceFormatterFormatPriceOrderAmount = PriceFormatter.formatPrice(androidxDatabindingViewDataBindingSafeUnboxOrderAmount);
                // read PriceFormatter.formatPriceText(unboxingOrder.pointsText)
                androidxDatabindingViewDataBindingSafeUnboxOrderPointsText = PriceFormatter.formatPriceText(androidxDatabindingViewDataBindingSafeUnboxOrderPointsText);
                // read PriceFormatter.formatPrice(unboxingOrder.points)
                priceFormatterFormatPriceOrderPoints = PriceFormatter.formatPrice(androidxDatabindingViewDataBindingSafeUnboxOrderPoints);


                // read btnSubmit.resources.getString(R.string.action_submit_box_order, unboxingOrder.orderNo)
                androidTxtBtnSubmitTextResourcesGetStringRActionSubmitBoxOrder1OrderOrderNo = btnSubmit.getResources().getString(R.string.action_submit_box_order, orderOrderNo);
                // read tvValue4.resources.getString(R.string.pay_pay_submit_order_points_discount_max, unboxingOrder.amountText)
                androidTxtTvValue4TextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderAmountText = tvValue4.getResources().getString(R.string.pay_pay_submit_order_points_discount_max, androidxDatabindingViewDataBindingSafeUnboxOrderAmountText);
                // read tvTotal.resources.getString(R.string.pay_pay_submit_order_points_discount_max, unboxingOrder.amount)
                androidTxtTotalTextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderAmount = tvTotal.getResources().getString(R.string.pay_pay_submit_order_points_discount_max, priceFormatterFormatPriceOrderAmount);
                // read tvNote.resources.getString(R.string.pay_pay_submit_order_points_discount_max, unboxingOrder.pointsText)
                androidTxtNoteTextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderPointsText = tvNote.getResources().getString(R.string.pay_pay_submit_order_points_discount_max, androidxDatabindingViewDataBindingSafeUnboxOrderPointsText);
                // read tvValue3.resources.getString(R.string.pay_pay_submit_order_points_discount_max, unboxingOrder.points)
                androidTxtTvValue3TextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderPoints = tvValue3.getResources().getString(R.string.pay_pay_submit_order_points_discount_max, priceFormatterFormatPriceOrderPoints);
        }

        // Mask 0xc fires for setBox or invalidateAll; the box name is used unformatted and the
        // price only through the amount_no_symbol string.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null box, the name and image URL stay null and the price stays 0f, so
                // amount_no_symbol is formatted with zero.
                if (box != null) {
                    // read box.name
                    androidxDatabindingViewDataBindingSafeUnboxBoxName = box.getName();
                    // read box.imageUrl
                    androidxDatabindingViewDataBindingSafeUnboxBoxImageUrl = box.getImage();
                    // read box.price
                    androidxDatabindingViewDataBindingSafeUnboxBoxPrice = box.getPrice();
                }


                // read tvValue5.resources.getString(R.string.amount_no_symbol, box.price)
                androidTxtValue5TextResourcesGetStringRAmountNoSymbol1BoxPrice = tvValue5.getResources().getString(R.string.amount_no_symbol, androidxDatabindingViewDataBindingSafeUnboxBoxPrice);
        }
        // Each apply block tests the same mask as its compute block, so a view is written only
        // when its string was just computed; otherwise the local would still be null.
        if ((dirtyFlags & 0xaL) != 0) {

            // The submit button shows the order number through action_submit_box_order.
            TextViewBindingAdapter.setText(this.btnSubmit, androidTxtBtnSubmitTextResourcesGetStringRActionSubmitBoxOrder1OrderOrderNo);
            TextViewBindingAdapter.setText(this.tvTotal, androidTxtTotalTextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderAmount);
            TextViewBindingAdapter.setText(this.tvNote, androidTxtNoteTextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderPointsText);
            TextViewBindingAdapter.setText(this.tvValue3, androidTxtTvValue3TextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderPoints);
            TextViewBindingAdapter.setText(this.tvValue4, androidTxtTvValue4TextResourcesGetStringRPayPaySubmitOrderPointsDiscountMax1OrderAmountText);
        }
        // The box image URL goes to BoxBindingAdapters.bindUrl alongside the price and name texts.
        if ((dirtyFlags & 0xcL) != 0) {

            BoxBindingAdapters.bindUrl(this.ivArrow, androidxDatabindingViewDataBindingSafeUnboxBoxImageUrl);
            TextViewBindingAdapter.setText(this.tvValue5, androidTxtValue5TextResourcesGetStringRAmountNoSymbol1BoxPrice);
            TextViewBindingAdapter.setText(this.tvHint2, androidxDatabindingViewDataBindingSafeUnboxBoxName);
        }
        // The user-dependent labels are written last. The order of the three apply blocks does not
        // matter, because each one writes a separate set of views.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel2, androidTxtTvLabel2TextResourcesGetStringRTitlePaySubmitOrderPointsDiscount1UserPointsName);
            TextViewBindingAdapter.setText(this.tvLabel3, androidTxtTvLabel3TextResourcesGetStringRTitlePaySubmitOrderPointsDiscountMax1UserPointsName);
            TextViewBindingAdapter.setText(this.tvLabel7, androidTxtTvLabel7TextResourcesGetStringRTitlePaySubmitOrderPointsDiscount1UserBoxPointsName);
            TextViewBindingAdapter.setText(this.tvLabel8, androidTxtTvLabel8TextResourcesGetStringRTitlePaySubmitOrderPointsDiscountMax1UserBoxPointsName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): unboxingOrder
        flag 2 (0x4L): box
        flag 3 (0x8L): null
    flag mapping end*/
}
