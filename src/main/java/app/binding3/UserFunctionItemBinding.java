/*
 * Wraps the item_user_function layout, whose root must be a RelativeLayout and which must contain
 * an AppCompatTextView with the id txt_function. Both inflate overloads inflate the layout and
 * hand the root to bind. bind throws a NullPointerException naming txt_function if that child is
 * missing, and otherwise casts the root to RelativeLayout.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.landalin.box.R;

public final class UserFunctionItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView txtFunction;
    /**
     * Stores both views unchecked; bind is the path that guarantees txtFunction is non-null.
     */
    public UserFunctionItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView txtFunction) {
        this.rootView = rootView;
        this.txtFunction = txtFunction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_user_function, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFunctionItemBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message
        int id;
        missingId: {
            id = R.id.txt_function;
            AppCompatTextView txtFunction = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtFunction == null) {
                break missingId;
            }

            // Reached only once txt_function is found; a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new UserFunctionItemBinding((RelativeLayout) rootView, txtFunction);
        }
        // Only the break reaches this line, so id is txt_function, the single id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
