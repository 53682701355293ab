/*
 * Declares the data-binding base for the item_theme_recommend_box layout. It holds a background
 * image, five rounded product images, a title, four text views and the ThemeProduct being
 * displayed. Its static bind and inflate helpers pass this layout id to ViewDataBinding, using the
 * default DataBindingComponent unless the caller supplies one, and cast the result to this type.
 * The concrete subclass implements setThemeProduct and decides how the product fills the views.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class ThemeRecommendBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final TextView originText;
    @NonNull
    public final RoundedImageView productImageFive;
    @NonNull
    public final RoundedImageView productImageFour;
    @NonNull
    public final RoundedImageView productImageOne;
    @NonNull
    public final RoundedImageView productImageThree;
    @NonNull
    public final RoundedImageView productImageTwo;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    public ThemeProduct mThemeProduct;

    /**
     * The product images arrive in the order five, four, one, three, two, and the texts as title,
     * price, origin, tag, subtitle. A caller must match that sequence rather than the field order,
     * or views land in the wrong fields.
     */
    public ThemeRecommendBoxBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, RoundedImageView roundedImageView3, RoundedImageView roundedImageView4, RoundedImageView roundedImageView5, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, localFieldCount);
        backgroundImage = appCompatImageView;
        productImageFive = roundedImageView;
        productImageFour = roundedImageView2;
        productImageOne = roundedImageView3;
        productImageThree = roundedImageView4;
        productImageTwo = roundedImageView5;
        titleText = appCompatTextView;
        priceText = textView;
        originText = textView2;
        tagText = textView3;
        subtitleText = textView4;
    }

    public static ThemeRecommendBoxBinding bind(@NonNull View view) {
        return ThemeRecommendBoxBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeRecommendBoxBinding bind(@NonNull View view, @Nullable Object object) {
        // Every bind path ends here. R.layout.item_theme_recommend_box tells ViewDataBinding which
        // layout's binding to build.
        return (ThemeRecommendBoxBinding)ViewDataBinding.bind(object, view, R.layout.item_theme_recommend_box);
    }

    @NonNull
    public static ThemeRecommendBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ThemeRecommendBoxBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeRecommendBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The three-argument overload forwards to the component-taking one with
        // DataBindingUtil.getDefaultComponent(), so both use the same component.
        return ThemeRecommendBoxBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemeRecommendBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (ThemeRecommendBoxBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theme_recommend_box, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static ThemeRecommendBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return (ThemeRecommendBoxBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theme_recommend_box, null, false, object);
    }

    @Nullable
    public ThemeProduct getThemeProduct() {
        return this.mThemeProduct;
    }

    /**
     * getThemeProduct reads mThemeProduct directly, so it sees a new product only if this
     * implementation stores it in that field.
     */
    public abstract void setThemeProduct(@Nullable ThemeProduct themeProduct);
}
