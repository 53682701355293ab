package app.databinding;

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

/**
 * Abstract binding for the mall_detail_content layout. Instances always come from a concrete
 * subclass that implements setMallProductDetail.
 */
public abstract class MallDetailContentBinding extends ViewDataBinding {

    /**
     * Assigning this field directly skips setMallProductDetail, so no rebind is requested. Change
     * it through the setter.
     */
    @androidx.databinding.Bindable
    public MallProductDetail mallProductDetail;

    /**
     * Every view field is final and assigned once in the constructor; none is replaced for the
     * life of the binding.
     */
    @d.m0_2
    public final Banner banner;

    @d.m0_2
    public final ImageView productImage;

    @d.m0_2
    public final CircleIndicator3 imageIndicator;

    @d.m0_2
    public final CircleIndicator3 videoIndicator;

    @d.m0_2
    public final LabelView labelView;

    @d.m0_2
    public final ConstraintLayout contentLayout;

    @d.m0_2
    public final LinearLayoutCompat tagLayout;

    @d.m0_2
    public final ConstraintLayout detailLayout;

    @d.m0_2
    public final ZoomTabLayout tabLayout;

    @d.m0_2
    public final AppCompatTextView titleView;

    @d.m0_2
    public final AppCompatTextView subtitleView;

    @d.m0_2
    public final AppCompatTextView priceView;

    @d.m0_2
    public final AppCompatTextView originalPriceView;

    @d.m0_2
    public final AppCompatTextView discountView;

    @d.m0_2
    public final TextView pointsView;

    @d.m0_2
    public final AppCompatTextView stockView;

    @d.m0_2
    public final AppCompatTextView brandView;

    @d.m0_2
    public final AppCompatTextView categoryView;

    @d.m0_2
    public final TextView descriptionView;

    @d.m0_2
    public final AppCompatTextView ratingView;

    @d.m0_2
    public final AppCompatTextView reviewCountView;

    @d.m0_2
    public final AppCompatTextView shippingView;

    @d.m0_2
    public final AppCompatTextView sellerView;

    @d.m0_2
    public final ImageView coverImage;

    @d.m0_2
    public final ViewPager2 pager;

    @d.m0_2
    public final FrameLayout bannerContainer;

    @d.m0_2
    public final WebView webView;

    /**
     * Stores the views exactly as given and passes localFieldCount to ViewDataBinding unchanged.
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
     * Returns null until a product detail has been set.
     */
    @d.o0_2
    public MallProductDetail getMallProductDetail() {
        return mallProductDetail;
    }

    public abstract void setMallProductDetail(@d.o0_2 MallProductDetail mallProductDetail);

    @d.m0_2
    public static MallDetailContentBinding inflate(@d.m0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    public static MallDetailContentBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @d.m0_2
    public static MallDetailContentBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup parent, boolean attachToParent, @d.o0_2 Object component) {
        return (MallDetailContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mall_detail_content, parent, attachToParent, component);
    }

    @Deprecated
    @d.m0_2
    public static MallDetailContentBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 Object component) {
        return (MallDetailContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mall_detail_content, null, false, component);
    }

    /**
     * view must be the root of an inflated mall_detail_content layout.
     */
    public static MallDetailContentBinding bind(@d.m0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallDetailContentBinding bind(@d.m0_2 View view, @d.o0_2 Object component) {
        return (MallDetailContentBinding) ViewDataBinding.bind(component, view, R.layout.mall_detail_content);
    }
}
