/*
 * Gives typed access to the views of the fragment_mall_product_detail layout and to one bindable
 * MallProductDetail variable. The static inflate and bind factories pass that layout id to the
 * base class and cast the result to this type, and the single-argument forms fill in the default
 * binding component. Every view reference is final and set once by the constructor, so callers can
 * hold on to them for the life of the binding. The product is written through the abstract
 * setProduct, which a concrete subclass implements, and read back through getProduct.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;

/**
 * This class will be used by Data Binding to hold widgets instance and perform assignments.
 */
public abstract class  MallProductDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final  AppCompatTextView titleText;


    @NonNull
    public final  ImageButton backButton;


    @NonNull
    public final  ImageButton shareButton;


    @NonNull
    public final  AppCompatTextView priceText;


    @NonNull
    public final  AppCompatTextView originalPriceText;


    @NonNull
    public final  AppCompatTextView stockText;


    /**
     * Unlike the other fields, this one is typed as MallDetailContentBinding rather than as a
     * View.
     */
    @NonNull
    public final  MallDetailContentBinding banner;


    @NonNull
    public final  EmptyLayout emptyLayout;


    @NonNull
    public final  FrameLayout container;


    @NonNull
    public final  ConstraintLayout contentLayout;


    @NonNull
    public final  RecyclerView recyclerView;


    @NonNull
    public final  AppToolbar toolbar;


    @NonNull
    public final  ConstraintLayout bottomBar;

    /**
     * Backing field for getProduct; it starts null, so the getter can return null before any
     * product is assigned.
     */
    @Bindable
    public MallProductDetail mProduct;

    public MallProductDetailFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView titleText, ImageButton backButton,
        ImageButton shareButton, AppCompatTextView priceText, AppCompatTextView originalPriceText,
        AppCompatTextView stockText, MallDetailContentBinding banner, EmptyLayout emptyLayout,
        FrameLayout container, ConstraintLayout contentLayout, RecyclerView recyclerView,
        AppToolbar toolbar, ConstraintLayout bottomBar) {
        // The base constructor takes the component, the root and the count of observed local
        // fields; the final view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.stockText = stockText;
        this.banner = banner;
        this.emptyLayout = emptyLayout;
        this.container = container;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
    }
    public abstract void setProduct(@Nullable MallProductDetail product);

    @Nullable
    public MallProductDetail getProduct() {
        return mProduct;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, a non-null root only
     * supplies layout parameters for the inflated root.
     */
    @NonNull
    public static MallProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the root view gets no container layout parameters
     * until something adds it.
     */
    @NonNull
    public static MallProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds views that were inflated elsewhere, again using the default binding component.
     */
    public static MallProductDetailFragmentBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MallProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // The layout id selects what inflateInternal builds, and the cast narrows the returned
        // binding to this type.
        return ((MallProductDetailFragmentBinding)inflateInternal(inflater, R.layout.fragment_mall_product_detail, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static MallProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Behaves like the four-argument form with root null and attachToRoot false.
        return ((MallProductDetailFragmentBinding)inflateInternal(inflater, R.layout.fragment_mall_product_detail, null, false, bindingComponent));
    }
    @Deprecated
    public static MallProductDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // Binds an existing view against the fragment_mall_product_detail layout id and casts the
        // result.
        return ((MallProductDetailFragmentBinding)bind(bindingComponent, view, R.layout.fragment_mall_product_detail));
    }
}
