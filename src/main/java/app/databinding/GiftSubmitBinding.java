/*
 * Gives typed access to the 21 child views of the fragment_gift_submit layout plus its
 * ConstraintLayout root. bind looks up each child by id in a fixed order and builds the binding
 * only when every lookup succeeds. At the first child it cannot find, bind leaves the labeled
 * block and throws a NullPointerException naming that id's resource. inflate creates the layout
 * without attaching it, optionally adds it to the parent, and then runs bind on the new root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the same
 * view objects.
 */
public final class GiftSubmitBinding implements ViewBinding {
	/**
	 * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final AppCompatButton btnSubmit;

	@NonNull
	public final TextView butCheckId;

	@NonNull
	public final TextView butCheckMobile;

	@NonNull
	public final EditText etUserId;

	@NonNull
	public final EditText etUserMobile;

	@NonNull
	public final ImageView imgBottomLine;

	@NonNull
	public final ImageView imgHeadLeft;

	@NonNull
	public final ImageView imgHeadRight;

	@NonNull
	public final ImageView imgLine;

	@NonNull
	public final ImageView imgLine2;

	@NonNull
	public final FrameLayout parentBottom;

	@NonNull
	public final ConstraintLayout parentContent;

	@NonNull
	public final ConstraintLayout parentTop;

	@NonNull
	public final RecyclerView rvList;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView titleId;

	@NonNull
	public final TextView titleMobile;

	@NonNull
	public final TextView titleQuantity;

	@NonNull
	public final AppToolbar toolBar;

	@NonNull
	public final TextView tvToolbarMore;

	@NonNull
	public final TextView txtQuantity;

	/**
	 * Does no checks of its own; the non-null guarantee on every field comes from bind, which
	 * calls this only after all lookups succeed.
	 */
	public GiftSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSubmit,
			@NonNull TextView butCheckId, @NonNull TextView butCheckMobile, @NonNull EditText etUserId,
			@NonNull EditText etUserMobile, @NonNull ImageView imgBottomLine, @NonNull ImageView imgHeadLeft,
			@NonNull ImageView imgHeadRight, @NonNull ImageView imgLine, @NonNull ImageView imgLine2,
			@NonNull FrameLayout parentBottom, @NonNull ConstraintLayout parentContent,
			@NonNull ConstraintLayout parentTop, @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
			@NonNull TextView titleId, @NonNull TextView titleMobile, @NonNull TextView titleQuantity,
			@NonNull AppToolbar toolBar, @NonNull TextView tvToolbarMore, @NonNull TextView txtQuantity) {
		this.rootView = rootView;
		this.btnSubmit = btnSubmit;
		this.butCheckId = butCheckId;
		this.butCheckMobile = butCheckMobile;
		this.etUserId = etUserId;
		this.etUserMobile = etUserMobile;
		this.imgBottomLine = imgBottomLine;
		this.imgHeadLeft = imgHeadLeft;
		this.imgHeadRight = imgHeadRight;
		this.imgLine = imgLine;
		this.imgLine2 = imgLine2;
		this.parentBottom = parentBottom;
		this.parentContent = parentContent;
		this.parentTop = parentTop;
		this.rvList = rvList;
		this.scrollView = scrollView;
		this.titleId = titleId;
		this.titleMobile = titleMobile;
		this.titleQuantity = titleQuantity;
		this.toolBar = toolBar;
		this.tvToolbarMore = tvToolbarMore;
		this.txtQuantity = txtQuantity;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GiftSubmitBinding bind(@NonNull View rootView) {
		// id holds the view id looked up last; it is reported when that view is missing
		int id;
		// Each break jumps past the return to the error path below, with id still set to the
		// lookup that failed.
		missingId: {
			id = R.id.btn_submit;
			AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
			if (btnSubmit == null) {
				break missingId;
			}

			id = R.id.but_check_id;
			TextView butCheckId = ViewBindings.findChildViewById(rootView, id);
			if (butCheckId == null) {
				break missingId;
			}

			id = R.id.but_check_mobile;
			TextView butCheckMobile = ViewBindings.findChildViewById(rootView, id);
			if (butCheckMobile == null) {
				break missingId;
			}

			id = R.id.et_user_id;
			EditText etUserId = ViewBindings.findChildViewById(rootView, id);
			if (etUserId == null) {
				break missingId;
			}

			id = R.id.et_user_mobile;
			EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
			if (etUserMobile == null) {
				break missingId;
			}

			id = R.id.img_bottom_line;
			ImageView imgBottomLine = ViewBindings.findChildViewById(rootView, id);
			if (imgBottomLine == null) {
				break missingId;
			}

			id = R.id.img_head_left;
			ImageView imgHeadLeft = ViewBindings.findChildViewById(rootView, id);
			if (imgHeadLeft == null) {
				break missingId;
			}

			id = R.id.img_head_right;
			ImageView imgHeadRight = ViewBindings.findChildViewById(rootView, id);
			if (imgHeadRight == null) {
				break missingId;
			}

			id = R.id.img_line;
			ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
			if (imgLine == null) {
				break missingId;
			}

			id = R.id.img_line_2;
			ImageView imgLine2 = ViewBindings.findChildViewById(rootView, id);
			if (imgLine2 == null) {
				break missingId;
			}

			id = R.id.parent_bottom;
			FrameLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
			if (parentBottom == null) {
				break missingId;
			}

			id = R.id.parent_content;
			ConstraintLayout parentContent = ViewBindings.findChildViewById(rootView, id);
			if (parentContent == null) {
				break missingId;
			}

			id = R.id.parent_top;
			ConstraintLayout parentTop = ViewBindings.findChildViewById(rootView, id);
			if (parentTop == null) {
				break missingId;
			}

			id = R.id.rv_list;
			RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
			if (rvList == null) {
				break missingId;
			}

			id = R.id.scroll_view;
			NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.title_id;
			TextView titleId = ViewBindings.findChildViewById(rootView, id);
			if (titleId == null) {
				break missingId;
			}

			id = R.id.title_mobile;
			TextView titleMobile = ViewBindings.findChildViewById(rootView, id);
			if (titleMobile == null) {
				break missingId;
			}

			id = R.id.title_quantity;
			TextView titleQuantity = ViewBindings.findChildViewById(rootView, id);
			if (titleQuantity == null) {
				break missingId;
			}

			id = R.id.tool_bar;
			AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
			if (toolBar == null) {
				break missingId;
			}

			id = R.id.tv_toolbar_more;
			TextView tvToolbarMore = ViewBindings.findChildViewById(rootView, id);
			if (tvToolbarMore == null) {
				break missingId;
			}

			id = R.id.txt_quantity;
			TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
			if (txtQuantity == null) {
				break missingId;
			}

			// The root itself is cast rather than looked up, so a root of another view class
			// throws ClassCastException here even after all 21 children were found.
			return new GiftSubmitBinding((ConstraintLayout) rootView, btnSubmit, butCheckId, butCheckMobile, etUserId,
					etUserMobile, imgBottomLine, imgHeadLeft, imgHeadRight, imgLine, imgLine2, parentBottom,
					parentContent, parentTop, rvList, scrollView, titleId, titleMobile, titleQuantity, toolBar,
					tvToolbarMore, txtQuantity);
		}
		// Example: if et_user_id is absent, the first four lookups succeed and id holds
		// R.id.et_user_id. getResourceName then gives the full package:id/et_user_id name, which
		// ends the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static GiftSubmitBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no parent layout params and is never attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GiftSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attach false and adding the view afterwards still lets the parent supply
		// layout params. It also makes inflate return the root itself rather than the parent.
		View root = inflater.inflate(R.layout.fragment_gift_submit, parent, false);
		// When attachToParent is true, parent must not be null, or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after the optional addView, so a layout without one of the required children
		// is already attached to the parent when the exception is thrown.
		return bind(root);
	}
}
