/*
 * Holds typed references to the views of the item_points_produt layout: an image, two side images,
 * a LabelView and four text views. It also holds a bindable MallProduct variable whose setter is
 * left abstract. The inflate and bind factories build or wrap the view tree through
 * ViewDataBinding. Those without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;

public abstract class ItemPointsProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LabelView label;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textExtra;
    @Bindable
    public MallProduct mProduct;

    /**
     * Each view reference is assigned exactly once from the arguments, and the base class receives
     * the component, the root and the local field count.
     */
    public ItemPointsProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, ImageView imageLeft, ImageView imageRight, LabelView label, TextView textTitle, TextView textPrice, TextView textSubtitle, TextView textExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.label = label;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textSubtitle = textSubtitle;
        this.textExtra = textExtra;
    }

    @NonNull
    public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Inflating through ViewDataBinding makes the result the binding for this layout rather
        // than a bare view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_points_produt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPointsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and nothing attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_points_produt, null, false, component);
    }

    public static ItemPointsProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPointsProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, choosing the binding by the layout ID.
        return (ItemPointsProductBinding) bind(component, view, R.layout.item_points_produt);
    }

    @Nullable
    public MallProduct getProduct() {
        // Returns the field directly; it is null until a product is stored there.
        return mProduct;
    }

    /**
     * getProduct reads mProduct, so an implementation needs to store the product there for the
     * getter to return it.
     */
    public abstract void setProduct(@Nullable MallProduct product);
}
