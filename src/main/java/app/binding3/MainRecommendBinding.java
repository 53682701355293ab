/*
 * Keeps references to the views of the recommend page layout, so callers can use them without id
 * lookups. inflate creates the layout and passes its root to bind. bind looks up eight required
 * children by id and either returns a binding holding all of them or throws, naming the first id
 * it could not find. The layout's top element must be a LinearLayoutCompat, because bind casts the
 * root to that type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landalin.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class MainRecommendBinding implements ViewBinding {
	@NonNull
	public final LinearLayoutCompat root;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final Banner banner;

	@NonNull
	public final FrameLayout fakeSearchView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final ConstraintLayout topContainer;

	@NonNull
	public final RecyclerView tabRecycler;

	@NonNull
	public final ZoomTabLayout categoryTabs;

	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * Stores the views as given. Only bind checks that each one exists, so direct callers must
	 * supply real views.
	 */
	public MainRecommendBinding(@NonNull LinearLayoutCompat root, @NonNull AppBarLayout appBarLayout,
			@NonNull Banner banner, @NonNull FrameLayout fakeSearchView,
			@NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout topContainer,
			@NonNull RecyclerView tabRecycler, @NonNull ZoomTabLayout categoryTabs,
			@NonNull ViewPager2 viewPager) {
		this.root = root;
		this.appBarLayout = appBarLayout;
		this.banner = banner;
		this.fakeSearchView = fakeSearchView;
		this.refreshLayout = refreshLayout;
		this.topContainer = topContainer;
		this.tabRecycler = tabRecycler;
		this.categoryTabs = categoryTabs;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return root;
	}

	/**
	 * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
	 */
	@NonNull
	public static MainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MainRecommendBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout params. Attaching happens by hand below, so bind
		// receives the layout's own root instead of the parent an attaching inflater would return.
		View root = inflater.inflate(R.layout.fragment_main_recommend, parent, false);
		// A true attachToParent requires a non-null parent, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Checks the children in a fixed order. The first missing one leaves the labelled block with
	 * its id still in id, and a full pass returns from inside the block.
	 */
	@NonNull
	public static MainRecommendBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported below.
		int id;
		missingId: {
			id = R.id.app_bar_layout;
			// findChildViewById returns null when no descendant has the id. A view of another
			// class under that id fails with a ClassCastException at this assignment.
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}

			id = R.id.banner;
			Banner banner = ViewBindings.findChildViewById(rootView, id);
			if (banner == null) {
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
			ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
			if (topContainer == null) {
				break missingId;
			}

			id = R.id.rv_tab;
			RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
			if (tabRecycler == null) {
				break missingId;
			}

			id = R.id.tab_category;
			ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
			if (categoryTabs == null) {
				break missingId;
			}

			id = R.id.view_pager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// Reached only after all eight lookups succeed. The root itself becomes the root
			// field.
			return new MainRecommendBinding((LinearLayoutCompat) rootView, appBarLayout, banner,
					fakeSearchView, refreshLayout, topContainer, tabRecycler, categoryTabs, viewPager);
		}
		// Turns the failing numeric id into its resource name so the exception message shows which
		// view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
