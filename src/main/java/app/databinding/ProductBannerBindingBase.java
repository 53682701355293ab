/*
 * Holds the eleven view references of the item_product_banner layout: a Banner, a Guideline, five
 * icon images and four text views. The concrete binding passes them through the protected
 * constructor. The static inflate and bind methods create or attach that binding through the data
 * binding runtime with the default binding component. This class declares no bindable variable or
 * setter, so code that uses it fills the views through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ProductBannerBinding for layout item_product_banner (view fields in the order its constructor passes them). */
public abstract class ProductBannerBindingBase extends ViewDataBinding {
    public final com.youth.banner.Banner banner;
    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * The five icon fields share one type and differ only by their number, so code that picks an
     * icon by position depends on that numbering.
     */
    public final androidx.appcompat.widget.AppCompatImageView imgIcon1;
    public final androidx.appcompat.widget.AppCompatImageView imgIcon2;
    public final androidx.appcompat.widget.AppCompatImageView imgIcon3;
    public final androidx.appcompat.widget.AppCompatImageView imgIcon4;
    public final androidx.appcompat.widget.AppCompatImageView imgIcon5;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtPriceRange;
    public final android.widget.TextView txtSold;
    public final android.widget.TextView txtTitle;

    protected ProductBannerBindingBase(Object component, View root, int localFieldCount,
            com.youth.banner.Banner banner,
            androidx.constraintlayout.widget.Guideline guideline,
            androidx.appcompat.widget.AppCompatImageView imgIcon1,
            androidx.appcompat.widget.AppCompatImageView imgIcon2,
            androidx.appcompat.widget.AppCompatImageView imgIcon3,
            androidx.appcompat.widget.AppCompatImageView imgIcon4,
            androidx.appcompat.widget.AppCompatImageView imgIcon5,
            android.widget.TextView txtPrice,
            android.widget.TextView txtPriceRange,
            android.widget.TextView txtSold,
            android.widget.TextView txtTitle) {
        // The superclass receives the component, the root and the observable-field count. The
        // remaining arguments must come in the same order as the fields, because the five icons
        // share one type and a swap would not fail to compile.
        super(component, root, localFieldCount);
        this.banner = banner;
        this.guideline = guideline;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgIcon3 = imgIcon3;
        this.imgIcon4 = imgIcon4;
        this.imgIcon5 = imgIcon5;
        this.txtPrice = txtPrice;
        this.txtPriceRange = txtPriceRange;
        this.txtSold = txtSold;
        this.txtTitle = txtTitle;
    }

    /**
     * This inflates item_product_banner and returns its binding. When attachToRoot is false, root
     * only lends layout parameters.
     */
    public static ProductBannerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_product_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This attaches to a view already inflated from item_product_banner and casts the runtime's
     * binding to this base type.
     */
    public static ProductBannerBindingBase bind(View view) {
        return (ProductBannerBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_banner);
    }
}
