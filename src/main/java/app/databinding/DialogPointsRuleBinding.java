/*
 * Holds direct references to the fifteen views of the points-rule dialog layout. Callers can read
 * and fill the balance, ratio, exchange-price and three exchange-rule text fields, and wire up the
 * dismiss and OK controls, without repeated lookups. An instance comes from either inflate
 * overload, which inflates the layout and hands its root to bind, or from calling bind directly on
 * a view tree already built from this layout. bind resolves every child by resource id and either
 * returns an instance with all views set or throws on the first view it cannot find.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxcommon.R;

public final class DialogPointsRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView butDismiss;

  @NonNull
  public final TextView butOk;

  @NonNull
  public final TextView titleBalance;

  @NonNull
  public final TextView titleExchangePrice;

  @NonNull
  public final TextView titleExchangeRule;

  @NonNull
  public final TextView titleRatio;

  @NonNull
  public final TextView titleRule;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtExchangePrice;

  @NonNull
  public final TextView txtExchangeRule1;

  @NonNull
  public final TextView txtExchangeRule2;

  @NonNull
  public final TextView txtExchangeRule3;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final View vLine;

  /**
   * Stores the references exactly as given and performs no checks of its own; bind is the path
   * that makes sure each one was actually found before this runs.
   */
  public DialogPointsRuleBinding(@NonNull ConstraintLayout root, @NonNull ImageView butDismiss,
      @NonNull TextView butOk, @NonNull TextView titleBalance, @NonNull TextView titleExchangePrice,
      @NonNull TextView titleExchangeRule, @NonNull TextView titleRatio,
      @NonNull TextView titleRule, @NonNull TextView txtBalance, @NonNull TextView txtExchangePrice,
      @NonNull TextView txtExchangeRule1, @NonNull TextView txtExchangeRule2,
      @NonNull TextView txtExchangeRule3, @NonNull TextView txtRatio, @NonNull View vLine) {
    this.root = root;
    this.butDismiss = butDismiss;
    this.butOk = butOk;
    this.titleBalance = titleBalance;
    this.titleExchangePrice = titleExchangePrice;
    this.titleExchangeRule = titleExchangeRule;
    this.titleRatio = titleRatio;
    this.titleRule = titleRule;
    this.txtBalance = txtBalance;
    this.txtExchangePrice = txtExchangePrice;
    this.txtExchangeRule1 = txtExchangeRule1;
    this.txtExchangeRule2 = txtExchangeRule2;
    this.txtExchangeRule3 = txtExchangeRule3;
    this.txtRatio = txtRatio;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets LayoutInflater build layout params
    // suited to that parent and leaves attachment to the next step. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_points_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is resolved the same way as any externally supplied view tree.
    return bind(root);
  }

  @NonNull
  public static DialogPointsRuleBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the latest lookup, so after a break it names the first
    // view that was not found. For example, if but_ok is absent, id stays R.id.but_ok and none of
    // the later views are searched.
    int id;
    // The labelled block gives every failure a single exit: each missing view breaks out to the
    // error path below, while success returns from inside the block.
    missingId: {
      id = R.id.but_dismiss;
      // Each lookup searches beneath rootView, and a null result means the layout has no view with
      // this id.
      ImageView butDismiss = ViewBindings.findChildViewById(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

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

      id = R.id.title_exchange_price;
      TextView titleExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (titleExchangePrice == null) {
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

      id = R.id.txt_exchange_price;
      TextView txtExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangePrice == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule_1;
      TextView txtExchangeRule1 = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRule1 == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule_2;
      TextView txtExchangeRule2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRule2 == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule_3;
      TextView txtExchangeRule3 = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRule3 == null) {
        break missingId;
      }

      id = R.id.txt_ratio;
      TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a tree whose top view is of another type fails
      // here with a ClassCastException even when every child was found.
      return new DialogPointsRuleBinding((ConstraintLayout) rootView, butDismiss, butOk, titleBalance,
          titleExchangePrice, titleExchangeRule, titleRatio, titleRule, txtBalance,
          txtExchangePrice, txtExchangeRule1, txtExchangeRule2, txtExchangeRule3, txtRatio, vLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the method
    // throws rather than return a binding with unset views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
