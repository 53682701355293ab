/*
 * Maps the app's AppDirections navigation contract onto the generated NavGraphDirections and a
 * NavController. Most overrides are one-line delegations. Direction builders return a
 * NavDirections that the caller must pass to navigate. The overrides that take a NavController
 * forward to companion helpers that navigate at once. The companion holds the shared logic:
 * returning to the main screen with a chosen tab through MainFragment.pendingPage and a back-stack
 * pop, turning a Category into the two ids the mall destination expects, and dispatching ad clicks
 * by their numeric type. Because handleAdClick reuses the other helpers, changing them also
 * changes how ads navigate.
 */
package app.navigation4

import androidx.fragment.app.Fragment
import app.account.requireLogin
import app.box.dialog.BoxOrderDialog
import app.generated.AppDirections
import app.user.share.ContactHelper
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.landalin.box.R
import com.landalin.box.main.MainFragment
import androidx.navigation.NavDirections
import androidx.navigation.NavController

/**
 * Implements AppDirections for this app. Methods that return NavDirections only build a direction for the
 * caller to use, while methods that take a navController act on it right away.
 */
class AppNavigator : AppDirections() {
    override fun navigateBack(fragment: Fragment) {
        // Shows BoxOrderDialog on the parent fragment's manager rather than popping anything from
        // a NavController.
        BoxOrderDialog.show(fragment.parentFragmentManager)
    }

    override fun bindAction(viewModel: DataViewModel, fragment: Fragment, action: () -> Unit) {
        // No navigation happens here; the action and viewModel are handed to the fragment's
        // requireLogin extension, which is left to decide whether and when action runs.
        fragment.requireLogin(viewModel, action)
    }

    override fun toRecharge(): NavDirections {
        return NavGraphDirections.toBalanceFragment()
    }

