/*
 * Declares the views of the gift-list product row and the product it shows. A subclass supplies
 * the views through the protected constructor and implements setProduct. The static factories go
 * through ViewDataBinding with the default DataBindingComponent and return the binding made for
 * item_gift_list_product under this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of GiftProductBinding for layout item_gift_list_product (view fields in the order the data binding compiler passes them). */
public abstract class GiftProductBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat boxPoints;
    public final android.widget.TextView boxPointsPlus;
    public final androidx.appcompat.widget.AppCompatImageView selectImage;
    public final androidx.appcompat.widget.AppCompatImageView pictureImage;
    public final androidx.appcompat.widget.LinearLayoutCompat points;
    public final android.widget.TextView pointsPlus;
    public final android.widget.TextView titleQuantity;
    public final android.widget.TextView payView;
    public final android.widget.TextView rmbView;
    public final android.widget.TextView countView;
    public final android.widget.TextView titleView;
    /**
     * This class never assigns product; it is left to the subclass's setProduct and stays null
     * until then.
     */
    protected com.melnorel.dxrepository.data.model.GiftProduct product;

    /**
     * The eleven views arrive by position and are stored under the fields of the same name.
     * Several share a type (seven TextViews, two LinearLayoutCompats, two AppCompatImageViews), so
     * swapped arguments still compile and bind the wrong view. localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected GiftProductBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat boxPoints,
            android.widget.TextView boxPointsPlus,
            androidx.appcompat.widget.AppCompatImageView selectImage,
            androidx.appcompat.widget.AppCompatImageView pictureImage,
            androidx.appcompat.widget.LinearLayoutCompat points,
            android.widget.TextView pointsPlus,
            android.widget.TextView titleQuantity,
            android.widget.TextView payView,
            android.widget.TextView rmbView,
            android.widget.TextView countView,
            android.widget.TextView titleView) {
        super(component, root, localFieldCount);
        this.boxPoints = boxPoints;
        this.boxPointsPlus = boxPointsPlus;
        this.selectImage = selectImage;
        this.pictureImage = pictureImage;
        this.points = points;
        this.pointsPlus = pointsPlus;
        this.titleQuantity = titleQuantity;
        this.payView = payView;
        this.rmbView = rmbView;
        this.countView = countView;
        this.titleView = titleView;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.GiftProduct product);

    public static GiftProductBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_gift_list_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the row's root gets no layout params until a
     * container adds it.
     */
    public static GiftProductBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from item_gift_list_product; the cast assumes the binding made
     * for that layout extends this class.
     */
    public static GiftProductBindingBase bind(View view) {
        return (GiftProductBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_list_product);
    }
}
