/*
 * Exposes the views of the dialog_points_specification layout as final fields, and holds the one
 * bindable value the layout shows, a ProductStock. Callers get an instance from a static inflate
 * method, which inflates a new view tree, or from bind, which attaches to a view tree already
 * inflated from that layout. Both paths go through ViewDataBinding and cast the result to this
 * type. setProductStock is abstract, so the concrete subclass that ViewDataBinding returns decides
 * how a new ProductStock reaches the views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogPointsSpecificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final AppCompatEditText etInput;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvSpecs;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vBottom;

    /**
     * Protected so the implementing subclass can write it. getProductStock returns whatever was
     * last stored here, null included, without copying.
     */
    @androidx.databinding.Bindable
    protected ProductStock productStock;

    /**
     * Receives views already resolved from the inflated layout and stores each one in its final
     * field. The first three arguments go unchanged to ViewDataBinding.
     */
    public DialogPointsSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnBack
        , AppCompatTextView tvTitle
        , ImageView ivIcon
        , AppCompatTextView tvSubtitle
        , ImageView ivArrow
        , AppCompatEditText etInput
        , ImageView ivClear
        , RoundedImageView ivAvatar
        , ImageView ivClose
        , RecyclerView rvSpecs
        , TextView tvHint
        , TextView tvStock
        , TextView tvMin
        , TextView tvMax
        , TextView tvPrice
        , TextView tvUnit
        , View vDivider
        , View vBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.ivArrow = ivArrow;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.rvSpecs = rvSpecs;
        this.tvHint = tvHint;
        this.tvStock = tvStock;
        this.tvMin = tvMin;
        this.tvMax = tvMax;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
        this.vDivider = vDivider;
        this.vBottom = vBottom;
    }

    /**
     * Abstract, so the concrete subclass of each instance determines how the value is applied to
     * the views. Null is accepted.
     */
    public abstract void setProductStock(@Nullable ProductStock ProductStock);

    @Nullable
    public ProductStock getProductStock() {
        return productStock;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is false, root only supplies
     * layout parameters, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take the binding component explicitly. Every inflate overload
     * ends in inflateInternal with the same layout id and differs only in parent, attach flag and
     * component.
     */
    @Deprecated
    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPointsSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_points_specification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching. The returned root gets no container layout
     * parameters until the caller adds it somewhere.
     */
    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPointsSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogPointsSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_points_specification, null, false, component);
    }

    /**
     * Wraps a view tree that already exists, using the default component. The view must come from
     * dialog_points_specification, because the two-argument overload binds against that layout id.
     */
    public static DialogPointsSpecificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPointsSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPointsSpecificationBinding)bind(component, view, R.layout.dialog_points_specification);
    }
}
