/*
 * Binds the fragment_login_register layout, a ConstraintLayout root with fifteen required
 * children. They are mobile, password and code inputs, clear buttons for the first two, a
 * countdown TimerTextView, a register button, an agreement checkbox with its texts, and error and
 * prompt labels. bind finds every child by id in one fixed order and builds the binding only when
 * all of them are present; otherwise it throws with the resource name of the first missing id. The
 * inflate overloads create the view unattached, add it to the parent when asked, and then run the
 * same bind checks.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxui.TimerTextView;
import com.landalin.box.R;

public final class LoginRegisterBinding
implements ViewBinding {
    /**
     * Taken from checkbox_agreement, the eighth id that bind checks.
     */
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final AppCompatTextView accountPromptText;
    @NonNull
    public final AppCompatTextView accountTitleText;
    @NonNull
    public final TextView agreementTitleText;
    @NonNull
    public final AppCompatImageButton clearMobileButton;
    @NonNull
    public final AppCompatImageButton clearPasswordButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText mobileEdit;
    /**
     * Taken from txt_mobile_error, the last id checked.
     */
    @NonNull
    public final TextView mobileErrorText;
    @NonNull
    public final EditText passwordEdit;
    /**
     * Taken from but_privacy_agreement and held as a plain TextView even though the id carries the
     * but_ prefix. The same holds for receiveCodeErrorText and userAgreementText.
     */
    @NonNull
    public final TextView privacyAgreementText;
    @NonNull
    public final TextView receiveCodeErrorText;
    @NonNull
    public final Button registerButton;
    /**
     * The inflated view itself, cast from the argument of bind. It is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Taken from but_timer and cast to TimerTextView, so the layout must declare that exact type
     * or a subclass there.
     */
    @NonNull
    public final TimerTextView timerText;
    @NonNull
    public final TextView userAgreementText;

    /**
     * Constructor arguments follow the lookup order in bind, not the field declaration order. A
     * new child must be inserted at the matching position in both the signature and the call in
     * bind.
     */
    public LoginRegisterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageButton appCompatImageButton2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button button, @NonNull TimerTextView timerTextView, @NonNull TextView textView3, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView4, @NonNull TextView textView5) {
        root = constraintLayout;
        clearMobileButton = appCompatImageButton;
        clearPasswordButton = appCompatImageButton2;
        privacyAgreementText = textView;
        receiveCodeErrorText = textView2;
        registerButton = button;
        timerText = timerTextView;
        userAgreementText = textView3;
        agreementCheckBox = appCompatCheckBox;
        codeEdit = editText;
        mobileEdit = editText2;
        passwordEdit = editText3;
        accountPromptText = appCompatTextView;
        accountTitleText = appCompatTextView2;
        agreementTitleText = textView4;
        mobileErrorText = textView5;
    }

    @NonNull
    public static LoginRegisterBinding bind(@NonNull View view) {
        // Each lookup first stores its id, so when a later check fails the shared throw below
        // reports exactly that view. Example: if every view up to et_mobile exists but et_password
        // is missing, id is R.id.et_password when the nesting falls through.
        int id = R.id.but_clear_mobile;
        AppCompatImageButton clearMobileButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.but_clear_mobile);
        if (clearMobileButton != null) {
            id = R.id.but_clear_password;
            AppCompatImageButton clearPasswordButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.but_clear_password);
            if (clearPasswordButton != null) {
                id = R.id.but_privacy_agreement;
                TextView privacyAgreementText = (TextView)ViewBindings.findChildViewById(view, R.id.but_privacy_agreement);
                if (privacyAgreementText != null) {
                    id = R.id.but_receive_code_error;
                    TextView receiveCodeErrorText = (TextView)ViewBindings.findChildViewById(view, R.id.but_receive_code_error);
                    if (receiveCodeErrorText != null) {
                        id = R.id.but_register;
                        // The casts are not checked against the layout. A child that exists with
                        // the right id but a different class fails here with ClassCastException
                        // rather than with the missing-view message.
                        Button registerButton = (Button)ViewBindings.findChildViewById(view, R.id.but_register);
                        if (registerButton != null) {
                            id = R.id.but_timer;
                            TimerTextView timerText = (TimerTextView)ViewBindings.findChildViewById(view, R.id.but_timer);
                            if (timerText != null) {
                                id = R.id.but_user_agreement;
                                TextView userAgreementText = (TextView)ViewBindings.findChildViewById(view, R.id.but_user_agreement);
                                if (userAgreementText != null) {
                                    id = R.id.checkbox_agreement;
                                    AppCompatCheckBox agreementCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(view, R.id.checkbox_agreement);
                                    if (agreementCheckBox != null) {
                                        id = R.id.et_code;
                                        EditText codeEdit = (EditText)ViewBindings.findChildViewById(view, R.id.et_code);
                                        if (codeEdit != null) {
                                            id = R.id.et_mobile;
                                            // Lookups run in alphabetical order of the id names,
                                            // with et_code before et_mobile and et_password, so
                                            // the message reports the alphabetically first missing
                                            // view.
                                            EditText mobileEdit = (EditText)ViewBindings.findChildViewById(view, R.id.et_mobile);
                                            if (mobileEdit != null) {
                                                id = R.id.et_password;
                                                EditText passwordEdit = (EditText)ViewBindings.findChildViewById(view, R.id.et_password);
                                                if (passwordEdit != null) {
                                                    id = R.id.prompt_account;
                                                    AppCompatTextView accountPromptText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.prompt_account);
                                                    if (accountPromptText != null) {
                                                        id = R.id.title_account;
                                                        AppCompatTextView accountTitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title_account);
                                                        if (accountTitleText != null) {
                                                            id = R.id.title_agreement_and;
                                                            TextView agreementTitleText = (TextView)ViewBindings.findChildViewById(view, R.id.title_agreement_and);
                                                            if (agreementTitleText != null) {
                                                                id = R.id.txt_mobile_error;
                                                                TextView mobileErrorText = (TextView)ViewBindings.findChildViewById(view, R.id.txt_mobile_error);
                                                                if (mobileErrorText != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The cast of the root to ConstraintLayout
                                                                    // is the last requirement on the layout.
                                                                    return new LoginRegisterBinding((ConstraintLayout)view, clearMobileButton, clearPasswordButton, privacyAgreementText, receiveCodeErrorText, registerButton, timerText, userAgreementText, agreementCheckBox, codeEdit, mobileEdit, passwordEdit, accountPromptText, accountTitleText, agreementTitleText, mobileErrorText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LoginRegisterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LoginRegisterBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoginRegisterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is passed to the inflater only for layout params; it is dereferenced only when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_login_register, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LoginRegisterBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
