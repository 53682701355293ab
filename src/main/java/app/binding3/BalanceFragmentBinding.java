/*
 * Collects references to 22 views of the fragment_balance layout, among them the account and
 * balance text fields, the recharge, withdraw and records buttons, a totals panel, and a TabLayout
 * placed with a ViewPager2. Code either calls inflate, which builds the layout and hands its root
 * to bind, or calls bind on a root it inflated itself. bind finds every child by id before the
 * constructor runs. An instance therefore exists only when all 22 views were found, and a missing
 * one ends in an exception that names its id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.AppToolbar;
import com.google.android.material.tabs.TabLayout;
import com.landalin.box.R;

/**
 * Fields are final and set once by the constructor, so the references stay tied to the one view
 * tree they came from; inflating the layout again needs a new binding.
 */
public final class BalanceFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout to fill
     * this, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView customerServerButton;

    @NonNull
    public final AppCompatButton rechargeButton;

    @NonNull
    public final ImageButton recordsButton;

    @NonNull
    public final AppCompatTextView rulesText;

    @NonNull
    public final AppCompatButton withdrawButton;

    @NonNull
    public final AppCompatImageView balanceIcon;

    @NonNull
    public final AppCompatImageView bottomLineIcon;

    @NonNull
    public final AppCompatImageView topLineIcon;

    @NonNull
    public final ConstraintLayout bottomParent;

    @NonNull
    public final ConstraintLayout totalParent;

    /**
     * The tab strip and the pager are only looked up here; nothing in this class links their tabs
     * to pages, so the caller has to connect them.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView consumedTotalTitle;

    @NonNull
    public final TextView grandTotalTitle;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final TextView accountIdText;

    @NonNull
    public final TextView currentBalanceText;

    @NonNull
    public final TextView balanceTotalText;

    @NonNull
    public final TextView consumedTotalText;

    @NonNull
    public final TextView grandTotalText;

    /**
     * Typed as plain View, so this field and totalLineView offer only base View methods without a
     * cast.
     */
    @NonNull
    public final View headView;

    @NonNull
    public final View totalLineView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the arguments as given, with no lookup or null check; bind is what guarantees that
     * each argument was found under the same root.
     */
    public BalanceFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView customerServerButton, @NonNull AppCompatButton rechargeButton,
        @NonNull ImageButton recordsButton, @NonNull AppCompatTextView rulesText,
        @NonNull AppCompatButton withdrawButton, @NonNull AppCompatImageView balanceIcon,
        @NonNull AppCompatImageView bottomLineIcon, @NonNull AppCompatImageView topLineIcon,
        @NonNull ConstraintLayout bottomParent, @NonNull ConstraintLayout totalParent,
        @NonNull TabLayout tabLayout, @NonNull TextView consumedTotalTitle,
        @NonNull TextView grandTotalTitle, @NonNull AppToolbar toolbar,
        @NonNull TextView accountIdText, @NonNull TextView currentBalanceText,
        @NonNull TextView balanceTotalText, @NonNull TextView consumedTotalText,
        @NonNull TextView grandTotalText, @NonNull View headView, @NonNull View totalLineView,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.customerServerButton = customerServerButton;
        this.rechargeButton = rechargeButton;
        this.recordsButton = recordsButton;
        this.rulesText = rulesText;
        this.withdrawButton = withdrawButton;
        this.balanceIcon = balanceIcon;
        this.bottomLineIcon = bottomLineIcon;
        this.topLineIcon = topLineIcon;
        this.bottomParent = bottomParent;
        this.totalParent = totalParent;
        this.tabLayout = tabLayout;
        this.consumedTotalTitle = consumedTotalTitle;
        this.grandTotalTitle = grandTotalTitle;
        this.toolbar = toolbar;
        this.accountIdText = accountIdText;
        this.currentBalanceText = currentBalanceText;
        this.balanceTotalText = balanceTotalText;
        this.consumedTotalText = consumedTotalText;
        this.grandTotalText = grandTotalText;
        this.headView = headView;
        this.totalLineView = totalLineView;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same root that bind received, which is the view to hand to whatever displays the
     * layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
        // the parent rather than the layout root that bind needs; passing parent still lets the
        // root take layout params from it.
        View root = inflater.inflate(R.layout.fragment_balance, parent, false);
        // With attachToParent true, parent must be non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id in id before the lookup, so breaking out of the labeled block leaves
     * id naming the missing view; the steps run in a fixed order, so only the first absent view is
     * reported.
     */
    @NonNull
    public static BalanceFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the views below rootView, skipping rootView itself, and
            // gives null when none of them carries the id.
            id = R.id.but_customer_server;
            AppCompatTextView customerServerButton = ViewBindings.findChildViewById(rootView, id);
            if (customerServerButton == null) {
                break missingId;
            }

            id = R.id.but_recharge;
            AppCompatButton rechargeButton = ViewBindings.findChildViewById(rootView, id);
            if (rechargeButton == null) {
                break missingId;
            }

            id = R.id.but_records;
            ImageButton recordsButton = ViewBindings.findChildViewById(rootView, id);
            if (recordsButton == null) {
                break missingId;
            }

            id = R.id.but_rules;
            AppCompatTextView rulesText = ViewBindings.findChildViewById(rootView, id);
            if (rulesText == null) {
                break missingId;
            }

            id = R.id.but_withdraw;
            AppCompatButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.img_balance_icon;
            AppCompatImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (balanceIcon == null) {
                break missingId;
            }

            id = R.id.img_line_bottom;
            AppCompatImageView bottomLineIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineIcon == null) {
                break missingId;
            }

            id = R.id.img_line_top;
            AppCompatImageView topLineIcon = ViewBindings.findChildViewById(rootView, id);
            if (topLineIcon == null) {
                break missingId;
            }

            id = R.id.parent_bottom;
            ConstraintLayout bottomParent = ViewBindings.findChildViewById(rootView, id);
            if (bottomParent == null) {
                break missingId;
            }

            id = R.id.parent_total;
            ConstraintLayout totalParent = ViewBindings.findChildViewById(rootView, id);
            if (totalParent == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // Lookups go by id only; a view with a matching id but a different class makes the
            // assignment throw ClassCastException rather than break out here.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_consumed_total;
            TextView consumedTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (consumedTotalTitle == null) {
                break missingId;
            }

            id = R.id.title_grand_total;
            TextView grandTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (grandTotalTitle == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_account_id;
            TextView accountIdText = ViewBindings.findChildViewById(rootView, id);
            if (accountIdText == null) {
                break missingId;
            }

            id = R.id.tv_current_balance;
            TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (currentBalanceText == null) {
                break missingId;
            }

            id = R.id.txt_balance_total;
            TextView balanceTotalText = ViewBindings.findChildViewById(rootView, id);
            if (balanceTotalText == null) {
                break missingId;
            }

            id = R.id.txt_consumed_total;
            TextView consumedTotalText = ViewBindings.findChildViewById(rootView, id);
            if (consumedTotalText == null) {
                break missingId;
            }

            id = R.id.txt_grand_total;
            TextView grandTotalText = ViewBindings.findChildViewById(rootView, id);
            if (grandTotalText == null) {
                break missingId;
            }

            id = R.id.v_head;
            View headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.v_total_line;
            View totalLineView = ViewBindings.findChildViewById(rootView, id);
            if (totalLineView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeed; the cast of rootView throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new BalanceFragmentBinding((ConstraintLayout) rootView, customerServerButton,
                rechargeButton, recordsButton, rulesText, withdrawButton, balanceIcon,
                bottomLineIcon, topLineIcon, bottomParent, totalParent, tabLayout,
                consumedTotalTitle, grandTotalTitle, toolbar, accountIdText, currentBalanceText,
                balanceTotalText, consumedTotalText, grandTotalText, headView, totalLineView,
                viewPager);
        }
        // Converts the numeric id into its full resource name in package:type/entry form, so a
        // missing tab_layout gives a message ending in id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout lacks a required id, and it surfaces at
        // bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
