/*
 * Holds typed references to the views of the dialog_pay layout, so callers do not repeat ID
 * lookups. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * all fifteen required descendants in a fixed order and builds the instance through the
 * constructor. If a view is absent, the lookup stops at the first missing ID and throws with that
 * ID's resource name, so no partly filled binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class DialogPayBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and every one below is a descendant found by ID in bind, which throws before
   * construction if any is absent, so none is null on an instance built through bind.
   */
  @NonNull
  public final AppCompatImageButton btnDismiss;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatCheckBox checkboxAli;

  @NonNull
  public final AppCompatCheckBox checkboxWx;

  @NonNull
  public final TextView titleAliPay;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final AppCompatTextView titleDialog;

  @NonNull
  public final TextView titleWxPay;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountUnit;

  @NonNull
  public final View vAliPayLine;

  @NonNull
  public final View vAmountLine;

  @NonNull
  public final View vOkLine;

  @NonNull
  public final View vTitleLine;

  @NonNull
  public final View vWxPayLine;

  /**
   * Only stores the references. bind is the path that guarantees every argument was found.
   */
  public DialogPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDismiss, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatCheckBox checkboxAli, @NonNull AppCompatCheckBox checkboxWx,
      @NonNull TextView titleAliPay, @NonNull TextView titleAmount,
      @NonNull AppCompatTextView titleDialog, @NonNull TextView titleWxPay,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountUnit, @NonNull View vAliPayLine,
      @NonNull View vAmountLine, @NonNull View vOkLine, @NonNull View vTitleLine,
      @NonNull View vWxPayLine) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnOk = btnOk;
    this.checkboxAli = checkboxAli;
    this.checkboxWx = checkboxWx;
    this.titleAliPay = titleAliPay;
    this.titleAmount = titleAmount;
    this.titleDialog = titleDialog;
    this.titleWxPay = titleWxPay;
    this.txtAmount = txtAmount;
    this.txtAmountUnit = txtAmountUnit;
    this.vAliPayLine = vAliPayLine;
    this.vAmountLine = vAmountLine;
    this.vOkLine = vOkLine;
    this.vTitleLine = vTitleLine;
    this.vWxPayLine = vWxPayLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until it is added somewhere.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return means
    // all fifteen views were found.
    missingId: {
      // The field btnDismiss is filled from ID but_dismiss and btnOk from but_ok, so renaming a
      // field does not change which ID is searched.
      id = R.id.but_dismiss;
      AppCompatImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkbox_ali;
      AppCompatCheckBox checkboxAli = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAli == null) {
        break missingId;
      }

      id = R.id.checkbox_wx;
      AppCompatCheckBox checkboxWx = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWx == null) {
        break missingId;
      }

      id = R.id.title_ali_pay;
      TextView titleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (titleAliPay == null) {
        break missingId;
      }

      id = R.id.title_amount;
      TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      AppCompatTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.title_wx_pay;
      TextView titleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (titleWxPay == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_unit;
      TextView txtAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountUnit == null) {
        break missingId;
      }

      id = R.id.v_ali_pay_line;
      View vAliPayLine = ViewBindings.findChildViewById(rootView, id);
      if (vAliPayLine == null) {
        break missingId;
      }

      id = R.id.v_amount_line;
      View vAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (vAmountLine == null) {
        break missingId;
      }

      id = R.id.v_ok_line;
      View vOkLine = ViewBindings.findChildViewById(rootView, id);
      if (vOkLine == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      id = R.id.v_wx_pay_line;
      View vWxPayLine = ViewBindings.findChildViewById(rootView, id);
      if (vWxPayLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the passed
      // view is not a ConstraintLayout.
      return new DialogPayBinding((ConstraintLayout) rootView, btnDismiss, btnOk, checkboxAli,
          checkboxWx, titleAliPay, titleAmount, titleDialog, titleWxPay, txtAmount, txtAmountUnit,
          vAliPayLine, vAmountLine, vOkLine, vTitleLine, vWxPayLine);
    }
    // Example: if but_dismiss is present but but_ok is not, id still holds R.id.but_ok here, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
