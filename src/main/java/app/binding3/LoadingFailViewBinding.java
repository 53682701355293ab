/*
 * Gives typed access to the reload button and prompt text of the loading_fail_view layout, whose
 * root is a LinearLayoutCompat. inflate builds the tree and hands it to bind, which throws a
 * NullPointerException naming the first required id it cannot find.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landalin.box.R;

public final class LoadingFailViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatButton butReloading;
    @NonNull
    public final AppCompatTextView txtPrompt;

    public LoadingFailViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton butReloading, @NonNull AppCompatTextView txtPrompt) {
        this.rootView = rootView;
        this.butReloading = butReloading;
        this.txtPrompt = txtPrompt;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingFailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingFailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; the manual addView only runs when
        // attachToParent is set, so parent must then be non-null.
        View root = inflater.inflate(R.layout.loading_fail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingFailViewBinding bind(@NonNull View rootView) {
        int id;
        // The button is looked up before the prompt, and id keeps the id being sought, so the
        // error names whichever lookup failed first.
        missingId: {
            id = R.id.but_reloading;
            AppCompatButton butReloading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (butReloading == null) {
                break missingId;
            }

            id = R.id.txt_prompt;
            AppCompatTextView txtPrompt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new LoadingFailViewBinding((LinearLayoutCompat) rootView, butReloading, txtPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
