/*
 * Wraps the activity_nav layout, whose root view is itself the nav_host_container. One
 * FragmentContainerView therefore fills both the root and the container field. Inflation ends in
 * bind, which checks the root's id before casting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;

/**
 * View binding for activity_nav: the root is the FragmentContainerView nav_host_container that
 * holds the NavHostFragment.
 */
public final class ActivityNavBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Public, so a binding can also be built from views already at hand; bind passes the same view
   * for both arguments.
   */
  public ActivityNavBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; the add happens just below, only when asked.
    View root = inflater.inflate(R.layout.activity_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavBinding bind(@NonNull View rootView) {
    // The layout's root must carry nav_host_container; any other root fails here with that id's
    // resource name in the message, before the cast can go wrong.
    if (rootView.getId() != R.id.nav_host_container) {
      String missingId = rootView.getResources().getResourceName(R.id.nav_host_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FragmentContainerView navHostContainer = (FragmentContainerView) rootView;
    return new ActivityNavBinding(navHostContainer, navHostContainer);
  }
}
