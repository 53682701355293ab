/*
 * Wraps the batch-processing dialog layout so callers get typed view references instead of
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the six child views by id and fails fast when any is absent. The resulting object keeps
 * the root and those views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class DialogBatchProcessingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton butBreakdown;

  @NonNull
  public final AppCompatButton butClose;

  @NonNull
  public final ImageButton butDismiss;

  @NonNull
  public final ImageView imgResell;

  @NonNull
  public final ImageButton butSwap;

  @NonNull
  public final ImageView imgBg;

  public DialogBatchProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton butBreakdown, @NonNull AppCompatButton butClose,
      @NonNull ImageButton butDismiss, @NonNull ImageView imgResell, @NonNull ImageButton butSwap,
      @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.butBreakdown = butBreakdown;
    this.butClose = butClose;
    this.butDismiss = butDismiss;
    this.imgResell = imgResell;
    this.butSwap = butSwap;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_box_batch_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchProcessingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first view
    // not found. For example, a layout without but_close breaks with id == R.id.but_close, and the
    // exception below reports that resource name.
    missingId: {
      id = R.id.but_breakdown;
      ImageButton butBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (butBreakdown == null) {
        break missingId;
      }

      id = R.id.but_close;
      AppCompatButton butClose = ViewBindings.findChildViewById(rootView, id);
      if (butClose == null) {
        break missingId;
      }

      id = R.id.but_dismiss;
      ImageButton butDismiss = ViewBindings.findChildViewById(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

      // The imgResell field is filled from the view whose id is but_resell.
      id = R.id.but_resell;
      ImageView imgResell = ViewBindings.findChildViewById(rootView, id);
      if (imgResell == null) {
        break missingId;
      }

      id = R.id.but_swap;
      ImageButton butSwap = ViewBindings.findChildViewById(rootView, id);
      if (butSwap == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new DialogBatchProcessingBinding((ConstraintLayout) rootView, butBreakdown, butClose,
          butDismiss, imgResell, butSwap, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
