/*
 * Exposes the nineteen views of the item_coupon layout and keeps one bindable Coupon for binding
 * expressions. These include containers, guidelines, a check box and many text fields. Creation
 * always goes through ViewDataBinding.inflateInternal for item_coupon, while bind goes through
 * ViewDataBinding.bind. In both cases DataBindingUtil's default component is used unless one is
 * supplied. setCoupon is abstract, so the behaviour of setting a coupon lives in the concrete
 * binding those calls return.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Coupon;
import com.landalin.box.R;

public abstract class ItemCouponBinding extends ViewDataBinding {

    /**
     * Bindable field behind getCoupon; it remains null until a coupon is set through the
     * subclass's setCoupon.
     */
    @Bindable
    protected Coupon coupon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Held like the other children; this class neither reads nor sets its checked state.
     */
    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView minText;

    @NonNull
    public final TextView maxText;

    @NonNull
    public final TextView rangeText;

    @NonNull
    public final AppCompatTextView usageText;

    @NonNull
    public final View divider;

    /**
     * Returns the field directly, with no copy, so changes made to the returned Coupon object are
     * shared with the binding.
     */
    @Nullable
    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * No body here; the returned subclass decides how a new coupon updates the views.
     */
    public abstract void setCoupon(@Nullable Coupon coupon);

    /**
     * After ViewDataBinding receives the component, root and local field count, the nineteen child
     * references are assigned in the same order as the parameters. The subclass passes them in
     * already resolved.
     */
    public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, Guideline guidelineStart, Guideline guidelineEnd,
            ConstraintLayout topContainer, ConstraintLayout bottomContainer,
            FrameLayout frameContainer, AppCompatCheckBox selectCheckBox, TextView valueText,
            TextView expiryText, TextView codeText, TextView nameText, TextView amountText,
            TextView statusText, TextView dateText, TextView minText, TextView maxText,
            TextView rangeText, AppCompatTextView usageText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.frameContainer = frameContainer;
        this.selectCheckBox = selectCheckBox;
        this.valueText = valueText;
        this.expiryText = expiryText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.minText = minText;
        this.maxText = maxText;
        this.rangeText = rangeText;
        this.usageText = usageText;
        this.divider = divider;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil's default component and forwards, so both single-argument and
        // component forms inflate the same item_coupon layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: no parent, no attach, so adding the root to a container is left to the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot choice and the parent used for LayoutParams both go to
        // ViewDataBinding.inflateInternal unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    public static ItemCouponBinding bind(@NonNull View view) {
        // For a tree already inflated from item_coupon; the default component is supplied before
        // delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding ViewDataBinding.bind creates for item_coupon; a tree from
        // any other layout will not produce an ItemCouponBinding.
        return (ItemCouponBinding)ViewDataBinding.bind(component, view, R.layout.item_coupon);
    }
}
