package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxcommon.R;

/**
 * View binding for R.layout.dialog_points_rule. Every field is required, so bind either returns an
 * instance with all fields filled or throws.
 */
public final class DialogPointsRuleBinding implements e4.c_2 {
  @d.m0_2
  public final ConstraintLayout root;

  @d.m0_2
  public final ImageView butDismiss;

  @d.m0_2
  public final TextView butOk;

  @d.m0_2
  public final TextView titleBalance;

  @d.m0_2
  public final TextView titleExchangePrice;

  @d.m0_2
  public final TextView titleExchangeRule;

  @d.m0_2
  public final TextView titleRatio;

  @d.m0_2
  public final TextView titleRule;

  @d.m0_2
  public final TextView txtBalance;

  @d.m0_2
  public final TextView txtExchangePrice;

  @d.m0_2
  public final TextView txtExchangeRule1;

  @d.m0_2
  public final TextView txtExchangeRule2;

  @d.m0_2
  public final TextView txtExchangeRule3;

  @d.m0_2
  public final TextView txtRatio;

  @d.m0_2
  public final View vLine;

  public DialogPointsRuleBinding(@d.m0_2 ConstraintLayout root, @d.m0_2 ImageView butDismiss,
      @d.m0_2 TextView butOk, @d.m0_2 TextView titleBalance, @d.m0_2 TextView titleExchangePrice,
      @d.m0_2 TextView titleExchangeRule, @d.m0_2 TextView titleRatio,
      @d.m0_2 TextView titleRule, @d.m0_2 TextView txtBalance, @d.m0_2 TextView txtExchangePrice,
      @d.m0_2 TextView txtExchangeRule1, @d.m0_2 TextView txtExchangeRule2,
      @d.m0_2 TextView txtExchangeRule3, @d.m0_2 TextView txtRatio, @d.m0_2 View vLine) {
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

  /**
   * Returns the same ConstraintLayout that bind was given.
   */
  @Override
  @d.m0_2
  public ConstraintLayout h() {
    return root;
  }

  /**
   * Inflates without a parent and leaves the view detached; the caller must attach the returned
   * root.
   */
  @d.m0_2
  public static DialogPointsRuleBinding inflate(@d.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params only; the view is added by hand afterwards. If
   * attachToParent is true, parent must be non-null.
   */
  @d.m0_2
  public static DialogPointsRuleBinding inflate(@d.m0_2 LayoutInflater inflater,
      @d.o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root and not the parent, which is
    // what bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_points_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order. The first one not found ends the block, and
   * its id goes into the exception. rootView must be this layout's ConstraintLayout root, or the
   * cast at the end fails.
   */
  @d.m0_2
  public static DialogPointsRuleBinding bind(@d.m0_2 View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.but_dismiss;
      ImageView butDismiss = e4.d_2.a(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

      id = R.id.but_ok;
      TextView butOk = e4.d_2.a(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.title_balance;
      TextView titleBalance = e4.d_2.a(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.title_exchange_price;
      TextView titleExchangePrice = e4.d_2.a(rootView, id);
      if (titleExchangePrice == null) {
        break missingId;
      }

      id = R.id.title_exchange_rule;
      TextView titleExchangeRule = e4.d_2.a(rootView, id);
      if (titleExchangeRule == null) {
        break missingId;
      }

      id = R.id.title_ratio;
      TextView titleRatio = e4.d_2.a(rootView, id);
      if (titleRatio == null) {
        break missingId;
      }

      id = R.id.title_rule;
      TextView titleRule = e4.d_2.a(rootView, id);
      if (titleRule == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = e4.d_2.a(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_exchange_price;
      TextView txtExchangePrice = e4.d_2.a(rootView, id);
      if (txtExchangePrice == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule_1;
      TextView txtExchangeRule1 = e4.d_2.a(rootView, id);
      if (txtExchangeRule1 == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule_2;
      TextView txtExchangeRule2 = e4.d_2.a(rootView, id);
      if (txtExchangeRule2 == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule_3;
      TextView txtExchangeRule3 = e4.d_2.a(rootView, id);
      if (txtExchangeRule3 == null) {
        break missingId;
      }

      id = R.id.txt_ratio;
      TextView txtRatio = e4.d_2.a(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = e4.d_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogPointsRuleBinding((ConstraintLayout) rootView, butDismiss, butOk, titleBalance,
          titleExchangePrice, titleExchangeRule, titleRatio, titleRule, txtBalance,
          txtExchangePrice, txtExchangeRule1, txtExchangeRule2, txtExchangeRule3, txtRatio, vLine);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
