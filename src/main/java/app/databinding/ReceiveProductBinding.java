/*
 * Abstract data-binding base for the fragment_user_receive_product layout. It holds public
 * references to the screen's checkbox, address rows, order list, amount rows and pay bar. No
 * variables or binding logic appear here. The constructor only stores the views, and the static
 * inflate and bind overloads supply the layout id and the default component before delegating to
 * ViewDataBinding, which creates the actual binding object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

public abstract class ReceiveProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final AppCompatImageView addressIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayoutCompat orderLayout;
    @NonNull
    public final ConstraintLayout amountLayout;
    @NonNull
    public final ConstraintLayout payLayout;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final TextView countText;
    /**
     * The list's adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView fareText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView boxPointsText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView districtText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View divider;

    public ReceiveProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox, AppCompatTextView titleText, TextView labelText,
            EmptyLayout emptyLayout, ImageView imageView, ImageView arrowImage,
            AppCompatImageView addressIcon, ConstraintLayout contentLayout,
            FrameLayout frameContainer, LinearLayoutCompat orderLayout,
            ConstraintLayout amountLayout, ConstraintLayout payLayout,
            LinearLayoutCompat bottomLayout, TextView countText, RecyclerView productList,
            TextView subtotalText, TextView fareText, TextView couponText, TextView pointsText,
            TextView boxPointsText, TextView remarkText, TextView totalText, TextView payText,
            TextView submitText, AppCompatTextView nameText, TextView phoneText,
            TextView districtText, TextView addressText, TextView unitText, TextView amountText, TextView priceText,
            View divider) {
        // _localFieldCount sizes the superclass's table of observed fields, and the superclass
        // constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.labelText = labelText;
        this.emptyLayout = emptyLayout;
        this.imageView = imageView;
        this.arrowImage = arrowImage;
        this.addressIcon = addressIcon;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.orderLayout = orderLayout;
        this.amountLayout = amountLayout;
        this.payLayout = payLayout;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.productList = productList;
        this.subtotalText = subtotalText;
        this.fareText = fareText;
        this.couponText = couponText;
        this.pointsText = pointsText;
        this.boxPointsText = boxPointsText;
        this.remarkText = remarkText;
        this.totalText = totalText;
        this.payText = payText;
        this.submitText = submitText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.districtText = districtText;
        this.addressText = addressText;
        this.unitText = unitText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @NonNull
    public static ReceiveProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is returned detached, using DataBindingUtil's default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiveProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the deprecated overload that does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_user_receive_product, attaches it to root only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<ReceiveProductBinding>inflateInternal(inflater, R.layout.fragment_user_receive_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReceiveProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attach.
        return ViewDataBinding.<ReceiveProductBinding>inflateInternal(inflater, R.layout.fragment_user_receive_product, null, false, component);
    }

    public static ReceiveProductBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiveProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding match the view to this layout's binding, and the cast
        // narrows the generic result to this type.
        return (ReceiveProductBinding) ViewDataBinding.<ReceiveProductBinding>bind(component, view, R.layout.fragment_user_receive_product);
    }
}
