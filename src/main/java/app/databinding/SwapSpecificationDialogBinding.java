/*
 * Gives typed access to the views of the dialog_swap_specification layout and to one bindable
 * ProductStock variable. The views include a RecyclerView and a specification container. The
 * static inflate and bind factories hand that layout id to the base class and cast the result to
 * this type, defaulting the binding component in the shorter forms. Each view reference is final
 * and set once by the constructor. The stock is written through the abstract setStock and read
 * back with getStock.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * This class will be used by Data Binding to hold widgets instance and perform assignments.
 */
public abstract class  SwapSpecificationDialogBinding extends ViewDataBinding {
    @NonNull
    public final  ImageButton closeButton;


    @NonNull
    public final  AppCompatTextView titleText;


    @NonNull
    public final  RoundedImageView image;


    @NonNull
    public final  LinearLayoutCompat specContainer;


    @NonNull
    public final  RecyclerView specRecycler;


    @NonNull
    public final  TextView nameText;


    @NonNull
    public final  TextView priceText;


    @NonNull
    public final  TextView stockText;


    @NonNull
    public final  TextView quantityText;


    @NonNull
    public final  TextView totalText;


    @NonNull
    public final  View divider;

    /**
     * Starts null, so getStock returns null until a stock is assigned.
     */
    @Bindable
    public ProductStock mStock;

    public SwapSpecificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, AppCompatTextView titleText, RoundedImageView image,
        LinearLayoutCompat specContainer, RecyclerView specRecycler, TextView nameText,
        TextView priceText, TextView stockText, TextView quantityText, TextView totalText,
        View divider) {
        // The base constructor must run before the final view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.image = image;
        this.specContainer = specContainer;
        this.specRecycler = specRecycler;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.divider = divider;
    }
    public abstract void setStock(@Nullable ProductStock stock);

    @Nullable
    public ProductStock getStock() {
        return mStock;
    }

    /**
     * Uses the default component; when attachToRoot is false, the root only provides layout
     * parameters.
     */
    @NonNull
    public static SwapSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the inflated root is detached and carries no container layout
     * parameters.
     */
    @NonNull
    public static SwapSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For hierarchies already inflated elsewhere, using the default component.
     */
    public static SwapSpecificationDialogBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwapSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // The layout id dialog_swap_specification selects what inflateInternal builds, and the
        // cast narrows the result.
        return ((SwapSpecificationDialogBinding)inflateInternal(inflater, R.layout.dialog_swap_specification, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static SwapSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ((SwapSpecificationDialogBinding)inflateInternal(inflater, R.layout.dialog_swap_specification, null, false, bindingComponent));
    }
    @Deprecated
    public static SwapSpecificationDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // Binds the given view against the dialog layout id and casts the returned binding.
        return ((SwapSpecificationDialogBinding)bind(bindingComponent, view, R.layout.dialog_swap_specification));
    }
}
