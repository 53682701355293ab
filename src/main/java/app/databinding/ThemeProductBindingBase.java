package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemThemeProductBinding for layout item_theme_produt (view fields in the order the data binding compiler passes them). */
public abstract class ThemeProductBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat boxPoints;
    public final androidx.appcompat.widget.AppCompatImageView imageProduct;
    public final androidx.appcompat.widget.LinearLayoutCompat parentPoints;
    public final android.widget.TextView txtBoxPointsDiscount;
    public final android.widget.TextView txtBoxPointsDiscountAmount;
    public final android.widget.TextView txtPointsDiscount;
    public final android.widget.TextView textPrice;
    public final android.widget.TextView txtPriceUnit;
    public final android.widget.TextView textQuantity;
    public final android.widget.TextView textTitle;
    protected com.melnorel.dxrepository.data.model.ThemeProduct product;

    protected ThemeProductBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat boxPoints,
            androidx.appcompat.widget.AppCompatImageView imageProduct,
            androidx.appcompat.widget.LinearLayoutCompat parentPoints,
            android.widget.TextView txtBoxPointsDiscount,
            android.widget.TextView txtBoxPointsDiscountAmount,
            android.widget.TextView txtPointsDiscount,
            android.widget.TextView textPrice,
            android.widget.TextView txtPriceUnit,
            android.widget.TextView textQuantity,
            android.widget.TextView textTitle) {
        super(component, root, localFieldCount);
        this.boxPoints = boxPoints;
        this.imageProduct = imageProduct;
        this.parentPoints = parentPoints;
        this.txtBoxPointsDiscount = txtBoxPointsDiscount;
        this.txtBoxPointsDiscountAmount = txtBoxPointsDiscountAmount;
        this.txtPointsDiscount = txtPointsDiscount;
        this.textPrice = textPrice;
        this.txtPriceUnit = txtPriceUnit;
        this.textQuantity = textQuantity;
        this.textTitle = textTitle;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.ThemeProduct product);

    public static ThemeProductBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_theme_produt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThemeProductBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThemeProductBindingBase bind(View view) {
        return (ThemeProductBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theme_produt);
    }
}
