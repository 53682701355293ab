/*
 * Maps this package's binding layouts to their binding classes. LAYOUTS turns a root tag such as
 * "layout/item_order_0" into its layout resource id, and getLayoutId reads that map. getDataBinder
 * first checks, through getLayoutId, that a view's tag belongs to the requested layout. Then a
 * switch on the same tag builds the binding from the given component and root view. Only
 * single-root layouts get a binding here: the View[] overload and BR names always yield null. Each
 * key in the map has one matching case, so adding a layout needs both an entry and a case.
 */
package com.landalin.box;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/** Data-binding mapper of the com.landalin.box layouts (the data binding compiler generates one per R package): a layout's root
    tag `layout/<name>_0` names its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The static initializer fills this map once when the class loads, and it is only read
     * afterwards. Keys must match a tag string exactly, so "layout/item_order", without the "_0"
     * suffix, finds nothing.
     */
    static final HashMap<String, Integer> LAYOUTS = new HashMap<>();
    static {
        // Entry order means nothing in a HashMap. What matters is that each value is the R.layout
        // id of the layout named in its key, because getDataBinder compares that id with the one
        // it is asked for.
        LAYOUTS.put("layout/dialog_address_district_0", R.layout.dialog_address_district);
        LAYOUTS.put("layout/dialog_box_order2_0", R.layout.dialog_box_order2);
        LAYOUTS.put("layout/dialog_points_use_0", R.layout.dialog_points_use);
        LAYOUTS.put("layout/item_box_card_0", R.layout.item_box_card);
        LAYOUTS.put("layout/item_open_box_detail_box_0", R.layout.item_open_box_detail_box);
        LAYOUTS.put("layout/item_open_box_box_0", R.layout.item_open_box_box);
        LAYOUTS.put("layout/item_main_box_0", R.layout.item_main_box);
        LAYOUTS.put("layout/fragment_box2_0", R.layout.fragment_box2);
        LAYOUTS.put("layout/item_box2_detail_0", R.layout.item_box2_detail);
        LAYOUTS.put("layout/item_box3_0", R.layout.item_box3);
        LAYOUTS.put("layout/item_box3_title_0", R.layout.item_box3_title);
        LAYOUTS.put("layout/item_welfare_coupon_0", R.layout.item_welfare_coupon);
        LAYOUTS.put("layout/item_user_box_0", R.layout.item_user_box);
        LAYOUTS.put("layout/item_gift_receive_product_0", R.layout.item_gift_receive_product);
        LAYOUTS.put("layout/item_main_category_0", R.layout.item_main_category);
        LAYOUTS.put("layout/item_recommend_box_0", R.layout.item_recommend_box);
        LAYOUTS.put("layout/fragment_user_0", R.layout.fragment_user);
        LAYOUTS.put("layout/item_accept_point_0", R.layout.item_accept_point);
        LAYOUTS.put("layout/item_address_0", R.layout.item_address);
        LAYOUTS.put("layout/item_balance_withdraw_record_0", R.layout.item_balance_withdraw_record);
        LAYOUTS.put("layout/item_balance_withdraw_schedule_0", R.layout.item_balance_withdraw_schedule);
        LAYOUTS.put("layout/item_box_open_rule2_0", R.layout.item_box_open_rule2);
        LAYOUTS.put("layout/item_give_point_record_0", R.layout.item_give_point_record);
        LAYOUTS.put("layout/item_sale_produt_0", R.layout.item_sale_produt);
        LAYOUTS.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
        LAYOUTS.put("layout/item_breakdown_order_multi_product_0", R.layout.item_breakdown_order_multi_product);
        LAYOUTS.put("layout/item_order_0", R.layout.item_order);
        LAYOUTS.put("layout/item_points_order_detail_product_0", R.layout.item_points_order_detail_product);
        LAYOUTS.put("layout/item_points_order_0", R.layout.item_points_order);
        LAYOUTS.put("layout/item_after_sale_order_0", R.layout.item_after_sale_order);
        LAYOUTS.put("layout/item_logistics_product_0", R.layout.item_logistics_product);
        LAYOUTS.put("layout/item_after_sale_detail_0", R.layout.item_after_sale_detail);
        LAYOUTS.put("layout/item_points_0", R.layout.item_points);
        LAYOUTS.put("layout/item_points_consume_0", R.layout.item_points_consume);
        LAYOUTS.put("layout/item_box_points_consume_0", R.layout.item_box_points_consume);
        LAYOUTS.put("layout/fragment_box_result_0", R.layout.fragment_box_result);
        LAYOUTS.put("layout/item_box2_0", R.layout.item_box2);
        LAYOUTS.put("layout/item_box_continuous_rule_0", R.layout.item_box_continuous_rule);
        LAYOUTS.put("layout/item_box_simple_0", R.layout.item_box_simple);
        LAYOUTS.put("layout/item_coupon_0", R.layout.item_coupon);
        LAYOUTS.put("layout/item_logistics2_0", R.layout.item_logistics2);
        LAYOUTS.put("layout/fragment_login_code_0", R.layout.fragment_login_code);
        LAYOUTS.put("layout/dialog_box_pay_data_0", R.layout.dialog_box_pay_data);
        LAYOUTS.put("layout/item_recommend_box_prize_0", R.layout.item_recommend_box_prize);
        LAYOUTS.put("layout/item_box_detail_product_list_0", R.layout.item_box_detail_product_list);
        LAYOUTS.put("layout/item_box_prize2_0", R.layout.item_box_prize2);
        LAYOUTS.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
        LAYOUTS.put("layout/item_user_resell_selling_product_0", R.layout.item_user_resell_selling_product);
        LAYOUTS.put("layout/item_user_resell_sold_product_0", R.layout.item_user_resell_sold_product);
        LAYOUTS.put("layout/fragment_submit_box_order_0", R.layout.fragment_submit_box_order);
        LAYOUTS.put("layout/item_theme_recommend_box_0", R.layout.item_theme_recommend_box);
        LAYOUTS.put("layout/item_box_points_0", R.layout.item_box_points);
        LAYOUTS.put("layout/fragment_user_edit_0", R.layout.fragment_user_edit);
        LAYOUTS.put("layout/fragment_account_0", R.layout.fragment_account);
        LAYOUTS.put("layout/item_user_product_0", R.layout.item_user_product);
        LAYOUTS.put("layout/item_product_banner_0", R.layout.item_product_banner);
        LAYOUTS.put("layout/fragment_swap_order_0", R.layout.fragment_swap_order);
        LAYOUTS.put("layout/item_swap_order_multi_product_0", R.layout.item_swap_order_multi_product);
        LAYOUTS.put("layout/fragment_user_receive_product_0", R.layout.fragment_user_receive_product);
        LAYOUTS.put("layout/item_receive_order_0", R.layout.item_receive_order);
    }

    /**
     * Binds an inflated single root view. It returns the binding for the view's layout, or null
     * when the view's tag is missing, is not a String, is unknown here, or names a different
     * layout than layoutId.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A tag that is not a String is passed as null, which getLayoutId turns into 0. Worked
        // case: a view tagged "layout/item_address_0" and asked for R.layout.item_address passes,
        // since getLayoutId returns that same id. Asked for R.layout.item_order, the same view
        // gets null.
        if (getLayoutId(tag instanceof String ? (String) tag : null) != layoutId) return null;
        // The switch repeats the map's keys. A key present in LAYOUTS but missing here passes the
        // check above and then falls through to the final null.
        switch ((String) tag) {
            // The bindings come from the app.binding3, app.databinding and databinding packages.
            // Only the class chosen in a case decides which binding a layout gets, whatever that
            // class is called.
            case "layout/dialog_address_district_0": return new app.binding3.DistrictDialogBinding(component, view);
            case "layout/dialog_box_order2_0": return new app.binding3.CouponAgreementBinding(component, view);
            case "layout/dialog_points_use_0": return new app.binding3.PointsPayBindingImpl(component, view);
            case "layout/item_box_card_0": return new app.binding3.ItemBoxProductBinding(component, view);
            case "layout/item_open_box_detail_box_0": return new app.databinding.OpenBoxDetailBoxBindingImpl(component, view);
            case "layout/item_open_box_box_0": return new app.binding3.ItemOpenBoxBoxBindingImpl(component, view);
            case "layout/item_main_box_0": return new app.databinding.ItemMainBoxBindingImpl(component, view);
            case "layout/fragment_box2_0": return new app.binding3.FragmentBoxDetailBinding(component, view);
            case "layout/item_box2_detail_0": return new app.binding3.ItemBox2DetailBindingImpl(component, view);
            case "layout/item_box3_0": return new app.binding3.ItemBoxBinding3Impl(component, view);
            case "layout/item_box3_title_0": return new app.binding3.ItemBox3TitleBindingImpl(component, view);
            case "layout/item_welfare_coupon_0": return new app.binding3.ItemWelfareCouponBinding(component, view);
            case "layout/item_user_box_0": return new app.binding3.UserProductBinding(component, view);
            case "layout/item_gift_receive_product_0": return new app.databinding.GiftProductItemBinding(component, view);
            case "layout/item_main_category_0": return new app.databinding.ItemCategoryBinding(component, view);
            case "layout/item_recommend_box_0": return new app.binding3.BoxDetailBinding2(component, view);
            case "layout/fragment_user_0": return new app.binding3.MelnoVikBinding(component, view);
            case "layout/item_accept_point_0": return new app.binding3.ItemBoxNameBinding(component, view);
            case "layout/item_address_0": return new app.binding3.ItemAddressBinding2(component, view);
            case "layout/item_balance_withdraw_record_0": return new app.binding3.BalanceLogBinding(component, view);
            case "layout/item_balance_withdraw_schedule_0": return new app.binding3.ItemWithdrawalBinding(component, view);
            case "layout/item_box_open_rule2_0": return new app.binding3.ContinuousRuleBinding(component, view);
            case "layout/item_give_point_record_0": return new app.binding3.BalanceLogItemBinding2(component, view);
            case "layout/item_sale_produt_0": return new app.binding3.MallProductBinding(component, view);
            case "layout/fragment_address_edit_0": return new app.binding3.AddressEditBindingImpl(component, view);
            case "layout/item_breakdown_order_multi_product_0": return new app.databinding.ItemBreakdownOrderMultiProductBinding(component, view);
            case "layout/item_order_0": return new app.databinding.ItemOrderBinding2(component, view);
            case "layout/item_points_order_detail_product_0": return new app.databinding.ItemPointsOrderDetailProductBinding(component, view);
            case "layout/item_points_order_0": return new app.databinding.ItemBoxDetailBindingBase(component, view);
            case "layout/item_after_sale_order_0": return new databinding.ItemAfterSaleOrderBinding(component, view);
            case "layout/item_logistics_product_0": return new app.binding3.OrderDetailBinding(component, view);
            case "layout/item_after_sale_detail_0": return new app.binding3.AfterSaleDetailBindingImpl(component, view);
            case "layout/item_points_0": return new app.binding3.BalanceLogItemBinding(component, view);
            case "layout/item_points_consume_0": return new app.binding3.ItemPointsConsumeBindingImpl(component, view);
            case "layout/item_box_points_consume_0": return new app.binding3.BalanceLogItemBinding3(component, view);
            case "layout/fragment_box_result_0": return new app.binding3.BoxResultBinding(component, view);
            case "layout/item_box2_0": return new app.binding3.ItemBoxBinding2(component, view);
            case "layout/item_box_continuous_rule_0": return new app.binding3.ItemBoxContinuousRuleBinding(component, view);
            case "layout/item_box_simple_0": return new app.binding3.ItemBoxSimpleBinding(component, view);
            case "layout/item_coupon_0": return new app.binding3.ItemCouponBinding2(component, view);
            case "layout/item_logistics2_0": return new app.binding3.ItemLogisticsBinding2(component, view);
            case "layout/fragment_login_code_0": return new app.binding3.LoginBinding(component, view);
            case "layout/dialog_box_pay_data_0": return new app.binding3.PayDialogBinding(component, view);
            case "layout/item_recommend_box_prize_0": return new app.binding3.PrizeImageBinding(component, view);
            case "layout/item_box_detail_product_list_0": return new app.binding3.PrizeItemBinding(component, view);
            case "layout/item_box_prize2_0": return new app.binding3.PrizeItemBinding2(component, view);
            case "layout/fragment_product_detail_0": return new app.binding3.ProductDetailBindingImpl(component, view);
            // The selling and sold resell product layouts share ProductInfoBindingImpl, so that
            // one class is built over either layout's root view.
            case "layout/item_user_resell_selling_product_0": return new app.binding3.ProductInfoBindingImpl(component, view);
            case "layout/item_user_resell_sold_product_0": return new app.binding3.ProductInfoBindingImpl(component, view);
            case "layout/fragment_submit_box_order_0": return new app.binding3.SubmitOrderBinding(component, view);
            case "layout/item_theme_recommend_box_0": return new app.binding3.ThemeProductBinding(component, view);
            case "layout/item_box_points_0": return new app.binding3.UserBalanceBinding(component, view);
            case "layout/fragment_user_edit_0": return new app.binding3.UserEditBinding(component, view);
            case "layout/fragment_account_0": return new app.binding3.UserProfileBinding(component, view);
            case "layout/item_user_product_0": return new app.databinding.ItemUserProductBinding(component, view);
            case "layout/item_product_banner_0": return new app.databinding.ProductBannerBinding(component, view);
            case "layout/fragment_swap_order_0": return new app.databinding.SwapOrderBinding(component, view);
            case "layout/item_swap_order_multi_product_0": return new app.databinding.SwapOrderItemBinding(component, view);
            case "layout/fragment_user_receive_product_0": return new app.databinding.OrderConfirmBinding2(component, view);
            case "layout/item_receive_order_0": return new app.databinding.ItemReceiveProductOrderBinding(component, view);
        }
        // This is reached for any tag the switch does not list.
        return null;
    }

    /**
     * Layouts whose binding spans several root views get nothing from this mapper; every request
     * made with a view array returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns the layout id for a root tag, or 0 for a null or unknown tag. Android resource ids
     * are never 0, so 0 cannot be mistaken for a real layout. DataBindingUtil.bind treats 0 as a
     * view that is not a binding layout.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        // A missing entry gives a null Integer, which would throw when unboxed to int, so it is
        // turned into 0 here.
        return id == null ? 0 : id;
    }

    /**
     * No BR field names are provided, so every id converts to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
