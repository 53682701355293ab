package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

/**
 * View-binding class for dialog_box_product_guide. It holds no variable, and bind requires all
 * four children to be present.
 */
public final class DialogBoxProductGuideBinding
implements e4.c_2 {
    @d.m0_2
    public final ConstraintLayout rootView;
    @d.m0_2
    public final View backgroundView;
    @d.m0_2
    public final ImageView dismissButton;
    @d.m0_2
    public final ImageView headImage;
    @d.m0_2
    public final ImageView tableImage;

    public DialogBoxProductGuideBinding(@d.m0_2 ConstraintLayout constraintLayout, @d.m0_2 ImageView imageView, @d.m0_2 View view, @d.m0_2 ImageView imageView2, @d.m0_2 ImageView imageView3) {
        rootView = constraintLayout;
        dismissButton = imageView;
        backgroundView = view;
        headImage = imageView2;
        tableImage = imageView3;
    }

    @d.m0_2
    public static DialogBoxProductGuideBinding bind(@d.m0_2 View view) {
        // id is set before each lookup. When a lookup returns null, the exception names that
        // child, and the later children are never checked.
        int id = R.id.but_dismiss;
        ImageView dismissButton = (ImageView)e4.d_2.a(view, R.id.but_dismiss);
        if (dismissButton != null) {
            id = R.id.img_bg;
            View backgroundView = e4.d_2.a(view, R.id.img_bg);
            if (backgroundView != null) {
                id = R.id.img_head;
                ImageView headImage = (ImageView)e4.d_2.a(view, R.id.img_head);
                if (headImage != null) {
                    id = R.id.img_table;
                    ImageView tableImage = (ImageView)e4.d_2.a(view, R.id.img_table);
                    if (tableImage != null) {
                        // The root itself is cast to ConstraintLayout, so a layout with another
                        // root type throws ClassCastException here.
                        return new DialogBoxProductGuideBinding((ConstraintLayout)view, dismissButton, backgroundView, headImage, tableImage);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @d.m0_2
    public static DialogBoxProductGuideBinding inflate(@d.m0_2 LayoutInflater layoutInflater) {
        return DialogBoxProductGuideBinding.inflate(layoutInflater, null, false);
    }

    @d.m0_2
    public static DialogBoxProductGuideBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated without attaching and added separately. This way bind
        // receives the layout's own root, never viewGroup. When attachToParent is true, viewGroup
        // must be non-null.
        View view = layoutInflater.inflate(R.layout.dialog_box_product_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DialogBoxProductGuideBinding.bind(view);
    }

    @Override
    @d.m0_2
    public ConstraintLayout h() {
        return this.rootView;
    }
}
