/*
 * Binds a resale submission row to a ResellProduct and a remark string. The product fills an
 * image, four formatted point amounts, a quantity, a yuan price, a pay amount formatted through a
 * string resource, and a name. The remark is loaded as an image URL into two icons. Setters set
 * bits in mDirtyFlags under the instance lock (0x1 for product, 0x2 for remark, 0x4 for
 * invalidateAll) and request a rebind. executeBindings then uses the masks 0x5 and 0x6, so a
 * change to one variable refreshes only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;

public class ResellProductBinding2 extends ItemDraroRiaSubmitProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps eleven view ids to slots 14 to 24 of the 25-slot bindings array; slots 0 to 13 hold the
     * root and the views that receive bound values.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_quantity, 14);
        sViewsWithIds.put(R.id.title_pay_amount, 15);
        sViewsWithIds.put(R.id.points, 16);
        sViewsWithIds.put(R.id.points_plus, 17);
        sViewsWithIds.put(R.id.box_points, 18);
        sViewsWithIds.put(R.id.box_points_plus, 19);
        sViewsWithIds.put(R.id.title_resell_income, 20);
        sViewsWithIds.put(R.id.points_income, 21);
        sViewsWithIds.put(R.id.box_points_income, 22);
        sViewsWithIds.put(R.id.box_points_income_plus, 23);
        sViewsWithIds.put(R.id.but_explain, 24);
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView pointsIcon;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ImageView boxPointsIcon;
    @NonNull
    public final TextView boxPointsText;
    @NonNull
    public final ImageView incomeIcon;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final ImageView amountIcon;
    @NonNull
    public final TextView amountText;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4, which both
     * masks in executeBindings include.
     */
    public long mDirtyFlags = -1L;

    public ResellProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, one for each index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ResellProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14 to 24 and 1 to 5 go to the superclass in its parameter order, while slots 6 to
        // 13 are kept in this class's own fields.
        super(bindingComponent, root, 0
                    , (LinearLayoutCompat) bindings[18]
                    , (LinearLayoutCompat) bindings[22]
                    , (TextView) bindings[23]
                    , (TextView) bindings[19]
                    , (ImageView) bindings[24]
                    , (AppCompatImageView) bindings[1]
                    , (LinearLayoutCompat) bindings[16]
                    , (LinearLayoutCompat) bindings[21]
                    , (TextView) bindings[17]
                    , (TextView) bindings[15]
                    , (TextView)bindings[14]
                    , (AppCompatTextView)bindings[20]
                    , (TextView) bindings[5]
                    , (TextView) bindings[4]
                    , (TextView) bindings[3]
                    , (TextView) bindings[2]
                );
        this.imageIcon.setTag(null);
        // Only views that take bound values, plus the root, have their tags cleared; the id-mapped
        // slots 14 to 24 are left as they are.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.pointsIcon = (ImageView) bindings[10];
        this.pointsIcon.setTag(null);
        this.pointsText = (TextView) bindings[11];
        this.pointsText.setTag(null);
        this.boxPointsIcon = (ImageView) bindings[12];
        this.boxPointsIcon.setTag(null);
        this.boxPointsText = (TextView) bindings[13];
        this.boxPointsText.setTag(null);
        this.incomeIcon = (ImageView) bindings[6];
        this.incomeIcon.setTag(null);
        this.incomeText = (TextView) bindings[7];
        this.incomeText.setTag(null);
        this.amountIcon = (ImageView) bindings[8];
        this.amountIcon.setTag(null);
        this.amountText = (TextView) bindings[9];
        this.amountText.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);
        this.textNinth.setTag(null);
        this.textTenth.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts product and remark; any other id returns false without storing anything.
        if (BR.product == variableId) {
            setProduct((ResellProduct) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemark(@Nullable String Remark) {
        // Sets only bit 0x2, so the next pass reloads the two remark icons and skips every product
        // view.
        this.remark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ResellProduct Product) {
        // Sets bit 0x1, which matches mask 0x5 but not 0x6, so the remark icons are not reloaded.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so a setter called during
        // binding marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResellProduct Product = this.product;
        java.lang.String remark = this.remark;
        float pointsIncome = 0f;
        float boxPointsIncome = 0f;
        float boxPoints = 0f;
        float points = 0f;
        java.lang.String pointsIconUrl = null;
        int quantity = 0;
        java.lang.String payAmount = null;
        java.lang.String name = null;
        java.lang.String productPic = null;
        float price = 0f;
        java.lang.String pointsIncomeStr = null;
        java.lang.String boxPointsIncomeStr = null;
        java.lang.String boxPointsStr = null;
        java.lang.String pointsStr = null;
        java.lang.String quantityStr = null;
        java.lang.String payAmountStr = null;
        java.lang.String priceStr = null;

        // Example: setRemark alone gives flags 0x2, and 0x2 & 0x5 is 0, so none of these values
        // are read or formatted.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product the numbers stay 0f or 0 and the strings stay null, and they
                // are still formatted and set below.
                if (Product != null) {
                    // read Product.getPointsIncome()
                    pointsIncome = Product.getPointsIncome();
                    // read Product.getBoxPointsIncome()
                    boxPointsIncome = Product.getBoxPointsIncome();
                    // read Product.getBoxPoints()
                    boxPoints = Product.getBoxPoints();
                    // read Product.getPoints()
                    points = Product.getPoints();
                    // read Product.getPointsIcon()
                    pointsIconUrl = Product.getPointsIcon();
                    // read Product.getQuantity()
                    quantity = Product.getQuantity();
                    // read Product.getPayAmount()
                    payAmount = Product.getPayAmount();
                    // read Product.getName()
                    name = Product.getName();
                    // read Product.getImage()
                    productPic = Product.getImage();
                    // read Product.getPrice()
                    price = Product.getPrice();
                }


                // All four point values use formatPrice.
                pointsIncomeStr = PriceFormatter.formatPrice(pointsIncome);
                boxPointsIncomeStr = PriceFormatter.formatPrice(boxPointsIncome);
                boxPointsStr = PriceFormatter.formatPrice(boxPoints);
                pointsStr = PriceFormatter.formatPrice(points);
                // Example: a quantity of 3 becomes "3". The pay amount is then passed as the
                // format argument of R.string.amount_rmb, which is looked up through textEighth's
                // resources.
                quantityStr = java.lang.String.valueOf(quantity);
                // read R.string.amount_rmb
                payAmountStr = textEighth.getResources().getString(R.string.amount_rmb, payAmount);
                // The price alone goes through formatYuan instead of formatPrice.
                priceStr = PriceFormatter.formatYuan(price);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // pointsIcon and incomeIcon both load the same points-icon URL; incomeText shows the
            // formatted points income and amountText the formatted box points income.
            BoxBindingAdapters.bindUrl(this.imageIcon, productPic);
            BoxBindingAdapters.bindUrl(this.pointsIcon, pointsIconUrl);
            TextViewBindingAdapter.setText(this.pointsText, pointsStr);
            TextViewBindingAdapter.setText(this.boxPointsText, boxPointsStr);
            BoxBindingAdapters.bindUrl(this.incomeIcon, pointsIconUrl);
            TextViewBindingAdapter.setText(this.incomeText, pointsIncomeStr);
            TextViewBindingAdapter.setText(this.amountText, boxPointsIncomeStr);
            TextViewBindingAdapter.setText(this.textSeventh, priceStr);
            TextViewBindingAdapter.setText(this.textEighth, payAmountStr);
            TextViewBindingAdapter.setText(this.textNinth, quantityStr);
            TextViewBindingAdapter.setText(this.textTenth, name);
        }
        // Runs on a remark change or on invalidateAll, and both icons then load the remark string
        // as their URL.
        if ((dirtyFlags & 0x6L) != 0) {

            BoxBindingAdapters.bindUrl(this.boxPointsIcon, remark);
            BoxBindingAdapters.bindUrl(this.amountIcon, remark);
        }
    }
}
