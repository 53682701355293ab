package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Logistics;
import com.landalin.box.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract base for item_logistics_product. A subclass supplies setOrder and fills the image and
 * the four text views from mOrder.
 */
public abstract class LogisticsProductBinding extends ViewDataBinding {
    @d.m0_2
    public final RoundedImageView productImage;
    @d.m0_2
    public final TextView firstText;
    @d.m0_2
    public final TextView secondText;
    @d.m0_2
    public final TextView thirdText;
    @d.m0_2
    public final TextView fourthText;
    @Bindable
    public Logistics.Order mOrder;

    /**
     * The text views are assigned in parameter order, so textView through textView4 become first
     * through fourth.
     */
    public LogisticsProductBinding(Object object, View view, int localFieldCount, RoundedImageView roundedImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, localFieldCount);
        productImage = roundedImageView;
        firstText = textView;
        secondText = textView2;
        thirdText = textView3;
        fourthText = textView4;
    }

    public static LogisticsProductBinding bind(@d.m0_2 View view) {
        // The short overloads pass DataBindingUtil's default component. They behave like the
        // deprecated forms called with that component.
        return LogisticsProductBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogisticsProductBinding bind(@d.m0_2 View view, @d.o0_2 Object object) {
        return (LogisticsProductBinding)ViewDataBinding.bind(object, view, R.layout.item_logistics_product);
    }

    @d.m0_2
    public static LogisticsProductBinding inflate(@d.m0_2 LayoutInflater layoutInflater) {
        return LogisticsProductBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    public static LogisticsProductBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent) {
        return LogisticsProductBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @d.m0_2
    public static LogisticsProductBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent, @d.o0_2 Object object) {
        return (LogisticsProductBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_logistics_product, viewGroup, attachToParent, object);
    }

    @Deprecated
    @d.m0_2
    public static LogisticsProductBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 Object object) {
        // This inflates with a null parent and no attaching, so the caller must add the root to a
        // container itself.
        return (LogisticsProductBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_logistics_product, null, false, object);
    }

    @d.o0_2
    public Logistics.Order getOrder() {
        // This is null until setOrder is called, and also after a null order is set.
        return this.mOrder;
    }

    public abstract void setOrder(@d.o0_2 Logistics.Order order);
}
