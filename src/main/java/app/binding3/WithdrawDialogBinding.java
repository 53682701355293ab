/*
 * Holds typed references to the ten child views of the dialog_withdraw layout under a
 * ConstraintLayout root. The views are two edit fields, their two containers, a button, a close
 * image and four text views. inflate builds the tree without attaching it and hands it to bind.
 * bind finds each child by id in a fixed order and either returns a binding holding all of them or
 * throws for the first id not found.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

public final class WithdrawDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnWithdraw;
    @NonNull
    public final AppCompatEditText editAccount;
    @NonNull
    public final AppCompatEditText editAmount;
    @NonNull
    public final AppCompatTextView hintBalanceAccelerate;
    @NonNull
    public final AppCompatTextView hintPay;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayoutCompat parentAccount;
    @NonNull
    public final LinearLayoutCompat parentAmount;
    @NonNull
    public final AppCompatTextView titleBalance;
    @NonNull
    public final AppCompatTextView tvBalance;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one was
     * found.
     */
    public WithdrawDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnWithdraw, @NonNull AppCompatEditText editAccount, @NonNull AppCompatEditText editAmount, @NonNull AppCompatTextView hintBalanceAccelerate, @NonNull AppCompatTextView hintPay, @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat parentAccount, @NonNull LinearLayoutCompat parentAmount, @NonNull AppCompatTextView titleBalance, @NonNull AppCompatTextView tvBalance) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.editAccount = editAccount;
        this.editAmount = editAmount;
        this.hintBalanceAccelerate = hintBalanceAccelerate;
        this.hintPay = hintPay;
        this.ivClose = ivClose;
        this.parentAccount = parentAccount;
        this.parentAmount = parentAmount;
        this.titleBalance = titleBalance;
        this.tvBalance = tvBalance;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params; the view is
        // added by hand only when attachToParent is set, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawDialogBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it identifies the
        // missing view.
        int id;
        // The ten lookups run in the order below, and the first null leaves the block, so later
        // views are not searched once one is missing.
        missingId: {
            id = R.id.btn_withdraw;
            AppCompatButton btnWithdraw = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.edit_account;
            AppCompatEditText editAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editAccount == null) {
                break missingId;
            }

            id = R.id.edit_amount;
            AppCompatEditText editAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.hint_balance_accelerate;
            AppCompatTextView hintBalanceAccelerate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintBalanceAccelerate == null) {
                break missingId;
            }

            id = R.id.hint_pay;
            AppCompatTextView hintPay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintPay == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.parent_account;
            LinearLayoutCompat parentAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (parentAccount == null) {
                break missingId;
            }

            id = R.id.parent_amount;
            LinearLayoutCompat parentAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (parentAmount == null) {
                break missingId;
            }

            id = R.id.title_balance;
            AppCompatTextView titleBalance = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            AppCompatTextView tvBalance = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new WithdrawDialogBinding((ConstraintLayout) rootView, btnWithdraw, editAccount, editAmount,
                    hintBalanceAccelerate, hintPay, ivClose, parentAccount, parentAmount, titleBalance, tvBalance);
        }
        // Example: if edit_amount is absent, id is still R.id.edit_amount, and the exception
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
