/*
 * Declares the views of the login-by-code layout, which a concrete subclass passes in through the
 * constructor, and the LoginReq variable that subclass binds. Callers get an instance through
 * inflate or bind, both of which use the default data binding component and the
 * fragment_login_code layout, and then call setLoginReq to give the views their data. Every view
 * field is final and set once in the constructor, so the same views serve the binding for its
 * whole life.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of LoginBinding for layout fragment_login_code (view fields in the order its constructor passes them). */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton butClearMobile;
    public final androidx.appcompat.widget.AppCompatImageButton butLogin;
    public final android.widget.TextView butPrivacyAgreement;
    public final android.widget.TextView butPwdLogin;
    public final com.melnorel.dxui.TimerTextView butSendCode;
    public final android.widget.TextView butToRegister;
    public final android.widget.TextView butUserAgreement;
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxAgreement;
    public final android.widget.EditText codeText;
    public final android.widget.EditText mobileText;
    public final androidx.appcompat.widget.AppCompatTextView imgLogo;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final android.widget.TextView joinAgreement;
    public final androidx.appcompat.widget.LinearLayoutCompat llPolicy;
    public final androidx.appcompat.widget.LinearLayoutCompat parentCode;
    public final androidx.appcompat.widget.LinearLayoutCompat parentMobile;
    /**
     * Nothing in this base class writes this field; filling it is left to the subclass that
     * implements setLoginReq.
     */
    protected com.melnorel.dxrepository.data.network.request.LoginReq mLoginReq;

    /**
     * The view arguments arrive in the same order as the fields are declared; passing two views of
     * one type in swapped positions, such as butClearMobile and butLogin, compiles but wires each
     * name to the wrong view.
     */
    protected LoginBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton butClearMobile,
            androidx.appcompat.widget.AppCompatImageButton butLogin,
            android.widget.TextView butPrivacyAgreement,
            android.widget.TextView butPwdLogin,
            com.melnorel.dxui.TimerTextView butSendCode,
            android.widget.TextView butToRegister,
            android.widget.TextView butUserAgreement,
            androidx.appcompat.widget.AppCompatCheckBox checkboxAgreement,
            android.widget.EditText codeText,
            android.widget.EditText mobileText,
            androidx.appcompat.widget.AppCompatTextView imgLogo,
            androidx.appcompat.widget.AppCompatImageView ivClose,
            android.widget.TextView joinAgreement,
            androidx.appcompat.widget.LinearLayoutCompat llPolicy,
            androidx.appcompat.widget.LinearLayoutCompat parentCode,
            androidx.appcompat.widget.LinearLayoutCompat parentMobile) {
        // localFieldCount goes straight to ViewDataBinding, which uses it as the number of
        // observable fields the subclass tracks.
        super(component, root, localFieldCount);
        this.butClearMobile = butClearMobile;
        this.butLogin = butLogin;
        this.butPrivacyAgreement = butPrivacyAgreement;
        this.butPwdLogin = butPwdLogin;
        this.butSendCode = butSendCode;
        this.butToRegister = butToRegister;
        this.butUserAgreement = butUserAgreement;
        this.checkboxAgreement = checkboxAgreement;
        this.codeText = codeText;
        this.mobileText = mobileText;
        this.imgLogo = imgLogo;
        this.ivClose = ivClose;
        this.joinAgreement = joinAgreement;
        this.llPolicy = llPolicy;
        this.parentCode = parentCode;
        this.parentMobile = parentMobile;
    }

    public abstract void setLoginReq(com.melnorel.dxrepository.data.network.request.LoginReq mLoginReq);

    public static LoginBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_login_code and returns the binding the data binding library creates
        // for it, cast to this type; attachToRoot decides whether the new view is added to root.
        return inflateInternal(inflater, R.layout.fragment_login_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBindingBase bind(View view) {
        // Binds a view that is already inflated; the cast succeeds only if that view's layout has
        // a binding extending LoginBindingBase.
        return (LoginBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_code);
    }
}
