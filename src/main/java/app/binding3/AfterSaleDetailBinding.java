/*
 * Gives code a typed handle on the item_after_sale_detail views and its order variable. inflate
 * and bind cast the binding that DataBindingUtil returns for that layout, so it must extend this
 * base. The constructor sets the four view fields once, and setOrder is left abstract.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of AfterSaleDetailBindingImpl for layout item_after_sale_detail (view fields in the order its constructor passes them). */
public abstract class AfterSaleDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView ivCover;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvQuantity;
    protected com.melnorel.dxrepository.data.model.AfterSaleDetail.Order mOrder;

    /**
     * tvName, tvPrice and tvQuantity share a type, so a swapped argument compiles and puts text in
     * the wrong view.
     */
    protected AfterSaleDetailBinding(Object component, View root, int localFieldCount,
            android.widget.ImageView ivCover,
            android.widget.TextView tvName,
            android.widget.TextView tvPrice,
            android.widget.TextView tvQuantity) {
        super(component, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
    }

    public abstract void setOrder(com.melnorel.dxrepository.data.model.AfterSaleDetail.Order mOrder);

    /**
     * A non-null root lets the layout's layout_ attributes become params even when attachToRoot is
     * false; attachToRoot true needs that root.
     */
    public static AfterSaleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_after_sale_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AfterSaleDetailBinding bind(View view) {
        return (AfterSaleDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_after_sale_detail);
    }
}
