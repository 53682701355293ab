/*
 * Binds the fragment_list layout, whose root is an EmptyLayout holding a RecyclerView with id
 * rv_list. The root is exposed twice, as rootView and as emptyLayout. bind fails with a
 * NullPointerException naming rv_list when the list is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  public final EmptyLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  public FragmentListBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      // The root view doubles as emptyLayout; a root of another type throws ClassCastException
      // before any id lookup, so it is never reported as a missing id.
      EmptyLayout emptyLayout = (EmptyLayout) rootView;

      id = R.id.rv_list;
      // Searches below the root for the list; a null result jumps to the error path with id still
      // holding rv_list.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentListBinding((EmptyLayout) rootView, emptyLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
