/*
 * Gives typed access to the views of the item_box_detail layout together with a bindable Box.
 * Static factories either inflate that layout through ViewDataBinding.inflateInternal or attach to
 * an existing view tree through ViewDataBinding.bind, and cast the result to this type. The
 * overloads without a component look up DataBindingUtil's default component and delegate to the
 * overloads that take one. Subclasses implement setBox, and getBox only reads mBox back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class BoxDetailBinding2 extends ViewDataBinding {

    @Bindable
    public Box mBox;
    /**
     * Only stores the view references it receives, in parameter order; _localFieldCount is handed
     * to ViewDataBinding unchanged.
     */
    public BoxDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner, com.melnorel.dxbox.BoxView boxView, android.widget.TextView title, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.Guideline endGuideline, androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.boxView = boxView;
        this.title = title;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.container = container;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
    }
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.melnorel.dxbox.BoxView boxView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * Left abstract, so the subclass decides how a new Box is stored and applied to the views.
     */
    public abstract void setBox(@Nullable Box Box);
    @Nullable
    public Box getBox() {
        return mBox;
    }

    /**
     * Convenience overload that looks up the default component, then defers to the four-argument
     * inflate.
     */
    @NonNull
    public static BoxDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoxDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BoxDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it. The cast fails with ClassCastException if item_box_detail maps to a different
        // binding class.
        return (BoxDetailBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BoxDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attachment means the returned view has no parent and no layout
        // params from a container.
        return (BoxDetailBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail, null, false, component);
    }
    public static BoxDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BoxDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated item_box_detail tree instead of inflating a new one.
        return (BoxDetailBinding2)ViewDataBinding.bind(component, view, R.layout.item_box_detail);
    }
}
