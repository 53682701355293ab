package app.navigation4

import androidx.fragment.app.Fragment
import app.account.requireLogin
import app.box.dialog.BoxOrderDialog
import app.generated.AppDirections
import app.main.MainFragmentDirections
import app.user.share.ContactHelper
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.k0_2
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.landalin.box.R
import com.landalin.box.main.MainFragment
import d3.i0_2
import d3.u_2

/**
 * Implements AppDirections for this app. Methods that return i0_2 only build a direction for the
 * caller to use, while methods that take a navController act on it right away.
 */
class AppNavigator : AppDirections() {
    override fun navigateBack(fragment: Fragment) {
        // Uses the parent fragment manager, not the fragment's own child manager, to show the
        // dialog.
        BoxOrderDialog.show(fragment.parentFragmentManager)
    }

    override fun bindAction(viewModel: DataViewModel, fragment: Fragment, action: () -> Unit) {
        // The action is handed to requireLogin rather than called here.
        fragment.requireLogin(viewModel, action)
    }

    override fun toRecharge(): i0_2 {
        return NavigationDirections.toBalanceFragment()
    }

    override fun toOrderList(orderStatus: Int, detailId: String?): i0_2 {
        return NavigationDirections.toPointsOrderNavigation(orderStatus, detailId)
    }

    override fun toTab(navController: u_2, tab: Int) {
        navigateToMainTab(navController, tab)
    }

    override fun toDetail(detailId: String): i0_2 {
        return NavigationDirections.toDetailNavigation(detailId = detailId)
    }

    override fun toBanner(position: Int): i0_2 {
        return NavigationDirections.toActivityFragment(position)
    }

    override fun toOrderDetail(orderId: String?, isMultiPack: Boolean): i0_2 {
        return NavigationDirections.toLogisticNavigation(orderId, isMultiPack)
    }

    override fun toOrderConfirm(req: OrderReq): i0_2 {
        return MainFragmentDirections.toPaymentNavigation(req)
    }

    override fun toSearchResult(
        navController: u_2,
        title: String?,
        goodsId: String?,
        imgUrl: String?,
        isSecond: Boolean,
        priceSection: String?,
        subName: String?
    ) {
        navigateToGoods(navController, title, goodsId, imgUrl, isSecond, priceSection, subName)
    }

    override fun toWeb(title: String?, url: String): i0_2 {
        return NavigationDirections.toWebFragment(title, url)
    }

    override fun toOrderPay(orderId: String?): i0_2 {
        return NavigationDirections.toSwapOrderNavigation(orderId)
    }

    override fun toMainTab(): i0_2 {
        return NavigationDirections.toLoginNavigation()
    }

