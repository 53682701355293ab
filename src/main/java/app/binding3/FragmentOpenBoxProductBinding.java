/*
 * Looks up each child view of the open-box fragment layout once and keeps it in a final field, so
 * a fragment can reach the banner, price, buttons, switch-box list, tabs, toolbar and view pager
 * without repeated ID searches. Both inflate methods lead into bind. Bind searches the IDs in a
 * fixed order and either returns a binding with all twenty fields filled or throws. The layout
 * root must be an EmptyLayout, and that one object is stored twice, as root and as emptyLayout. No
 * state is held beyond these view references.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.landalin.box.R;
import com.youth.banner.Banner;

/**
 * 开箱子页面
 */
public final class FragmentOpenBoxProductBinding implements ViewBinding {
    /**
     * The root of the inflated layout and the value getRoot returns. It is the same object as
     * emptyLayout.
     */
    @NonNull
    public final EmptyLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner bannerProduct;

    @NonNull
    public final TextView boxPrice;

    @NonNull
    public final ImageButton openBoxButton;

    @NonNull
    public final TextView rulesText;

    @NonNull
    public final ImageButton startButton;

    /**
     * Holds the same EmptyLayout instance as root, because bind casts the root view instead of
     * searching for a child ID.
     */
    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ImageView headTitleImage;

    @NonNull
    public final AppCompatImageView switchBoxBottomImage;

    @NonNull
    public final AppCompatImageView switchBoxTopImage;

    @NonNull
    public final TextView maxDiscountText;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final LinearLayoutCompat switchBoxParent;

