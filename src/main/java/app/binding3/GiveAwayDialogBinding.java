/*
 * Binds the views of the dialog_give_away layout to typed public fields. The static inflate
 * methods create the view tree and pass its root to bind. bind finds thirteen child views by
 * resource ID in a fixed order and hands them, with the root, to the constructor, which only
 * stores them. The first child that cannot be found ends the binding with a NullPointerException
 * carrying that child's resource name, so no partly filled binding is ever returned.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class GiveAwayDialogBinding implements ViewBinding {

    /**
     * Checks the children from btn_cancel to tv_balance and stops at the first one missing. The
     * given view must be the dialog's root: the searches look below it, and it is cast to
     * ConstraintLayout once all children are found.
     */
    @NonNull
    public static GiveAwayDialogBinding bind(@NonNull View view) {
        // Updated before every lookup, so after a break it identifies exactly the child that
        // returned null.
        int id;
        // Each failed lookup jumps past the return to the error code after this block. Example: if
        // btn_cancel through hint_give_away_brief are present but hint_how_to_get_id is not, id
        // holds R.id.hint_how_to_get_id when the block is left, and img_points_icon onward are
        // never searched.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.edit_counts;
            AppCompatEditText countsEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (countsEdit == null) {
                break missingId;
            }

            id = R.id.edit_id;
            AppCompatEditText idEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (idEdit == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            AppCompatEditText phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.edit_remark;
            AppCompatEditText remarkEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (remarkEdit == null) {
                break missingId;
            }

            id = R.id.hint_give_away;
            AppCompatTextView giveAwayHint = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (giveAwayHint == null) {
                break missingId;
            }

            id = R.id.hint_give_away_brief;
            AppCompatTextView giveAwayBriefHint = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (giveAwayBriefHint == null) {
                break missingId;
            }

            id = R.id.hint_how_to_get_id;
            AppCompatTextView howToGetIdHint = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (howToGetIdHint == null) {
                break missingId;
            }

            id = R.id.img_points_icon;
            // This is a plain ImageView cast, unlike its AppCompat neighbours, so any ImageView
            // subclass under this ID is accepted.
            ImageView pointsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pointsIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.title_points;
            AppCompatTextView pointsTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (pointsTitle == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            AppCompatTextView balanceText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (balanceText == null) {
                break missingId;
            }

            // Cast last. A root of another class throws ClassCastException here, after all
            // thirteen lookups have already succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) view;

            return new GiveAwayDialogBinding(rootLayout, cancelButton, confirmButton, countsEdit,
                    idEdit, phoneEdit, remarkEdit, giveAwayHint, giveAwayBriefHint, howToGetIdHint,
                    pointsIcon, closeIcon, pointsTitle, balanceText);
        }
        // Resolves the failing numeric ID to its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatEditText countsEdit;
    @NonNull
    public final AppCompatEditText idEdit;
    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    public final AppCompatEditText remarkEdit;
    @NonNull
    public final AppCompatTextView giveAwayHint;
    @NonNull
    public final AppCompatTextView giveAwayBriefHint;
    @NonNull
    public final AppCompatTextView howToGetIdHint;
    @NonNull
    public final ImageView pointsIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView pointsTitle;
    @NonNull
    public final AppCompatTextView balanceText;
    /**
     * Assigns each argument directly, with no validation. The non-null guarantee comes from bind's
     * checks, not from this constructor.
     */
    public GiveAwayDialogBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull AppCompatButton cancelButton,
                                 @NonNull AppCompatButton confirmButton,
                                 @NonNull AppCompatEditText countsEdit,
                                 @NonNull AppCompatEditText idEdit,
                                 @NonNull AppCompatEditText phoneEdit,
                                 @NonNull AppCompatEditText remarkEdit,
                                 @NonNull AppCompatTextView giveAwayHint,
                                 @NonNull AppCompatTextView giveAwayBriefHint,
                                 @NonNull AppCompatTextView howToGetIdHint,
                                 @NonNull ImageView pointsIcon,
                                 @NonNull AppCompatImageView closeIcon,
                                 @NonNull AppCompatTextView pointsTitle,
                                 @NonNull AppCompatTextView balanceText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.countsEdit = countsEdit;
        this.idEdit = idEdit;
        this.phoneEdit = phoneEdit;
        this.remarkEdit = remarkEdit;
        this.giveAwayHint = giveAwayHint;
        this.giveAwayBriefHint = giveAwayBriefHint;
        this.howToGetIdHint = howToGetIdHint;
        this.pointsIcon = pointsIcon;
        this.closeIcon = closeIcon;
        this.pointsTitle = pointsTitle;
        this.balanceText = balanceText;
    }

    /**
     * No parent is given and nothing is attached, so the root's XML layout attributes stay
     * unapplied until the caller adds it somewhere.
     */
    @NonNull
    public static GiveAwayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiveAwayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done below, so bind always
        // gets the dialog's own root view.
        View root = inflater.inflate(R.layout.dialog_give_away, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root may already sit inside parent.
        return bind(root);
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
