/*
 * Abstract base holding the nine views of one mall product row and the MallProduct it shows. A
 * subclass supplies setProduct and the binding logic. The static inflate and bind methods create
 * or attach instances through the library, using item_mall_produt and the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemMallProductBinding for layout item_mall_produt (view fields in the order the data binding compiler passes them). */
public abstract class MallProductItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imgProduct;
    public final androidx.appcompat.widget.LinearLayoutCompat parentPoints;
    public final android.widget.TextView txtBoxPointsDiscount;
    public final android.widget.TextView txtBoxPointsDiscountAmount;
    public final android.widget.TextView txtPointsDiscount;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtPriceUnit;
    public final android.widget.TextView txtSales;
    public final android.widget.TextView txtName;
    /**
     * Null until a subclass's setProduct stores a product; it is protected so the subclass reads
     * it when binding.
     */
    protected com.melnorel.dxrepository.data.model.MallProduct product;

    protected MallProductItemBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imgProduct,
            androidx.appcompat.widget.LinearLayoutCompat parentPoints,
            android.widget.TextView txtBoxPointsDiscount,
            android.widget.TextView txtBoxPointsDiscountAmount,
            android.widget.TextView txtPointsDiscount,
            android.widget.TextView txtPrice,
            android.widget.TextView txtPriceUnit,
            android.widget.TextView txtSales,
            android.widget.TextView txtName) {
        // localFieldCount is handed to ViewDataBinding, which uses it to track observable local
        // fields.
        super(component, root, localFieldCount);
        this.imgProduct = imgProduct;
        this.parentPoints = parentPoints;
        this.txtBoxPointsDiscount = txtBoxPointsDiscount;
        this.txtBoxPointsDiscountAmount = txtBoxPointsDiscountAmount;
        this.txtPointsDiscount = txtPointsDiscount;
        this.txtPrice = txtPrice;
        this.txtPriceUnit = txtPriceUnit;
        this.txtSales = txtSales;
        this.txtName = txtName;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.MallProduct product);

    public static MallProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates item_mall_produt and returns the binding the library maps to
        // that layout; attachToRoot decides whether the view joins root.
        return inflateInternal(inflater, R.layout.item_mall_produt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallProductItemBinding inflate(LayoutInflater inflater) {
        // With no parent the view is not attached, and the root element's layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static MallProductItemBinding bind(View view) {
        // The cast holds only for a view inflated from item_mall_produt, since bind looks up the
        // binding by that layout id.
        return (MallProductItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mall_produt);
    }
}
