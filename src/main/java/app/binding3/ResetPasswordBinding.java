/*
 * Holds typed references to the reset password layout under a ConstraintLayout root: two password
 * fields, a clear button for each, a next button, and a title and a prompt text. The inflate
 * overloads inflate the layout and pass its root to bind, which finds all seven children by id in
 * a fixed order and stops at the first one that is absent. Callers then read the fields directly;
 * the class keeps no state beyond these view references.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for fragment_reset_password.xml.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton butClearPassword;

  @NonNull
  public final AppCompatImageButton butClearVerifyPassword;

  @NonNull
  public final Button butNext;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordVerify;

  @NonNull
  public final AppCompatTextView promptResetPassword;

  @NonNull
  public final AppCompatTextView titleResetPassword;

  /**
   * The constructor does no checks; going through bind is what guarantees every argument is
   * non-null.
   */
  public ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton butClearPassword,
      @NonNull AppCompatImageButton butClearVerifyPassword, @NonNull Button butNext,
      @NonNull EditText etPassword, @NonNull EditText etPasswordVerify,
      @NonNull AppCompatTextView promptResetPassword,
      @NonNull AppCompatTextView titleResetPassword) {
    this.rootView = rootView;
    this.butClearPassword = butClearPassword;
    this.butClearVerifyPassword = butClearVerifyPassword;
    this.butNext = butNext;
    this.etPassword = etPassword;
    this.etPasswordVerify = etPasswordVerify;
    this.promptResetPassword = promptResetPassword;
    this.titleResetPassword = titleResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view gets the parent's layout params and is
    // attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was missing.
    missingId: {
      // Lookups run in this order, so if several views are absent the exception names the first,
      // starting with the clear password button.
      id = R.id.but_clear_password;
      AppCompatImageButton butClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (butClearPassword == null) {
        break missingId;
      }

      id = R.id.but_clear_verify_password;
      AppCompatImageButton butClearVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (butClearVerifyPassword == null) {
        break missingId;
      }

      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_verify;
      EditText etPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordVerify == null) {
        break missingId;
      }

      id = R.id.prompt_reset_password;
      AppCompatTextView promptResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (promptResetPassword == null) {
        break missingId;
      }

      id = R.id.title_reset_password;
      AppCompatTextView titleResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (titleResetPassword == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ResetPasswordBinding((ConstraintLayout) rootView, butClearPassword,
          butClearVerifyPassword, butNext, etPassword, etPasswordVerify, promptResetPassword,
          titleResetPassword);
    }
    // Turns the numeric id into its resource name, such as the entry for et_password, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child makes binding fail with this exception instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
