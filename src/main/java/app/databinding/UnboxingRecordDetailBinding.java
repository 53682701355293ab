/*
 * Binds the unboxing record detail screen from two variables, an UnboxingRecord and a User.
 * setUnboxingRecord and setUser each store their value, set bit 0x1 or 0x2 and schedule a rebind.
 * executeBindings snapshots the bits and first computes every record-derived string and image URL,
 * then the user-derived points labels and icons. After that it writes to views only in the groups
 * whose bits are set. The constructor resolves 65 view slots through mapBindings, passes most of
 * them to the superclass and keeps four itself. It ends with invalidateAll, so the first pass
 * fills both groups.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.UnboxingRecord;

public class UnboxingRecordDetailBinding extends FragmentUnboxingRecordDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Reference-only views get fixed slots 36 to 64; views carrying binding expressions occupy the
     * lower slots, with slot 0 the root EmptyLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_box, 36);
        sViewsWithIds.put(R.id.title_box, 37);
        sViewsWithIds.put(R.id.title_box_price, 38);
        sViewsWithIds.put(R.id.title_box_quantity, 39);
        sViewsWithIds.put(R.id.parent_box_prize, 40);
        sViewsWithIds.put(R.id.title_prize, 41);
        sViewsWithIds.put(R.id.parent_quantity, 42);
        sViewsWithIds.put(R.id.img_prize_mask, 43);
        sViewsWithIds.put(R.id.but_check_prize, 44);
        sViewsWithIds.put(R.id.parent_box_single_prize, 45);
        sViewsWithIds.put(R.id.title_single_prize, 46);
        sViewsWithIds.put(R.id.title_pay_amount, 47);
        sViewsWithIds.put(R.id.points, 48);
        sViewsWithIds.put(R.id.points_plus, 49);
        sViewsWithIds.put(R.id.box_points, 50);
        sViewsWithIds.put(R.id.box_points_plus, 51);
        sViewsWithIds.put(R.id.parent_amount, 52);
        sViewsWithIds.put(R.id.title_total_amount, 53);
        sViewsWithIds.put(R.id.title_multi_open, 54);
        sViewsWithIds.put(R.id.title_coupon, 55);
        sViewsWithIds.put(R.id.v_amount_line, 56);
        sViewsWithIds.put(R.id.title_amount_total, 57);
        sViewsWithIds.put(R.id.parent_order, 58);
        sViewsWithIds.put(R.id.title_order_time, 59);
        sViewsWithIds.put(R.id.title_record_sn, 60);
        sViewsWithIds.put(R.id.title_pay_method, 61);
        sViewsWithIds.put(R.id.title_sn, 62);
        sViewsWithIds.put(R.id.parent_bottom, 63);
        sViewsWithIds.put(R.id.but_end, 64);
    }
    /**
     * These four views are resolved here from slots 18 to 21 rather than by the superclass; the
     * first three are fed from the user branch and the fourth from the record branch.
     */
    @NonNull
    public final android.widget.ImageView imageProduct;
    @NonNull
    public final android.widget.TextView textProductName;
    @NonNull
    public final android.widget.ImageView imageProductMask;
    @NonNull
    public final android.widget.TextView textProductPrice;

    public UnboxingRecordDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 slots cover indices 0 to 64, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    public UnboxingRecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; each
        // index must match the view type cast at its position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[64]
            , (android.widget.TextView) bindings[16]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[56]
            );
        // Clears the binding tags mapBindings used to find each view that carries an expression;
        // reference-only views are left as they are.
        this.textView1.setTag(null);
        this.emptyLayout.setTag(null);
        this.productImage.setTag(null);
        this.sideImageOne.setTag(null);
        this.sideImageTwo.setTag(null);
        this.sideImageThree.setTag(null);
        this.sideImageFour.setTag(null);
        this.sideImageFive.setTag(null);
        this.imageProduct = (android.widget.ImageView) bindings[18];
        this.imageProduct.setTag(null);
        this.textProductName = (android.widget.TextView) bindings[19];
        this.textProductName.setTag(null);
        this.imageProductMask = (android.widget.ImageView) bindings[20];
        this.imageProductMask.setTag(null);
        this.textProductPrice = (android.widget.TextView) bindings[21];
        this.textProductPrice.setTag(null);
        this.textView5.setTag(null);
        this.textView13.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        // The root tag lets a later bind on this root find the existing binding; invalidateAll
        // then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing: 0x4 alone matches the record mask 0x5 and the
                // user mask 0x6, so both groups are rebuilt.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the full-rebind bit, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout variable named record is routed to setUnboxingRecord. Ids this binding does
        // not know return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.record == variableId) {
            setUnboxingRecord((UnboxingRecord) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnboxingRecord(@Nullable UnboxingRecord record) {
        // The field is written before bit 0x1 is set under the lock, so the next pass that sees
        // the bit reads this record.
        this.mUnboxingRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        // Sets bit 0x2, so only the points icons and points discount texts are rebuilt;
        // record-derived views keep their values.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the bits in one locked step; a setter that runs during the rest of
            // this method sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnboxingRecord record = mUnboxingRecord;
        User user = mUser;
        // Example: after setUser alone, dirtyFlags = 0x2, so recordFlags = 0 and the record block
        // at the end is skipped.
        long recordFlags = dirtyFlags & 0x5L;
        String productPriceText;
        String formattedNote;
        String fourthPrizeImage;
        String singlePriceText;
        String totalAmountText;
        String thirdPrizeImage;
        String cardPhone;
        String formattedCouponMoney;
        String formattedExpiredTips;
        String formattedVerifierPronoun;
        String linkCheckValue;
        String recordPoints;
        String secondPrizeImage;
        String statusBadgeValue;
        String pointsName;
        String productSubtitle;
        UnboxingRecord.Product product;
        String productDescription;
        String quantityString;
        String boxImage;
        String productTitle;
        String formattedDiscountDisplay;
        String formattedPayAmount;
        String formattedRecordSn;
        String boxPriceText;
        String productQuantityBreakdown;
        String productQuantityDetail;
        String quantityText;
        String firstPrizeImage;
        if (recordFlags != 0) {
            // boxPrice gets its default here, while every other numeric takes one in the null
            // branch; both paths leave all locals assigned.
            float boxPrice = 0.0F;
            float singlePrice;
            float totalAmount;
            int quantity;
            String payAmount;
            String discountDisplay;
            String couponMoney;
            String expiredTips;
            String verifierPronoun;
            int productQuantity;
            String recordSn;
            float productPrice;
            String note;
            // Every getter is read even if its view is unchanged, because the whole record group
            // is written together below.
            if (record != null) {
                boxImage = record.getBoxImage();
                note = record.getNote();
                fourthPrizeImage = record.getProductImage4();
                boxPrice = record.getBoxPrice();
                singlePrice = record.getSinglePrice();
                totalAmount = record.getTotalAmount();
                thirdPrizeImage = record.getProductImage3();
                cardPhone = record.getCardPhone();
                quantity = record.getQuantity();
                payAmount = record.getPayAmount();
                discountDisplay = record.getDiscountDisplay();
                linkCheckValue = record.getLinkCheckText();
                couponMoney = record.getCouponMoney();
                expiredTips = record.getExpiredTips();
                recordPoints = record.getPointsText();
                verifierPronoun = record.getVerifierPronoun();
                secondPrizeImage = record.getProductImage2();
                statusBadgeValue = record.getStatusBadgeText();
                pointsName = record.getPointsName();
                productQuantity = record.getQuantity();
                firstPrizeImage = record.getProductImage1();
                product = record.getProduct();
                recordSn = record.getRecordSn();
                productPrice = record.getProductPrice();
            } else {
                // A null record still runs the formatting below, so the formatters receive null
                // strings and zero amounts instead of being skipped.
                productPrice = 0.0F;
                boxImage = null;
                note = null;
                fourthPrizeImage = null;
                singlePrice = 0.0F;
                totalAmount = 0.0F;
                thirdPrizeImage = null;
                cardPhone = null;
                quantity = 0;
                payAmount = null;
                discountDisplay = null;
                linkCheckValue = null;
                couponMoney = null;
                expiredTips = null;
                recordPoints = null;
                verifierPronoun = null;
                secondPrizeImage = null;
                statusBadgeValue = null;
                pointsName = null;
                productQuantity = 0;
                firstPrizeImage = null;
                product = null;
                recordSn = null;
            }
            formattedNote = PriceFormatter.formatYuanText(note);
            boxPriceText = PriceFormatter.formatYuan(boxPrice);
            singlePriceText = PriceFormatter.formatPrice(singlePrice);
            totalAmountText = PriceFormatter.formatYuan(totalAmount);
            quantityString = String.valueOf(quantity);
            // The count is inserted into a format resource; with quantity 3,
            // getString(R.string.quantity, 3) yields that string with 3 substituted. The resources
            // come from the view that will show the text.
            quantityText = textView36.getResources().getString(R.string.quantity, Integer.valueOf(quantity));
            formattedPayAmount = PriceFormatter.formatNegative(payAmount);
            formattedDiscountDisplay = PriceFormatter.formatNegative(discountDisplay);
            formattedCouponMoney = PriceFormatter.formatYuanText(couponMoney);
            formattedExpiredTips = PriceFormatter.formatYuanText(expiredTips);
            formattedVerifierPronoun = PriceFormatter.formatNegative(verifierPronoun);
            // productQuantity comes from the same getQuantity call as quantity, so both quantity
            // strings and quantityString show the same number.
            productQuantityBreakdown = textView33.getResources().getString(R.string.breakdown_order_product_quantity, Integer.valueOf(productQuantity));
            productQuantityDetail = textView34.getResources().getString(R.string.unboxing_record_detail_quantity, Integer.valueOf(productQuantity));
            formattedRecordSn = PriceFormatter.formatYuanText(recordSn);
            productPriceText = PriceFormatter.formatPrice(productPrice);
            // A record without a product leaves the title, subtitle and description null;
            // bindUnboxingProductAction still receives the null product.
            if (product != null) {
                productTitle = product.getTitle();
                productSubtitle = product.getSubtitle();
                productDescription = product.getDescription();
            } else {
                productTitle = null;
                productSubtitle = null;
                productDescription = null;
            }
        } else {
            // When the record bits are clear these nulls are never applied, because the record
            // view block below is skipped.
            productPriceText = null;
            quantityText = null;
            productQuantityBreakdown = null;
            productQuantityDetail = null;
            formattedRecordSn = null;
            formattedPayAmount = null;
            boxPriceText = null;
            boxImage = null;
            productTitle = null;
            formattedDiscountDisplay = null;
            formattedNote = null;
            fourthPrizeImage = null;
            singlePriceText = null;
            totalAmountText = null;
            thirdPrizeImage = null;
            cardPhone = null;
            formattedCouponMoney = null;
            formattedExpiredTips = null;
            formattedVerifierPronoun = null;
            linkCheckValue = null;
            recordPoints = null;
            secondPrizeImage = null;
            statusBadgeValue = null;
            pointsName = null;
            productSubtitle = null;
            firstPrizeImage = null;
            product = null;
            productDescription = null;
            quantityString = null;
        }
        // Non-zero when the user changed (0x2) or on a full rebind (0x4).
        long userFlags = dirtyFlags & 0x6L;
        String pointsDiscountText;
        String redeemPointsDiscountText;
        String pointsIcon;
        String redeemPointsIcon;
        if (userFlags != 0) {
            String pointsDiscount;
            String redeemPointsDiscount;
            // A null user gives null names and icons; the null names are still passed as format
            // arguments below.
            if (user != null) {
                pointsDiscount = user.getPointsName();
                redeemPointsDiscount = user.getBoxPointsName();
                pointsIcon = user.getPointsIcon();
                redeemPointsIcon = user.getBoxPointsIcon();
            } else {
                pointsDiscount = null;
                redeemPointsIcon = null;
                pointsIcon = null;
                redeemPointsDiscount = null;
            }
            Resources resources = textView5.getResources();
            // One format string serves both labels: the points name goes into textView5's text and
            // the box points name into textView13's text.
            int pointsDiscountFormat = R.string.title_unboxing_record_detail_points_discount;
            pointsDiscountText = resources.getString(pointsDiscountFormat, pointsDiscount);
            redeemPointsDiscountText = textView13.getResources().getString(pointsDiscountFormat, redeemPointsDiscount);
        } else {
            pointsIcon = null;
            redeemPointsIcon = null;
            pointsDiscountText = null;
            redeemPointsDiscountText = null;
        }
        // Writes run only after all values are computed, so a pass never mixes old and new values
        // within the record group.
        if (recordFlags != 0) {
            BoxBindingAdapters.bindUnboxingProductAction(this.textView1, product);
            BoxBindingAdapters.bindUrl(this.productImage, boxImage);
            // sideImageOne and sideImageTwo both receive the first prize image; sideImageThree to
            // sideImageFive take prize images two to four.
            BoxBindingAdapters.bindUrl(this.sideImageOne, firstPrizeImage);
            BoxBindingAdapters.bindUrl(this.sideImageTwo, firstPrizeImage);
            BoxBindingAdapters.bindUrl(this.sideImageThree, secondPrizeImage);
            BoxBindingAdapters.bindUrl(this.sideImageFour, thirdPrizeImage);
            BoxBindingAdapters.bindUrl(this.sideImageFive, fourthPrizeImage);
            // textProductName receives the formatted single price and textProductPrice the
            // formatted product price.
            TextViewBindingAdapter.setText(this.textProductName, singlePriceText);
            TextViewBindingAdapter.setText(this.textProductPrice, productPriceText);
            // The formatted box price is written to two views, textView19 and textView28.
            TextViewBindingAdapter.setText(this.textView19, boxPriceText);
            TextViewBindingAdapter.setText(this.textView20, cardPhone);
            TextViewBindingAdapter.setText(this.textView21, formattedCouponMoney);
            TextViewBindingAdapter.setText(this.textView22, formattedDiscountDisplay);
            TextViewBindingAdapter.setText(this.textView23, quantityString);
            TextViewBindingAdapter.setText(this.textView24, formattedExpiredTips);
            TextViewBindingAdapter.setText(this.textView25, formattedPayAmount);
            TextViewBindingAdapter.setText(this.textView26, formattedNote);
            TextViewBindingAdapter.setText(this.textView27, recordPoints);
            TextViewBindingAdapter.setText(this.textView28, boxPriceText);
            TextViewBindingAdapter.setText(this.textView29, pointsName);
            TextViewBindingAdapter.setText(this.textView30, formattedRecordSn);
            TextViewBindingAdapter.setText(this.textView31, productTitle);
            TextViewBindingAdapter.setText(this.textView32, totalAmountText);
            TextViewBindingAdapter.setText(this.textView33, productQuantityBreakdown);
            TextViewBindingAdapter.setText(this.textView34, productQuantityDetail);
            TextViewBindingAdapter.setText(this.textView35, linkCheckValue);
            TextViewBindingAdapter.setText(this.textView36, quantityText);
            TextViewBindingAdapter.setText(this.textView37, statusBadgeValue);
            TextViewBindingAdapter.setText(this.textView38, productSubtitle);
            TextViewBindingAdapter.setText(this.textView39, productDescription);
            TextViewBindingAdapter.setText(this.textView40, formattedVerifierPronoun);
        }
        // The user group also fills imageProduct and imageProductMask, which the constructor
        // resolves from slots 18 and 20.
        if (userFlags != 0) {
            BoxBindingAdapters.bindUrl(this.imageProduct, pointsIcon);
            BoxBindingAdapters.bindUrl(this.imageProductMask, redeemPointsIcon);
            TextViewBindingAdapter.setText(this.textView5, pointsDiscountText);
            TextViewBindingAdapter.setText(this.textView13, redeemPointsDiscountText);
        }
    }
    // 0x1: record, 0x2: user, 0x4: rebind everything
    public long mDirtyFlags = -1L;
}
