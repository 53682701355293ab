/*
 * Binds the fragment_setting layout: a ConstraintLayout root holding an AppCompatButton and a
 * RecyclerView. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and pass the result to bind. bind looks up both children by id and throws on the first
 * one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton signOutButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton signOutButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.signOutButton = signOutButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so bind receives the inflated root; a parent here only supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Falling off the end of this block only happens through a break, so id then names whichever
    // lookup failed.
    missingId: {
      // but_sign_out is checked before rv_list, so if both are absent the message names
      // but_sign_out.
      id = R.id.but_sign_out;
      AppCompatButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that is the layout root's type; otherwise
      // ClassCastException is thrown.
      return new FragmentSettingBinding((ConstraintLayout) rootView, signOutButton, recyclerView);
    }
    // Builds the message from the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
