/*
 * Wraps a layout whose root is itself the RecyclerView, so rootView and boxList refer to the same
 * object. inflate creates the view from R.layout.popup_box_list, and bind only casts it, with no
 * child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;

import java.util.Objects;

public final class PopupBoxListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView boxList;

    public PopupBoxListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView boxList) {
        this.rootView = rootView;
        this.boxList = boxList;
    }

    @NonNull
    public static PopupBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand only when asked. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.popup_box_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBoxListBinding bind(@NonNull View rootView) {
        // Fails at once with "rootView" in the message, before the casts below. A root that is not
        // a RecyclerView throws ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        RecyclerView boxList = (RecyclerView) rootView;

        return new PopupBoxListBinding((RecyclerView) rootView, boxList);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
