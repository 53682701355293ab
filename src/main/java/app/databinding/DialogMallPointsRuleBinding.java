/*
 * Binds the dialog_mall_points_rule layout to typed view references without any data expressions.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up fifteen
 * required children by resource id in a fixed order and stores them, with the root, in final
 * fields. getRoot then hands the root ConstraintLayout back to the caller that shows it. A layout
 * missing any of the ids fails at bind time rather than when a field is first used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

/**
 * Instances come from bind, so every field is non-null once construction finishes. Field names do
 * not follow the ids, so check bind for which id feeds which field: titleText holds the view with
 * id but_ok, and exchangeText holds the one with id txt_balance.
 */
public final class DialogMallPointsRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView boxPointsBalanceText;

  @NonNull
  public final TextView boxPointsDiscountText;

  @NonNull
  public final TextView boxPointsRatioText;

  @NonNull
  public final TextView exchangeRuleText;

  @NonNull
  public final TextView pointsDiscountText;

  @NonNull
  public final TextView ratioValueText;

  @NonNull
  public final View dividerLine;

  /**
   * Only assigns the references and checks nothing; bind is the path that ensures each argument
   * was found in the layout.
   */
  public DialogMallPointsRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView balanceText,
      @NonNull TextView pointsText, @NonNull TextView discountText,
      @NonNull TextView ratioText, @NonNull TextView ruleText, @NonNull TextView exchangeText,
      @NonNull TextView boxPointsBalanceText, @NonNull TextView boxPointsDiscountText,
      @NonNull TextView boxPointsRatioText, @NonNull TextView exchangeRuleText,
      @NonNull TextView pointsDiscountText, @NonNull TextView ratioValueText,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.discountText = discountText;
    this.ratioText = ratioText;
    this.ruleText = ruleText;
    this.exchangeText = exchangeText;
    this.boxPointsBalanceText = boxPointsBalanceText;
    this.boxPointsDiscountText = boxPointsDiscountText;
    this.boxPointsRatioText = boxPointsRatioText;
    this.exchangeRuleText = exchangeRuleText;
    this.pointsDiscountText = pointsDiscountText;
    this.ratioValueText = ratioValueText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, while attachment is
    // done by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mall_points_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so lookups search only this layout's tree.
    return bind(root);
  }

  @NonNull
  public static DialogMallPointsRuleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor; only a
    // pass where all fifteen lookups succeed reaches the return.
    missingId: {
      id = R.id.but_dismiss;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.but_ok;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.title_discount;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.title_exchange_rule;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.title_ratio;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.title_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.txt_box_points_balance;
      TextView boxPointsBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (boxPointsBalanceText == null) {
        break missingId;
      }

      id = R.id.txt_box_points_discount;
      TextView boxPointsDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (boxPointsDiscountText == null) {
        break missingId;
      }

      id = R.id.txt_box_points_ratio;
      TextView boxPointsRatioText = ViewBindings.findChildViewById(rootView, id);
      if (boxPointsRatioText == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rule;
      TextView exchangeRuleText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRuleText == null) {
        break missingId;
      }

      id = R.id.txt_points_discount;
      TextView pointsDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (pointsDiscountText == null) {
        break missingId;
      }

      id = R.id.txt_ratio;
      TextView ratioValueText = ViewBindings.findChildViewById(rootView, id);
      if (ratioValueText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogMallPointsRuleBinding((ConstraintLayout) rootView, imageView, titleText,
          balanceText, pointsText, discountText, ratioText, ruleText, exchangeText,
          boxPointsBalanceText, boxPointsDiscountText, boxPointsRatioText, exchangeRuleText,
          pointsDiscountText, ratioValueText, dividerLine);
    }
    // Turns the failed id into its full resource name in package:id/entry form, so the message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
