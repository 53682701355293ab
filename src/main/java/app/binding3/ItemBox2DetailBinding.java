/*
 * Declares the binding for the box detail item layout. It holds final references to the layout's
 * images, two guidelines, fifteen circular images and a container, plus one bindable Box. setBox
 * is left to subclasses, and getBox only reads the protected box field, so it returns whatever a
 * subclass's setBox stored there. Each inflate or bind overload without a component forwards to
 * its twin with DataBindingUtil's default component. Those twins give the layout id to
 * ViewDataBinding and cast what it returns to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBox2DetailBinding extends ViewDataBinding {
	@NonNull
	public final ImageView image;

	@NonNull
	public final Guideline startGuideline;

	@NonNull
	public final Guideline endGuideline;

	@NonNull
	public final ImageView imageStart;

	@NonNull
	public final ImageView imageEnd;

	@NonNull
	public final CircleImageView circleImage1;

	@NonNull
	public final CircleImageView circleImage2;

	@NonNull
	public final CircleImageView circleImage3;

	@NonNull
	public final CircleImageView circleImage4;

	@NonNull
	public final CircleImageView circleImage5;

	@NonNull
	public final CircleImageView circleImage6;

	@NonNull
	public final CircleImageView circleImage7;

	@NonNull
	public final CircleImageView circleImage8;

	@NonNull
	public final CircleImageView circleImage9;

	@NonNull
	public final CircleImageView circleImage10;

	@NonNull
	public final CircleImageView circleImage11;

	@NonNull
	public final CircleImageView circleImage12;

	@NonNull
	public final CircleImageView circleImage13;

	@NonNull
	public final CircleImageView circleImage14;

	@NonNull
	public final CircleImageView circleImage15;

	@NonNull
	public final ConstraintLayout container;

	@Bindable
	protected Box box;

	/**
	 * Hands the component, root and observed-field count to ViewDataBinding, then stores the views
	 * exactly as passed.
	 */
	public ItemBox2DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView image, Guideline startGuideline, Guideline endGuideline, ImageView imageStart,
			ImageView imageEnd, CircleImageView circleImage1, CircleImageView circleImage2,
			CircleImageView circleImage3, CircleImageView circleImage4, CircleImageView circleImage5,
			CircleImageView circleImage6, CircleImageView circleImage7, CircleImageView circleImage8,
			CircleImageView circleImage9, CircleImageView circleImage10, CircleImageView circleImage11,
			CircleImageView circleImage12, CircleImageView circleImage13, CircleImageView circleImage14,
			CircleImageView circleImage15, ConstraintLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.imageStart = imageStart;
		this.imageEnd = imageEnd;
		this.circleImage1 = circleImage1;
		this.circleImage2 = circleImage2;
		this.circleImage3 = circleImage3;
		this.circleImage4 = circleImage4;
		this.circleImage5 = circleImage5;
		this.circleImage6 = circleImage6;
		this.circleImage7 = circleImage7;
		this.circleImage8 = circleImage8;
		this.circleImage9 = circleImage9;
		this.circleImage10 = circleImage10;
		this.circleImage11 = circleImage11;
		this.circleImage12 = circleImage12;
		this.circleImage13 = circleImage13;
		this.circleImage14 = circleImage14;
		this.circleImage15 = circleImage15;
		this.container = container;
	}

	/**
	 * Abstract, so the subclass bound to this layout decides how a new box reaches the views.
	 */
	public abstract void setBox(@Nullable Box box);

	@Nullable
	public Box getBox() {
		return box;
	}

	/**
	 * Inflates with no parent and no attachment, using the default binding component.
	 */
	@NonNull
	public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The null root and false flag return the item detached. The cast holds only if the layout
		// id yields a binding of this type.
		return (ItemBox2DetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box2_detail, null,
				false, component);
	}

	@NonNull
	public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemBox2DetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the inflated view is added to root, which must then be
		// non-null.
		return (ItemBox2DetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box2_detail, root,
				attachToRoot, component);
	}

	/**
	 * Wraps a view already inflated from item_box2_detail, using the default component, instead of
	 * inflating a new one.
	 */
	public static ItemBox2DetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemBox2DetailBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells ViewDataBinding which binding class to build for this view. The
		// result is cast to this abstract type.
		return (ItemBox2DetailBinding) ViewDataBinding.bind(component, view, R.layout.item_box2_detail);
	}
}
