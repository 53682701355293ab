/*
 * Keeps references to the views of the user resell layout, so callers can use them without id
 * lookups. inflate creates the layout and passes its root to bind. bind finds five required
 * children by id and either returns a binding holding all of them or throws, naming the first
 * missing id. The top element must be a ConstraintLayout, because bind casts the root to it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.landalin.box.R;

public final class UserResellBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextView customerServiceButton;

	@NonNull
	public final TextView homeButton;

	@NonNull
	public final ZoomTabLayout tabLayout;

	@NonNull
	public final AppToolbar toolbar;

	@NonNull
	public final ViewPager2 viewPager;

	public UserResellBinding(@NonNull ConstraintLayout root, @NonNull TextView customerServiceButton,
			@NonNull TextView homeButton, @NonNull ZoomTabLayout tabLayout, @NonNull AppToolbar toolbar,
			@NonNull ViewPager2 viewPager) {
		this.root = root;
		this.customerServiceButton = customerServiceButton;
		this.homeButton = homeButton;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Inflates detached, with no parent to supply layout params for the root.
	 */
	@NonNull
	public static UserResellBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static UserResellBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching by hand below lets bind always receive the layout's own root. A true
		// attachToParent needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_user_resell, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Checks the five children in order. A miss leaves the labelled block early with id naming the
	 * absent view, while success returns from inside the block.
	 */
	@NonNull
	public static UserResellBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported below.
		int id;
		missingId: {
			id = R.id.but_customer_service;
			// Returns null when no descendant has the id. A view of another class with this id
			// throws ClassCastException at the assignment.
			TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
			if (customerServiceButton == null) {
				break missingId;
			}

			id = R.id.but_home;
			TextView homeButton = ViewBindings.findChildViewById(rootView, id);
			if (homeButton == null) {
				break missingId;
			}

			id = R.id.tab_layout;
			ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.tool_bar;
			AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.view_pager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// Reached only when every lookup found its view, so all fields are filled.
			return new UserResellBinding((ConstraintLayout) rootView, customerServiceButton, homeButton,
					tabLayout, toolbar, viewPager);
		}
		// The resource name of the failing id goes into the exception, so a missing view is
		// reported by name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
