/*
 * Holds the views of the dialog_link layout: a ConstraintLayout root with a dismiss image and a
 * link image. Callers either inflate the layout or pass an existing root to bind. bind looks up
 * both children by id and fails with the resource name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class DialogLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView linkImage;

  public DialogLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dismissButton,
      @NonNull ImageView linkImage) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.linkImage = linkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout parameters. Attaching is
    // done separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.but_dismiss;
      ImageView dismissButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.img_link;
      ImageView linkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new DialogLinkBinding((ConstraintLayout) rootView, dismissButton, linkImage);
    }
    // Reached only by break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
