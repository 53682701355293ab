/*
 * Gives typed access to the seven child views of the fragment_swap_product layout plus its
 * ConstraintLayout root: a banner, a back image, a search frame, a refresh layout, a top
 * container, a category tab layout and a ViewPager2. bind finds each child by id in order and
 * throws a NullPointerException naming the first id it cannot find. inflate creates the layout
 * detached, adds it to the parent when asked, and binds the new root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class SwapProductBinding implements ViewBinding {
	/**
	 * Returned by getRoot; bind fills it by casting the view it receives to ConstraintLayout.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final Banner banner;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final FrameLayout fakeSearchView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final ConstraintLayout parentTop;

	@NonNull
	public final ZoomTabLayout tabCategory;

	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * Performs no checks; bind supplies non-null views after all seven lookups have passed.
	 */
	public SwapProductBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull ImageView ivBack,
			@NonNull FrameLayout fakeSearchView, @NonNull SmartRefreshLayout refreshLayout,
			@NonNull ConstraintLayout parentTop, @NonNull ZoomTabLayout tabCategory, @NonNull ViewPager2 viewPager) {
		this.rootView = rootView;
		this.banner = banner;
		this.ivBack = ivBack;
		this.fakeSearchView = fakeSearchView;
		this.refreshLayout = refreshLayout;
		this.parentTop = parentTop;
		this.tabCategory = tabCategory;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static SwapProductBinding bind(@NonNull View rootView) {
		// id holds the view id looked up last; it is reported when that view is missing
		int id;
		// A break skips the return and reaches the error path with id set to the lookup that
		// failed.
		missingId: {
			id = R.id.banner;
			Banner banner = ViewBindings.findChildViewById(rootView, id);
			if (banner == null) {
				break missingId;
			}

			// The field names differ from the ids here: ivBack comes from but_back and
			// refreshLayout from parent_refresh. Renaming either id in the layout has to be
			// matched on these lines.
			id = R.id.but_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.fake_search_view;
			FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
			if (fakeSearchView == null) {
				break missingId;
			}

			id = R.id.parent_refresh;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.parent_top;
			ConstraintLayout parentTop = ViewBindings.findChildViewById(rootView, id);
			if (parentTop == null) {
				break missingId;
			}

			id = R.id.tab_category;
			ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
			if (tabCategory == null) {
				break missingId;
			}

			id = R.id.view_pager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// Reached only when all seven lookups succeed. A root that is not a ConstraintLayout
			// throws ClassCastException here.
			return new SwapProductBinding((ConstraintLayout) rootView, banner, ivBack, fakeSearchView, refreshLayout,
					parentTop, tabCategory, viewPager);
		}
		// Example: if only view_pager is absent, the first six lookups pass and the message names
		// view_pager's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static SwapProductBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is neither attached nor given parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SwapProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attach false makes inflate return the root itself, and the parent's
		// layout params still apply.
		View root = inflater.inflate(R.layout.fragment_swap_product, parent, false);
		// A true attachToParent requires a non-null parent, or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after the view has been added, so a layout without one of the required
		// children is already in the parent when bind throws.
		return bind(root);
	}
}
