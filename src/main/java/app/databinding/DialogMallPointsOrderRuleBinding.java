/*
 * Gives code typed access to the views of the dialog_mall_points_order_rule layout: a
 * ConstraintLayout root and ten TextViews. Either inflate overload builds the view tree and hands
 * it to bind. bind can also take a tree inflated elsewhere; it finds each child by id and passes
 * them all to the constructor. The object keeps only these final references, set once, so it
 * reflects whatever view tree it was built from.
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

public final class DialogMallPointsOrderRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butOk;

  @NonNull
  public final TextView titleBalance;

  @NonNull
  public final TextView titleDiscountAmount;

  @NonNull
  public final TextView titleExchangeRule;

  @NonNull
  public final TextView titleRatio;

  @NonNull
  public final TextView titleRule;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final TextView txtExchangeRule;

  @NonNull
  public final TextView txtRatio;

  /**
   * Stores the references as given, without checks; bind is the path that guarantees none of them
   * is null.
   */
  public DialogMallPointsOrderRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butOk, @NonNull TextView titleBalance,
      @NonNull TextView titleDiscountAmount, @NonNull TextView titleExchangeRule,
      @NonNull TextView titleRatio, @NonNull TextView titleRule, @NonNull TextView txtBalance,
      @NonNull TextView txtDiscountAmount, @NonNull TextView txtExchangeRule,
      @NonNull TextView txtRatio) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.titleBalance = titleBalance;
    this.titleDiscountAmount = titleDiscountAmount;
    this.titleExchangeRule = titleExchangeRule;
    this.titleRatio = titleRatio;
    this.titleRule = titleRule;
    this.txtBalance = txtBalance;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtExchangeRule = txtExchangeRule;
    this.txtRatio = txtRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallPointsOrderRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallPointsOrderRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Attaching by hand afterwards makes sure bind gets the layout's own
    // root; with attach set to true the inflater would return the parent.
    View root = inflater.inflate(R.layout.dialog_mall_points_order_rule, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallPointsOrderRuleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id holding the view
    // that was not found.
    missingId: {
      id = R.id.but_ok;
      TextView butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.title_balance;
      TextView titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.title_discount_amount;
      TextView titleDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscountAmount == null) {
        break missingId;
      }

      id = R.id.title_exchange_rule;
      TextView titleExchangeRule = ViewBindings.findChildViewById(rootView, id);
      if (titleExchangeRule == null) {
        break missingId;
      }

      id = R.id.title_ratio;
      TextView titleRatio = ViewBindings.findChildViewById(rootView, id);
      if (titleRatio == null) {
        break missingId;
      }

      id = R.id.title_rule;
      TextView titleRule = ViewBindings.findChildViewById(rootView, id);
      if (titleRule == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_discount_amount;
      TextView txtDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule;
      TextView txtExchangeRule = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRule == null) {
        break missingId;
      }

      id = R.id.txt_ratio;
      TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout; any other class throws a
      // ClassCastException here even after every child was found.
      return new DialogMallPointsOrderRuleBinding((ConstraintLayout) rootView, butOk, titleBalance,
          titleDiscountAmount, titleExchangeRule, titleRatio, titleRule, txtBalance,
          txtDiscountAmount, txtExchangeRule, txtRatio);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
