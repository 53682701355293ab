/*
 * Binds the privacy policy dialog: it inflates dialog_privacy_policy, looks up six child views by
 * id and keeps them in final fields next to the LinearLayoutCompat root. Both inflate overloads
 * funnel into bind, which fails with a NullPointerException naming the first id it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {

    /**
	 * The root view of this binding.
	 *
	 */
    @NonNull

    public final LinearLayoutCompat root;

    
    @NonNull

    public final AppCompatTextView cancelText;

    
    @NonNull

    public final androidx.appcompat.widget.AppCompatButton okButton;

    
    @NonNull

    public final TextView titleDialog;

    
    @NonNull

    public final TextView titleWelcome;

    
    @NonNull

    public final TextView contentText;

    
    @NonNull

    public final TextView contentTextSecond;

    
    public DialogPrivacyPolicyBinding(@NonNull LinearLayoutCompat root,
            @NonNull AppCompatTextView cancelText,
            @NonNull androidx.appcompat.widget.AppCompatButton okButton,
            @NonNull TextView titleDialog,
            @NonNull TextView titleWelcome,
            @NonNull TextView contentText,
            @NonNull TextView contentTextSecond) {
        this.root = root;
        this.cancelText = cancelText;
        this.okButton = okButton;
        this.titleDialog = titleDialog;
        this.titleWelcome = titleWelcome;
        this.contentText = contentText;
        this.contentTextSecond = contentTextSecond;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    // static bind and inflate methods
    

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // inflated root rather than the parent; attachToParent set to true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

    return bind(root);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding bind(@NonNull View root) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
// Each lookup that returns null breaks out of this block to the throw below, and the return inside
// runs only when all six are found; since lookups run in a fixed order, the reported id is the
// first missing one.
missingId: {
            id = R.id.but_cancel;
            // Searches the views under root by id; a view with this id but of another class fails
            // the cast with ClassCastException.
            AppCompatTextView cancelText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.but_ok;
            androidx.appcompat.widget.AppCompatButton okButton = (androidx.appcompat.widget.AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            TextView titleDialog = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleDialog == null) {
                break missingId;
            }

            id = R.id.title_welcome;
            TextView titleWelcome = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleWelcome == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(root, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.txt_content2;
            TextView contentTextSecond = (TextView) ViewBindings.findChildViewById(root, id);
            if (contentTextSecond == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or this cast throws.
            return new DialogPrivacyPolicyBinding((LinearLayoutCompat) root, cancelText, okButton,
                    titleDialog, titleWelcome, contentText, contentTextSecond);
        }

        // getResourceName turns the int id into its full name, such as package:id/but_ok, so the
        // message shows which view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    
}
