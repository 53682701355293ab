/*
 * Holds the twelve view references and three bound values for one order product row of the
 * item_order_detail_product layout. A concrete binding finds the views in the inflated tree and
 * passes them through the protected constructor. Callers supply the data through the abstract
 * setters, which that subclass implements. The static inflate and bind methods create or attach
 * the binding through the data binding runtime, using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of OrderProductBinding for layout item_order_detail_product (view fields in the order the data binding compiler passes them). */
public abstract class OrderProductBindingBase extends ViewDataBinding {
    public final android.widget.ImageView specImage;
    public final android.widget.ImageView pictureImage;
    public final android.widget.ImageView nameImage;
    public final android.widget.TextView titleBoxPointsPlus;
    public final android.widget.TextView titlePointsPlus;
    public final android.widget.TextView boxPointsView;
    public final android.widget.TextView quantityView;
    public final android.widget.TextView payAmountView;
    public final android.widget.TextView pointsView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView specView;
    public final android.widget.TextView titleView;
    /**
     * These hold the last values handed to the setters; they are protected so that the
     * implementing subclass can store and read them.
     */
    protected java.lang.String name;
    protected com.melnorel.dxrepository.data.model.Order.Product product;
    protected java.lang.String spec;

    protected OrderProductBindingBase(Object component, View root, int localFieldCount,
            android.widget.ImageView specImage,
            android.widget.ImageView pictureImage,
            android.widget.ImageView nameImage,
            android.widget.TextView titleBoxPointsPlus,
            android.widget.TextView titlePointsPlus,
            android.widget.TextView boxPointsView,
            android.widget.TextView quantityView,
            android.widget.TextView payAmountView,
            android.widget.TextView pointsView,
            android.widget.TextView priceView,
            android.widget.TextView specView,
            android.widget.TextView titleView) {
        // The superclass takes the binding component, the inflated root and the count of
        // observable local fields the subclass tracks. Nine of the views share the TextView type,
        // so swapping two arguments in the subclass would compile and silently mix up views.
        super(component, root, localFieldCount);
        this.specImage = specImage;
        this.pictureImage = pictureImage;
        this.nameImage = nameImage;
        this.titleBoxPointsPlus = titleBoxPointsPlus;
        this.titlePointsPlus = titlePointsPlus;
        this.boxPointsView = boxPointsView;
        this.quantityView = quantityView;
        this.payAmountView = payAmountView;
        this.pointsView = pointsView;
        this.priceView = priceView;
        this.specView = specView;
        this.titleView = titleView;
    }

    /**
     * These are implemented by the concrete binding, which decides when the stored values reach
     * the views.
     */
    public abstract void setName(java.lang.String name);
    public abstract void setProduct(com.melnorel.dxrepository.data.model.Order.Product product);
    public abstract void setSpec(java.lang.String spec);

    /**
     * This inflates by resource id and returns the binding. With attachToRoot false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    public static OrderProductBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_order_detail_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the view gets no layout parameters from one and stays detached until
     * the caller adds it.
     */
    public static OrderProductBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This binds a view already inflated from item_order_detail_product; the runtime's result is
     * cast to this base type.
     */
    public static OrderProductBindingBase bind(View view) {
        return (OrderProductBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_detail_product);
    }
}
