/*
 * Binds the fragment_login layout to typed fields: a root ConstraintLayout with twelve required
 * children of mixed types. These are two AppCompatImageButtons, several TextViews, a Button, an
 * AppCompatCheckBox, two EditTexts and an AppCompatImageView. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and then hand it to bind. bind finds each
 * child by id in a fixed order and either builds the binding or throws on the first absent view.
 * After that, callers reach every view through the public fields and the root through getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton clearMobileButton;

  @NonNull
  public final AppCompatImageButton clearPasswordButton;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView mobileLoginText;

  @NonNull
  public final TextView privacyAgreementText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextView titleAgreementText;

  /**
   * Plain field assignment with no validation; bind is the only path shown that guarantees the
   * views are non-null and found under the same root.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton clearMobileButton,
      @NonNull AppCompatImageButton clearPasswordButton, @NonNull TextView forgetPasswordText,
      @NonNull Button loginButton, @NonNull TextView mobileLoginText,
      @NonNull TextView privacyAgreementText, @NonNull TextView userAgreementText,
      @NonNull AppCompatCheckBox agreementCheckBox, @NonNull EditText mobileInput,
      @NonNull EditText passwordInput, @NonNull AppCompatImageView logoImage,
      @NonNull TextView titleAgreementText) {
    this.rootView = rootView;
    this.clearMobileButton = clearMobileButton;
    this.clearPasswordButton = clearPasswordButton;
    this.forgetPasswordText = forgetPasswordText;
    this.loginButton = loginButton;
    this.mobileLoginText = mobileLoginText;
    this.privacyAgreementText = privacyAgreementText;
    this.userAgreementText = userAgreementText;
    this.agreementCheckBox = agreementCheckBox;
    this.mobileInput = mobileInput;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.titleAgreementText = titleAgreementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast from its argument; all twelve child fields were looked up
    // beneath this view.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the inflated root itself; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error
    // reporting after the block.
    missingId: {
      id = R.id.but_clear_mobile;
      // Lookups proceed in this order and stop at the first null, so if several ids are missing
      // the message names only the earliest one, starting with but_clear_mobile.
      AppCompatImageButton clearMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (clearMobileButton == null) {
        break missingId;
      }

      id = R.id.but_clear_password;
      AppCompatImageButton clearPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (clearPasswordButton == null) {
        break missingId;
      }

      id = R.id.but_forget_password;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.but_login;
      // findChildViewById is generic, so the declared variable type sets the expected class; if
      // the view under but_login is not a Button, the assignment throws ClassCastException instead
      // of breaking to the missing-view path.
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.but_mobile_login;
      TextView mobileLoginText = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginText == null) {
        break missingId;
      }

      id = R.id.but_privacy_agreement;
      TextView privacyAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementText == null) {
        break missingId;
      }

      id = R.id.but_user_agreement;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      // The two EditText lookups follow the same rule: et_mobile and et_password must resolve to
      // EditText instances, or the assignment fails with ClassCastException.
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_agreement_and;
      TextView titleAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (titleAgreementText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException here after all child lookups have passed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, clearMobileButton,
          clearPasswordButton, forgetPasswordText, loginButton, mobileLoginText,
          privacyAgreementText, userAgreementText, agreementCheckBox, mobileInput, passwordInput,
          logoImage, titleAgreementText);
    }
    // Resolves the id of the failed lookup to its resource name so the message identifies the
    // view, for example one ending in id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, thrown from bind and so from either
    // inflate overload too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