    /**
     * A list inside switchBoxParent. Its adapter and data are set by the code that uses this
     * binding, not here.
     */
    @NonNull
    public final RecyclerView switchBoxList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatTextView probabilityText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes views that bind has already resolved. The constructor checks nothing, so it relies on
     * bind for the guarantee that no field is null.
     */
    public FragmentOpenBoxProductBinding(@NonNull EmptyLayout rootView, @NonNull AppBarLayout appBarLayout,
                                          @NonNull Banner bannerProduct, @NonNull TextView boxPrice,
                                          @NonNull ImageButton openBoxButton, @NonNull TextView rulesText,
                                          @NonNull ImageButton startButton, @NonNull EmptyLayout emptyLayout,
                                          @NonNull ImageView headImage, @NonNull ImageView headTitleImage,
                                          @NonNull AppCompatImageView switchBoxBottomImage,
                                          @NonNull AppCompatImageView switchBoxTopImage,
                                          @NonNull TextView maxDiscountText, @NonNull ConstraintLayout parentBottom,
                                          @NonNull LinearLayoutCompat switchBoxParent, @NonNull RecyclerView switchBoxList,
                                          @NonNull TabLayout tabLayout, @NonNull AppToolbar toolbar,
                                          @NonNull AppCompatTextView probabilityText,
                                          @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.bannerProduct = bannerProduct;
        this.boxPrice = boxPrice;
        this.openBoxButton = openBoxButton;
        this.rulesText = rulesText;
        this.startButton = startButton;
        this.emptyLayout = emptyLayout;
        this.headImage = headImage;
        this.headTitleImage = headTitleImage;
        this.switchBoxBottomImage = switchBoxBottomImage;
        this.switchBoxTopImage = switchBoxTopImage;
        this.maxDiscountText = maxDiscountText;
        this.parentBottom = parentBottom;
        this.switchBoxParent = switchBoxParent;
        this.switchBoxList = switchBoxList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.probabilityText = probabilityText;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to EmptyLayout so callers can use its methods without a
     * cast.
     */
    @NonNull
    @Override
    public EmptyLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no parent to take effect
     * against.
     */
    @NonNull
    public static FragmentOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root view instead of the
        // parent, so bind receives the right view. A non-null parent still supplies layout params
        // to that root.
        View root = inflater.inflate(R.layout.fragment_open_box_product, parent, false);
        // Attaching is done by hand afterwards. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpenBoxProductBinding bind(@NonNull View rootView) {
        // id always holds the ID searched most recently. When a lookup returns null, control falls
        // out of the nested checks with id still naming exactly the first missing view.
        int id;
        // Each lookup searches the subtree under rootView. Because the checks nest, a later lookup
        // runs only if every earlier one succeeded. For example, if box_price is found but
        // but_open_box is not, id is left as R.id.but_open_box and that name goes into the
        // exception.
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.banner_product;
            Banner bannerProduct = ViewBindings.findChildViewById(rootView, id);
            if (bannerProduct != null) {
                id = R.id.box_price;
                TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
                if (boxPrice != null) {
                    id = R.id.but_open_box;
                    ImageButton openBoxButton = ViewBindings.findChildViewById(rootView, id);
                    if (openBoxButton != null) {
                        id = R.id.but_rules;
                        TextView rulesText = ViewBindings.findChildViewById(rootView, id);
                        if (rulesText != null) {
                            id = R.id.but_start;
                            ImageButton startButton = ViewBindings.findChildViewById(rootView, id);
                            if (startButton != null) {
                                // The root itself serves as the EmptyLayout. This cast runs only
                                // after the first six child views are found, and it throws
                                // ClassCastException if the root is of another type.
                                EmptyLayout emptyLayout = (EmptyLayout) rootView;
                                id = R.id.img_head;
                                ImageView headImage = ViewBindings.findChildViewById(rootView, id);
                                if (headImage != null) {
                                    id = R.id.img_head_title;
                                    ImageView headTitleImage = ViewBindings.findChildViewById(rootView, id);
                                    if (headTitleImage != null) {
                                        id = R.id.iv_switch_box_bottom;
                                        AppCompatImageView switchBoxBottomImage = ViewBindings.findChildViewById(rootView, id);
                                        if (switchBoxBottomImage != null) {
                                            id = R.id.iv_switch_box_top;
                                            AppCompatImageView switchBoxTopImage = ViewBindings.findChildViewById(rootView, id);
                                            if (switchBoxTopImage != null) {
                                                id = R.id.max_discount;
                                                TextView maxDiscountText = ViewBindings.findChildViewById(rootView, id);
                                                if (maxDiscountText != null) {
                                                    id = R.id.parent_bottom;
                                                    ConstraintLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
                                                    if (parentBottom != null) {
                                                        id = R.id.parent_switch_box;
                                                        LinearLayoutCompat switchBoxParent = ViewBindings.findChildViewById(rootView, id);
                                                        if (switchBoxParent != null) {
                                                            id = R.id.rv_switch_box;
                                                            RecyclerView switchBoxList = ViewBindings.findChildViewById(rootView, id);
                                                            if (switchBoxList != null) {
                                                                id = R.id.tab_layout;
                                                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (tabLayout != null) {
                                                                    id = R.id.tool_bar;
                                                                    AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbar != null) {
                                                                        id = R.id.tv_probability;
                                                                        AppCompatTextView probabilityText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (probabilityText != null) {
                                                                            id = R.id.view_pager;
                                                                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                            if (viewPager != null) {
                                                                                // Reached only when all eighteen child lookups
                                                                                // returned non-null. The root is cast again here, so
                                                                                // root and emptyLayout refer to one object.
                                                                                return new FragmentOpenBoxProductBinding((EmptyLayout) rootView, appBarLayout, bannerProduct, boxPrice, openBoxButton, rulesText, startButton, emptyLayout, headImage, headTitleImage, switchBoxBottomImage, switchBoxTopImage, maxDiscountText, parentBottom, switchBoxParent, switchBoxList, tabLayout, toolbar, probabilityText, viewPager);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing integer ID into its full resource name, so the message names the
        // missing view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised at bind time as a NullPointerException. A layout missing any
        // required view therefore never yields a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
