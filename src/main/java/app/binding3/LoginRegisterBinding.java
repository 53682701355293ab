package app.binding3;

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

/**
 * View-binding class for fragment_login_register. All fifteen children and the ConstraintLayout
 * root are required, so bind never returns a binding with a null field.
 */
public final class LoginRegisterBinding
implements e4.c_2 {
    @d.m0_2
    public final AppCompatCheckBox agreementCheckBox;
    @d.m0_2
    public final AppCompatTextView accountPromptText;
    @d.m0_2
    public final AppCompatTextView accountTitleText;
    @d.m0_2
    public final TextView agreementTitleText;
    @d.m0_2
    public final AppCompatImageButton clearMobileButton;
    @d.m0_2
    public final AppCompatImageButton clearPasswordButton;
    @d.m0_2
    public final EditText codeEdit;
    @d.m0_2
    public final EditText mobileEdit;
    @d.m0_2
    public final TextView mobileErrorText;
    @d.m0_2
    public final EditText passwordEdit;
    @d.m0_2
    public final TextView privacyAgreementText;
    @d.m0_2
    public final TextView receiveCodeErrorText;
    @d.m0_2
    public final Button registerButton;
    @d.m0_2
    public final ConstraintLayout root;
    @d.m0_2
    public final TimerTextView timerText;
    @d.m0_2
    public final TextView userAgreementText;

    /**
     * Parameters follow the lookup order in bind, not the field declarations. Several neighbours
     * share a type: three EditTexts (code, mobile, password) and two AppCompatImageButtons (clear
     * mobile, clear password). Swapping any of them still compiles but binds the wrong field.
     */
    public LoginRegisterBinding(@d.m0_2 ConstraintLayout constraintLayout, @d.m0_2 AppCompatImageButton appCompatImageButton, @d.m0_2 AppCompatImageButton appCompatImageButton2, @d.m0_2 TextView textView, @d.m0_2 TextView textView2, @d.m0_2 Button button, @d.m0_2 TimerTextView timerTextView, @d.m0_2 TextView textView3, @d.m0_2 AppCompatCheckBox appCompatCheckBox, @d.m0_2 EditText editText, @d.m0_2 EditText editText2, @d.m0_2 EditText editText3, @d.m0_2 AppCompatTextView appCompatTextView, @d.m0_2 AppCompatTextView appCompatTextView2, @d.m0_2 TextView textView4, @d.m0_2 TextView textView5) {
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

    @d.m0_2
    public static LoginRegisterBinding bind(@d.m0_2 View view) {
        // The checks run in a fixed order and stop at the first null. id always holds the id of
        // the lookup just made, so the exception below names exactly the child that was missing.
        int id = R.id.but_clear_mobile;
        AppCompatImageButton clearMobileButton = (AppCompatImageButton)e4.d_2.a(view, R.id.but_clear_mobile);
        if (clearMobileButton != null) {
            id = R.id.but_clear_password;
            AppCompatImageButton clearPasswordButton = (AppCompatImageButton)e4.d_2.a(view, R.id.but_clear_password);
            if (clearPasswordButton != null) {
                id = R.id.but_privacy_agreement;
                // Some ids with the but_ prefix are bound as TextView. Each cast must match, or be
                // a supertype of, the element type in the layout; otherwise it throws
                // ClassCastException instead of the missing-view exception.
                TextView privacyAgreementText = (TextView)e4.d_2.a(view, R.id.but_privacy_agreement);
                if (privacyAgreementText != null) {
                    id = R.id.but_receive_code_error;
                    TextView receiveCodeErrorText = (TextView)e4.d_2.a(view, R.id.but_receive_code_error);
                    if (receiveCodeErrorText != null) {
                        id = R.id.but_register;
                        Button registerButton = (Button)e4.d_2.a(view, R.id.but_register);
                        if (registerButton != null) {
                            id = R.id.but_timer;
                            // TimerTextView is a custom view, so the element at but_timer must be
                            // that class or a subclass.
                            TimerTextView timerText = (TimerTextView)e4.d_2.a(view, R.id.but_timer);
                            if (timerText != null) {
                                id = R.id.but_user_agreement;
                                TextView userAgreementText = (TextView)e4.d_2.a(view, R.id.but_user_agreement);
                                if (userAgreementText != null) {
                                    id = R.id.checkbox_agreement;
                                    // The agreement checkbox is located here, but no listener or
                                    // state is set by this class.
                                    AppCompatCheckBox agreementCheckBox = (AppCompatCheckBox)e4.d_2.a(view, R.id.checkbox_agreement);
                                    if (agreementCheckBox != null) {
                                        id = R.id.et_code;
                                        EditText codeEdit = (EditText)e4.d_2.a(view, R.id.et_code);
                                        if (codeEdit != null) {
                                            id = R.id.et_mobile;
                                            EditText mobileEdit = (EditText)e4.d_2.a(view, R.id.et_mobile);
                                            if (mobileEdit != null) {
                                                id = R.id.et_password;
                                                EditText passwordEdit = (EditText)e4.d_2.a(view, R.id.et_password);
                                                if (passwordEdit != null) {
                                                    id = R.id.prompt_account;
                                                    AppCompatTextView accountPromptText = (AppCompatTextView)e4.d_2.a(view, R.id.prompt_account);
                                                    if (accountPromptText != null) {
                                                        id = R.id.title_account;
                                                        AppCompatTextView accountTitleText = (AppCompatTextView)e4.d_2.a(view, R.id.title_account);
                                                        if (accountTitleText != null) {
                                                            id = R.id.title_agreement_and;
                                                            TextView agreementTitleText = (TextView)e4.d_2.a(view, R.id.title_agreement_and);
                                                            if (agreementTitleText != null) {
                                                                id = R.id.txt_mobile_error;
                                                                TextView mobileErrorText = (TextView)e4.d_2.a(view, R.id.txt_mobile_error);
                                                                if (mobileErrorText != null) {
                                                                    // Only reached when all fifteen lookups returned
                                                                    // non-null. The root is cast to ConstraintLayout.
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
        // Example: if et_mobile is absent, the chain stops after et_code. id still holds
        // R.id.et_mobile, so the message ends with its full resource name, and the remaining four
        // ids are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @d.m0_2
    public static LoginRegisterBinding inflate(@d.m0_2 LayoutInflater layoutInflater) {
        // This inflates without a parent. The root gets no layout params until it is placed in a
        // container.
        return LoginRegisterBinding.inflate(layoutInflater, null, false);
    }

    @d.m0_2
    public static LoginRegisterBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflating never attaches, so bind always sees the ConstraintLayout root. With
        // attachToParent true, viewGroup must be non-null, or addView throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.fragment_login_register, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LoginRegisterBinding.bind(view);
    }

    @Override
    @d.m0_2
    public ConstraintLayout h() {
        return this.root;
    }
}
