/*
 * Declares twenty-six views of the fragment_product_detail layout for a concrete binding subclass:
 * a picture banner with a count, title, price and original price texts, seller icon and name,
 * activity, fare, giveaway and specification rows, and the bottom buttons. It declares no bound
 * variable and no abstract setter, so this class offers no typed way to hand data in, and other
 * code reaches the views through the public fields. Every field is final and is set once by the
 * constructor, in declaration order. Instances come from inflate or bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ProductDetailBindingImpl for layout fragment_product_detail (view fields in the order its constructor passes them). */
public abstract class ProductDetailBinding extends ViewDataBinding {
    public final com.youth.banner.Banner bannerProductPicture;
    public final androidx.appcompat.widget.AppCompatTextView butAddToCar;
    public final androidx.appcompat.widget.AppCompatTextView butBuy;
    public final android.widget.TextView butCheckActivity;
    public final androidx.appcompat.widget.AppCompatTextView butFavorite;
    public final androidx.appcompat.widget.AppCompatTextView butToCar;
    public final de.hdodenhof.circleimageview.CircleImageView imgSellerIcon;
    public final com.melnorel.dxui.label.LabelView labelProduct;
    public final androidx.constraintlayout.widget.ConstraintLayout parentActivity;
    public final androidx.constraintlayout.widget.ConstraintLayout parentBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout parentContent;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct;
    public final androidx.appcompat.widget.AppCompatTextView titleFare;
    public final androidx.appcompat.widget.AppCompatTextView titleGiveaway;
    public final androidx.appcompat.widget.AppCompatTextView titleSpecification;
    public final android.widget.TextView txtActivity;
    public final androidx.appcompat.widget.AppCompatTextView txtContent;
    public final androidx.appcompat.widget.AppCompatTextView txtFare;
    public final androidx.appcompat.widget.AppCompatTextView txtGiveaway;
    public final android.widget.TextView txtOriginalPrice;
    public final androidx.appcompat.widget.AppCompatTextView txtPrice;
    public final android.widget.TextView txtProductPictureCount;
    public final android.widget.TextView txtSellerName;
    public final androidx.appcompat.widget.AppCompatTextView txtSpecification;
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;
    public final androidx.appcompat.widget.AppCompatTextView unitPrice;

    /**
     * The twenty-six arguments follow the field order exactly. The four ConstraintLayouts sit next
     * to each other, and AppCompatTextViews run from titleFare to unitPrice with plain TextViews
     * mixed in, so shifting an argument by one position among same-typed neighbours compiles and
     * wires the wrong view.
     */
    protected ProductDetailBinding(Object component, View root, int localFieldCount,
            com.youth.banner.Banner bannerProductPicture,
            androidx.appcompat.widget.AppCompatTextView butAddToCar,
            androidx.appcompat.widget.AppCompatTextView butBuy,
            android.widget.TextView butCheckActivity,
            androidx.appcompat.widget.AppCompatTextView butFavorite,
            androidx.appcompat.widget.AppCompatTextView butToCar,
            de.hdodenhof.circleimageview.CircleImageView imgSellerIcon,
            com.melnorel.dxui.label.LabelView labelProduct,
            androidx.constraintlayout.widget.ConstraintLayout parentActivity,
            androidx.constraintlayout.widget.ConstraintLayout parentBottom,
            androidx.constraintlayout.widget.ConstraintLayout parentContent,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct,
            androidx.appcompat.widget.AppCompatTextView titleFare,
            androidx.appcompat.widget.AppCompatTextView titleGiveaway,
            androidx.appcompat.widget.AppCompatTextView titleSpecification,
            android.widget.TextView txtActivity,
            androidx.appcompat.widget.AppCompatTextView txtContent,
            androidx.appcompat.widget.AppCompatTextView txtFare,
            androidx.appcompat.widget.AppCompatTextView txtGiveaway,
            android.widget.TextView txtOriginalPrice,
            androidx.appcompat.widget.AppCompatTextView txtPrice,
            android.widget.TextView txtProductPictureCount,
            android.widget.TextView txtSellerName,
            androidx.appcompat.widget.AppCompatTextView txtSpecification,
            androidx.appcompat.widget.AppCompatTextView txtTitle,
            androidx.appcompat.widget.AppCompatTextView unitPrice) {
        // ViewDataBinding keeps the root and localFieldCount, the number of observable fields the
        // subclass will track.
        super(component, root, localFieldCount);
        // Each final field must be assigned exactly once here, so the Java compiler rejects a
        // constructor that skips one.
        this.bannerProductPicture = bannerProductPicture;
        this.butAddToCar = butAddToCar;
        this.butBuy = butBuy;
        this.butCheckActivity = butCheckActivity;
        this.butFavorite = butFavorite;
        this.butToCar = butToCar;
        this.imgSellerIcon = imgSellerIcon;
        this.labelProduct = labelProduct;
        this.parentActivity = parentActivity;
        this.parentBottom = parentBottom;
        this.parentContent = parentContent;
        this.parentProduct = parentProduct;
        this.titleFare = titleFare;
        this.titleGiveaway = titleGiveaway;
        this.titleSpecification = titleSpecification;
        this.txtActivity = txtActivity;
        this.txtContent = txtContent;
        this.txtFare = txtFare;
        this.txtGiveaway = txtGiveaway;
        this.txtOriginalPrice = txtOriginalPrice;
        this.txtPrice = txtPrice;
        this.txtProductPictureCount = txtProductPictureCount;
        this.txtSellerName = txtSellerName;
        this.txtSpecification = txtSpecification;
        this.txtTitle = txtTitle;
        // unitPrice is an AppCompatTextView here, while PrizeItemDataBinding declares its
        // unitPrice as a plain TextView, so code shared between the two cannot rely on one type.
        this.unitPrice = unitPrice;
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_product_detail through the default component; with attachToRoot true
        // and a non-null root, the view is added to root.
        return inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductDetailBinding bind(View view) {
        // Reuses a view that is already inflated; the cast fails if that view's binding belongs to
        // another layout.
        return (ProductDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_detail);
    }
}
