/*
 * Binds a layout whose root is itself a GifImageView, so no child lookups take place and the
 * binding just holds that one view. The inflate overloads produce the tree, and bind casts its
 * root and wraps it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landalin.box.R;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    public final GifImageView rootView;

    public LoadingViewBinding(@NonNull GifImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GifImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so root is the GifImageView itself rather than the parent.
        // The attachToParent request is honoured by the addView call afterwards, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // Only null is checked. The cast below throws ClassCastException if the root is not a
        // GifImageView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LoadingViewBinding((GifImageView) rootView);
    }
}
