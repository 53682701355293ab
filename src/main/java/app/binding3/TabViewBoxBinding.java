/*
 * Binds the tab_view_box layout: a ConstraintLayout root with a TextView and a plain View. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, then call
 * bind. bind finds both children by id and throws on the first one missing.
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

import com.landalin.box.R;

public final class TabViewBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View indicatorView;

  public TabViewBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root has no parent layout params until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the root itself; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.tab_view_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // android.R.id.text1 is the platform's id rather than the app's, so the layout must use
      // @android:id/text1 here, and a miss is reported under the android package name.
      id = android.R.id.text1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // Typed as a plain View, so any view class with id v_indicator satisfies this lookup.
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new TabViewBoxBinding((ConstraintLayout) rootView, titleText, indicatorView);
    }
    // Reports the failed id by resource name, for example android:id/text1 when the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
