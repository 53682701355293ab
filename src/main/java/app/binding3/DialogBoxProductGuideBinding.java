/*
 * Binds the dialog_box_product_guide layout: a root ConstraintLayout that holds a dismiss button,
 * a background view and two images. bind looks up each child by id and throws at once with the
 * name of the first missing one. inflate creates the layout unattached, adds it to the parent when
 * asked, and then calls bind.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

public final class DialogBoxProductGuideBinding
implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView dismissButton;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView tableImage;

    public DialogBoxProductGuideBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        rootView = constraintLayout;
        dismissButton = imageView;
        backgroundView = view;
        headImage = imageView2;
        tableImage = imageView3;
    }

    @NonNull
    public static DialogBoxProductGuideBinding bind(@NonNull View view) {
        // id is updated just before each lookup, so when the nested checks fall through it still
        // names the view that was missing. Example: if but_dismiss and img_bg exist but img_head
        // does not, id holds R.id.img_head and the exception message ends with that resource's
        // full name.
        int id = R.id.but_dismiss;
        ImageView dismissButton = (ImageView)ViewBindings.findChildViewById(view, R.id.but_dismiss);
        if (dismissButton != null) {
            id = R.id.img_bg;
            View backgroundView = ViewBindings.findChildViewById(view, R.id.img_bg);
            if (backgroundView != null) {
                id = R.id.img_head;
                ImageView headImage = (ImageView)ViewBindings.findChildViewById(view, R.id.img_head);
                if (headImage != null) {
                    id = R.id.img_table;
                    ImageView tableImage = (ImageView)ViewBindings.findChildViewById(view, R.id.img_table);
                    if (tableImage != null) {
                        // The root is cast to ConstraintLayout without a check, so a different
                        // root type fails here with ClassCastException.
                        return new DialogBoxProductGuideBinding((ConstraintLayout)view, dismissButton, backgroundView, headImage, tableImage);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogBoxProductGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return DialogBoxProductGuideBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogBoxProductGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false to the inflater and adding the view afterwards still applies the parent's
        // layout params, and bind receives the inflated root rather than the parent.
        View view = layoutInflater.inflate(R.layout.dialog_box_product_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DialogBoxProductGuideBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
