/*
 * Inflates activity_toolbar_nav and keeps its root LinearLayout and the AppToolbar found inside
 * it. The constructor is private, so inflate is the only way to get one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.R;

/**
 * View binding for activity_toolbar_nav: the AppToolbar tool_bar above the nav_host_container.
 */
public final class ActivityToolbarNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolBar;

  private ActivityToolbarNavBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toolbar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout and the toolbar is looked up by tool_bar beneath it; unlike
    // ActivityNavBinding, nothing checks the root's id first.
    return new ActivityToolbarNavBinding((LinearLayout) root, root.findViewById(R.id.tool_bar));
  }
}
