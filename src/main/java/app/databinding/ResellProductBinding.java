/*
 * Concrete data binding for a resell product list item. It pushes a ResellProduct and a title
 * string into the views declared by ItemDraroRiaListProductBinding, plus nine views it holds
 * itself. Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock, formats the product's numbers through
 * PriceFormatter, and writes the results with TextViewBindingAdapter or BoxBindingAdapters.
 * sViewsWithIds assigns array slots 15 to 25 to views that mapBindings locates by ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public class ResellProductBinding extends ItemDraroRiaListProductBinding {

    /**
     * No included layouts, so mapBindings resolves nothing extra.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the objects array that the constructor reads. These
        // slots, 15 to 25, pair with the casts passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_quantity, 15);
        sViewsWithIds.put(R.id.title_pay_amount, 16);
        sViewsWithIds.put(R.id.points, 17);
        sViewsWithIds.put(R.id.points_plus, 18);
        sViewsWithIds.put(R.id.box_points, 19);
        sViewsWithIds.put(R.id.box_points_plus, 20);
        sViewsWithIds.put(R.id.title_resell_income, 21);
        sViewsWithIds.put(R.id.points_income, 22);
        sViewsWithIds.put(R.id.box_points_income, 23);
        sViewsWithIds.put(R.id.box_points_income_plus, 24);
        sViewsWithIds.put(R.id.but_explain, 25);
    }

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ImageView pointsIcon;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ImageView boxImage;
    // 0x1: product, 0x2: title, 0x4: invalidate all
    public long mDirtyFlags = -1;


    /**
     * 26 is the size of the mapped array, covering indices 0 to 25 read by the next constructor.
     */
    public ResellProductBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Gives the superclass its views from the mapped array, then keeps nine more of its own. Each
     * cast must match the view type at that slot, or construction throws ClassCastException.
     */
    public ResellProductBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (LinearLayoutCompat) objects[19]
                , (LinearLayoutCompat) objects[23]
                , (TextView) objects[24]
                , (TextView) objects[20]
                , (ImageView) objects[25]
                , (AppCompatImageView) objects[1]
                , (RoundedImageView) objects[2]
                , (LinearLayoutCompat) objects[17]
                , (LinearLayoutCompat) objects[22]
                , (TextView) objects[18]
                , (TextView) objects[16]
                , (TextView) objects[15]
                , (AppCompatTextView) objects[21]
                , (TextView) objects[6]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[3]
        );
        // Tags are cleared once the views have been mapped into the array.
        this.badgeImage.setTag(null);
        this.photoImage.setTag(null);
        this.rootView = (ConstraintLayout) objects[0];
        this.rootView.setTag(null);
        this.pointsText = (TextView) objects[10];
        this.pointsText.setTag(null);
        this.pointsIcon = (ImageView) objects[11];
        this.pointsIcon.setTag(null);
        this.incomeText = (TextView) objects[12];
        this.incomeText.setTag(null);
        this.productImage = (ImageView) objects[13];
        this.productImage.setTag(null);
        this.rateText = (TextView) objects[14];
        this.rateText.setTag(null);
        this.coinIcon = (ImageView) objects[7];
        this.coinIcon.setTag(null);
        this.quantityText = (TextView) objects[8];
        this.quantityText.setTag(null);
        this.boxImage = (ImageView) objects[9];
        this.boxImage.setTag(null);
        this.oldPriceText.setTag(null);
        this.shipText.setTag(null);
        super.pointsText.setTag(null);
        this.unitText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 4 is the invalidate-all bit. It overlaps both masks tested in executeBindings (4 & 0x5 =
        // 4 and 4 & 0x6 = 4), so every branch runs on the next pass.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a rebind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable IDs other than product and title, telling the caller that
        // this layout does not declare them.
        boolean variableSet = true;
        if (BR.product == variableId) {
            // A value of the wrong type for a known ID throws ClassCastException here.
            setProduct((ResellProduct) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ResellProduct Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x5 mask, so it selects only the product-driven blocks in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x2 matches only the 0x6 mask. A setTitle alone therefore updates just the two
            // images that read the title and leaves the product text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so field changes never mark it
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A change arriving
        // during this pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productMPrice = null;
        java.lang.String productMPointsText = null;
        java.lang.String productRate = null;
        java.lang.String incomeString = null;
        java.lang.String productICIcon = null;
        java.lang.String productRcount = null;
        float promoteRate = 0;
        java.lang.String qtyString = null;
        java.lang.String rechargeFaceVal = null;
        java.lang.String rechargeCost = null;
        java.lang.String productRmb = null;
        ResellProduct product = mProduct;
        float _incomeFloat = 0;
        java.lang.String title = this.mTitle;
        float mcoin = 0;
        java.lang.String productIcon = null;
        float mprice = 0;
        int titileN = 0;
        float mpoints = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null product, the numbers stay 0 and the strings stay null, so the formatters
            // receive 0 and the URL adapters receive null. This overwrites the previous content.
            if (product != null) {
                mprice = product.getPrice();
                mpoints = product.getPoints();
                promoteRate = product.getPromoteRate();
                _incomeFloat = product.getResellIncome();
                productIcon = product.getPointsIcon();
                titileN = product.getQuantity();
                productRcount = product.getPayAmount();
                rechargeCost = product.getRechargeCost();
                rechargeFaceVal = product.getImage();
                mcoin = product.getBoxPoints();
            }


            productMPrice = PriceFormatter.formatPrice(mprice);
            productMPointsText = PriceFormatter.formatPrice(mpoints);
            productRate = PriceFormatter.formatPrice(promoteRate);
            incomeString = PriceFormatter.formatPrice(_incomeFloat);
            // For example, a quantity of 3 becomes "3".
            qtyString = String.valueOf(titileN);
            // Reads the resource through shipText, so the string follows that view's context.
            productRmb = this.shipText.getResources().getString(R.string.amount_rmb, productRcount);
            productICIcon = PriceFormatter.formatYuan(mcoin);
        }

        // Same 0x5 mask as the block above, so the values computed there are always written in the
        // same pass. Both the 0x1 and 0x4 bits reach here.
        if ((dirtyFlags & 0x5L) != 0) {
            BoxBindingAdapters.bindResellSelectStatus(this.badgeImage, product);
            BoxBindingAdapters.bindUrl(this.photoImage, rechargeFaceVal);
            TextViewBindingAdapter.setText(this.pointsText, productMPointsText);
            BoxBindingAdapters.bindUrl(this.pointsIcon, productIcon);
            TextViewBindingAdapter.setText(this.incomeText, incomeString);
            TextViewBindingAdapter.setText(this.rateText, productRate);
            BoxBindingAdapters.bindUrl(this.coinIcon, productIcon);
            TextViewBindingAdapter.setText(this.quantityText, productMPrice);
            TextViewBindingAdapter.setText(this.oldPriceText, productICIcon);
            TextViewBindingAdapter.setText(this.shipText, productRmb);
            TextViewBindingAdapter.setText(super.pointsText, qtyString);
            TextViewBindingAdapter.setText(this.unitText, rechargeCost);
        }
        // Runs for the title bit 0x2 or the invalidate-all bit 0x4. For example, dirtyFlags 2 from
        // setTitle skips the block above and runs only this one.
        if ((dirtyFlags & 0x6L) != 0) {
            BoxBindingAdapters.bindUrl(this.productImage, title);
            BoxBindingAdapters.bindUrl(this.boxImage, title);
        }
    }
}
