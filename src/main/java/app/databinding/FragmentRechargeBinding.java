/*
 * Holds direct references to the recharge screen's views so callers avoid repeated lookups.
 * inflate builds the fragment_recharge tree, bind locates each required child by id, and the
 * constructor stores them together with the root ConstraintLayout. Only bind checks that the views
 * exist: it walks the ids in a fixed order and stops at the first one absent, so a binding
 * returned by bind has every field filled. Each call to inflate or bind produces a fresh object,
 * and instances share no state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.label.LabelView;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton rechargeButton;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final AppCompatCheckBox aliCheckBox;

  @NonNull
  public final AppCompatCheckBox wxCheckBox;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final ImageView balanceRmbIcon;

  @NonNull
  public final ImageView headImage;

  /**
   * Declared with the Amount type argument, while the constructor takes a raw LabelView. The type
   * argument is erased at runtime, so this assignment is unchecked.
   */
  @NonNull
  public final LabelView<com.melnorel.dxrepository.data.model.RechargeInfo.Amount> amountLabel;

  @NonNull
  public final LinearLayoutCompat amountParent;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView aliTitle;

  @NonNull
  public final TextView wxTitle;

  @NonNull
  public final TextView rechargeAmountTitle;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView rechargeAmountText;

  @NonNull
  public final TextView statementText;

  /**
   * Public, and performs no validation of its own. Only bind ensures that each argument was
   * actually found in the view tree.
   */
  public FragmentRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton rechargeButton,
      @NonNull AppCompatCheckBox agreementCheckBox, @NonNull AppCompatCheckBox aliCheckBox,
      @NonNull AppCompatCheckBox wxCheckBox, @NonNull ImageView balanceIcon,
      @NonNull ImageView balanceRmbIcon, @NonNull ImageView headImage,
      @NonNull LabelView amountLabel, @NonNull LinearLayoutCompat amountParent,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout paymentMethodLayout, @NonNull TextView balanceTitle,
      @NonNull TextView paymentMethodTitle, @NonNull TextView aliTitle,
      @NonNull TextView wxTitle, @NonNull TextView rechargeAmountTitle,
      @NonNull AppToolbar toolbar, @NonNull TextView agreementText,
      @NonNull TextView balanceText, @NonNull TextView rechargeAmountText,
      @NonNull TextView statementText) {
    this.rootView = rootView;
    this.rechargeButton = rechargeButton;
    this.agreementCheckBox = agreementCheckBox;
    this.aliCheckBox = aliCheckBox;
    this.wxCheckBox = wxCheckBox;
    this.balanceIcon = balanceIcon;
    this.balanceRmbIcon = balanceRmbIcon;
    this.headImage = headImage;
    this.amountLabel = amountLabel;
    this.amountParent = amountParent;
    this.bottomLayout = bottomLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.balanceTitle = balanceTitle;
    this.paymentMethodTitle = paymentMethodTitle;
    this.aliTitle = aliTitle;
    this.wxTitle = wxTitle;
    this.rechargeAmountTitle = rechargeAmountTitle;
    this.toolbar = toolbar;
    this.agreementText = agreementText;
    this.balanceText = balanceText;
    this.rechargeAmountText = rechargeAmountText;
    this.statementText = statementText;
  }

  /**
   * Exposes the ConstraintLayout that bind received, which satisfies ViewBinding so generic code
   * can reach the root without knowing the concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params for the root. Attaching is done by hand next, so bind receives the layout's
    // own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // A labeled block used as a forward jump: any missing view breaks out to the error path below
    // and skips the constructor call. Lookups run in the order written, so when several views are
    // absent only the first is reported. For example, if both checkbox_ali and txt_balance are
    // missing, the message names checkbox_ali.
    missingId: {
      id = R.id.but_recharge;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the check below turns that into a break. A view with the right id but a different class
      // fails here with ClassCastException instead.
      AppCompatButton rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_ali;
      AppCompatCheckBox aliCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_wx;
      AppCompatCheckBox wxCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckBox == null) {
        break missingId;
      }

      id = R.id.img_balance;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.img_balance_rmb;
      ImageView balanceRmbIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceRmbIcon == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.label_amount;
      // A raw LabelView here; the constructor stores it into the parameterized field without any
      // runtime type check.
      LabelView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.parent_amount;
      LinearLayoutCompat amountParent = ViewBindings.findChildViewById(rootView, id);
      if (amountParent == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.parent_payment_method;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.title_balance;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.title_payment_method;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.title_payment_method_ali;
      TextView aliTitle = ViewBindings.findChildViewById(rootView, id);
      if (aliTitle == null) {
        break missingId;
      }

      id = R.id.title_payment_method_wx;
      TextView wxTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxTitle == null) {
        break missingId;
      }

      id = R.id.title_recharge_amount;
      TextView rechargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.txt_recharge_amount;
      TextView rechargeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountText == null) {
        break missingId;
      }

      id = R.id.txt_statement;
      TextView statementText = ViewBindings.findChildViewById(rootView, id);
      if (statementText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires rootView itself to be a
      // ConstraintLayout, otherwise ClassCastException is thrown even though every child was
      // found.
      return new FragmentRechargeBinding((ConstraintLayout) rootView, rechargeButton,
          agreementCheckBox, aliCheckBox, wxCheckBox, balanceIcon, balanceRmbIcon, headImage,
          amountLabel, amountParent, bottomLayout, paymentMethodLayout, balanceTitle,
          paymentMethodTitle, aliTitle, wxTitle, rechargeAmountTitle, toolbar, agreementText,
          balanceText, rechargeAmountText, statementText);
    }
    // Turns the numeric id left in id into its full resource name so the message is readable.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view. Callers see it at
    // bind time rather than later, when the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