    override fun toOrderList(orderStatus: Int, detailId: String?): NavDirections {
        return NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)
    }

    override fun toTab(navController: NavController, tab: Int) {
        // Navigates immediately through navigateToMainTab instead of returning a direction, so the
        // tab index is stored before the pop.
        navigateToMainTab(navController, tab)
    }

    override fun toDetail(detailId: String): NavDirections {
        return NavGraphDirections.toOrderNavigation(detailId = detailId)
    }

    override fun toBanner(position: Int): NavDirections {
        return NavGraphDirections.toSwapNavigation(position)
    }

    override fun toOrderDetail(orderId: String?, isMultiPack: Boolean): NavDirections {
        return NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
    }

    override fun toOrderConfirm(req: OrderReq): NavDirections {
        return NavGraphDirections.toPaymentNavigation(req)
    }

    override fun toSearchResult(
        navController: NavController,
        title: String?,
        goodsId: String?,
        imgUrl: String?,
        isSecond: Boolean,
        priceSection: String?,
        subName: String?
    ) {
        // Forwards every argument unchanged and in the same order to navigateToGoods, which
        // navigates immediately.
        navigateToGoods(navController, title, goodsId, imgUrl, isSecond, priceSection, subName)
    }

    override fun toWeb(title: String?, url: String): NavDirections {
        return NavGraphDirections.toWebFragment(title, url)
    }

    override fun toOrderPay(orderId: String?): NavDirections {
        return NavGraphDirections.toSwapOrderNavigation(orderId)
    }

    override fun toMainTab(): NavDirections {
        return NavGraphDirections.toLoginNavigation()
    }

    override fun toGift(giftId: String?, toRecord: Boolean, recordId: String?, isV2: Boolean, type: Int): NavDirections {
        // The generated function takes type before isV2, the reverse of this override's parameter
        // order, so the two are swapped here to line up by position.
        return NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)
    }

    override fun toMain(): NavDirections {
        return NavGraphDirections.toBoxShareFragment()
    }

    override fun toBreakdown(breakdownId: String?, toRecord: Boolean, recordId: String?): NavDirections {
        return NavGraphDirections.toBreakdownNavigation(breakdownId, toRecord, recordId)
    }

    override fun toAddressSelect(addressId: String?, requestKey: String?): NavDirections {
        return NavGraphDirections.toAddressNavigation(addressId, requestKey)
    }

    override fun toOrderRefund(orderId: String?): NavDirections {
        return NavGraphDirections.toUnboxingRecordNavigation(orderId)
    }

    override fun toProductList(
        navController: NavController,
        title: String?,
        category: Category?,
        isSecond: Boolean,
        priceSection: String?,
        subCateName: String?
    ) {
        // Forwards to navigateToCategory, which derives the two category ids from category before
        // navigating.
        navigateToCategory(navController, title, category, isSecond, priceSection, subCateName)
    }

    override fun actionToJump(navController: NavController, ad: Ad, fragment: androidx.fragment.app.Fragment?, user: User?) {
        // Passing fragment and user lets the ad types that need them work: tab selection on a
        // MainFragment that is already shown, the contact chat, and opening a URL from the
        // fragment's context.
        handleAdClick(navController, ad, fragment, user)
    }

    override fun toOrderTrack(orderId: String): NavDirections {
        return NavGraphDirections.toOpenBoxWebFragment(orderId)
    }

    override fun toBoxDetail(boxId: String?): NavDirections {
        // Goes to the same generated destination as toBoxOpen but supplies only boxId.
        return NavGraphDirections.toBoxNavigation(boxId)
    }

    override fun toBoxOpen(boxId: String?, themeId: String?, boxType: Int): NavDirections {
        return NavGraphDirections.toBoxNavigation(boxId, themeId, boxType)
    }

    override fun toResell(resellId: String?, toOrder: Boolean, orderId: String?, type: Int): NavDirections {
        return NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)
    }

    companion object {
        /**
         * The default tab is 0. pendingPage is written before the pop so it is already set once
         * mainFragment is back on top. popBackStack with inclusive false removes everything above
         * mainFragment and keeps mainFragment itself. If mainFragment is not on the back stack,
         * nothing is popped, but pendingPage stays changed.
         */
        fun navigateToMainTab(navController: NavController, tab: Int = 0) {
            MainFragment.pendingPage = tab
            navController.popBackStack(R.id.mainFragment, false)
        }


        fun navigateToCategory(
            navController: NavController,
            title: String? = null,
            category: Category? = null,
            isSecond: Boolean = false,
            priceSection: String? = null,
            subCateName: String? = null,
        ) {
            // A second-level category passes its parent as the first id and itself as the second
            val scId = category?.let { if (it.level == 2) it.parentId else it.id }
            // Example: a level 2 category with parentId 10 and id 25 gives scId 10 and ssId 25. A
            // category at any other level with id 10 gives scId 10 and ssId null. A null category
            // leaves both null.
            val ssId = category?.let { if (it.level == 2) it.id else null }
            navController.navigate(
                NavGraphDirections.toMallNavigation(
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
            navController: NavController,
            title: String? = null,
            goodsId: String? = null,
            imgUrl: String? = null,
            isSecond: Boolean = false,
            priceSection: String? = null,
            subName: String? = null,
        ) {
            // Builds and navigates in one step; every argument after navController is nullable or
            // defaulted, so a call with navController alone passes nulls and false.
            navController.navigate(
                NavGraphDirections.toMelnoVikNavigation(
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
        fun handleAdClick(navController: NavController, ad: Ad, fragment: androidx.fragment.app.Fragment? = null, user: User? = null) {
            // Any type not matched by a branch below, for example 10 or 12, does nothing beyond
            // this log line.
            LogUtils.d(ad.type)
            when (ad.type) {
                1 -> {
                    // The jump value is passed as the title, not as a category, so scId and ssId
                    // stay null in navigateToCategory.
                    val cateId = ad.jump?.value
                    navigateToCategory(navController, title = cateId)
                }

                2 -> {
                    navController.navigate(NavGraphDirections.toBoxNavigation(ad.jump?.boxId))
                }

                3 -> {
                    // Type 3 takes a price section from jump.value and opens the mall destination
                    // with isSecond set and no category.
                    navigateToCategory(navController, isSecond = true, priceSection = ad.jump?.value)
                }

                4 -> {
                    // Here jump.category is a Category, so navigateToCategory splits it into
                    // parent and child ids by its level.
                    val cateId = ad.jump?.category
                    navigateToCategory(navController, category = cateId, isSecond = true)
                }

                5 -> {
                    // Types 5 and 9 both navigate to the welfareFragment destination by id.
                    navController.navigate(R.id.welfareFragment)
                }

                6 -> {
                    val currentDest = navController.currentDestination
                    // When mainFragment is already the current destination, only the passed
                    // fragment can switch the tab, so nothing happens if fragment is null or not a
                    // MainFragment. From anywhere else, pendingPage 0 is stored and the stack is
                    // popped back to mainFragment, the same steps navigateToMainTab performs.
                    if (currentDest?.id == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectBoxTab()
                        }
                    } else {
                        MainFragment.pendingPage = 0
                        navController.popBackStack(R.id.mainFragment, false)
                    }
                }

                7 -> {
                    val currentDest = navController.currentDestination
                    // Follows the type 6 pattern for the mall tab, with index 2 when returning
                    // from another destination.
                    if (currentDest?.id == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectMallTab()
                        }
                    } else {
                        MainFragment.pendingPage = 2
                        navController.popBackStack(R.id.mainFragment, false)
                    }
                }

                8 -> {
                    val currentDest = navController.currentDestination
                    // Follows the same pattern for the user tab; from elsewhere, navigateToMainTab
                    // is called with tab 4.
                    if (currentDest?.id == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectUserTab()
                        }
                    } else {
                        navigateToMainTab(navController, 4)
                    }
                }

                9 -> {
                    navController.navigate(R.id.welfareFragment)
                }

                11 -> {
                    // No navigation occurs, and the click is ignored when user is null.
                    user?.let { ContactHelper.launchChat(it) }
                }

                21 -> {
                    try {
                        // Nothing opens when jump.url or the fragment's context is null.
                        ad.jump?.url?.let { url ->
                            fragment?.context?.let { context ->
                                val intent = android.content.Intent().apply {
                                    action = android.content.Intent.ACTION_VIEW
                                    data = android.net.Uri.parse(url)
                                    addCategory(android.content.Intent.CATEGORY_BROWSABLE)
                                    // Assigning flags replaces any flags on the inner intent; the
                                    // chooser then wraps that intent with the given title text.
                                    flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                context.startActivity(android.content.Intent.createChooser(intent, "请选择浏览器"))
                            }
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from building or starting the chooser, such as
                        // ActivityNotFoundException, is printed and swallowed so the click does
                        // not crash the caller.
                        e.printStackTrace()
                    }
                }

                30 -> {
                    val currentDest = navController.currentDestination
                    // Type 30 repeats the type 7 handling, reaching the mall tab through
                    // navigateToMainTab with index 2.
                    if (currentDest?.id == R.id.mainFragment) {
                        if (fragment is MainFragment) {
                            fragment.selectMallTab()
                        }
                    } else {
                        navigateToMainTab(navController, 2)
                    }
                }

                31 -> {
                    // The jump value becomes the title, and goodsId and the remaining arguments
                    // stay at their defaults.
                    navigateToGoods(navController, title = ad.jump?.value)
                }
            }
        }
    }
}
