/*
 * Wraps a loading popup whose whole layout is a single GIF image view; inflate and bind are the
 * two ways to obtain one.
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

public final class PopupLoadingBinding implements ViewBinding {
    @NonNull
    public final GifImageView rootView;

    public PopupLoadingBinding(@NonNull GifImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GifImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so its layout params come from parent; it is attached
        // only through the explicit addView.
        View root = inflater.inflate(R.layout.popup_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLoadingBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException carrying "rootView"; a root that
        // is not a GifImageView fails in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PopupLoadingBinding((GifImageView) rootView);
    }
}
