/*
 * Keeps direct references to a dialog layout's root and six child views, so callers need no
 * repeated lookups. inflate creates the view tree and passes its root to bind, which finds each
 * child and hands all seven views to the constructor. bind throws instead of returning when any
 * child is absent, so every field of a built instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

/**
 * An implementation of ViewBinding that holds the views of an inflated layout.
 * <p>
 * Instances of this class should be used to inflate the layout
 * `R.layout.dialog_gift_receive`.
 */
public final class DialogPrireBexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton butReceive;

    @NonNull
    public final AppCompatImageView imgBottomLine;

    @NonNull
    public final AppCompatImageView imgHeadLeft;

    @NonNull
    public final ConstraintLayout parentProduct;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView txtQuantity;

    public DialogPrireBexBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton butReceive, @NonNull AppCompatImageView imgBottomLine,
            @NonNull AppCompatImageView imgHeadLeft, @NonNull ConstraintLayout parentProduct,
            @NonNull RecyclerView rvList, @NonNull TextView txtQuantity) {
        this.rootView = rootView;
        this.butReceive = butReceive;
        this.imgBottomLine = imgBottomLine;
        this.imgHeadLeft = imgHeadLeft;
        this.parentProduct = parentProduct;
        this.rvList = rvList;
        this.txtQuantity = txtQuantity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed at construction, which is the view to place in a dialog or
        // container.
        return rootView;
    }

    @NonNull
    public static DialogPrireBexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrireBexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view only when asked; attachToParent true with a null
        // parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.dialog_gift_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrireBexBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block past the return, with id still holding the
        // missing view's id.
        missingId: {
            id = R.id.but_receive;
            // Searches the root's descendants, not the root view itself.
            AppCompatButton butReceive = ViewBindings.findChildViewById(rootView, id);
            if (butReceive == null) {
                break missingId;
            }

            id = R.id.img_bottom_line;
            AppCompatImageView imgBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomLine == null) {
                break missingId;
            }

            id = R.id.img_head_left;
            AppCompatImageView imgHeadLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgHeadLeft == null) {
                break missingId;
            }

            id = R.id.parent_product;
            ConstraintLayout parentProduct = ViewBindings.findChildViewById(rootView, id);
            if (parentProduct == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.txt_quantity;
            TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtQuantity == null) {
                break missingId;
            }

            // Reached only when all six children were found; because of the cast, a root that is
            // not a ConstraintLayout throws ClassCastException.
            return new DialogPrireBexBinding((ConstraintLayout) rootView, butReceive,
                    imgBottomLine, imgHeadLeft, parentProduct, rvList, txtQuantity);
        }
        // Turns the id into its full package:type/entry name for the message, e.g. the entry
        // rv_list when the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
