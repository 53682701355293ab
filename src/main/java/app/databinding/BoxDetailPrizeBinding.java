/*
 * Binds the item_box_detail_prize layout to a Box.Prize. The abstract class keeps the prize
 * variable and typed references to five guidelines, an icon and three text views, and a subclass
 * supplies setPrize. The static inflate overloads build the views from the layout, and bind
 * returns the binding for a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class BoxDetailPrizeBinding extends ViewDataBinding {
	/**
	 * Read back unchanged by getPrize, and null until something assigns it.
	 */
	@Bindable
	public Box.Prize mPrize;

	@NonNull
	public final Guideline guidelineA;

	@NonNull
	public final Guideline guidelineB;

	@NonNull
	public final Guideline guidelineC;

	@NonNull
	public final Guideline guidelineD;

	@NonNull
	public final Guideline guidelineE;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvPrice;

	@NonNull
	public final TextView tvChance;

	/**
	 * Only stores the view references. The base constructor receives the binding component, the
	 * root view and the count of observable local fields.
	 */
	public BoxDetailPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Guideline guidelineA, Guideline guidelineB, Guideline guidelineC, Guideline guidelineD,
			Guideline guidelineE, ImageView ivIcon, TextView tvTitle, TextView tvPrice, TextView tvChance) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guidelineA = guidelineA;
		this.guidelineB = guidelineB;
		this.guidelineC = guidelineC;
		this.guidelineD = guidelineD;
		this.guidelineE = guidelineE;
		this.ivIcon = ivIcon;
		this.tvTitle = tvTitle;
		this.tvPrice = tvPrice;
		this.tvChance = tvChance;
	}

	/**
	 * Abstract, so the concrete subclass decides how the prize is stored and pushed into the
	 * views.
	 */
	public abstract void setPrize(@Nullable Box.Prize prize);

	@Nullable
	public Box.Prize getPrize() {
		return mPrize;
	}

	@NonNull
	public static BoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal adds the inflated layout to root only when attachToRoot is true, and it
		// returns the binding created for the new views.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_prize, root, attachToRoot,
				bindingComponent);
	}

	@NonNull
	public static BoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BoxDetailPrizeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// With a null parent and no attach, the returned root gets no layout params from a parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail_prize, null, false,
				bindingComponent);
	}

	public static BoxDetailPrizeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BoxDetailPrizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// ViewDataBinding.bind finds or creates the binding for this layout on the given view, and
		// the result is cast to this type.
		return (BoxDetailPrizeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_box_detail_prize);
	}
}
