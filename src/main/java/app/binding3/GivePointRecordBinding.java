/*
 * Binds a tab layout and a view pager inside a LinearLayoutCompat root, either by inflating the
 * page layout or by wrapping an existing view. inflate never lets the inflater attach the view; it
 * adds the root to the parent itself when asked. It then passes the view to bind, which finds both
 * children by id or throws.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.landalin.box.R;

public final class GivePointRecordBinding implements ViewBinding {
	@NonNull
	public final LinearLayoutCompat rootView;
	@NonNull
	public final ZoomTabLayout tabLayout;
	@NonNull
	public final ViewPager2 viewPager;

	public GivePointRecordBinding(@NonNull LinearLayoutCompat rootView, @NonNull ZoomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
		this.rootView = rootView;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static GivePointRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GivePointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false takes the layout params from parent but leaves attachment to the explicit
		// addView below.
		View root = inflater.inflate(R.layout.fragment_give_point_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GivePointRecordBinding bind(@NonNull View rootView) {
		int id;
		// When a child lookup returns null, the code breaks out of the block with id still holding
		// the missing id, so the exception names the first absent view. For example, it names the
		// view pager when only the tab layout was found.
		missingId:
		{
			id = R.id.tab_layout;
			ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.view_pager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// The root is cast to LinearLayoutCompat, so a root of any other type throws
			// ClassCastException here.
			return new GivePointRecordBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
