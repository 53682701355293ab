/*
 * Binds a nickname in both directions between a UserReq and the editText view. setUserReq stores
 * the request in mIuserReq and raises bit 0, and executeBindings copies getNickName into editText.
 * On a full rebind it also installs a text watcher whose userListener writes typed text back
 * through setNickName on the current request. The layout's other views are exposed without
 * expressions.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.network.request.UserReq;
import com.landalin.box.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserEditBinding extends UserEditBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.but_clear, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.but_save, 4);
    }

    // Writes the edited nickname back into the request
    public InverseBindingListener userListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);
            UserReq userReq = mIuserReq;
            // Edits made while no request is set are dropped, since there is nothing to write them
            // into.
            if (userReq != null) {
                userReq.setNickName(text);
            }
        }
    };

    // bit 0: request changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout root;

    public UserEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UserEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[3]);
        this.editText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Forces the first pass to run with bit 1 set, so the watcher gets attached.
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
        // Only variable id 44 is recognised; other ids leave the binding untouched and return
        // false.
        if (44 == variableId) {
            setUserReq((UserReq) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setUserReq(@Nullable UserReq userReq) {
        this.mIuserReq = userReq;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made to the request elsewhere are not
        // pushed to the view until setUserReq or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserReq userReq = mIuserReq;
        long dirtyUserReq = 3L & dirtyFlags;
        // A rebind with no request clears the field: either bit gives a non-zero dirtyUserReq, and
        // a null userReq yields null text.
        String mIuserReqNickName = dirtyUserReq != 0L && userReq != null ? userReq.getNickName() : null;
        if (dirtyUserReq != 0L) {
            TextViewBindingAdapter.setText(editText, mIuserReqNickName);
        }
        // Bit 1 is set only by invalidateAll, so a plain setUserReq refreshes the text without
        // reinstalling the watcher.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, userListener);
        }
    }
}
