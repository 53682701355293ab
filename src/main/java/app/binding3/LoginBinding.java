/*
 * Connects the login layout's views to a LoginReq in both directions. setLoginReq stores the
 * request and marks it dirty; executeBindings then copies the phone and code into the two edit
 * texts. The text watchers installed on a full rebind call mobileListener and codeListener, which
 * write edits back into whichever request is current. mDirtyFlags is the shared state: setters and
 * invalidateAll raise bits under the object lock, and executeBindings reads and clears them in one
 * step.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.network.request.LoginReq;
import com.melnorel.dxui.TimerTextView;
import com.landalin.box.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginBinding extends LoginBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.parent_mobile, 5);
        sViewsWithIds.put(R.id.but_clear_mobile, 6);
        sViewsWithIds.put(R.id.parent_code, 7);
        sViewsWithIds.put(R.id.but_send_code, 8);
        sViewsWithIds.put(R.id.but_to_register, 9);
        sViewsWithIds.put(R.id.but_pwd_login, 10);
        sViewsWithIds.put(R.id.ll_policy, 11);
        sViewsWithIds.put(R.id.checkbox_agreement, 12);
        sViewsWithIds.put(R.id.but_user_agreement, 13);
        sViewsWithIds.put(R.id.join_agreement, 14);
        sViewsWithIds.put(R.id.but_privacy_agreement, 15);
        sViewsWithIds.put(R.id.but_login, 16);
    }

    // Writes the edited mobile number back into the request
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mobileText);
            LoginReq loginReq = mLoginReq;
            if (loginReq != null) {
                loginReq.setPhone(text);
            }
        }
    };

    // Writes the edited verification code back into the request
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeText);
            LoginReq loginReq = mLoginReq;
            if (loginReq != null) {
                loginReq.setCode(text);
            }
        }
    };

    // bit 0: request changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout root;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TimerTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (AppCompatCheckBox) bindings[12]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[14]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[5]);
        this.mobileText.setTag(null);
        this.codeText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which is the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only variable id 19 belongs to this layout; any other id is ignored and reported back as
        // false.
        if (19 == variableId) {
            setLoginReq((LoginReq) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setLoginReq(@Nullable LoginReq loginReq) {
        this.mLoginReq = loginReq;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        // Setting a request does not set bit 1. The next pass therefore rewrites the two texts but
        // keeps the watchers installed earlier.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The request is not observed, so changes made to it outside the edit texts reach the
        // views only after setLoginReq or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a flag raised during this pass survives
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginReq loginReq = mLoginReq;
        // Either bit triggers a text refresh: after invalidateAll the flags are 2 and 3 & 2 = 2,
        // and after setLoginReq alone 3 & 1 = 1. A null request yields null for both texts.
        long dirtyLoginReq = 3L & dirtyFlags;
        String mLoginReqPhone;
        String mLoginReqCode;
        if (dirtyLoginReq != 0L && loginReq != null) {
            mLoginReqCode = loginReq.getCode();
            mLoginReqPhone = loginReq.getPhone();
        } else {
            mLoginReqPhone = null;
            mLoginReqCode = null;
        }
        if (dirtyLoginReq != 0L) {
            TextViewBindingAdapter.setText(mobileText, mLoginReqPhone);
            TextViewBindingAdapter.setText(codeText, mLoginReqCode);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Runs only when bit 1 is set, which after construction happens only through
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(mobileText, null, null, null, mobileListener);
            TextViewBindingAdapter.setTextWatcher(codeText, null, null, null, codeListener);
        }
    }
}
