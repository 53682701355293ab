/*
 * Binds the item_breakdown_product layout to a UserProduct.Product. The abstract class holds the
 * product variable and typed references to two AppCompat image views, an arrow image, seven text
 * views and a divider, and a subclass supplies setProduct. The static inflate overloads inflate
 * the layout either into a parent or detached, and bind wraps a view that was already inflated
 * from it. Each overload without a component argument forwards DataBindingUtil's default component
 * to the deprecated one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;

public abstract class BreakdownProductBinding extends ViewDataBinding {
	/**
	 * getProduct returns this field as is, and it stays null until it is assigned.
	 */
	@Bindable
	public UserProduct.Product mProduct;

	@NonNull
	public final AppCompatImageView ivProductImage;

	@NonNull
	public final AppCompatImageView ivCheck;

	@NonNull
	public final ImageView ivArrow;

	@NonNull
	public final AppCompatTextView tvName;

	@NonNull
	public final TextView tvPrice;

	@NonNull
	public final AppCompatTextView tvQuantity;

	@NonNull
	public final TextView tvTotal;

	@NonNull
	public final TextView tvDiscount;

	@NonNull
	public final TextView tvSubtotal;

	@NonNull
	public final TextView tvTax;

	@NonNull
	public final View divider;

	/**
	 * The base constructor takes the binding component, the root and the observable local field
	 * count. Everything else only keeps the view references for callers.
	 */
	public BreakdownProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView ivProductImage, AppCompatImageView ivCheck, ImageView ivArrow,
			AppCompatTextView tvName, TextView tvPrice, AppCompatTextView tvQuantity, TextView tvTotal,
			TextView tvDiscount, TextView tvSubtotal, TextView tvTax, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivProductImage = ivProductImage;
		this.ivCheck = ivCheck;
		this.ivArrow = ivArrow;
		this.tvName = tvName;
		this.tvPrice = tvPrice;
		this.tvQuantity = tvQuantity;
		this.tvTotal = tvTotal;
		this.tvDiscount = tvDiscount;
		this.tvSubtotal = tvSubtotal;
		this.tvTax = tvTax;
		this.divider = divider;
	}

	/**
	 * Left to subclasses, which decide how the product reaches the price, quantity, total,
	 * discount, subtotal and tax views.
	 */
	public abstract void setProduct(@Nullable UserProduct.Product product);

	@Nullable
	public UserProduct.Product getProduct() {
		return mProduct;
	}

	@NonNull
	public static BreakdownProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Same as the four-argument form, using the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BreakdownProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates item_breakdown_product and adds it to root only when attachToRoot is true. The
		// binding comes back typed through the generic return of inflateInternal.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown_product, root, attachToRoot,
				bindingComponent);
	}

	@NonNull
	public static BreakdownProductBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BreakdownProductBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// No parent is given, so the root view is returned unattached and without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown_product, null, false,
				bindingComponent);
	}

	public static BreakdownProductBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BreakdownProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Looks up or creates the binding for a view already inflated from item_breakdown_product,
		// then casts it to this type.
		return (BreakdownProductBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_breakdown_product);
	}
}
