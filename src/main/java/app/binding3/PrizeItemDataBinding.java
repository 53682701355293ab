/*
 * Base binding for the item_box_prize2 layout. It holds a prize row's image, its price, level and
 * unit price texts and a bottom view, together with the Box.Prize that the subclass writes into
 * them through setPrize.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of PrizeItemBinding2 for layout item_box_prize2 (view fields in the order its constructor passes them). */
public abstract class PrizeItemDataBinding extends ViewDataBinding {
    public final android.widget.ImageView prizeImage;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final android.widget.TextView prizeLevel;
    public final android.widget.TextView unitPrice;
    public final android.view.View vBottom;
    protected com.melnorel.dxrepository.data.model.Box.Prize prize;

    /**
     * The five views come in field order; priceText is an AppCompatTextView while prizeLevel and
     * unitPrice are both plain TextViews, so those two can be swapped without a compile error.
     */
    protected PrizeItemDataBinding(Object component, View root, int localFieldCount,
            android.widget.ImageView prizeImage,
            androidx.appcompat.widget.AppCompatTextView priceText,
            android.widget.TextView prizeLevel,
            android.widget.TextView unitPrice,
            android.view.View vBottom) {
        super(component, root, localFieldCount);
        this.prizeImage = prizeImage;
        this.priceText = priceText;
        this.prizeLevel = prizeLevel;
        this.unitPrice = unitPrice;
        this.vBottom = vBottom;
    }

    public abstract void setPrize(com.melnorel.dxrepository.data.model.Box.Prize prize);

    public static PrizeItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the library's binding for item_box_prize2, cast to this base.
        return inflateInternal(inflater, R.layout.item_box_prize2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PrizeItemDataBinding bind(View view) {
        // Needs a view inflated from item_box_prize2.
        return (PrizeItemDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_box_prize2);
    }
}
