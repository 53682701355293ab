/*
 * Declares the data-binding class for the item_open_box_banner_product layout, exposing two
 * guidelines, two image views and a bindable prize variable. The class is abstract: setPrize has
 * no body here, while getPrize just reads mPrize. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with this layout and cast the
 * result to this type.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

public abstract class OpenBoxBannerProductBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineFirst;

    @NonNull
    public final Guideline guidelineSecond;

    /**
     * Public and mutable, unlike the final view fields, and null until something assigns it;
     * getPrize returns it as is.
     */
    @Bindable
    public Box.Prize mPrize;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding before storing
     * the four views.
     */
    public OpenBoxBannerProductBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, Guideline guidelineFirst, Guideline guidelineSecond,
                                       ImageView imageFirst, ImageView imageSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }
    public abstract void setPrize(@Nullable Box.Prize prize);

    @Nullable
    public Box.Prize getPrize() {
        return mPrize;
    }
    @NonNull
    public static OpenBoxBannerProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root receives no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OpenBoxBannerProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenBoxBannerProductBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, so the result must be added to a container by the
     * caller.
     */
    @Deprecated
    @NonNull
    public static OpenBoxBannerProductBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (OpenBoxBannerProductBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_open_box_banner_product, null, false, component);
    }
    /**
     * The argument named parent is passed in the binding-component position of
     * ViewDataBinding.bind, not used as a view parent.
     */
    @Deprecated
    public static OpenBoxBannerProductBinding bind(@NonNull View view, @Nullable Object parent){
        return (OpenBoxBannerProductBinding)bind(parent, view, R.layout.item_open_box_banner_product);
    }
    @Deprecated
    @NonNull
    public static OpenBoxBannerProductBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component){
        return (OpenBoxBannerProductBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_open_box_banner_product, root, attachToRoot, component);
    }
}
