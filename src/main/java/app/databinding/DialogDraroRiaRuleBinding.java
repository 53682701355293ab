/*
 * Wraps a dialog layout's root ConstraintLayout and nine TextViews in typed final fields, so
 * callers don't repeat findViewById. Both inflate overloads end in bind, which looks each child up
 * by id in a fixed order. It builds the binding only when all nine are present; the first missing
 * id ends the lookups with a NullPointerException that names that resource. The constructor sets
 * every field once, so a binding stays tied to the view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class DialogDraroRiaRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butOk;

  @NonNull
  public final TextView titleChangeRate;

  @NonNull
  public final TextView titleDraroRiaRule;

  @NonNull
  public final TextView titleRule;

  @NonNull
  public final TextView titleServerRate;

  @NonNull
  public final TextView txtChangeRate;

  @NonNull
  public final TextView txtChangeRate2;

  @NonNull
  public final TextView txtDraroRiaRule;

  @NonNull
  public final TextView txtServerRate;

  public DialogDraroRiaRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butOk,
      @NonNull TextView titleChangeRate, @NonNull TextView titleDraroRiaRule,
      @NonNull TextView titleRule, @NonNull TextView titleServerRate,
      @NonNull TextView txtChangeRate, @NonNull TextView txtChangeRate2,
      @NonNull TextView txtDraroRiaRule, @NonNull TextView txtServerRate) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.titleChangeRate = titleChangeRate;
    this.titleDraroRiaRule = titleDraroRiaRule;
    this.titleRule = titleRule;
    this.titleServerRate = titleServerRate;
    this.txtChangeRate = txtChangeRate;
    this.txtChangeRate2 = txtChangeRate2;
    this.txtDraroRiaRule = txtDraroRiaRule;
    this.txtServerRate = txtServerRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraroRiaRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraroRiaRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the inflater returns this layout's own
    // root rather than the parent, and bind gets that root. Attaching is done by hand below. The
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_fast_resell_rule, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraroRiaRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. id keeps the
    // last id tried, so the message names exactly the view that was absent.
    missingId: {
      id = R.id.but_ok;
      TextView butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.title_change_rate;
      TextView titleChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (titleChangeRate == null) {
        break missingId;
      }

      id = R.id.title_fast_resell_rule;
      TextView titleDraroRiaRule = ViewBindings.findChildViewById(rootView, id);
      if (titleDraroRiaRule == null) {
        break missingId;
      }

      id = R.id.title_rule;
      TextView titleRule = ViewBindings.findChildViewById(rootView, id);
      if (titleRule == null) {
        break missingId;
      }

      id = R.id.title_server_rate;
      TextView titleServerRate = ViewBindings.findChildViewById(rootView, id);
      if (titleServerRate == null) {
        break missingId;
      }

      id = R.id.txt_change_rate;
      TextView txtChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeRate == null) {
        break missingId;
      }

      id = R.id.txt_change_rate2;
      TextView txtChangeRate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeRate2 == null) {
        break missingId;
      }

      id = R.id.txt_fast_resell_rule;
      TextView txtDraroRiaRule = ViewBindings.findChildViewById(rootView, id);
      if (txtDraroRiaRule == null) {
        break missingId;
      }

      id = R.id.txt_server_rate;
      TextView txtServerRate = ViewBindings.findChildViewById(rootView, id);
      if (txtServerRate == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast requires the root given
      // to bind to be a ConstraintLayout; any other root class throws ClassCastException.
      return new DialogDraroRiaRuleBinding((ConstraintLayout) rootView, butOk, titleChangeRate,
          titleDraroRiaRule, titleRule, titleServerRate, txtChangeRate, txtChangeRate2,
          txtDraroRiaRule, txtServerRate);
    }
    // getResourceName gives the full package:type/entry form. For example, if only title_rule is
    // absent, the first four lookups pass and the message ends with the package name followed by
    // :id/title_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
