/*
 * Gives code a typed handle on the item_box_detail_product_list row for one prize: its image, a
 * title, and a price and a probability, each shown as a label view plus a value view. inflate and
 * bind cast the binding DataBindingUtil returns for that layout, and setPrize is left abstract.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of PrizeItemBinding for layout item_box_detail_product_list (view fields in the order the data binding compiler passes them). */
public abstract class BasePrizeItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imgPrize;
    /**
     * titlePrice and titleProbability are labels beside txtPrice and txtProbability. All four are
     * TextViews, so only the field name tells a label from a value.
     */
    public final android.widget.TextView titlePrice;
    public final android.widget.TextView titleProbability;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtProbability;
    public final android.widget.TextView txtTitle;
    /**
     * Starts null, and this base never assigns it.
     */
    protected com.melnorel.dxrepository.data.model.Box.Prize prize;

    /**
     * Five TextViews follow the image in a row, so a shifted argument compiles and can put a
     * probability into a price field.
     */
    protected BasePrizeItemBinding(Object component, View root, int localFieldCount,
            android.widget.ImageView imgPrize,
            android.widget.TextView titlePrice,
            android.widget.TextView titleProbability,
            android.widget.TextView txtPrice,
            android.widget.TextView txtProbability,
            android.widget.TextView txtTitle) {
        super(component, root, localFieldCount);
        this.imgPrize = imgPrize;
        this.titlePrice = titlePrice;
        this.titleProbability = titleProbability;
        this.txtPrice = txtPrice;
        this.txtProbability = txtProbability;
        this.txtTitle = txtTitle;
    }

    public abstract void setPrize(com.melnorel.dxrepository.data.model.Box.Prize prize);

    public static BasePrizeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_box_detail_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unparented inflate: the root's layout_ attributes wait for the parent that adds the view.
     */
    public static BasePrizeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from item_box_detail_product_list; the cast fails for any binding that
     * does not extend this base.
     */
    public static BasePrizeItemBinding bind(View view) {
        return (BasePrizeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_box_detail_product_list);
    }
}
