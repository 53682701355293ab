/*
 * Abstract base for the data binding of the mall_detail_content layout. It gives final references
 * to twenty-seven views and holds one bindable MallProductDetail variable. A subclass implements
 * setMallProductDetail and applies the value to these views; this class only stores the references
 * passed in and the field that the getter reads. The static inflate and bind methods route through
 * ViewDataBinding, using DataBindingUtil's default binding component unless one is given. They
 * inflate the layout or bind an existing view of it, and cast the result to this type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.label.LabelView;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator3;

public abstract class MallDetailContentBinding extends ViewDataBinding {

    /**
     * The product detail last stored by the setter; null until one is set.
     */
    @androidx.databinding.Bindable
    protected MallProductDetail mallProductDetail;

    /**
     * The subclass fills the fields below from the inflated layout. They are final, so each refers
     * to one view for the life of the binding.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView productImage;

    /**
     * imageIndicator and videoIndicator share the CircleIndicator3 type, so only the constructor's
     * argument order keeps them apart.
     */
    @NonNull
    public final CircleIndicator3 imageIndicator;

    @NonNull
    public final CircleIndicator3 videoIndicator;

    @NonNull
    public final LabelView labelView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayoutCompat tagLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView originalPriceView;

    @NonNull
    public final AppCompatTextView discountView;

    @NonNull
    public final TextView pointsView;

    @NonNull
    public final AppCompatTextView stockView;

    @NonNull
    public final AppCompatTextView brandView;

    @NonNull
    public final AppCompatTextView categoryView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final AppCompatTextView ratingView;

    @NonNull
    public final AppCompatTextView reviewCountView;

    @NonNull
    public final AppCompatTextView shippingView;

    @NonNull
    public final AppCompatTextView sellerView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final WebView webView;

    /**
     * Stores the arguments in declaration order. The twelve AppCompatTextView parameters share one
     * type, so a reordered argument list still compiles but binds the wrong views.
     */
    public MallDetailContentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Banner banner,
            ImageView productImage,
            CircleIndicator3 imageIndicator,
            CircleIndicator3 videoIndicator,
            LabelView labelView,
            ConstraintLayout contentLayout,
            LinearLayoutCompat tagLayout,
            ConstraintLayout detailLayout,
            ZoomTabLayout tabLayout,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView priceView,
            AppCompatTextView originalPriceView,
            AppCompatTextView discountView,
            TextView pointsView,
            AppCompatTextView stockView,
            AppCompatTextView brandView,
            AppCompatTextView categoryView,
            TextView descriptionView,
            AppCompatTextView ratingView,
            AppCompatTextView reviewCountView,
            AppCompatTextView shippingView,
            AppCompatTextView sellerView,
            ImageView coverImage,
            ViewPager2 pager,
            FrameLayout bannerContainer,
            WebView webView
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from
        // it before any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.productImage = productImage;
        this.imageIndicator = imageIndicator;
        this.videoIndicator = videoIndicator;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
        this.tagLayout = tagLayout;
        this.detailLayout = detailLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        this.pointsView = pointsView;
        this.stockView = stockView;
        this.brandView = brandView;
        this.categoryView = categoryView;
        this.descriptionView = descriptionView;
        this.ratingView = ratingView;
        this.reviewCountView = reviewCountView;
        this.shippingView = shippingView;
        this.sellerView = sellerView;
        this.coverImage = coverImage;
        this.pager = pager;
        this.bannerContainer = bannerContainer;
        this.webView = webView;
    }

    /**
     * Returns the stored field only; it reads nothing back from the views.
     */
    @Nullable
    public MallProductDetail getMallProductDetail() {
        return mallProductDetail;
    }

    /**
     * Left to the subclass; the getter sees a new value only if that implementation assigns
     * mallProductDetail.
     */
    public abstract void setMallProductDetail(@Nullable MallProductDetail mallProductDetail);

    @NonNull
    public static MallDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component. The parent, when given, supplies the root's layout
        // params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates mall_detail_content and returns the binding created for it. The cast assumes
        // that layout's binding extends this class.
        return (MallDetailContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mall_detail_content, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MallDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root gets no layout params from one, and the caller must add the
        // returned root to a view tree.
        return (MallDetailContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mall_detail_content, null, false, component);
    }

    public static MallDetailContentBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding creates the binding for mall_detail_content
        // around the given view.
        return (MallDetailContentBinding) ViewDataBinding.bind(component, view, R.layout.mall_detail_content);
    }
}