    override fun toGift(giftId: String?, toRecord: Boolean, recordId: String?, isV2: Boolean, type: Int): i0_2 {
        // Arguments are passed with type ahead of isV2, the reverse of this method's parameter
        // order.
        return NavigationDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)
    }

    override fun toMain(): i0_2 {
        return NavigationDirections.toBoxShareFragment()
    }

    override fun toBreakdown(breakdownId: String?, toRecord: Boolean, recordId: String?): i0_2 {
        return NavigationDirections.toBreakdownNavigation(breakdownId, toRecord, recordId)
    }

    override fun toAddressSelect(addressId: String?, requestKey: String?): i0_2 {
        return NavigationDirections.toAddressNavigation(addressId, requestKey)
    }

    override fun toOrderRefund(orderId: String?): i0_2 {
        return NavigationDirections.toUnboxingRecordNavigation(orderId)
    }

    override fun toProductList(
        navController: u_2,
        title: String?,
        category: Category?,
        isSecond: Boolean,
        priceSection: String?,
        subCateName: String?
    ) {
        navigateToCategory(navController, title, category, isSecond, priceSection, subCateName)
    }

    override fun toAdDetail(navController: u_2, ad: Ad, fragment: androidx.fragment.app.Fragment?, user: User?) {
        handleAdClick(navController, ad, fragment, user)
    }

    override fun toOrderTrack(orderId: String): i0_2 {
        return NavigationDirections.toOpenBoxWebFragment(orderId)
    }

    override fun toBoxDetail(boxId: String?): i0_2 {
        return NavigationDirections.toBoxNavigation(boxId)
    }

    /**
     * Uses the same destination as toBoxDetail, with themeId and boxType added.
     */
    override fun toBoxOpen(boxId: String?, themeId: String?, boxType: Int): i0_2 {
        return NavigationDirections.toBoxNavigation(boxId, themeId, boxType)
    }

    override fun toResell(resellId: String?, toOrder: Boolean, orderId: String?, type: Int): i0_2 {
        return NavigationDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)
    }

    companion object {
        fun navigateToMainTab(navController: u_2, tab: Int = 0) {
            // The tab index is stored before navigating, so it is already set when the
            // navController call runs. It is not reset here.
            MainFragment.targetTab = tab
            navController.u0(R.id.mainFragment, false)
        }


        fun navigateToCategory(
            navController: u_2,
            title: String? = null,
            category: Category? = null,
            isSecond: Boolean = false,
            priceSection: String? = null,
            subCateName: String? = null,
        ) {
            // A second-level category passes its parent as the first id and itself as the second
            val scId = category?.let { if (it.level == 2) it.parentId else it.id }
            // Worked example: a level-2 category with id "12" and parent "3" gives scId "3" and
            // ssId "12". A level-1 category with id "3" gives "3" and null, and a null category
            // gives null for both.
            val ssId = category?.let { if (it.level == 2) it.id else null }
            navController.h0(
                NavigationDirections.toMallNavigation(
                    scId,
                    ssId,
                    title,
                    isSecond,
                    priceSection,
                    subCateName
                )
            )
        }

        fun navigateToGoods(
            navController: u_2,
            title: String? = null,
            goodsId: String? = null,
            imgUrl: String? = null,
            isSecond: Boolean = false,
            priceSection: String? = null,
            subName: String? = null,
        ) {
            navController.h0(
                NavigationDirections.toMelnoVikNavigation(
                    title,
                    goodsId,
                    imgUrl,
                    isSecond,
                    priceSection,
                    subName
                )
            )
        }


        // Dispatches an ad click according to the ad's type
        fun handleAdClick(navController: u_2, ad: Ad, fragment: androidx.fragment.app.Fragment? = null, user: User? = null) {
            k0_2.l(ad.type)
            // Types not listed here do nothing. Types 5 and 9 reach the same destination. Types 7
            // and 30 both select the mall tab (index 2).
            when (ad.type) {
                1 -> {
                    // Only the title is passed, so both category ids sent to the mall destination
                    // are null.
                    val cateId = ad.jump?.title
                    navigateToCategory(navController, title = cateId)
                }

                2 -> {
                    // A missing jump passes a null boxId.
                    navController.h0(NavigationDirections.toBoxNavigation(ad.jump?.boxId))
                }

                3 -> {
                    navigateToCategory(navController, isSecond = true, priceSection = ad.jump?.priceSection)
                }

                4 -> {
                    val cateId = ad.jump?.category
                    navigateToCategory(navController, category = cateId, isSecond = true)
                }

                5 -> {
                    navController.W(R.id.welfareFragment)
                }

                6 -> {
                    val currentDest = navController.I()
                    // If the main fragment is already current, the tab is switched only when the
                    // given fragment is a MainFragment. A null or other fragment makes this a
                    // no-op.
                    if (currentDest?.w() == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectBoxTab()
                        }
                    } else {
                        // This has the same effect as navigateToMainTab(navController, 0).
                        MainFragment.targetTab = 0
                        navController.u0(R.id.mainFragment, false)
                    }
                }

                7 -> {
                    val currentDest = navController.I()
                    if (currentDest?.w() == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectMallTab()
                        }
                    } else {
                        // Index 2 is the mall tab, matching case 30.
                        MainFragment.targetTab = 2
                        navController.u0(R.id.mainFragment, false)
                    }
                }

                8 -> {
                    val currentDest = navController.I()
                    if (currentDest?.w() == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectUserTab()
                        }
                    } else {
                        // Index 4 is the user tab.
                        navigateToMainTab(navController, 4)
                    }
                }

                9 -> {
                    navController.W(R.id.welfareFragment)
                }

                11 -> {
                    // Nothing happens when no user is supplied.
                    user?.let { ContactHelper.launchChat(it) }
                }

                21 -> {
                    // Any Throwable from parsing or launching is printed and swallowed, so a bad
                    // URL does not crash the click handler. A missing handler app
                    // (ActivityNotFoundException) is swallowed the same way.
                    try {
                        // Both a URL and a fragment with a context are required. A null or
                        // detached fragment skips the launch.
                        ad.jump?.url?.let { url ->
                            fragment?.context?.let { context ->
                                val intent = android.content.Intent().apply {
                                    action = android.content.Intent.ACTION_VIEW
                                    data = android.net.Uri.parse(url)
                                    // CATEGORY_BROWSABLE limits targets to activities that accept
                                    // browsable links.
                                    addCategory(android.content.Intent.CATEGORY_BROWSABLE)
                                    flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                // The chooser makes the user pick an app each time instead of
                                // using a default.
                                context.startActivity(android.content.Intent.createChooser(intent, "请选择浏览器"))
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                30 -> {
                    val currentDest = navController.I()
                    if (currentDest?.w() == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectMallTab()
                        }
                    } else {
                        navigateToMainTab(navController, 2)
                    }
                }

                31 -> {
                    navigateToGoods(navController, title = ad.jump?.title)
                }
            }
        }
    }
}
