/*
 * Provides typed access to the nine views of the item_box_card layout, together with a bindable
 * BoxProduct held for binding expressions. The two no-component inflate overloads and the
 * one-argument bind fill in DataBindingUtil's default component. They then forward to the matching
 * overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * item_box_card. The concrete class those calls return implements setProduct.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.box.R;

public abstract class ItemBoxCardBinding extends ViewDataBinding {

    /**
     * Bindable model for the card; it stays null until setProduct runs, and getProduct returns it
     * without copying or checking.
     */
    @Bindable
    protected com.melnorel.dxrepository.data.model.BoxProduct product;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Nullable
    public com.melnorel.dxrepository.data.model.BoxProduct getProduct() {
        return product;
    }

    /**
     * Left abstract; callers reach the implementation through the object returned by inflate or
     * bind.
     */
    public abstract void setProduct(@Nullable com.melnorel.dxrepository.data.model.BoxProduct product);

    /**
     * Stores the two guidelines, four image views, the container and two text views in the order
     * given after passing the first three arguments to ViewDataBinding.
     */
    public ItemBoxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineStart, Guideline guidelineEnd, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour, ConstraintLayout containerLayout,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so this matches calling the component-taking
        // overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the inflated root is detached, and its layout attributes are
        // not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_card, null, false, component);
    }

    @NonNull
    public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoxCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets ViewDataBinding.inflateInternal decide attachment from attachToRoot, unlike the
        // view-binding classes that add the root by hand.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_card, root, attachToRoot, component);
    }

    public static ItemBoxCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind builds for item_box_card; a view from a different
        // layout does not yield this type.
        return (ItemBoxCardBinding)ViewDataBinding.bind(component, view, R.layout.item_box_card);
    }
}
