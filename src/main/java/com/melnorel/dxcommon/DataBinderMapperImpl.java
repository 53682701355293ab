/*
 * Maps the app's layout resource ids and root view tags to data binding objects, so the data
 * binding library can build the right binding class for an inflated layout. A request enters
 * through getDataBinder, which turns the resource id into a local id from 1 to 95 using
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It then hands off to one of two
 * group methods, which compare the tag with an exact string and construct the binding or throw.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a variable id into its name through DataBindingVariableNames. All
 * three tables are filled in static initializers, so they are complete before any lookup reads
 * them.
 */
package com.melnorel.dxcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivitySwapDetailBinding;
import app.databinding.BoxBinding;
import app.databinding.BoxDetailBinding;
import app.databinding.BoxDetailBindingImpl;
import app.databinding.BoxEnterBinding;
import app.databinding.MallDetailHotListBindingImpl;
import app.databinding.PrizeItemBinding2;
import app.databinding.BoxItemBinding;
import app.databinding.UserProductItemBindingImpl;
import app.databinding.CategoryItemBinding2;
import app.databinding.DraroRiaIncomeBinding2;
import app.databinding.FavoriteItemBinding;
import app.databinding.FragmentMallProductDetailBinding;
import app.databinding.GiftProductBinding;
import app.databinding.GiftProductItemBinding;
import app.databinding.GiftRecordItemBinding2;
import app.databinding.PrizeItemBinding3;
import app.databinding.ItemBreakdownProductBinding;
import app.databinding.ItemCategoryBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ResellProductBinding;
import app.databinding.ItemGiftRecordBinding;
import app.databinding.ItemMallProductBinding;
import app.databinding.ItemPointsDiscountBinding;
import app.databinding.ItemBoxDetailBindingImpl;
import app.databinding.ItemReceiveProductOrderBinding;
import app.databinding.ItemThemeBoxBinding;
import app.databinding.ItemThemeProductBinding;
import app.databinding.UserProductBinding;
import app.databinding.UserProductItemBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.DraroRiaItemBinding;
import app.databinding.ItemDraroRiaOrderMultiBinding2;
import app.databinding.ItemCouponBinding;
import app.databinding.ItemBoxProductBinding;
import app.databinding.MelnoVikProductDetailContentBinding;
import app.databinding.ItemBoxDetailBinding;
import app.databinding.MallProductDetailBinding2;
import app.databinding.MallProductDetailBinding3;
import app.databinding.MallProductItemBindingImpl;
import app.databinding.OrderConfirmBinding;
import app.databinding.OrderConfirmBinding2;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailItemBinding;
import app.databinding.OrderProductBinding;
import app.databinding.ItemProductBinding;
import app.databinding.MallProductDetailBinding;
import app.databinding.PrizeItemBinding;
import app.databinding.ProductStockDialogBinding;
import app.databinding.ResellOrderDetailBinding;
import app.databinding.ResellProductBinding2;
import app.databinding.ResellProductBindingImpl;
import app.databinding.ResellRecordBinding;
import app.databinding.ResellRecordItemBinding;
import app.databinding.SpecificationItemBinding;
import app.databinding.StockDialogBinding;
import app.databinding.SwapDetailBinding;
import app.databinding.MallProductDetailBinding2;
import app.databinding.SwapOrderBinding;
import app.databinding.SwapOrderItemBinding;
import app.databinding.SwapOrderItemBinding2;
import app.databinding.ProductStockBinding;
import app.databinding.UnboxingProductBindingImpl;
import app.databinding.UnboxingRecordBinding;
import app.databinding.UnboxingRecordDetailBinding;
import app.databinding.UserProductItemBindingImpl;
import app.databinding.NorveLorDetailItemBindingImpl;
import app.databinding.ItemCategoryProductBinding;
import app.databinding.ItemBoxDetailStyle3ProductBinding;
import app.databinding.ItemSwapRecordProductBinding2;
import app.databinding.ItemBreakdownOrderMultiProductBinding;
import app.databinding.ItemMainBoxBindingImpl;
import app.databinding.OpenBoxDetailBoxBindingImpl;
import app.databinding.ItemOrderBinding2;
import app.databinding.FragmentExchangeProductBinding2;
import app.databinding.ItemPointsOrderDetailProductBinding;
import app.databinding.WinnerItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, so instances carry no state and all instances answer identically. Adding
 * or renaming a layout touches four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP put, a case in the matching group method, and an
 * InnerLayoutIdLookup.sKeys entry. If any one is missing, lookups for that layout return null or
 * 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 95, and each value belongs to exactly one constant. The
   * declarations are not in numeric order, but the numbers follow the order in which the layouts
   * are listed in the static block below. No constant is 0, because SparseIntArray.get reports a
   * missing key as 0 and getDataBinder reads 0 as a layout this mapper does not know.
   */
  public static final int LAYOUT_ITEMBOXDETAILPRODUCT = 27;

  public static final int LAYOUT_ITEMTHEMEPRODUCT = 79;

  public static final int LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT = 28;

  public static final int LAYOUT_ITEMUNBOXINGRECORD = 80;

  public static final int LAYOUT_ITEMBOXDETAILVIDEO = 29;

  public static final int LAYOUT_ITEMUNBOXINGRECORDDETAILPRODUCT = 81;

  public static final int LAYOUT_ITEMBOXPRODUCTSWITCH = 30;

  public static final int LAYOUT_ITEMUSERBOXBREAKDOWNPRODUCT = 82;

  public static final int LAYOUT_ITEMBOXSTYLE32D = 31;

  public static final int LAYOUT_ITEMUSERBOXCOLLECTEDPRODUCT = 83;

  public static final int LAYOUT_ITEMBOXSTYLE3BOX = 32;

  public static final int LAYOUT_ITEMUSERBOXPENDINGPRODUCT = 84;

  public static final int LAYOUT_ITEMBOXVIDEO = 33;

  public static final int LAYOUT_ITEMUSERBOXSWAPPRODUCT = 85;

  public static final int LAYOUT_ITEMBOXWINNER = 34;

  public static final int LAYOUT_ITEMUSERFASTRESELLORDER = 86;

  public static final int LAYOUT_ITEMBOXWINNERHEAD = 35;

  public static final int LAYOUT_ITEMUSERGIFTPRODUCT = 87;

  public static final int LAYOUT_ITEMBREAKDOWN = 36;

  public static final int LAYOUT_ITEMUSERSWAPDETAILMULTIPRODUCT = 88;

  public static final int LAYOUT_ITEMBREAKDOWNORDER = 37;

  public static final int LAYOUT_ITEMUSERSWAPDETAILPRODUCT = 89;

  public static final int LAYOUT_ITEMBREAKDOWNORDERMULTIPRODUCT = 38;

  public static final int LAYOUT_ITEMUSERSWAPDETAILPRODUCT2 = 90;

  public static final int LAYOUT_ITEMBREAKDOWNPRODUCT = 39;

  public static final int LAYOUT_ITEMUSERSWAPPRODUCT = 91;

  public static final int LAYOUT_ITEMCATEGORY = 40;

  public static final int LAYOUT_ITEMUSERSWAPPRODUCT2 = 92;

  public static final int LAYOUT_ITEMCATEGORYPRODUCT = 41;

  public static final int LAYOUT_MALLDETAILCONTENT = 93;

  public static final int LAYOUT_ITEMCOUPONOPTIONAL = 42;

  public static final int LAYOUT_POINTSMALLDETAILCONTENT = 94;

  public static final int LAYOUT_ITEMEXCHANGEPRODUCT = 43;

  /**
   * 95 is the highest local id. (95 - 1) / 50 = 1, so no id reaches past the second group. An id
   * above 100 would give a group index of 2, and getDataBinder has no branch for that.
   */
  public static final int LAYOUT_SWAPDETAILCONTENT = 95;

  public static final int LAYOUT_ITEMFASTRESELLDETAILPRODUCT = 44;

  public static final int LAYOUT_ITEMFASTRESELLLISTPRODUCT = 45;

  public static final int LAYOUT_ITEMFASTRESELLORDER = 46;

  public static final int LAYOUT_ITEMFASTRESELLORDERMULTI = 47;

  public static final int LAYOUT_ITEMFASTRESELLSUBMITPRODUCT = 48;

  public static final int LAYOUT_ITEMFAVORITEPRODUCT = 49;

  /**
   * 50 is the last id that createBindingsGroupOne handles, since (50 - 1) / 50 = 0. The next
   * value, 51, goes to createBindingsGroupTwo.
   */
  public static final int LAYOUT_ITEMGIFTLISTPRODUCT = 50;

  /**
   * 51 is the first id of the second group, since (51 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ITEMGIFTRECEIVEPRODUCT = 51;

  public static final int LAYOUT_ITEMGIFTRECORD = 52;

  public static final int LAYOUT_ITEMGIFTRECORDMULTI = 53;

  public static final int LAYOUT_ITEMGIFTSUBMITPRODUCT = 54;

  public static final int LAYOUT_ITEMMAINBOX = 55;

  public static final int LAYOUT_ITEMMAINCATEGORY = 56;

  public static final int LAYOUT_ITEMMALLDETAILHOTBOX = 57;

  public static final int LAYOUT_ITEMMALLDETAILHOTLIST = 58;

  public static final int LAYOUT_ITEMMALLDETAILHOTPRODUCT = 59;

  public static final int LAYOUT_ITEMMALLPRODUT = 60;

  public static final int LAYOUT_ITEMOPENBOXDETAILBOX = 61;

  public static final int LAYOUT_ITEMORDER = 62;

  public static final int LAYOUT_ITEMORDERDETAILPRODUCT = 63;

  public static final int LAYOUT_ITEMORDEREDPRODUCT = 64;

  public static final int LAYOUT_ITEMPAYSUBMITORDERPRODUCT = 65;

  public static final int LAYOUT_ITEMPOINTSORDER = 66;

  public static final int LAYOUT_ITEMPOINTSORDERDETAILPRODUCT = 67;

  public static final int LAYOUT_ITEMPOINTSPRODUT = 68;

  public static final int LAYOUT_ITEMRECEIVEORDER = 69;

  public static final int LAYOUT_ITEMSPECIFICATION = 70;

  public static final int LAYOUT_ITEMSWAPLISTPRODCUT = 71;

  public static final int LAYOUT_ITEMSWAPORDERMULTIPRODUCT = 72;

  public static final int LAYOUT_ITEMSWAPORDERPRODUCT = 73;

  public static final int LAYOUT_ITEMSWAPORDERPRODUCT2 = 74;

  public static final int LAYOUT_ITEMSWAPPRODUCT = 75;

  public static final int LAYOUT_ITEMSWAPPRODUCT2 = 76;

  public static final int LAYOUT_ITEMSWAPRECORDPRODUCT = 77;

  public static final int LAYOUT_ITEMTHEMEBOX = 78;

  /**
   * 1 is the lowest local id. (1 - 1) / 50 = 0, so getDataBinder routes it to
   * createBindingsGroupOne.
   */
  public static final int LAYOUT_DIALOGFASTRESELLINCOME = 1;

  public static final int LAYOUT_DIALOGMALLPOINTSUSE = 2;

  public static final int LAYOUT_DIALOGPOINTSSPECIFICATION = 3;

  public static final int LAYOUT_DIALOGSPECIFICATION = 4;

  public static final int LAYOUT_DIALOGSWAPSPECIFICATION = 5;

  public static final int LAYOUT_FRAGMENTEXCHANGEPRODUCT = 6;

  public static final int LAYOUT_FRAGMENTFASTRESELLRECORDDETAIL = 7;

  public static final int LAYOUT_FRAGMENTFASTRESELLSUBMIT = 8;

  public static final int LAYOUT_FRAGMENTMALLPRODUCTDETAIL = 9;

  public static final int LAYOUT_FRAGMENTORDERDETAIL = 10;

  public static final int LAYOUT_FRAGMENTPAYSUBMITORDER = 11;

  public static final int LAYOUT_FRAGMENTPOINTSMALLPRODUCTDETAIL = 12;

  public static final int LAYOUT_FRAGMENTPOINTSORDERDETAIL = 13;

  public static final int LAYOUT_FRAGMENTSWAPORDER = 14;

  public static final int LAYOUT_FRAGMENTSWAPPRODUCTDETAIL = 15;

  public static final int LAYOUT_FRAGMENTUNBOXINGRECORDDETAIL = 16;

  public static final int LAYOUT_FRAGMENTUSERBOXDETAIL = 17;

  public static final int LAYOUT_FRAGMENTUSERRECEIVEPRODUCT = 18;

  public static final int LAYOUT_FRAGMENTUSERSWAPDETAIL = 19;

  public static final int LAYOUT_ITEMBOX = 20;

  public static final int LAYOUT_ITEMBOXDETAIL = 21;

  public static final int LAYOUT_ITEMBOXDETAIL2 = 22;

  public static final int LAYOUT_ITEMBOXDETAIL2PRIZE = 23;

  public static final int LAYOUT_ITEMBOXDETAIL3 = 24;

  public static final int LAYOUT_ITEMBOXDETAIL4 = 25;

  public static final int LAYOUT_ITEMBOXDETAILPRIZE = 26;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ constants. The initial
   * capacity of 95 equals the number of put calls in the static block, so the array is sized for
   * exactly these entries. SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs a resource id with its local constant. A layout missing from this block makes
    // getDataBinder return null for it, even if a group method has a case for it. Putting the same
    // resource id twice keeps only the later value, because SparseIntArray.put replaces an
    // existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_resell_income, LAYOUT_DIALOGFASTRESELLINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mall_points_use, LAYOUT_DIALOGMALLPOINTSUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_points_specification, LAYOUT_DIALOGPOINTSSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_specification, LAYOUT_DIALOGSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_swap_specification, LAYOUT_DIALOGSWAPSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_product, LAYOUT_FRAGMENTEXCHANGEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_resell_record_detail, LAYOUT_FRAGMENTFASTRESELLRECORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_resell_submit, LAYOUT_FRAGMENTFASTRESELLSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_product_detail, LAYOUT_FRAGMENTMALLPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_submit_order, LAYOUT_FRAGMENTPAYSUBMITORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_mall_product_detail, LAYOUT_FRAGMENTPOINTSMALLPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_order_detail, LAYOUT_FRAGMENTPOINTSORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_order, LAYOUT_FRAGMENTSWAPORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_product_detail, LAYOUT_FRAGMENTSWAPPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unboxing_record_detail, LAYOUT_FRAGMENTUNBOXINGRECORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_box_detail, LAYOUT_FRAGMENTUSERBOXDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_receive_product, LAYOUT_FRAGMENTUSERRECEIVEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_swap_detail, LAYOUT_FRAGMENTUSERSWAPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box, LAYOUT_ITEMBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail, LAYOUT_ITEMBOXDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail2, LAYOUT_ITEMBOXDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail2_prize, LAYOUT_ITEMBOXDETAIL2PRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail3, LAYOUT_ITEMBOXDETAIL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail4, LAYOUT_ITEMBOXDETAIL4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail_prize, LAYOUT_ITEMBOXDETAILPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail_product, LAYOUT_ITEMBOXDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail_style_3_product, LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_detail_video, LAYOUT_ITEMBOXDETAILVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_product_switch, LAYOUT_ITEMBOXPRODUCTSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_style3_2d, LAYOUT_ITEMBOXSTYLE32D);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_style3_box, LAYOUT_ITEMBOXSTYLE3BOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_video, LAYOUT_ITEMBOXVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_winner, LAYOUT_ITEMBOXWINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_winner_head, LAYOUT_ITEMBOXWINNERHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown, LAYOUT_ITEMBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown_order, LAYOUT_ITEMBREAKDOWNORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown_order_multi_product, LAYOUT_ITEMBREAKDOWNORDERMULTIPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown_product, LAYOUT_ITEMBREAKDOWNPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_product, LAYOUT_ITEMCATEGORYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_optional, LAYOUT_ITEMCOUPONOPTIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_product, LAYOUT_ITEMEXCHANGEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_resell_detail_product, LAYOUT_ITEMFASTRESELLDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_resell_list_product, LAYOUT_ITEMFASTRESELLLISTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_resell_order, LAYOUT_ITEMFASTRESELLORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_resell_order_multi, LAYOUT_ITEMFASTRESELLORDERMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_resell_submit_product, LAYOUT_ITEMFASTRESELLSUBMITPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_product, LAYOUT_ITEMFAVORITEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_list_product, LAYOUT_ITEMGIFTLISTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_receive_product, LAYOUT_ITEMGIFTRECEIVEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record, LAYOUT_ITEMGIFTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record_multi, LAYOUT_ITEMGIFTRECORDMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_submit_product, LAYOUT_ITEMGIFTSUBMITPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_box, LAYOUT_ITEMMAINBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_category, LAYOUT_ITEMMAINCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_hot_box, LAYOUT_ITEMMALLDETAILHOTBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_hot_list, LAYOUT_ITEMMALLDETAILHOTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_hot_product, LAYOUT_ITEMMALLDETAILHOTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_produt, LAYOUT_ITEMMALLPRODUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_box_detail_box, LAYOUT_ITEMOPENBOXDETAILBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product, LAYOUT_ITEMORDERDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordered_product, LAYOUT_ITEMORDEREDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_submit_order_product, LAYOUT_ITEMPAYSUBMITORDERPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_order, LAYOUT_ITEMPOINTSORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_order_detail_product, LAYOUT_ITEMPOINTSORDERDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_produt, LAYOUT_ITEMPOINTSPRODUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_order, LAYOUT_ITEMRECEIVEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification, LAYOUT_ITEMSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_list_prodcut, LAYOUT_ITEMSWAPLISTPRODCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_order_multi_product, LAYOUT_ITEMSWAPORDERMULTIPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_order_product, LAYOUT_ITEMSWAPORDERPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_order_product2, LAYOUT_ITEMSWAPORDERPRODUCT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_product, LAYOUT_ITEMSWAPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_product2, LAYOUT_ITEMSWAPPRODUCT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_record_product, LAYOUT_ITEMSWAPRECORDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_box, LAYOUT_ITEMTHEMEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_produt, LAYOUT_ITEMTHEMEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unboxing_record, LAYOUT_ITEMUNBOXINGRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unboxing_record_detail_product, LAYOUT_ITEMUNBOXINGRECORDDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_box_breakdown_product, LAYOUT_ITEMUSERBOXBREAKDOWNPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_box_collected_product, LAYOUT_ITEMUSERBOXCOLLECTEDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_box_pending_product, LAYOUT_ITEMUSERBOXPENDINGPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_box_swap_product, LAYOUT_ITEMUSERBOXSWAPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_fast_resell_order, LAYOUT_ITEMUSERFASTRESELLORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_gift_product, LAYOUT_ITEMUSERGIFTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_swap_detail_multi_product, LAYOUT_ITEMUSERSWAPDETAILMULTIPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_swap_detail_product, LAYOUT_ITEMUSERSWAPDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_swap_detail_product2, LAYOUT_ITEMUSERSWAPDETAILPRODUCT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_swap_product, LAYOUT_ITEMUSERSWAPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_swap_product2, LAYOUT_ITEMUSERSWAPPRODUCT2);
        // The last three entries map to 93, 94 and 95, so these layouts are built in
        // createBindingsGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_detail_content, LAYOUT_MALLDETAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_mall_detail_content, LAYOUT_POINTSMALLDETAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swap_detail_content, LAYOUT_SWAPDETAILCONTENT);
  }

  /**
   * Lists the other mappers consulted alongside this one (BRVAH ships no mapper of its own).
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. A new list and a new mapper
    // instance are created on every call; nothing is cached in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper comes from the data binding library's base adapters package. It is written with
    // its full name because its simple name is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 21 gives null
    // rather than an exception. For example, localId 14 gives "product" and 0 gives "_all".
    return DataBindingVariableNames.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that is not in the table comes back as 0, for example a layout that belongs to
    // another mapper. The method then skips the tag check entirely and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 95. A view with no tag
      // fails with a RuntimeException here, before any group method runs. A null view would fail
      // on this getTag call with a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into groups of 50, one creation method per group.
      int groupIndex = (localizedLayoutId - 1) / 50;
      // With local id 50, (50 - 1) / 50 = 0, so the call goes to group one. With 51, 50 / 50 = 1,
      // so it goes to group two. With 95, 94 / 50 = 1. Because the ids run from 1 to 95, only
      // these two branches can be reached.
      if (groupIndex == 0) {
        // The group method's result is returned as is. That includes a null from a case that
        // builds nothing, and an IllegalArgumentException when the tag string does not match.
        return createBindingsGroupOne(bindingComponent, view, localizedLayoutId, tag);
      }
      if (groupIndex == 1) {
        return createBindingsGroupTwo(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is unknown and the lookup gave 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check returns null before views[0] is touched, so a null or empty array never causes an
    // index or null-pointer failure.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: 0 means the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload returns null for every input.
    // Only a known layout whose first view has no tag throws, with a RuntimeException.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, which is the same value as an unknown tag. 0 is not a
    // valid Android resource id, so callers can read it as "no layout".
    if (tag == null) {
      return 0;
    }
    // Keys have the form "layout/<name>_0", the same literals the group methods compare against.
    // For example, "layout/item_order_0" gives R.layout.item_order.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an absent key, and unboxing that null into the int return value
    // would throw a NullPointerException. The explicit check turns an absent key into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local ids 1 to 50. The method is public, so it can be called without getDataBinder's
   * null-tag check. A null tag still ends in IllegalArgumentException, because the literal's
   * equals returns false for null. Each successful case builds a new binding object.
   */
  public final ViewDataBinding createBindingsGroupOne(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every case follows one pattern. If the tag equals the expected literal exactly, the binding
    // is constructed; otherwise an IllegalArgumentException names the layout and the tag that
    // arrived. A tag that is not a String also fails, because String.equals is false for other
    // types.
    switch(localizedLayoutId) {
      // dialog_fast_resell_income (1) builds DraroRiaIncomeBinding2. Binding class names here
      // often do not match layout names, so read this switch, not the names, to learn which class
      // serves which layout.
      case  LAYOUT_DIALOGFASTRESELLINCOME: {
        if ("layout/dialog_fast_resell_income_0".equals(tag)) {
          return new DraroRiaIncomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_resell_income is invalid. Received: " + tag);
      }
      // To rename a layout, update this case's tag literal and message, its
      // INTERNAL_LAYOUT_ID_LOOKUP put and its sKeys key together. If the tag literal and the
      // actual root tag differ, every inflation of the layout throws here.
      case  LAYOUT_DIALOGMALLPOINTSUSE: {
        if ("layout/dialog_mall_points_use_0".equals(tag)) {
          return new ItemPointsDiscountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_points_use is invalid. Received: " + tag);
      }
      // The three specification dialogs, ids 3, 4 and 5, build three different classes:
      // ProductStockDialogBinding, StockDialogBinding and ProductStockBinding. Code that casts the
      // result must use the class for that particular dialog.
      case  LAYOUT_DIALOGPOINTSSPECIFICATION: {
        if ("layout/dialog_points_specification_0".equals(tag)) {
          return new ProductStockDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_points_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPECIFICATION: {
        if ("layout/dialog_specification_0".equals(tag)) {
          return new StockDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWAPSPECIFICATION: {
        if ("layout/dialog_swap_specification_0".equals(tag)) {
          return new ProductStockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_swap_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGEPRODUCT: {
        if ("layout/fragment_exchange_product_0".equals(tag)) {
          return new FragmentExchangeProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFASTRESELLRECORDDETAIL: {
        if ("layout/fragment_fast_resell_record_detail_0".equals(tag)) {
          return new ResellRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_resell_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFASTRESELLSUBMIT: {
        if ("layout/fragment_fast_resell_submit_0".equals(tag)) {
          return new ResellOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_resell_submit is invalid. Received: " + tag);
      }
      // fragment_mall_product_detail (9) builds MallProductDetailBinding3.
      // FragmentMallProductDetailBinding, whose name resembles this layout's, is built for
      // fragment_points_mall_product_detail (12) at the case below.
      case  LAYOUT_FRAGMENTMALLPRODUCTDETAIL: {
        if ("layout/fragment_mall_product_detail_0".equals(tag)) {
          return new MallProductDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_product_detail is invalid. Received: " + tag);
      }
      // fragment_order_detail (10) builds OrderDetailBinding. fragment_points_order_detail (13)
      // builds OrderDetailItemBinding instead, so the two order-detail fragments get different
      // types.
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      // OrderConfirmBinding serves fragment_pay_submit_order (11). The similarly named
      // OrderConfirmBinding2 is built for fragment_user_receive_product (18).
      case  LAYOUT_FRAGMENTPAYSUBMITORDER: {
        if ("layout/fragment_pay_submit_order_0".equals(tag)) {
          return new OrderConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSMALLPRODUCTDETAIL: {
        if ("layout/fragment_points_mall_product_detail_0".equals(tag)) {
          return new FragmentMallProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_mall_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSORDERDETAIL: {
        if ("layout/fragment_points_order_detail_0".equals(tag)) {
          return new OrderDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPORDER: {
        if ("layout/fragment_swap_order_0".equals(tag)) {
          return new SwapOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_order is invalid. Received: " + tag);
      }
      // fragment_swap_product_detail (15) builds ActivitySwapDetailBinding. SwapDetailBinding is a
      // different class and serves fragment_user_swap_detail (19).
      case  LAYOUT_FRAGMENTSWAPPRODUCTDETAIL: {
        if ("layout/fragment_swap_product_detail_0".equals(tag)) {
          return new ActivitySwapDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNBOXINGRECORDDETAIL: {
        if ("layout/fragment_unboxing_record_detail_0".equals(tag)) {
          return new UnboxingRecordDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unboxing_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERBOXDETAIL: {
        if ("layout/fragment_user_box_detail_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for fragment_user_box_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRECEIVEPRODUCT: {
        if ("layout/fragment_user_receive_product_0".equals(tag)) {
          return new OrderConfirmBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_receive_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSWAPDETAIL: {
        if ("layout/fragment_user_swap_detail_0".equals(tag)) {
          return new SwapDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_swap_detail is invalid. Received: " + tag);
      }
      // The full name app.binding3.BoxDetailBinding is required here. The imported simple name
      // BoxDetailBinding refers to the app.databinding class that item_box_detail4 (25) builds
      // below. A third, separate class, BoxDetailBindingImpl, serves item_box_style3_2d (31).
      case  LAYOUT_ITEMBOX: {
        if ("layout/item_box_0".equals(tag)) {
          return new app.binding3.BoxDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXDETAIL: {
        if ("layout/item_box_detail_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_box_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXDETAIL2: {
        if ("layout/item_box_detail2_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_box_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXDETAIL2PRIZE: {
        if ("layout/item_box_detail2_prize_0".equals(tag)) {
          return new PrizeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_detail2_prize is invalid. Received: " + tag);
      }
      // app.databinding.ItemTurntableBoxBinding is written in full because it is not in the import
      // list; the import list alone does not show every class this mapper creates.
      case  LAYOUT_ITEMBOXDETAIL3: {
        if ("layout/item_box_detail3_0".equals(tag)) {
          return new app.databinding.ItemTurntableBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_detail3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXDETAIL4: {
        if ("layout/item_box_detail4_0".equals(tag)) {
          return new BoxDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_detail4 is invalid. Received: " + tag);
      }
      // PrizeItemBinding (23), PrizeItemBinding2 (26) and PrizeItemBinding3 (27, the next case)
      // are three separate classes, one per prize or product row layout.
      case  LAYOUT_ITEMBOXDETAILPRIZE: {
        if ("layout/item_box_detail_prize_0".equals(tag)) {
          return new PrizeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_detail_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXDETAILPRODUCT: {
        if ("layout/item_box_detail_product_0".equals(tag)) {
          return new PrizeItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT: {
        if ("layout/item_box_detail_style_3_product_0".equals(tag)) {
          return new ItemBoxDetailStyle3ProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_detail_style_3_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXDETAILVIDEO: {
        if ("layout/item_box_detail_video_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_box_detail_video is invalid. Received: " + tag);
      }
      // item_box_product_switch (30) builds BoxItemBinding. item_box_style3_box (32) builds
      // BoxBinding, and item_box_video (33) builds BoxEnterBinding.
      case  LAYOUT_ITEMBOXPRODUCTSWITCH: {
        if ("layout/item_box_product_switch_0".equals(tag)) {
          return new BoxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_product_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXSTYLE32D: {
        if ("layout/item_box_style3_2d_0".equals(tag)) {
          return new BoxDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_style3_2d is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXSTYLE3BOX: {
        if ("layout/item_box_style3_box_0".equals(tag)) {
          return new BoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_style3_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXVIDEO: {
        if ("layout/item_box_video_0".equals(tag)) {
          return new BoxEnterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXWINNER: {
        if ("layout/item_box_winner_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_box_winner is invalid. Received: " + tag);
      }
      // item_box_winner_head (35) builds WinnerItemBinding.
      case  LAYOUT_ITEMBOXWINNERHEAD: {
        if ("layout/item_box_winner_head_0".equals(tag)) {
          return new WinnerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_winner_head is invalid. Received: " + tag);
      }
      // item_breakdown (36) builds ItemBreakdownProductBinding. item_breakdown_product (39) builds
      // UserProductItemBindingImpl, so the layout named like this class is not the one that gets
      // it.
      case  LAYOUT_ITEMBREAKDOWN: {
        if ("layout/item_breakdown_0".equals(tag)) {
          return new ItemBreakdownProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKDOWNORDER: {
        if ("layout/item_breakdown_order_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_breakdown_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKDOWNORDERMULTIPRODUCT: {
        if ("layout/item_breakdown_order_multi_product_0".equals(tag)) {
          return new ItemBreakdownOrderMultiProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_breakdown_order_multi_product is invalid. Received: " + tag);
      }
      // UserProductItemBindingImpl is also built for item_user_swap_product2 (92), so both layouts
      // return the same type. It is a separate class from UserProductItemBinding, which
      // item_user_box_collected_product (83) builds.
      case  LAYOUT_ITEMBREAKDOWNPRODUCT: {
        if ("layout/item_breakdown_product_0".equals(tag)) {
          return new UserProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_breakdown_product is invalid. Received: " + tag);
      }
      // item_category (40) builds CategoryItemBinding2. item_main_category (56), in group two,
      // builds ItemCategoryBinding.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new CategoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYPRODUCT: {
        if ("layout/item_category_product_0".equals(tag)) {
          return new ItemCategoryProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONOPTIONAL: {
        if ("layout/item_coupon_optional_0".equals(tag)) {
          return new ItemCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_optional is invalid. Received: " + tag);
      }
      // item_exchange_product (43) builds ProductItemBinding. ProductItemBinding2 is a different
      // class, built for item_user_box_swap_product (85).
      case  LAYOUT_ITEMEXCHANGEPRODUCT: {
        if ("layout/item_exchange_product_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_product is invalid. Received: " + tag);
      }
      // Three resell product layouts get three classes: item_fast_resell_detail_product (44) gets
      // ResellProductBindingImpl, item_fast_resell_list_product (45) gets ResellProductBinding,
      // and item_fast_resell_submit_product (48) gets ResellProductBinding2.
      case  LAYOUT_ITEMFASTRESELLDETAILPRODUCT: {
        if ("layout/item_fast_resell_detail_product_0".equals(tag)) {
          return new ResellProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_resell_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTRESELLLISTPRODUCT: {
        if ("layout/item_fast_resell_list_product_0".equals(tag)) {
          return new ResellProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_resell_list_product is invalid. Received: " + tag);
      }
      // item_fast_resell_order (46) builds ResellRecordItemBinding. item_user_fast_resell_order
      // (86) builds DraroRiaItemBinding, a separate type.
      case  LAYOUT_ITEMFASTRESELLORDER: {
        if ("layout/item_fast_resell_order_0".equals(tag)) {
          return new ResellRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_resell_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTRESELLORDERMULTI: {
        if ("layout/item_fast_resell_order_multi_0".equals(tag)) {
          return new ItemDraroRiaOrderMultiBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_resell_order_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTRESELLSUBMITPRODUCT: {
        if ("layout/item_fast_resell_submit_product_0".equals(tag)) {
          return new ResellProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_resell_submit_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEPRODUCT: {
        if ("layout/item_favorite_product_0".equals(tag)) {
          return new FavoriteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_product is invalid. Received: " + tag);
      }
      // 50 is the highest id this switch can receive through getDataBinder. A case for a higher id
      // placed in this method would never be reached by that path, because getDataBinder sends ids
      // of 51 and above to group two.
      case  LAYOUT_ITEMGIFTLISTPRODUCT: {
        if ("layout/item_gift_list_product_0".equals(tag)) {
          return new GiftProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_list_product is invalid. Received: " + tag);
      }
    }
    // Reached for a local id with no case in this switch, such as 51 to 95 when this public method
    // is called directly.
    return null;
  }

  /**
   * Handles local ids 51 to 95, which getDataBinder sends here when (id - 1) / 50 equals 1. A null
   * or unmatched tag throws IllegalArgumentException, just as in group one.
   */
  public final ViewDataBinding createBindingsGroupTwo(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // GiftProductItemBinding is also returned for item_gift_submit_product (54), so callers
      // receive the same type for both layouts.
      case  LAYOUT_ITEMGIFTRECEIVEPRODUCT: {
        if ("layout/item_gift_receive_product_0".equals(tag)) {
          return new GiftProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_receive_product is invalid. Received: " + tag);
      }
      // item_gift_record (52) builds ItemGiftRecordBinding, and item_gift_record_multi (53) builds
      // GiftRecordItemBinding2; the two are separate types.
      case  LAYOUT_ITEMGIFTRECORD: {
        if ("layout/item_gift_record_0".equals(tag)) {
          return new ItemGiftRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTRECORDMULTI: {
        if ("layout/item_gift_record_multi_0".equals(tag)) {
          return new GiftRecordItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_record_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTSUBMITPRODUCT: {
        if ("layout/item_gift_submit_product_0".equals(tag)) {
          return new GiftProductItemBinding(bindingComponent, view); // the same product row as item_gift_receive_product
        }
        throw new IllegalArgumentException("The tag for item_gift_submit_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBOX: {
        if ("layout/item_main_box_0".equals(tag)) {
          return new ItemMainBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINCATEGORY: {
        if ("layout/item_main_category_0".equals(tag)) {
          return new ItemCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_category is invalid. Received: " + tag);
      }
      // item_mall_detail_hot_box (57) builds the imported app.databinding.ItemBoxDetailBinding.
      // item_mall_detail_hot_product (59) builds ItemBoxDetailBindingImpl. item_points_order (66)
      // builds app.binding3.ItemBoxDetailBinding, a different class that shares the simple name.
      case  LAYOUT_ITEMMALLDETAILHOTBOX: {
        if ("layout/item_mall_detail_hot_box_0".equals(tag)) {
          return new ItemBoxDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_detail_hot_box is invalid. Received: " + tag);
      }
      // item_mall_detail_hot_list (58) builds MallDetailHotListBindingImpl.
      case  LAYOUT_ITEMMALLDETAILHOTLIST: {
        if ("layout/item_mall_detail_hot_list_0".equals(tag)) {
          return new MallDetailHotListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_detail_hot_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLDETAILHOTPRODUCT: {
        if ("layout/item_mall_detail_hot_product_0".equals(tag)) {
          return new ItemBoxDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_detail_hot_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLPRODUT: {
        if ("layout/item_mall_produt_0".equals(tag)) {
          return new ItemMallProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_produt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENBOXDETAILBOX: {
        if ("layout/item_open_box_detail_box_0".equals(tag)) {
          return new OpenBoxDetailBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_open_box_detail_box is invalid. Received: " + tag);
      }
      // item_order (62) builds ItemOrderBinding2.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      // item_order_detail_product (63) builds OrderProductBinding. item_pay_submit_order_product
      // (65) builds ItemProductBinding, a different class.
      case  LAYOUT_ITEMORDERDETAILPRODUCT: {
        if ("layout/item_order_detail_product_0".equals(tag)) {
          return new OrderProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDEREDPRODUCT: {
        if ("layout/item_ordered_product_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_ordered_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYSUBMITORDERPRODUCT: {
        if ("layout/item_pay_submit_order_product_0".equals(tag)) {
          return new ItemProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_submit_order_product is invalid. Received: " + tag);
      }
      // The full package name keeps this apart from the imported
      // app.databinding.ItemBoxDetailBinding, which the simple name would otherwise resolve to.
      case  LAYOUT_ITEMPOINTSORDER: {
        if ("layout/item_points_order_0".equals(tag)) {
          return new app.binding3.ItemBoxDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_points_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSORDERDETAILPRODUCT: {
        if ("layout/item_points_order_detail_product_0".equals(tag)) {
          return new ItemPointsOrderDetailProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_points_order_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSPRODUT: {
        if ("layout/item_points_produt_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_points_produt is invalid. Received: " + tag);
      }
      // item_receive_order (69) builds ItemReceiveProductOrderBinding.
      case  LAYOUT_ITEMRECEIVEORDER: {
        if ("layout/item_receive_order_0".equals(tag)) {
          return new ItemReceiveProductOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIFICATION: {
        if ("layout/item_specification_0".equals(tag)) {
          return new SpecificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_specification is invalid. Received: " + tag);
      }
      // app.databinding.ItemSwapListProductBinding is written in full because it is not imported.
      // The tag literal here must match the sKeys key for this layout character for character, or
      // the tag check and the tag-to-id lookup will disagree.
      case  LAYOUT_ITEMSWAPLISTPRODCUT: {
        if ("layout/item_swap_list_prodcut_0".equals(tag)) {
          return new app.databinding.ItemSwapListProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_list_prodcut is invalid. Received: " + tag);
      }
      // The swap order rows get three classes: item_swap_order_multi_product (72) gets
      // SwapOrderItemBinding, item_swap_order_product (73) gets
      // app.databinding.ItemSwapOrderProductBinding2 by full name, and item_swap_order_product2
      // (74) gets SwapOrderItemBinding2.
      case  LAYOUT_ITEMSWAPORDERMULTIPRODUCT: {
        if ("layout/item_swap_order_multi_product_0".equals(tag)) {
          return new SwapOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_order_multi_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWAPORDERPRODUCT: {
        if ("layout/item_swap_order_product_0".equals(tag)) {
          return new app.databinding.ItemSwapOrderProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWAPORDERPRODUCT2: {
        if ("layout/item_swap_order_product2_0".equals(tag)) {
          return new SwapOrderItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_order_product2 is invalid. Received: " + tag);
      }
      // item_swap_product (75) builds MallProductItemBindingImpl.
      case  LAYOUT_ITEMSWAPPRODUCT: {
        if ("layout/item_swap_product_0".equals(tag)) {
          return new MallProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWAPPRODUCT2: {
        if ("layout/item_swap_product2_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_swap_product2 is invalid. Received: " + tag);
      }
      // item_swap_record_product (77) builds ItemSwapRecordProductBinding2.
      case  LAYOUT_ITEMSWAPRECORDPRODUCT: {
        if ("layout/item_swap_record_product_0".equals(tag)) {
          return new ItemSwapRecordProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_record_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEMEBOX: {
        if ("layout/item_theme_box_0".equals(tag)) {
          return new ItemThemeBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEMEPRODUCT: {
        if ("layout/item_theme_produt_0".equals(tag)) {
          return new ItemThemeProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_produt is invalid. Received: " + tag);
      }
      // item_unboxing_record (80) builds UnboxingRecordBinding, and its detail product row (81)
      // builds UnboxingProductBindingImpl.
      case  LAYOUT_ITEMUNBOXINGRECORD: {
        if ("layout/item_unboxing_record_0".equals(tag)) {
          return new UnboxingRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_unboxing_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNBOXINGRECORDDETAILPRODUCT: {
        if ("layout/item_unboxing_record_detail_product_0".equals(tag)) {
          return new UnboxingProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_unboxing_record_detail_product is invalid. Received: " + tag);
      }
      // The four user box rows, ids 82 to 85, build UserProductBinding, UserProductItemBinding,
      // app.databinding.UserBoxPendingItemBindingImpl (by full name) and ProductItemBinding2, in
      // that order.
      case  LAYOUT_ITEMUSERBOXBREAKDOWNPRODUCT: {
        if ("layout/item_user_box_breakdown_product_0".equals(tag)) {
          return new UserProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_box_breakdown_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBOXCOLLECTEDPRODUCT: {
        if ("layout/item_user_box_collected_product_0".equals(tag)) {
          return new UserProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_box_collected_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBOXPENDINGPRODUCT: {
        if ("layout/item_user_box_pending_product_0".equals(tag)) {
          return new app.databinding.UserBoxPendingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_box_pending_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBOXSWAPPRODUCT: {
        if ("layout/item_user_box_swap_product_0".equals(tag)) {
          return new ProductItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_box_swap_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFASTRESELLORDER: {
        if ("layout/item_user_fast_resell_order_0".equals(tag)) {
          return new DraroRiaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_fast_resell_order is invalid. Received: " + tag);
      }
      // app.databinding.ItemUserGiftProductBindingImpl is written in full because it is not
      // imported.
      case  LAYOUT_ITEMUSERGIFTPRODUCT: {
        if ("layout/item_user_gift_product_0".equals(tag)) {
          return new app.databinding.ItemUserGiftProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift_product is invalid. Received: " + tag);
      }
      // item_user_swap_detail_multi_product (88) builds
      // app.databinding.ItemNorveLorDetailMultiProductBinding, written in full because it is not
      // imported.
      case  LAYOUT_ITEMUSERSWAPDETAILMULTIPRODUCT: {
        if ("layout/item_user_swap_detail_multi_product_0".equals(tag)) {
          return new app.databinding.ItemNorveLorDetailMultiProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_swap_detail_multi_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSWAPDETAILPRODUCT: {
        if ("layout/item_user_swap_detail_product_0".equals(tag)) {
          return null; // no binding class for this layout in the tree
        }
        throw new IllegalArgumentException("The tag for item_user_swap_detail_product is invalid. Received: " + tag);
      }
      // item_user_swap_detail_product2 (90) builds NorveLorDetailItemBindingImpl.
      case  LAYOUT_ITEMUSERSWAPDETAILPRODUCT2: {
        if ("layout/item_user_swap_detail_product2_0".equals(tag)) {
          return new NorveLorDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_swap_detail_product2 is invalid. Received: " + tag);
      }
      // item_user_swap_product (91) builds ItemBoxProductBinding. Its sibling
      // item_user_swap_product2 (92) builds UserProductItemBindingImpl.
      case  LAYOUT_ITEMUSERSWAPPRODUCT: {
        if ("layout/item_user_swap_product_0".equals(tag)) {
          return new ItemBoxProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_swap_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSWAPPRODUCT2: {
        if ("layout/item_user_swap_product2_0".equals(tag)) {
          return new UserProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_swap_product2 is invalid. Received: " + tag);
      }
      // The three detail content layouts, ids 93 to 95, build MelnoVikProductDetailContentBinding,
      // MallProductDetailBinding and MallProductDetailBinding2, in that order.
      case  LAYOUT_MALLDETAILCONTENT: {
        if ("layout/mall_detail_content_0".equals(tag)) {
          return new MelnoVikProductDetailContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mall_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSMALLDETAILCONTENT: {
        if ("layout/points_mall_detail_content_0".equals(tag)) {
          return new MallProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for points_mall_detail_content is invalid. Received: " + tag);
      }
      // This is the last case, local id 95, matching the highest constant.
      case  LAYOUT_SWAPDETAILCONTENT: {
        if ("layout/swap_detail_content_0".equals(tag)) {
          return new MallProductDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for swap_detail_content is invalid. Received: " + tag);
      }
    }
    // Reached for a local id with no case in this switch, such as 1 to 50 when this public method
    // is called directly.
    return null;
  }

  /**
   * Reverse table used by getLayoutId. Each key is a root tag string and each value is the
   * matching R.layout id. Each key equals the literal that the group method compares for that same
   * layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * new HashMap(95) rounds its table up to 128 buckets, with a resize threshold of 128 × 0.75 =
     * 96. The 95 entries below therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // One entry per layout, 95 in all, mirroring INTERNAL_LAYOUT_ID_LOOKUP. A repeated key would
      // replace the earlier value, because HashMap.put overwrites.
      sKeys.put("layout/dialog_fast_resell_income_0", R.layout.dialog_fast_resell_income);
      sKeys.put("layout/dialog_mall_points_use_0", R.layout.dialog_mall_points_use);
      sKeys.put("layout/dialog_points_specification_0", R.layout.dialog_points_specification);
      sKeys.put("layout/dialog_specification_0", R.layout.dialog_specification);
      sKeys.put("layout/dialog_swap_specification_0", R.layout.dialog_swap_specification);
      sKeys.put("layout/fragment_exchange_product_0", R.layout.fragment_exchange_product);
      sKeys.put("layout/fragment_fast_resell_record_detail_0", R.layout.fragment_fast_resell_record_detail);
      sKeys.put("layout/fragment_fast_resell_submit_0", R.layout.fragment_fast_resell_submit);
      sKeys.put("layout/fragment_mall_product_detail_0", R.layout.fragment_mall_product_detail);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_pay_submit_order_0", R.layout.fragment_pay_submit_order);
      sKeys.put("layout/fragment_points_mall_product_detail_0", R.layout.fragment_points_mall_product_detail);
      sKeys.put("layout/fragment_points_order_detail_0", R.layout.fragment_points_order_detail);
      sKeys.put("layout/fragment_swap_order_0", R.layout.fragment_swap_order);
      sKeys.put("layout/fragment_swap_product_detail_0", R.layout.fragment_swap_product_detail);
      sKeys.put("layout/fragment_unboxing_record_detail_0", R.layout.fragment_unboxing_record_detail);
      sKeys.put("layout/fragment_user_box_detail_0", R.layout.fragment_user_box_detail);
      sKeys.put("layout/fragment_user_receive_product_0", R.layout.fragment_user_receive_product);
      sKeys.put("layout/fragment_user_swap_detail_0", R.layout.fragment_user_swap_detail);
      sKeys.put("layout/item_box_0", R.layout.item_box);
      sKeys.put("layout/item_box_detail_0", R.layout.item_box_detail);
      sKeys.put("layout/item_box_detail2_0", R.layout.item_box_detail2);
      sKeys.put("layout/item_box_detail2_prize_0", R.layout.item_box_detail2_prize);
      sKeys.put("layout/item_box_detail3_0", R.layout.item_box_detail3);
      sKeys.put("layout/item_box_detail4_0", R.layout.item_box_detail4);
      sKeys.put("layout/item_box_detail_prize_0", R.layout.item_box_detail_prize);
      sKeys.put("layout/item_box_detail_product_0", R.layout.item_box_detail_product);
      sKeys.put("layout/item_box_detail_style_3_product_0", R.layout.item_box_detail_style_3_product);
      sKeys.put("layout/item_box_detail_video_0", R.layout.item_box_detail_video);
      sKeys.put("layout/item_box_product_switch_0", R.layout.item_box_product_switch);
      sKeys.put("layout/item_box_style3_2d_0", R.layout.item_box_style3_2d);
      sKeys.put("layout/item_box_style3_box_0", R.layout.item_box_style3_box);
      sKeys.put("layout/item_box_video_0", R.layout.item_box_video);
      sKeys.put("layout/item_box_winner_0", R.layout.item_box_winner);
      sKeys.put("layout/item_box_winner_head_0", R.layout.item_box_winner_head);
      sKeys.put("layout/item_breakdown_0", R.layout.item_breakdown);
      sKeys.put("layout/item_breakdown_order_0", R.layout.item_breakdown_order);
      sKeys.put("layout/item_breakdown_order_multi_product_0", R.layout.item_breakdown_order_multi_product);
      sKeys.put("layout/item_breakdown_product_0", R.layout.item_breakdown_product);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_product_0", R.layout.item_category_product);
      sKeys.put("layout/item_coupon_optional_0", R.layout.item_coupon_optional);
      sKeys.put("layout/item_exchange_product_0", R.layout.item_exchange_product);
      sKeys.put("layout/item_fast_resell_detail_product_0", R.layout.item_fast_resell_detail_product);
      sKeys.put("layout/item_fast_resell_list_product_0", R.layout.item_fast_resell_list_product);
      sKeys.put("layout/item_fast_resell_order_0", R.layout.item_fast_resell_order);
      sKeys.put("layout/item_fast_resell_order_multi_0", R.layout.item_fast_resell_order_multi);
      sKeys.put("layout/item_fast_resell_submit_product_0", R.layout.item_fast_resell_submit_product);
      sKeys.put("layout/item_favorite_product_0", R.layout.item_favorite_product);
      sKeys.put("layout/item_gift_list_product_0", R.layout.item_gift_list_product);
      sKeys.put("layout/item_gift_receive_product_0", R.layout.item_gift_receive_product);
      sKeys.put("layout/item_gift_record_0", R.layout.item_gift_record);
      sKeys.put("layout/item_gift_record_multi_0", R.layout.item_gift_record_multi);
      sKeys.put("layout/item_gift_submit_product_0", R.layout.item_gift_submit_product);
      sKeys.put("layout/item_main_box_0", R.layout.item_main_box);
      sKeys.put("layout/item_main_category_0", R.layout.item_main_category);
      sKeys.put("layout/item_mall_detail_hot_box_0", R.layout.item_mall_detail_hot_box);
      sKeys.put("layout/item_mall_detail_hot_list_0", R.layout.item_mall_detail_hot_list);
      sKeys.put("layout/item_mall_detail_hot_product_0", R.layout.item_mall_detail_hot_product);
      sKeys.put("layout/item_mall_produt_0", R.layout.item_mall_produt);
      sKeys.put("layout/item_open_box_detail_box_0", R.layout.item_open_box_detail_box);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_detail_product_0", R.layout.item_order_detail_product);
      sKeys.put("layout/item_ordered_product_0", R.layout.item_ordered_product);
      sKeys.put("layout/item_pay_submit_order_product_0", R.layout.item_pay_submit_order_product);
      sKeys.put("layout/item_points_order_0", R.layout.item_points_order);
      sKeys.put("layout/item_points_order_detail_product_0", R.layout.item_points_order_detail_product);
      sKeys.put("layout/item_points_produt_0", R.layout.item_points_produt);
      sKeys.put("layout/item_receive_order_0", R.layout.item_receive_order);
      sKeys.put("layout/item_specification_0", R.layout.item_specification);
      sKeys.put("layout/item_swap_list_prodcut_0", R.layout.item_swap_list_prodcut);
      sKeys.put("layout/item_swap_order_multi_product_0", R.layout.item_swap_order_multi_product);
      sKeys.put("layout/item_swap_order_product_0", R.layout.item_swap_order_product);
      sKeys.put("layout/item_swap_order_product2_0", R.layout.item_swap_order_product2);
      sKeys.put("layout/item_swap_product_0", R.layout.item_swap_product);
      sKeys.put("layout/item_swap_product2_0", R.layout.item_swap_product2);
      sKeys.put("layout/item_swap_record_product_0", R.layout.item_swap_record_product);
      sKeys.put("layout/item_theme_box_0", R.layout.item_theme_box);
      sKeys.put("layout/item_theme_produt_0", R.layout.item_theme_produt);
      sKeys.put("layout/item_unboxing_record_0", R.layout.item_unboxing_record);
      sKeys.put("layout/item_unboxing_record_detail_product_0", R.layout.item_unboxing_record_detail_product);
      sKeys.put("layout/item_user_box_breakdown_product_0", R.layout.item_user_box_breakdown_product);
      sKeys.put("layout/item_user_box_collected_product_0", R.layout.item_user_box_collected_product);
      sKeys.put("layout/item_user_box_pending_product_0", R.layout.item_user_box_pending_product);
      sKeys.put("layout/item_user_box_swap_product_0", R.layout.item_user_box_swap_product);
      sKeys.put("layout/item_user_fast_resell_order_0", R.layout.item_user_fast_resell_order);
      sKeys.put("layout/item_user_gift_product_0", R.layout.item_user_gift_product);
      sKeys.put("layout/item_user_swap_detail_multi_product_0", R.layout.item_user_swap_detail_multi_product);
      sKeys.put("layout/item_user_swap_detail_product_0", R.layout.item_user_swap_detail_product);
      sKeys.put("layout/item_user_swap_detail_product2_0", R.layout.item_user_swap_detail_product2);
      sKeys.put("layout/item_user_swap_product_0", R.layout.item_user_swap_product);
      sKeys.put("layout/item_user_swap_product2_0", R.layout.item_user_swap_product2);
      sKeys.put("layout/mall_detail_content_0", R.layout.mall_detail_content);
      sKeys.put("layout/points_mall_detail_content_0", R.layout.points_mall_detail_content);
      sKeys.put("layout/swap_detail_content_0", R.layout.swap_detail_content);
    }
  }

  /**
   * Table of variable ids to variable names, read by convertBrIdToString.
   */
  public static class DataBindingVariableNames {
    /**
     * The capacity of 22 matches the entries for ids 0 through 21 below.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(22);

    static {
      // Ids are contiguous from 0 to 21. Id 0 is "_all", and from id 1 on the names are in
      // alphabetical order; for example, 10 is "order" and 11 is "orderInfo".
      variableNames.put(0, "_all");
      variableNames.put(1, "box");
      variableNames.put(2, "boxPointsIcon");
      variableNames.put(3, "category");
      variableNames.put(4, "coupon");
      variableNames.put(5, "detail");
      variableNames.put(6, "gift");
      variableNames.put(7, "isHideNum");
      variableNames.put(8, "isPay");
      variableNames.put(9, "isPoints");
      variableNames.put(10, "order");
      variableNames.put(11, "orderInfo");
      variableNames.put(12, "pointsIcon");
      variableNames.put(13, "prize");
      variableNames.put(14, "product");
      variableNames.put(15, "record");
      variableNames.put(16, "req");
      variableNames.put(17, "spec");
      variableNames.put(18, "stock");
      variableNames.put(19, "type");
      variableNames.put(20, "user");
      variableNames.put(21, "winner");
    }
  }

}
