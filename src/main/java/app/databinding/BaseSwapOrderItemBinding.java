/*
 * Gives typed access to the four views of item_swap_order_product2 and to its one variable, a
 * SwapOrder.Product. inflate and bind build the concrete binding through ViewDataBinding with the
 * default data binding component and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of SwapOrderItemBinding2 for layout item_swap_order_product2 (view fields in the order the data binding compiler passes them). */
public abstract class BaseSwapOrderItemBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView ivProduct;
    public final android.widget.TextView txtNum;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvName;
    /**
     * Not assigned in this class; the subclass behind setProduct holds it.
     */
    protected com.melnorel.dxrepository.data.model.SwapOrder.Product product;

    /**
     * Three of the four views are TextViews, so only the order of the arguments keeps txtNum,
     * tvPrice and tvName on the right fields.
     */
    protected BaseSwapOrderItemBinding(Object component, View root, int localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivProduct,
            android.widget.TextView txtNum,
            android.widget.TextView tvPrice,
            android.widget.TextView tvName) {
        super(component, root, localFieldCount);
        this.ivProduct = ivProduct;
        this.txtNum = txtNum;
        this.tvPrice = tvPrice;
        this.tvName = tvName;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.SwapOrder.Product product);

    public static BaseSwapOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_swap_order_product2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, no layout params come from one and nothing is attached.
     */
    public static BaseSwapOrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseSwapOrderItemBinding bind(View view) {
        return (BaseSwapOrderItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_swap_order_product2);
    }
}
