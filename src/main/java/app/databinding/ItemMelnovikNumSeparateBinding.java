/*
 * Wraps a layout whose root is itself a single TextView, so the binding's root and its only view
 * are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;

public final class ItemMelnovikNumSeparateBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvFirst;

    public ItemMelnovikNumSeparateBinding(@NonNull TextView rootView, @NonNull TextView tvFirst) {
        this.rootView = rootView;
        this.tvFirst = tvFirst;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMelnovikNumSeparateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMelnovikNumSeparateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the inflated view itself, not the parent, is returned
        // and can be handed to bind.
        View root = inflater.inflate(R.layout.item_melnovik_num_separate, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMelnovikNumSeparateBinding bind(@NonNull View rootView) {
        // Explicit check so a null view fails with a clear message before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a TextView.
        TextView tvFirst = (TextView) rootView;

        // The same TextView fills both fields.
        return new ItemMelnovikNumSeparateBinding(tvFirst, tvFirst);
    }
}
