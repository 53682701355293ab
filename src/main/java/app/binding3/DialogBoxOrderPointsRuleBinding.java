/*
 * Binds the views of the dialog_box_order_points_rule layout to typed final fields: a root
 * ConstraintLayout and ten TextViews. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both inflate overloads end in bind.
 * bind resolves every required id before the constructor runs, so an instance it returns holds no
 * null view, and getRoot then supplies the view to show.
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

public final class DialogBoxOrderPointsRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView discountAmountTitle;

  @NonNull
  public final TextView exchangeRuleTitle;

  @NonNull
  public final TextView ratioTitle;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView exchangeRuleText;

  @NonNull
  public final TextView ratioText;

  public DialogBoxOrderPointsRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okButton, @NonNull TextView balanceTitle,
      @NonNull TextView discountAmountTitle, @NonNull TextView exchangeRuleTitle,
      @NonNull TextView ratioTitle, @NonNull TextView ruleTitle, @NonNull TextView balanceText,
      @NonNull TextView discountAmountText, @NonNull TextView exchangeRuleText,
      @NonNull TextView ratioText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.balanceTitle = balanceTitle;
    this.discountAmountTitle = discountAmountTitle;
    this.exchangeRuleTitle = exchangeRuleTitle;
    this.ratioTitle = ratioTitle;
    this.ruleTitle = ruleTitle;
    this.balanceText = balanceText;
    this.discountAmountText = discountAmountText;
    this.exchangeRuleText = exchangeRuleText;
    this.ratioText = ratioText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which bind obtained by casting the view it was handed.
    return rootView;
  }

  @NonNull
  public static DialogBoxOrderPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxOrderPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is used only to build layout
    // params. Adding the view by hand afterwards means bind receives the inflated root, whereas
    // attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_box_order_points_rule, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxOrderPointsRuleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block: reaching the return means every lookup succeeded, while any break skips the
    // constructor and falls through to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.but_ok;
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in the sequence (but_ok first, txt_ratio last) is reported.
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_balance;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.title_discount_amount;
      TextView discountAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTitle == null) {
        break missingId;
      }

      id = R.id.title_exchange_rule;
      TextView exchangeRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRuleTitle == null) {
        break missingId;
      }

      id = R.id.title_ratio;
      TextView ratioTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratioTitle == null) {
        break missingId;
      }

      id = R.id.title_rule;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.txt_discount_amount;
      TextView discountAmountText = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountText == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule;
      TextView exchangeRuleText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRuleText == null) {
        break missingId;
      }

      id = R.id.txt_ratio;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type makes this
      // throw ClassCastException rather than the missing-view error below.
      return new DialogBoxOrderPointsRuleBinding((ConstraintLayout) rootView, okButton, balanceTitle,
          discountAmountTitle, exchangeRuleTitle, ratioTitle, ruleTitle, balanceText,
          discountAmountText, exchangeRuleText, ratioText);
    }
    // Turns the numeric id back into its full resource name of the form package:id/title_ratio, so
    // the message names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same unchecked NullPointerException at bind time instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
