package app.binding3;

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

/**
 * Binding for item_open_box_banner_product with two guidelines, two images and one bindable
 * variable, the prize. Every factory here ends in inflateInternal or bind with this same layout
 * id, so a changed layout id must change both call sites.
 */
public abstract class OpenBoxBannerProductBinding extends ViewDataBinding {
    @d.NonNull
    public final Guideline guidelineFirst;

    @d.NonNull
    public final Guideline guidelineSecond;

    /**
     * Starts null, so getPrize returns null until a prize has been set.
     */
    @Bindable
    public Box.Prize mPrize;

    @d.NonNull
    public final ImageView imageFirst;

    @d.NonNull
    public final ImageView imageSecond;

    public OpenBoxBannerProductBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, Guideline guidelineFirst, Guideline guidelineSecond,
                                       ImageView imageFirst, ImageView imageSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }
    public abstract void setPrize(@d.Nullable Box.Prize prize);

    @d.Nullable
    public Box.Prize getPrize() {
        return mPrize;
    }
    @d.NonNull
    public static OpenBoxBannerProductBinding inflate(@d.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OpenBoxBannerProductBinding bind(@d.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @d.NonNull
    public static OpenBoxBannerProductBinding inflate(@d.NonNull LayoutInflater inflater,
                                                      @d.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @d.NonNull
    public static OpenBoxBannerProductBinding inflate(@d.NonNull LayoutInflater inflater,
                                                      @d.Nullable Object component) {
        // Always passes a null root and no attach, whatever the caller wants.
        return (OpenBoxBannerProductBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_open_box_banner_product, null, false, component);
    }
    @Deprecated
    public static OpenBoxBannerProductBinding bind(@d.NonNull View view, @d.Nullable Object parent){
        return (OpenBoxBannerProductBinding)bind(parent, view, R.layout.item_open_box_banner_product);
    }
    @Deprecated
    @d.NonNull
    public static OpenBoxBannerProductBinding inflate(@d.NonNull LayoutInflater inflater,
                                                      @d.Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @d.Nullable Object component){
        return (OpenBoxBannerProductBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_open_box_banner_product, root, attachToRoot, component);
    }
}
