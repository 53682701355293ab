/*
 * Holds references to the search screen's views: a search button, a SearchView inside its own
 * container, a zoom tab layout, a toolbar and a ViewPager2. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from calling bind on an existing tree. bind
 * looks up each view by id in a fixed order and throws on the first missing one. The binding only
 * stores references; linking the tabs to the pager and handling search input happen outside these
 * methods.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView butSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout searchViewContainer;

  @NonNull
  public final ZoomTabLayout tabLayout;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSearchBinding(@NonNull ConstraintLayout root, @NonNull TextView butSearch,
      @NonNull SearchView searchView, @NonNull ConstraintLayout searchViewContainer,
      @NonNull ZoomTabLayout tabLayout, @NonNull AppToolbar toolBar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.butSearch = butSearch;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and addView then attaches on request;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id records the latest lookup so that, after a break, the error message names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.but_search;
      TextView butSearch = ViewBindings.findChildViewById(rootView, id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      // The container is found as a descendant like the other views and is a separate object from
      // the root, even though both are ConstraintLayouts.
      ConstraintLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise the cast throws a
      // ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, butSearch, searchView,
          searchViewContainer, tabLayout, toolBar, viewPager);
    }
    // Converts the failing id to its resource name for the exception; no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
