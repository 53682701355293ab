package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ThemeProduct;
import com.landalin.box.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract base for item_theme_recommend_box, bound to a ThemeProduct. The subclass implements
 * setThemeProduct and fills the five product images and the text views.
 */
public abstract class ThemeRecommendBoxBinding extends ViewDataBinding {
    @d.m0_2
    public final AppCompatImageView backgroundImage;
    @d.m0_2
    public final TextView originText;
    @d.m0_2
    public final RoundedImageView productImageFive;
    @d.m0_2
    public final RoundedImageView productImageFour;
    @d.m0_2
    public final RoundedImageView productImageOne;
    @d.m0_2
    public final RoundedImageView productImageThree;
    @d.m0_2
    public final RoundedImageView productImageTwo;
    @d.m0_2
    public final TextView priceText;
    @d.m0_2
    public final TextView subtitleText;
    @d.m0_2
    public final TextView tagText;
    @d.m0_2
    public final AppCompatTextView titleText;
    @Bindable
    public ThemeProduct mThemeProduct;

    /**
     * The five RoundedImageView arguments arrive as Five, Four, One, Three, Two. For example, the
     * third one becomes productImageOne and the first becomes productImageFive. All five share one
     * type, so a reordered call still compiles but binds the wrong slots.
     */
    public ThemeRecommendBoxBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, RoundedImageView roundedImageView3, RoundedImageView roundedImageView4, RoundedImageView roundedImageView5, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, localFieldCount);
        backgroundImage = appCompatImageView;
        productImageFive = roundedImageView;
        productImageFour = roundedImageView2;
        productImageOne = roundedImageView3;
        productImageThree = roundedImageView4;
        productImageTwo = roundedImageView5;
        // The text arguments follow the same rule: the AppCompatTextView is the title, then price,
        // origin, tag and subtitle in that order.
        titleText = appCompatTextView;
        priceText = textView;
        originText = textView2;
        tagText = textView3;
        subtitleText = textView4;
    }

    public static ThemeRecommendBoxBinding bind(@d.m0_2 View view) {
        return ThemeRecommendBoxBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeRecommendBoxBinding bind(@d.m0_2 View view, @d.o0_2 Object object) {
        // The layout id is fixed, so the view must come from item_theme_recommend_box.
        return (ThemeRecommendBoxBinding)ViewDataBinding.bind(object, view, R.layout.item_theme_recommend_box);
    }

    @d.m0_2
    public static ThemeRecommendBoxBinding inflate(@d.m0_2 LayoutInflater layoutInflater) {
        return ThemeRecommendBoxBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    public static ThemeRecommendBoxBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent) {
        return ThemeRecommendBoxBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @d.m0_2
    public static ThemeRecommendBoxBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent, @d.o0_2 Object object) {
        return (ThemeRecommendBoxBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theme_recommend_box, viewGroup, attachToParent, object);
    }

    @Deprecated
    @d.m0_2
    public static ThemeRecommendBoxBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 Object object) {
        return (ThemeRecommendBoxBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theme_recommend_box, null, false, object);
    }

    @d.o0_2
    public ThemeProduct getThemeProduct() {
        // This stays null until setThemeProduct is called.
        return this.mThemeProduct;
    }

    public abstract void setThemeProduct(@d.o0_2 ThemeProduct themeProduct);
}
