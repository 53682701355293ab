/*
 * Binds one GiftProduct to a gift item layout. The constructor maps the view tree into a 16-slot
 * array, passes most views to GiftProductBindingBase and keeps five itself, then clears their tags
 * and schedules a full pass. setProduct, or setVariable with the giftProduct id, stores the
 * product, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and resets the
 * dirty bits under this object's lock, reads each product field once and formats the prices and
 * string resources. It writes them into the views through BoxBindingAdapters and
 * TextViewBindingAdapter.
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
import com.melnorel.dxcommon.R;
import app.format.PriceFormatter;
import app.generated.BR;

public class GiftProductBinding extends GiftProductBindingBase  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 15 are views located by id that carry no bound value. Slots 0 to 10 are the
     * bound views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();static {
        sViewsWithIds.put(R.id.title_quantity, 11);
        sViewsWithIds.put(R.id.points, 12);
        sViewsWithIds.put(R.id.points_plus, 13);
        sViewsWithIds.put(R.id.box_points, 14);
        sViewsWithIds.put(R.id.box_points_plus, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.ImageView arrowImage;

    /**
     * 16 is the slot count: indices 0 to 15, covering the 11 bound views and the 5 id-only views.
     */
    public GiftProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public GiftProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by position into GiftProductBindingBase's constructor, so each index must
        // line up with the matching parameter there. A mismatch of view type shows up as
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has used the tags to find these views they are cleared, and setRootTag
        // then marks the root so the binding can be found from it.
        this.selectImage.setTag(null);
        this.pictureImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[10];
        this.priceText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[7];
        this.iconImage.setTag(null);
        this.amountText = (android.widget.TextView) bindings[8];
        this.amountText.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[9];
        this.arrowImage.setTag(null);
        this.payView.setTag(null);
        this.rmbView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass fills every view even if no product is ever set. With a null product it
        // writes formatted zeros, a quantity of "0" and a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x2 alone is enough because every block in
                // executeBindings tests the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the giftProduct id is handled. Any other id leaves state untouched and returns
        // false.
        if (BR.giftProduct == variableId) {
            // Throws ClassCastException if an object of another type is passed under giftProduct.
            setProduct((com.melnorel.dxrepository.data.model.GiftProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.GiftProduct Product) {
        this.product = Product;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept alongside the product bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the giftProduct id, then schedules executeBindings instead of
        // binding right away.
        notifyPropertyChanged(BR.giftProduct);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable fields are registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter running during this pass
            // leaves its bit set for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPictureUrl = null;
        java.lang.String productQuantityStringValueOf = null;
        // Taken once into a local, so the whole pass works from a single product reference.
        com.melnorel.dxrepository.data.model.GiftProduct product = this.product;
        java.lang.String productPointsPriceFormatterFormatPrice = null;
        double productPrice = 0.0;
        double productRealPay = 0.0;
        float productPoints = 0.0f;
        float productBoxPoints = 0.0f;
        int productQuantity = 0;
        java.lang.String productRealPayPriceFormatterFormatYuan = null;
        java.lang.String payViewAndroidStringGiftRealPay = null;
        java.lang.String productTitle = null;
        java.lang.String rmbViewAndroidStringAmountRmbProductPrice = null;
        java.lang.String productBoxPointsPriceFormatterFormatPrice = null;
        java.lang.String productIconUrl = null;
        java.lang.String productArrowImageUrl = null;

        // 0x3 covers both the product bit and the full-pass bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // When product is null the defaults above stand: 0.0 and 0 for numbers and null
                // for strings.
                if (product != null) {
                    // read product.getPrice()
                    productPrice = product.getPrice();
                    // read product.getPoints()
                    productPoints = product.getPoints();
                    // read product.getPicture()
                    productPictureUrl = product.getPicture();
                    // read product.getQuantity()
                    productQuantity = product.getQuantity();
                    // read product.getPayAmount()
                    productRealPay = product.getPayAmount();
                    // read product.getPointsIcon()
                    productIconUrl = product.getPointsIcon();
                    // read product.getBoxPoints()
                    productBoxPoints = product.getBoxPoints();
                    // read product.getTitle()
                    productTitle = product.getTitle();
                    // read product.getBoxPointsIcon()
                    productArrowImageUrl = product.getBoxPointsIcon();
                }


            // read @string/amount_rmb
            rmbViewAndroidStringAmountRmbProductPrice = rmbView.getResources().getString(R.string.amount_rmb, productPrice);
            // read PriceFormatter.formatPrice(product.getPoints())
            productPointsPriceFormatterFormatPrice = PriceFormatter.formatPrice(productPoints);
            // Quantity is shown as its plain decimal string, for example 3 becomes "3", with no
            // resource formatting.
            productQuantityStringValueOf = String.valueOf(productQuantity);
            // read PriceFormatter.formatYuan(product.getPayAmount())
            productRealPayPriceFormatterFormatYuan = PriceFormatter.formatYuan(productRealPay);
            // read PriceFormatter.formatPrice(product.getBoxPoints())
            productBoxPointsPriceFormatterFormatPrice = PriceFormatter.formatPrice(productBoxPoints);
            // read @string/gift_real_pay
            payViewAndroidStringGiftRealPay = payView.getResources().getString(R.string.gift_real_pay, productRealPayPriceFormatterFormatYuan);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the whole product rather than one field, and null when none is set.
            BoxBindingAdapters.bindGiftSelectStatus(this.selectImage, product);
            BoxBindingAdapters.bindUrl(this.pictureImage, productPictureUrl);
            // priceText shows points and amountText shows box points. Both go through
            // PriceFormatter.formatPrice on a float.
            TextViewBindingAdapter.setText(this.priceText, productPointsPriceFormatterFormatPrice);
            BoxBindingAdapters.bindUrl(this.iconImage, productIconUrl);
            TextViewBindingAdapter.setText(this.amountText, productBoxPointsPriceFormatterFormatPrice);
            BoxBindingAdapters.bindUrl(this.arrowImage, productArrowImageUrl);
            // payView gets the gift_real_pay resource filled with the pay amount from formatYuan.
            // rmbView gets amount_rmb filled with the raw price double.
            TextViewBindingAdapter.setText(this.payView, payViewAndroidStringGiftRealPay);
            TextViewBindingAdapter.setText(this.rmbView, rmbViewAndroidStringAmountRmbProductPrice);
            TextViewBindingAdapter.setText(this.countView, productQuantityStringValueOf);
            TextViewBindingAdapter.setText(this.titleView, productTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
