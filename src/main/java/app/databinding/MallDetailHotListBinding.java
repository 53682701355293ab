/*
 * Abstract data-binding type for the hot list layout, exposing its empty-state view and its
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_mall_detail_hot_list. The overloads without a component
 * argument fill in DataBindingUtil's default component. Results are cast to this abstract type, so
 * the actual instance is a subclass that the data-binding library creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

public abstract class MallDetailHotListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView hotList;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The two views are kept for direct
     * access by callers.
     */
    public MallDetailHotListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, RecyclerView hotList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.hotList = hotList;
    }

    @NonNull
    public static MallDetailHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallDetailHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MallDetailHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handled inside inflateInternal, so the inflater attaches the root itself
        // rather than this class adding it by hand.
        return (MallDetailHotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_hot_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MallDetailHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MallDetailHotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_hot_list, null, false, component);
    }

    public static MallDetailHotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallDetailHotListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and returns the binding the library associates
        // with this layout ID for that view.
        return (MallDetailHotListBinding) ViewDataBinding.bind(component, view, R.layout.item_mall_detail_hot_list);
    }
}
