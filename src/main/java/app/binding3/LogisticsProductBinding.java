/*
 * Declares the data-binding base for the item_logistics_product layout. It holds a
 * RoundedImageView, four text views and the Logistics.Order being shown. The static bind and
 * inflate helpers pass this layout id to ViewDataBinding, use DataBindingUtil's default component
 * when the caller gives none, and cast the returned binding back to this type. The concrete
 * subclass implements setOrder.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class LogisticsProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView productImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @Bindable
    public Logistics.Order mOrder;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views are assigned in parameter order:
     * the image first, then the first to fourth texts.
     */
    public LogisticsProductBinding(Object object, View view, int localFieldCount, RoundedImageView roundedImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, localFieldCount);
        productImage = roundedImageView;
        firstText = textView;
        secondText = textView2;
        thirdText = textView3;
        fourthText = textView4;
    }

    public static LogisticsProductBinding bind(@NonNull View view) {
        return LogisticsProductBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogisticsProductBinding bind(@NonNull View view, @Nullable Object object) {
        // The component argument is typed Object and passed through unchanged. The one-argument
        // bind supplies the default component.
        return (LogisticsProductBinding)ViewDataBinding.bind(object, view, R.layout.item_logistics_product);
    }

    @NonNull
    public static LogisticsProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LogisticsProductBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogisticsProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return LogisticsProductBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogisticsProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (LogisticsProductBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_logistics_product, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static LogisticsProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Same as the four-argument inflate with a null parent and attachToParent false, so the
        // root is returned unattached.
        return (LogisticsProductBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_logistics_product, null, false, object);
    }

    @Nullable
    public Logistics.Order getOrder() {
        return this.mOrder;
    }

    /**
     * getOrder returns mOrder directly, so it reflects a new order only if this implementation
     * writes the field.
     */
    public abstract void setOrder(@Nullable Logistics.Order order);
}
