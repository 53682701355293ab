package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;

/**
 * View binding for R.layout.fragment_search. searchViewContainer is a second ConstraintLayout
 * nested inside root, and both are required.
 */
public final class FragmentSearchBinding implements e4.c_2 {
  @d.m0_2
  public final ConstraintLayout root;

  @d.m0_2
  public final TextView butSearch;

  @d.m0_2
  public final SearchView searchView;

  @d.m0_2
  public final ConstraintLayout searchViewContainer;

  @d.m0_2
  public final ZoomTabLayout tabLayout;

  @d.m0_2
  public final AppToolbar toolBar;

  @d.m0_2
  public final ViewPager2 viewPager;

  public FragmentSearchBinding(@d.m0_2 ConstraintLayout root, @d.m0_2 TextView butSearch,
      @d.m0_2 SearchView searchView, @d.m0_2 ConstraintLayout searchViewContainer,
      @d.m0_2 ZoomTabLayout tabLayout, @d.m0_2 AppToolbar toolBar,
      @d.m0_2 ViewPager2 viewPager) {
    this.root = root;
    this.butSearch = butSearch;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @d.m0_2
  public ConstraintLayout h() {
    return root;
  }

  @d.m0_2
  public static FragmentSearchBinding inflate(@d.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is given, it supplies layout
   * params even if the view is not attached.
   */
  @d.m0_2
  public static FragmentSearchBinding inflate(@d.m0_2 LayoutInflater inflater,
      @d.o0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is always the layout's root, never the parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, and the first one absent decides the id named in the
   * exception. A root that is not a ConstraintLayout fails at the cast.
   */
  @d.m0_2
  public static FragmentSearchBinding bind(@d.m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.but_search;
      TextView butSearch = e4.d_2.a(rootView, id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = e4.d_2.a(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      ConstraintLayout searchViewContainer = e4.d_2.a(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZoomTabLayout tabLayout = e4.d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = e4.d_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = e4.d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, butSearch, searchView,
          searchViewContainer, tabLayout, toolBar, viewPager);
    }
    // id is the last id assigned, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
