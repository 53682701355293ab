/*
 * Wraps the dialog_box_rule layout, a ConstraintLayout root holding a dismiss button, a title
 * image and a WebView. The inflate overloads create the view tree and pass it to bind. bind looks
 * up each child by ID and builds the binding, or throws an exception naming the first child it
 * cannot find. The fields then give direct, typed access to those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

/**
 * Plain view binding with no data variables: the fields are set once in the constructor and never
 * change afterwards.
 */
public final class DialogBoxRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView titleView;

    @NonNull
    public final WebView webView;

    public DialogBoxRuleBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageButton but_dismiss,
                                @NonNull AppCompatImageView title_dialog, @NonNull WebView web_view) {
        this.rootView = rootView;
        this.closeButton = but_dismiss;
        this.titleView = title_dialog;
        this.webView = web_view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the addView below does the attaching, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_box_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBoxRuleBinding bind(@NonNull View rootView) {
        // id holds the last ID looked up, so after a break it names the first missing child,
        // checked in the order dismiss button, title, web view.
        int id;
        missingId:
        {
            id = R.id.but_dismiss;
            AppCompatImageButton but_dismiss = ViewBindings.findChildViewById(rootView, id);
            if (but_dismiss == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            AppCompatImageView title_dialog = ViewBindings.findChildViewById(rootView, id);
            if (title_dialog == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView web_view = ViewBindings.findChildViewById(rootView, id);
            if (web_view == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogBoxRuleBinding((ConstraintLayout) rootView, but_dismiss, title_dialog, web_view);
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
