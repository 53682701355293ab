/*
 * Holds the ten view references of the item_theme_produt layout and the ThemeProduct bound to them
 * for one product tile. A concrete binding passes the views through the protected constructor and
 * implements setProduct. The static inflate and bind methods create or attach that binding through
 * the data binding runtime with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemThemeProductBinding for layout item_theme_produt (view fields in the order the data binding compiler passes them). */
public abstract class ThemeProductBindingBase extends ViewDataBinding {
    /**
     * These two are LinearLayoutCompat containers, so code works on them as whole rows, for
     * example by toggling their visibility.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat footer;
    public final androidx.appcompat.widget.AppCompatImageView imageProduct;
    public final androidx.appcompat.widget.LinearLayoutCompat pointsRow;
    public final android.widget.TextView boxPointsLabel;
    public final android.widget.TextView boxPointsPrice;
    public final android.widget.TextView pointsLabel;
    public final android.widget.TextView textPrice;
    /**
     * This is a TextView despite its name, so it shows text rather than an image drawable.
     */
    public final android.widget.TextView priceIcon;
    public final android.widget.TextView textQuantity;
    public final android.widget.TextView textTitle;
    /**
     * This holds the product last passed to setProduct, for the implementing subclass to read.
     */
    protected com.melnorel.dxrepository.data.model.ThemeProduct product;

    protected ThemeProductBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat footer,
            androidx.appcompat.widget.AppCompatImageView imageProduct,
            androidx.appcompat.widget.LinearLayoutCompat pointsRow,
            android.widget.TextView boxPointsLabel,
            android.widget.TextView boxPointsPrice,
            android.widget.TextView pointsLabel,
            android.widget.TextView textPrice,
            android.widget.TextView priceIcon,
            android.widget.TextView textQuantity,
            android.widget.TextView textTitle) {
        // The superclass takes the component, the root and the observable-field count. Seven text
        // views follow in field order, so a swapped argument in the subclass would compile and
        // show the wrong text.
        super(component, root, localFieldCount);
        this.footer = footer;
        this.imageProduct = imageProduct;
        this.pointsRow = pointsRow;
        this.boxPointsLabel = boxPointsLabel;
        this.boxPointsPrice = boxPointsPrice;
        this.pointsLabel = pointsLabel;
        this.textPrice = textPrice;
        this.priceIcon = priceIcon;
        this.textQuantity = textQuantity;
        this.textTitle = textTitle;
    }

    /**
     * This is implemented by the concrete binding; it is the only data setter this class declares.
     */
    public abstract void setProduct(com.melnorel.dxrepository.data.model.ThemeProduct product);

    /**
     * This inflates item_theme_produt. With attachToRoot false, root only lends layout parameters
     * and the view is not added.
     */
    public static ThemeProductBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_theme_produt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root and false are passed, so the view stays detached and has no parent layout
     * parameters.
     */
    public static ThemeProductBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This binds an already inflated item_theme_produt view and casts the runtime's binding to
     * this base type.
     */
    public static ThemeProductBindingBase bind(View view) {
        return (ThemeProductBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theme_produt);
    }
}
