package app.databinding;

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

/**
 * Base for the points specification dialog. It holds eighteen views and the productStock variable;
 * a subclass implements setProductStock and the rebind.
 */
public abstract class DialogPointsSpecificationBinding extends ViewDataBinding {

    @annotation.NonNull
    public final ImageButton btnBack;
    @annotation.NonNull
    public final AppCompatTextView tvTitle;
    @annotation.NonNull
    public final ImageView ivIcon;
    @annotation.NonNull
    public final AppCompatTextView tvSubtitle;
    @annotation.NonNull
    public final ImageView ivArrow;
    @annotation.NonNull
    public final AppCompatEditText etInput;
    @annotation.NonNull
    public final ImageView ivClear;
    @annotation.NonNull
    public final RoundedImageView ivAvatar;
    @annotation.NonNull
    public final ImageView ivClose;
    @annotation.NonNull
    public final RecyclerView rvSpecs;
    @annotation.NonNull
    public final TextView tvHint;
    @annotation.NonNull
    public final TextView tvStock;
    @annotation.NonNull
    public final TextView tvMin;
    @annotation.NonNull
    public final TextView tvMax;
    @annotation.NonNull
    public final TextView tvPrice;
    @annotation.NonNull
    public final TextView tvUnit;
    @annotation.NonNull
    public final View vDivider;
    @annotation.NonNull
    public final View vBottom;

    /**
     * Read back through getProductStock, and null until a value is set.
     */
    @androidx.databinding.Bindable
    public ProductStock productStock;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument lands in the field of
     * the same name, so the subclass call must keep this order.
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

    public abstract void setProductStock(@annotation.Nullable ProductStock ProductStock);

    @annotation.Nullable
    public ProductStock getProductStock() {
        return productStock;
    }

    @annotation.NonNull
    public static DialogPointsSpecificationBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default-component overload; the form taking an Object component is deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static DialogPointsSpecificationBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. A non-null root also
        // supplies the layout params.
        return (DialogPointsSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_points_specification, root, attachToRoot, component);
    }

    @annotation.NonNull
    public static DialogPointsSpecificationBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static DialogPointsSpecificationBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object component) {
        // No parent and not attached, so the caller must add the root view itself and no parent
        // layout params are applied.
        return (DialogPointsSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_points_specification, null, false, component);
    }

    public static DialogPointsSpecificationBinding bind(@annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPointsSpecificationBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
        // Returns the binding for a view already inflated from
        // R.layout.dialog_points_specification.
        return (DialogPointsSpecificationBinding)bind(component, view, R.layout.dialog_points_specification);
    }
}
