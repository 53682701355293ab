/*
 * Gives typed access to one recharge-amount item: an icon and three text views under a
 * ConstraintLayout root. inflate builds the tree from R.layout.item_recharge_amount and passes it
 * to bind. bind finds each child by ID in a fixed order and constructs the binding only once all
 * four are present. When one is missing, bind throws with that view's resource name, so the fields
 * of a constructed instance are never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class RechargeAmountBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView rmbIcon;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView unitText;

    public RechargeAmountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rmbIcon,
            @NonNull TextView promptText, @NonNull TextView amountText,
            @NonNull TextView unitText) {
        this.rootView = rootView;
        this.rmbIcon = rmbIcon;
        this.promptText = promptText;
        this.amountText = amountText;
        this.unitText = unitText;
    }

    @NonNull
    public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent can supply layout params, then attaches only on request.
        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_recharge_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeAmountBinding bind(@NonNull View rootView) {

        // Holds the ID being searched. The labeled block is left at the first null lookup, which
        // leaves id on the missing view.
        int id;
        missingId:
        {
            id = R.id.img_rmb;
            ImageView rmbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rmbIcon == null) {
                break missingId;
            }

            id = R.id.prompt_least;
            TextView promptText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promptText == null) {
                break missingId;
            }

            id = R.id.txt_amount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException even when all four children exist.
            return new RechargeAmountBinding((ConstraintLayout) rootView, rmbIcon, promptText,
                    amountText, unitText);
        }
        // Turns the numeric ID into its resource name for the message. For example, a layout
        // without R.id.unit reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
