/*
 * Typed base binding for the item_swap_record_product layout. It carries two bindable variables,
 * an order and one of its products. It also holds eighteen views: dateText, orderNo, statusIcon,
 * five images in imageRow, seven text views and two dividers. Concrete subclasses implement
 * setOrder and setProduct, and the getters return the backing fields. The static helpers inflate
 * or bind that layout through ViewDataBinding, using DataBindingUtil's default component unless
 * one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSwapRecordProductBinding extends ViewDataBinding {
    /**
     * Both variables are public and nullable, and getOrder and getProduct return them exactly as
     * stored.
     */
    @Bindable
    public Order mOrder;
    @Bindable
    public Order.Product mProduct;

    
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView orderNo;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final RoundedImageView image1;
    @NonNull
    public final RoundedImageView image2;
    @NonNull
    public final RoundedImageView image3;
    @NonNull
    public final RoundedImageView image4;
    @NonNull
    public final RoundedImageView image5;
    @NonNull
    public final LinearLayoutCompat imageRow;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    /**
     * Subclasses pass views already cast from their bindings array. Several parameters share a
     * type, so a swapped argument still compiles; keep the order in line with the subclass call.
     */
    public ItemSwapRecordProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView dateText, AppCompatTextView orderNo, AppCompatImageView statusIcon, RoundedImageView image1, RoundedImageView image2, RoundedImageView image3, RoundedImageView image4, RoundedImageView image5, LinearLayoutCompat imageRow, TextView priceText, TextView quantityText, TextView nameText, TextView specText, TextView amountText, TextView countText, TextView totalText, View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.orderNo = orderNo;
        this.statusIcon = statusIcon;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.imageRow = imageRow;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.nameText = nameText;
        this.specText = specText;
        this.amountText = amountText;
        this.countText = countText;
        this.totalText = totalText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Abstract; the subclass decides how the order reaches the views.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    /**
     * Abstract like setOrder; the two setters are separate, so either variable can change alone.
     */
    public abstract void setProduct(@Nullable Order.Product product);

    @Nullable
    public Order.Product getProduct() {
        return mProduct;
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemSwapRecordProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwapRecordProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwapRecordProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSwapRecordProductBinding>inflateInternal(inflater, R.layout.item_swap_record_product, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSwapRecordProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ItemSwapRecordProductBinding>inflateInternal(inflater, R.layout.item_swap_record_product, null, false, component);
    }

    /**
     * Binds an existing item_swap_record_product view using the default component.
     */
    public static ItemSwapRecordProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwapRecordProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSwapRecordProductBinding)bind(component, view, R.layout.item_swap_record_product);
    }
}
