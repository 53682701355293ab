/*
 * Holds the views of the popup_user_box layout: a LinearLayoutCompat root with break-down and swap
 * text buttons. inflate builds the root detached and optionally adds it to the parent. bind then
 * resolves both buttons by id, throwing NullPointerException that names the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class PopupUserBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView breakDownButton;

  @NonNull
  public final TextView swapButton;

  public PopupUserBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView breakDownButton, @NonNull TextView swapButton) {
    this.rootView = rootView;
    this.breakDownButton = breakDownButton;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.popup_user_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserBoxBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break it names the view that
      // failed.
      id = R.id.but_break_down;
      TextView breakDownButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breakDownButton == null) {
        break missingId;
      }

      id = R.id.but_swap;
      TextView swapButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new PopupUserBoxBinding((LinearLayoutCompat) rootView, breakDownButton, swapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
