/*
 * Abstract data-binding base for a product row from item_theme_recommend_produt. It holds the
 * row's image, LabelView, price, price unit, sold and name views, plus the ThemeProduct kept for
 * the abstract setProduct. inflate creates the layout with or without a parent, and bind wraps a
 * view already inflated from it; all of these go through the library's default binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ThemeProductItemBinding for layout item_theme_recommend_produt (view fields in the order the data binding compiler passes them). */
public abstract class ItemThemeRecommendProductBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final com.melnorel.dxui.label.LabelView labelActivity;
    public final android.widget.TextView priceText;
    public final android.widget.TextView txtPriceUnit;
    public final android.widget.TextView soldText;
    public final android.widget.TextView nameText;
    /**
     * The field is named currentProduct while the setter is setProduct, so a subclass implementing
     * setProduct must store into this name; nothing in this class reads it.
     */
    protected com.melnorel.dxrepository.data.model.ThemeProduct currentProduct;

    protected ItemThemeRecommendProductBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView productImage,
            com.melnorel.dxui.label.LabelView labelActivity,
            android.widget.TextView priceText,
            android.widget.TextView txtPriceUnit,
            android.widget.TextView soldText,
            android.widget.TextView nameText) {
        super(component, root, localFieldCount);
        this.productImage = productImage;
        this.labelActivity = labelActivity;
        this.priceText = priceText;
        this.txtPriceUnit = txtPriceUnit;
        this.soldText = soldText;
        this.nameText = nameText;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.ThemeProduct currentProduct);

    public static ItemThemeRecommendProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_theme_recommend_produt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThemeRecommendProductBinding inflate(LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root's layout_ attributes are dropped and
        // the caller or a RecyclerView must supply layout parameters.
        return inflate(inflater, null, false);
    }

    public static ItemThemeRecommendProductBinding bind(View view) {
        // The cast relies on view being the root of item_theme_recommend_produt, because the
        // library selects the binding class by that layout id.
        return (ItemThemeRecommendProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theme_recommend_produt);
    }
}
