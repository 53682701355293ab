/*
 * Binds a fragment layout holding an EmptyLayout, a FrameLayout and a RecyclerView under a root
 * ConstraintLayout. inflate always inflates detached, attaches by hand when asked, and passes the
 * root to bind. bind resolves the three children in order and throws on the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

public final class FragmentCategoryProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout fakeSearchView;

  @NonNull
  public final RecyclerView rvList;

  public FragmentCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull FrameLayout fakeSearchView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fakeSearchView = fakeSearchView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. A true
    // attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The emptyLayout field is found under the id empty_view, not under a matching name.
      id = R.id.empty_view;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentCategoryProductBinding((ConstraintLayout) rootView, emptyLayout,
          fakeSearchView, rvList);
    }
    // id still holds the lookup that failed, so the exception names that resource. For example, it
    // names rv_list when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
