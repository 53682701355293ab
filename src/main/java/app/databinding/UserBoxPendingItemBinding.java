/*
 * Declares the typed handle for the item_user_box_pending_product layout: twenty-two view fields
 * and three bindable variables, a title, a description and a UserProduct.Product. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When the caller gives no component, DataBindingUtil's default component is supplied.
 * Setters for all three variables are abstract, so the concrete binding returned by those calls
 * decides how values reach the views; the getters only read the protected fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so instances come only from the static inflate and bind methods.
 */
public abstract class UserBoxPendingItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView feeText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final LinearLayoutCompat infoLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * Each of the three bindable fields reads null until its abstract setter has stored a value.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String description;
    @Bindable
    protected UserProduct.Product product;

    /**
     * Passes _localFieldCount to ViewDataBinding for observable-field tracking, then stores the
     * twenty-two views in declaration order with no null checks.
     */
    public UserBoxPendingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat rootLayout, TextView nameText, TextView statusText,
        AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView balanceText,
        AppCompatTextView feeText, AppCompatTextView totalText, ConstraintLayout container,
        AppCompatImageView iconImage, RoundedImageView avatarImage, LinearLayoutCompat infoLayout,
        TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
        TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
        View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.container = container;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        // Returns the stored description, or null if none was set.
        return description;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Returns the stored title, or null if none was set.
        return title;
    }

    public abstract void setProduct(@Nullable UserProduct.Product product);

    @Nullable
    public UserProduct.Product getProduct() {
        // Returns the stored product, or null if none was set.
        return product;
    }

    @NonNull
    public static UserBoxPendingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBoxPendingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserBoxPendingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root is the layout-params source and, only when attachToRoot is true, also the
        // parent the view is added to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_box_pending_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserBoxPendingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Always detached, with a null parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_box_pending_product, null, false, bindingComponent);
    }

    public static UserBoxPendingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBoxPendingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view; the cast assumes the layout id maps to this binding type.
        return (UserBoxPendingItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_box_pending_product);
    }
}
