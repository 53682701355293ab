/*
 * Keeps direct references to the views of the after-sale return product layout, so callers can
 * reach them without repeated id lookups. Callers either call an inflate overload, which inflates
 * the layout and hands its root to bind, or call bind on a view they already have. bind resolves
 * each required child by id and passes them all to the constructor. If a child cannot be found,
 * binding stops with a NullPointerException that names that id, so bind only returns a binding
 * whose fields are all filled. The fields are final and set once, so each newly inflated layout
 * needs its own binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.PictureView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landalin.box.R;

public final class AfterSaleReturnProductBinding implements ViewBinding {
	/**
	 * The layout's top view, returned by getRoot. bind casts the view it receives to
	 * ConstraintLayout, so a layout whose top element is another type fails there with a
	 * ClassCastException.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatButton reportButton;

	@NonNull
	public final TextInputEditText remarkInput;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final TextInputLayout remarkLayout;

	@NonNull
	public final FrameLayout bottomContainer;

	@NonNull
	public final ConstraintLayout infoContainer;

	@NonNull
	public final ConstraintLayout productContainer;

	@NonNull
	public final ConstraintLayout remarkContainer;

	@NonNull
	public final PictureView pictureView;

	@NonNull
	public final TextView amountPrompt;

	@NonNull
	public final TextView amountTitle;

	@NonNull
	public final AppCompatTextView infoTitle;

	@NonNull
	public final TextView productTitle;

	@NonNull
	public final TextView reasonTitle;

	@NonNull
	public final TextView remarkTitle;

	@NonNull
	public final TextView wayTitle;

	@NonNull
	public final TextView amountText;

	@NonNull
	public final TextView numText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView reasonText;

	@NonNull
	public final TextView specificationText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView wayText;

	/**
	 * Stores the views as given, without checking them. bind is the path that makes sure each one
	 * was found, so anyone calling this constructor directly must pass real views themselves.
	 */
	public AfterSaleReturnProductBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton reportButton,
			@NonNull TextInputEditText remarkInput, @NonNull AppCompatImageView image,
			@NonNull TextInputLayout remarkLayout, @NonNull FrameLayout bottomContainer,
			@NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout productContainer,
			@NonNull ConstraintLayout remarkContainer, @NonNull PictureView pictureView,
			@NonNull TextView amountPrompt, @NonNull TextView amountTitle,
			@NonNull AppCompatTextView infoTitle, @NonNull TextView productTitle,
			@NonNull TextView reasonTitle, @NonNull TextView remarkTitle,
			@NonNull TextView wayTitle, @NonNull TextView amountText, @NonNull TextView numText,
			@NonNull TextView priceText, @NonNull TextView reasonText,
			@NonNull TextView specificationText, @NonNull TextView titleText,
			@NonNull TextView wayText) {
		this.root = root;
		this.reportButton = reportButton;
		this.remarkInput = remarkInput;
		this.image = image;
		this.remarkLayout = remarkLayout;
		this.bottomContainer = bottomContainer;
		this.infoContainer = infoContainer;
		this.productContainer = productContainer;
		this.remarkContainer = remarkContainer;
		this.pictureView = pictureView;
		this.amountPrompt = amountPrompt;
		this.amountTitle = amountTitle;
		this.infoTitle = infoTitle;
		this.productTitle = productTitle;
		this.reasonTitle = reasonTitle;
		this.remarkTitle = remarkTitle;
		this.wayTitle = wayTitle;
		this.amountText = amountText;
		this.numText = numText;
		this.priceText = priceText;
		this.reasonText = reasonText;
		this.specificationText = specificationText;
		this.titleText = titleText;
		this.wayText = wayText;
	}

	/**
	 * Satisfies ViewBinding by returning the same view that bind received, which is the view a
	 * caller attaches to the screen.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Inflates without a parent and without attaching, so the root gets no layout params from a
	 * parent and the caller must add it somewhere itself.
	 */
	@NonNull
	public static AfterSaleReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AfterSaleReturnProductBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build the root's layout params from it.
		// Attaching is done by hand below because an inflater that attaches returns the parent
		// rather than the layout's root, and bind needs the root.
		View root = inflater.inflate(R.layout.fragment_after_sale_return_product, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up the required children in a fixed order inside the labelled block. A miss leaves the
	 * block early while id still holds the failing lookup's id. A full pass returns from inside
	 * the block, so the code after the block runs only on failure.
	 */
	@NonNull
	public static AfterSaleReturnProductBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported below.
		int id;
		missingId: {
			id = R.id.but_report;
			// ViewBindings.findChildViewById searches the root's descendants and returns null when
			// no view has the id. The result is assigned to the declared type, so a view of
			// another class with the same id fails with a ClassCastException instead.
			AppCompatButton reportButton = ViewBindings.findChildViewById(rootView, id);
			if (reportButton == null) {
				break missingId;
			}

			id = R.id.et_remark;
			// For example, if the layout lacks et_remark, the button lookup above succeeds, this
			// one returns null, and the exception below names et_remark.
			TextInputEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
			if (remarkInput == null) {
				break missingId;
			}

			id = R.id.img_picture;
			AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = R.id.input_remark;
			TextInputLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
			if (remarkLayout == null) {
				break missingId;
			}

			id = R.id.parent_bottom;
			FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
			if (bottomContainer == null) {
				break missingId;
			}

			id = R.id.parent_info;
			ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
			if (infoContainer == null) {
				break missingId;
			}

			id = R.id.parent_product;
			ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
			if (productContainer == null) {
				break missingId;
			}

			id = R.id.parent_remark;
			ConstraintLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
			if (remarkContainer == null) {
				break missingId;
			}

			id = R.id.picture_view;
			PictureView pictureView = ViewBindings.findChildViewById(rootView, id);
			if (pictureView == null) {
				break missingId;
			}

			id = R.id.prompt_amount;
			TextView amountPrompt = ViewBindings.findChildViewById(rootView, id);
			if (amountPrompt == null) {
				break missingId;
			}

			id = R.id.title_amount;
			TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
			if (amountTitle == null) {
				break missingId;
			}

			id = R.id.title_info;
			AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
			if (infoTitle == null) {
				break missingId;
			}

			id = R.id.title_product;
			TextView productTitle = ViewBindings.findChildViewById(rootView, id);
			if (productTitle == null) {
				break missingId;
			}

			id = R.id.title_reason;
			TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
			if (reasonTitle == null) {
				break missingId;
			}

			id = R.id.title_remark;
			TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
			if (remarkTitle == null) {
				break missingId;
			}

			id = R.id.title_way;
			TextView wayTitle = ViewBindings.findChildViewById(rootView, id);
			if (wayTitle == null) {
				break missingId;
			}

			id = R.id.txt_amount;
			TextView amountText = ViewBindings.findChildViewById(rootView, id);
			if (amountText == null) {
				break missingId;
			}

			id = R.id.txt_num;
			TextView numText = ViewBindings.findChildViewById(rootView, id);
			if (numText == null) {
				break missingId;
			}

			id = R.id.txt_price;
			TextView priceText = ViewBindings.findChildViewById(rootView, id);
			if (priceText == null) {
				break missingId;
			}

			id = R.id.txt_reason;
			TextView reasonText = ViewBindings.findChildViewById(rootView, id);
			if (reasonText == null) {
				break missingId;
			}

			id = R.id.txt_specification;
			TextView specificationText = ViewBindings.findChildViewById(rootView, id);
			if (specificationText == null) {
				break missingId;
			}

			id = R.id.txt_title;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.txt_way;
			TextView wayText = ViewBindings.findChildViewById(rootView, id);
			if (wayText == null) {
				break missingId;
			}

			// Reached only after every lookup found its view. The root view itself becomes the
			// root field, cast to ConstraintLayout.
			return new AfterSaleReturnProductBinding((ConstraintLayout) rootView, reportButton, remarkInput,
					image, remarkLayout, bottomContainer, infoContainer, productContainer, remarkContainer,
					pictureView, amountPrompt, amountTitle, infoTitle, productTitle, reasonTitle, remarkTitle,
					wayTitle, amountText, numText, priceText, reasonText, specificationText, titleText, wayText);
		}
		// getResourceName turns the numeric id into its full resource name so the message is
		// readable. It throws Resources.NotFoundException if the id has no name, which would
		// replace the intended message.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means a caller of bind never receives a partly filled
		// binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
