/*
 * Declares the views of the item_fast_resell_detail_product layout and two bindable values: a
 * product name string and a ResellProduct. It is an abstract ViewDataBinding, so a subclass
 * implements both setters and pushes the values into the views. Instances come from inflate, which
 * builds the layout, or from bind, which wraps an existing view. Each path reaches the library
 * through the same layout id.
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
import com.melnorel.dxrepository.data.model.ResellProduct;

/**
 * Abstract because setProductName and setProduct have no body here; a subclass supplies the
 * binding logic.
 */
public abstract class ItemDraroRiaDetailProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayoutCompat llStock;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvTotal;
    /**
     * Name text kept apart from the product object, so the subclass can show it without reading it
     * from mProduct; null until assigned.
     */
    @Bindable
    public String mProductName;
    @Bindable
    public ResellProduct mProduct;

    /**
     * Stores each view exactly as handed in after passing the component, root and observable-field
     * count to ViewDataBinding; no null checks are made here.
     */
    public ItemDraroRiaDetailProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat llPrice, TextView tvPrice,
        AppCompatImageView ivIcon, LinearLayoutCompat llStock, TextView tvStock,
        AppCompatTextView tvTitle, TextView tvSubtitle, TextView tvQuantity, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrice = llPrice;
        this.tvPrice = tvPrice;
        this.ivIcon = ivIcon;
        this.llStock = llStock;
        this.tvStock = tvStock;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvQuantity = tvQuantity;
        this.tvTotal = tvTotal;
    }

    /**
     * Accepts null, and the subclass decides how that reaches the views.
     */
    public abstract void setProductName(@Nullable String productName);

    @Nullable
    public String getProductName() {
        return mProductName;
    }

    /**
     * The two setters are independent, so a caller may set one without the other.
     */
    public abstract void setProduct(@Nullable ResellProduct product);

    @Nullable
    public ResellProduct getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemDraroRiaDetailProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; root gives layout parameters and attachToRoot controls whether the
        // new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDraroRiaDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDraroRiaDetailProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads pass item_fast_resell_detail_product, which is how the
        // library picks this binding type.
        return ViewDataBinding.<ItemDraroRiaDetailProductBinding>inflateInternal(inflater, R.layout.item_fast_resell_detail_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDraroRiaDetailProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above but with no parent and no attaching.
        return ViewDataBinding.<ItemDraroRiaDetailProductBinding>inflateInternal(inflater, R.layout.item_fast_resell_detail_product, null, false, component);
    }

    public static ItemDraroRiaDetailProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDraroRiaDetailProductBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was built from item_fast_resell_detail_product,
        // because the layout id selects the binding that is returned.
        return (ItemDraroRiaDetailProductBinding)bind(component, view, R.layout.item_fast_resell_detail_product);
    }
}
