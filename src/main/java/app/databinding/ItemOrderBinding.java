/*
 * Declares the views of the item_order layout and three bindable inputs: an Order, an
 * Order.Product, and a nullable Boolean paid flag. How these inputs reach the views is left to the
 * concrete subclass behind the abstract setters. Instances come from inflate, which inflates
 * item_order, or from bind, which wraps an existing item_order view tree. Both go through
 * ViewDataBinding and cast the result to this type, and the getters return the stored fields
 * directly.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;

public abstract class ItemOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvQuantity;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvPoints;

    /**
     * Protected fields let the implementing subclass store each input, and the matching getters
     * read them back without copying.
     */
    @androidx.databinding.Bindable
    protected Order order;
    @androidx.databinding.Bindable
    protected Order.Product product;
    /**
     * Boxed Boolean, so null is a separate value from false. Code that unboxes getPaid() must
     * check for null first or risk a NullPointerException.
     */
    @androidx.databinding.Bindable
    protected Boolean paid;

    /**
     * Stores views that the subclass has already resolved from the inflated layout. The first
     * three arguments pass unchanged to ViewDataBinding.
     */
    public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvStatus
        , AppCompatTextView tvPrice
        , AppCompatTextView tvQuantity
        , AppCompatImageView ivProduct
        , TextView tvTotal
        , TextView tvDate
        , TextView tvAddress
        , TextView tvPhone
        , TextView tvRemark
        , TextView tvLabel
        , View divider
        , TextView tvPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.ivProduct = ivProduct;
        this.tvTotal = tvTotal;
        this.tvDate = tvDate;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvLabel = tvLabel;
        this.divider = divider;
        this.tvPoints = tvPoints;
    }

    /**
     * The three setters are abstract and each accepts null. The concrete subclass decides how each
     * value is written to the views.
     */
    public abstract void setOrder(@Nullable Order Order);

    public abstract void setProduct(@Nullable Order.Product Product);

    public abstract void setPaid(@Nullable Boolean Paid);

    @Nullable
    public Boolean getPaid() {
        return paid;
    }

    @Nullable
    public Order getOrder() {
        return order;
    }

    @Nullable
    public Order.Product getProduct() {
        return product;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only provides layout
     * parameters, and the caller adds getRoot() to a parent itself.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take the component explicitly. Every inflate variant ends in
     * inflateInternal with R.layout.item_order.
     */
    @Deprecated
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root has no container layout
     * parameters yet.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from item_order, using the default component.
     */
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderBinding)bind(component, view, R.layout.item_order);
    }
}
