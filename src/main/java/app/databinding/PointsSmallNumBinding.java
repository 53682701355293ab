/*
 * View binding for a layout inflated from item_melnovik_num. rootView and imageView hold the same
 * object, and both inflate overloads funnel into bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;

import java.util.Objects;

/**
 * View binding for item_melnovik_num, whose root is itself the ImageView.
 */
public final class PointsSmallNumBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    public PointsSmallNumBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsSmallNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsSmallNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_melnovik_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsSmallNumBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView. A view
        // that is not an ImageView fails at the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ImageView view = (ImageView) rootView;
        return new PointsSmallNumBinding((ImageView) rootView, view);
    }
}
