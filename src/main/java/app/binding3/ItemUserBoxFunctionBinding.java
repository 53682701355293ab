/*
 * Wraps the item_user_box_function layout: a ConstraintLayout root with a badge text and a
 * function label. bind resolves both children by id before building the holder. Either inflate
 * overload therefore yields an instance with all three fields set, or an exception naming the
 * first id not found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

/**
 * A view holder for the `item_user_box_function` layout.
 */
public final class ItemUserBoxFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final AppCompatTextView txtFunction;

  public ItemUserBoxFunctionBinding(@NonNull ConstraintLayout root, @NonNull TextView txtBadge,
      @NonNull AppCompatTextView txtFunction) {
    this.root = root;
    this.txtBadge = txtBadge;
    this.txtFunction = txtFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserBoxFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBoxFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but attached separately, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_box_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBoxFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_function;
      // txt_function has to be an AppCompatTextView or a subclass in the layout; a plain TextView
      // there causes a ClassCastException at this assignment rather than the missing-view error.
      AppCompatTextView txtFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtFunction == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ItemUserBoxFunctionBinding((ConstraintLayout) rootView, txtBadge, txtFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
