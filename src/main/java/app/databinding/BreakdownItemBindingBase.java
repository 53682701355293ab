/*
 * Gives typed access to the four views of item_breakdown and to its variable, a
 * BreakdownOrder.Product. inflate and bind create the concrete subclass through ViewDataBinding
 * and the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemBreakdownProductBinding for layout item_breakdown (view fields in the order the data binding compiler passes them). */
public abstract class BreakdownItemBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imgProduct;
    public final android.widget.TextView txtCount;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtTitle;
    /**
     * Unlike the sibling bases, this variable field carries the m prefix. It is protected and
     * never assigned in this class.
     */
    protected com.melnorel.dxrepository.data.model.BreakdownOrder.Product mProduct;

    /**
     * txtCount, txtPrice and txtTitle share a type, so the argument order alone maps each one to
     * its view.
     */
    protected BreakdownItemBindingBase(Object component, View root, int localFieldCount,
            android.widget.ImageView imgProduct,
            android.widget.TextView txtCount,
            android.widget.TextView txtPrice,
            android.widget.TextView txtTitle) {
        super(component, root, localFieldCount);
        this.imgProduct = imgProduct;
        this.txtCount = txtCount;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.BreakdownOrder.Product mProduct);

    /**
     * The parent only supplies layout params unless attachToRoot is true.
     */
    public static BreakdownItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_breakdown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BreakdownItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding made for item_breakdown to this class.
     */
    public static BreakdownItemBindingBase bind(View view) {
        return (BreakdownItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_breakdown);
    }
}
