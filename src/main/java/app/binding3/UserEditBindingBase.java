/*
 * Base for the fragment_user_edit binding: a text field with a clear button, a save button and one
 * more text view, plus the UserReq that the subclass's setUserReq binds. Build it with inflate or
 * bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of UserEditBinding for layout fragment_user_edit (view fields in the order its constructor passes them). */
public abstract class UserEditBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton butClear;
    public final androidx.appcompat.widget.AppCompatButton butSave;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final android.widget.TextView textView2;
    /**
     * The field is spelled mIuserReq while the setter is setUserReq, so code that reads the field
     * must use that spelling.
     */
    protected com.melnorel.dxrepository.data.network.request.UserReq mIuserReq;

    protected UserEditBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton butClear,
            androidx.appcompat.widget.AppCompatButton butSave,
            androidx.appcompat.widget.AppCompatEditText editText,
            android.widget.TextView textView2) {
        super(component, root, localFieldCount);
        this.butClear = butClear;
        this.butSave = butSave;
        this.editText = editText;
        this.textView2 = textView2;
    }

    public abstract void setUserReq(com.melnorel.dxrepository.data.network.request.UserReq mIuserReq);

    public static UserEditBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_user_edit and returns the library's binding for it, cast to this base.
        return inflateInternal(inflater, R.layout.fragment_user_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserEditBindingBase bind(View view) {
        // Needs a view that was inflated from fragment_user_edit.
        return (UserEditBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_edit);
    }
}
