/*
 * Gives typed access to the views of the gift submit dialog. inflate builds the view tree from
 * R.layout.dialog_gift_submit and passes it to bind, which looks up each required child by its ID
 * and builds an instance holding them. The constructor only stores references, so callers normally
 * go through inflate or bind. A missing child makes bind throw instead of returning a partly
 * filled object, so every field of an existing instance is non-null. getRoot returns the
 * ConstraintLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

/**
 * 赠送提交弹窗
 */
public final class GiftSubmitDialogBinding implements ViewBinding {

    /**
     * Root of the dialog. bind casts the passed view to ConstraintLayout, so the layout's
     * top-level element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText userIdInput;

    @NonNull
    public final AppCompatEditText userMobileInput;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final AppCompatTextView idTitle;

    @NonNull
    public final AppCompatTextView mobileTitle;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View dividerLine;

    /**
     * Stores the found views as given, with no lookup or checking here.
     */
    public GiftSubmitDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton closeButton, @NonNull AppCompatButton submitButton,
            @NonNull AppCompatEditText userIdInput, @NonNull AppCompatEditText userMobileInput,
            @NonNull FrameLayout bottomContainer, @NonNull AppCompatTextView idTitle,
            @NonNull AppCompatTextView mobileTitle, @NonNull AppCompatTextView titleText,
            @NonNull View dividerLine) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.userIdInput = userIdInput;
        this.userMobileInput = userMobileInput;
        this.bottomContainer = bottomContainer;
        this.idTitle = idTitle;
        this.mobileTitle = mobileTitle;
        this.titleText = titleText;
        this.dividerLine = dividerLine;
    }

    @NonNull
    public static GiftSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftSubmitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root by hand afterwards lets the
        // parent supply layout params while attachment happens in one place. If attachToParent is
        // true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_gift_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftSubmitDialogBinding bind(@NonNull View rootView) {

        // id always holds the ID most recently looked up, so after a break it names the view that
        // was missing.
        int id;
        // Each lookup leaves this labeled block on a null result. Reaching the return means all
        // nine views were found.
        missingId:
        {
            id = R.id.btn_close;
            AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_user_id;
            AppCompatEditText userIdInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (userIdInput == null) {
                break missingId;
            }

            id = R.id.et_user_mobile;
            AppCompatEditText userMobileInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (userMobileInput == null) {
                break missingId;
            }

            id = R.id.parent_bottom;
            FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.title_id;
            AppCompatTextView idTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (idTitle == null) {
                break missingId;
            }

            id = R.id.title_mobile;
            AppCompatTextView mobileTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            // Looked up as a plain View, so any view type carrying this ID is accepted.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            return new GiftSubmitDialogBinding((ConstraintLayout) rootView, closeButton,
                    submitButton, userIdInput, userMobileInput, bottomContainer, idTitle,
                    mobileTitle, titleText, dividerLine);
        }
        // Resolves the numeric ID to its resource name so the message is readable. For example, a
        // layout lacking the submit button reports the name of R.id.btn_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
