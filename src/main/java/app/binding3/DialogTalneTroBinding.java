/*
 * Holds direct references to the views of the dialog_box_pay layout, so callers avoid repeated
 * lookups. Either inflate method creates the layout and hands its root to bind, which finds each
 * required child by id and builds the holder. bind can also be called on a view that was already
 * inflated. Every field is final and set once in the constructor, so the holder stays tied to the
 * view tree it was bound to.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTalneTroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton butDismiss;

  @NonNull
  public final AppCompatButton butOk;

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

  public DialogTalneTroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageButton butDismiss,
      @NonNull AppCompatButton butOk, @NonNull AppCompatCheckBox checkboxAli,
      @NonNull AppCompatCheckBox checkboxWx, @NonNull TextView titleAliPay,
      @NonNull TextView titleAmount, @NonNull AppCompatTextView titleDialog,
      @NonNull TextView titleWxPay, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.butDismiss = butDismiss;
    this.butOk = butOk;
    this.checkboxAli = checkboxAli;
    this.checkboxWx = checkboxWx;
    this.titleAliPay = titleAliPay;
    this.titleAmount = titleAmount;
    this.titleDialog = titleDialog;
    this.titleWxPay = titleWxPay;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogTalneTroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout attributes from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalneTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, which returns the layout root itself, and the root
    // is then added by hand. An attachToParent of true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_box_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalneTroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this labelled block
    // therefore leaves id naming the first required view that is missing, in the order checked
    // here.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.but_dismiss;
      AppCompatImageButton butDismiss = ViewBindings.findChildViewById(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException after all children were found.
      return new DialogTalneTroBinding((ConstraintLayout) rootView, appCompatTextView, butDismiss,
          butOk, checkboxAli, checkboxWx, titleAliPay, titleAmount, titleDialog, titleWxPay,
          txtAmount);
    }
    // Converts the failing id into its full resource name for the message. For example, if but_ok
    // is absent, the checks for appCompatTextView and but_dismiss pass, id equals R.id.but_ok, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
