/*
 * Wraps the fragment_main_points_mall layout: a LinearLayoutCompat root holding two banners, a
 * search placeholder frame, a refresh layout, a top container, a tab RecyclerView, a ZoomTabLayout
 * and a ViewPager2. The inflate overloads create the view tree and hand it to bind. bind resolves
 * the eight children in a fixed order and builds the holder only when all of them are found, so no
 * field is null after construction.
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
import com.landalin.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * A view holder for the `fragment_main_points_mall` layout.
 */
public final class FragmentMainMelnoVikBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  public final @NonNull Banner bannerTop;

  public final @NonNull Banner bannerBottom;

  public final @NonNull FrameLayout fakeSearchView;

  public final @NonNull SmartRefreshLayout parentRefresh;

  public final @NonNull ConstraintLayout parentTop;

  public final @NonNull RecyclerView rvTab;

  public final @NonNull ZoomTabLayout tabCategory;

  public final @NonNull ViewPager2 viewPager;

  public FragmentMainMelnoVikBinding(@NonNull LinearLayoutCompat root,
      @NonNull Banner bannerTop, @NonNull Banner bannerBottom, @NonNull FrameLayout fakeSearchView,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull ConstraintLayout parentTop,
      @NonNull RecyclerView rvTab, @NonNull ZoomTabLayout tabCategory,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bannerTop = bannerTop;
    this.bannerBottom = bannerBottom;
    this.fakeSearchView = fakeSearchView;
    this.parentRefresh = parentRefresh;
    this.parentTop = parentTop;
    this.rvTab = rvTab;
    this.tabCategory = tabCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainMelnoVikBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMelnoVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMelnoVikBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the listed order, and the first one that returns null breaks out with id
    // still holding that view's id; for example, if both rv_tab and view_pager were absent, only
    // rv_tab would be named in the exception.
    missingId: {
      // The bannerTop field is filled from R.id.banner, not from an id named after the field, so
      // renaming that id in the layout has to be matched here.
      id = R.id.banner;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.parent_top;
      ConstraintLayout parentTop = ViewBindings.findChildViewById(rootView, id);
      if (parentTop == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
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

      // The root is cast to LinearLayoutCompat, so binding a view whose root is another type fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentMainMelnoVikBinding((LinearLayoutCompat) rootView, bannerTop,
          bannerBottom, fakeSearchView, parentRefresh, parentTop, rvTab, tabCategory, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
