/*
 * Runs the box draw end to end under Robolectric against the stub server. Each test logs in a
 * phone number of its own and launches MainActivity. It then waits for the box tab's pager to have
 * items, taps open unless told not to, and runs its checks inside onActivity while the scenario is
 * open. find searches nested fragment managers depth first, so dialogs and pages shown from child
 * managers are reached too. pay takes an order from the order dialog, through the submit page, to
 * the pay-method dialog, and gives callers a hook to change the order before it is submitted.
 */
package com.landalin.box.box

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.openbox3.OpenBoxViewModel
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import app.box.BoxDetailAdapter
import app.box.dialog.BoxOrderDialog
import app.box.dialog.TalneTroDialog
import app.dialog.ResultDialog
import app.openbox.BoxCardAdapter
import com.alipay.sdk.app.PayTask
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.landalin.box.openbox.OpenBoxFragment
import com.landalin.box.openbox.order.SubmitBoxOrderFragment
import com.melnorel.dxrepository.data.network.request.LoginReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The draw from the box tab: the order dialog, the submit-order page, Alipay (the stand-in), the result and the user's box. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BoxDrawTest {
    /**
     * Touching the lazy server starts it and sets App.HOST before any activity of this class
     * launches, because App reads that address at start.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    /**
     * This is a getter, so each use fetches the container of the current Application instead of
     * keeping one from an earlier test.
     */
    private val data get() = ApplicationProvider.getApplicationContext<App>().container

    @Before
    fun loggedOut() {
        // isLoggedIn's value is null until the stored session is restored, so this waits for any
        // true or false. Without the wait, that late restore could land after the logout below.
        await("session") { data.getUserRepository().isLoggedIn().value }
        // saveFirstLaunch marks the first launch as done, so the privacy-policy dialog does not
        // take the screen in these tests.
        runBlocking { data.getUserRepository().logout(); data.getSettingsStore().saveFirstLaunch() }
        // The next pay result is reset here. A test that sets none, such as the unpaid one, then
        // gets the null status and not a status left by an earlier test.
        PayTask.setNextResultStatus(null)
    }

    /**
     * The stub server hands out the SMS code it issued, so the login goes through the app's real
     * repository without a message.
     */
    private fun login(phone: String) = runBlocking {
        data.getNetworkConfig().getSmsCode(phone)
        assertTrue(data.getUserRepository().login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!.isSuccess)
        data.getUserRepository().fetchProfile()
        // The empty observer keeps getUser active, so its value follows the profile fetched above
        // while the await below polls it.
        data.getUserRepository().getUser().observeForever { }
        // The wait ends only when the user is the one for this phone and the session reads logged
        // in. That keeps a row from an earlier account from passing.
        await("logged in") { data.getUserRepository().getUser().value?.takeIf { it.mobile == phone && data.getUserRepository().isLoggedIn().value == true } }
    }

    /**
     * The search is depth first over fm and each fragment's child manager, and it returns the
     * first match in manager order. A matching fragment whose view is not created yet is skipped,
     * so callers can use its view at once.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> MainActivity.find(): T? = find(supportFragmentManager, T::class.java)

    private fun draw(phone: String, boxIndex: Int = 0, open: Boolean = true, test: (MainActivity) -> Unit) {
        login(phone)
        // Every media source gets an empty MediaInfo, so the shadow MediaPlayer has data for
        // whatever the box page plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val page = await("box tab") { activity.find<app.box.BoxSaleMainFragment>()?.view?.takeIf { it.findViewById<ViewPager2>(R.id.view_pager_box_detail).adapter!!.itemCount > 0 } }
                val pager = page.findViewById<ViewPager2>(R.id.view_pager_box_detail)
                // Each scroll-right tap moves the pager one box. Idling after each tap lets the
                // page settle before the next one.
                repeat(boxIndex) { page.findViewById<View>(R.id.but_scroll_right).performClick(); TestSupport.idle() }
                // Box ids count from one, so boxIndex 0 must show "b1" and boxIndex 1 must show
                // "b2".
                assertEquals("b${boxIndex + 1}", (pager.adapter as BoxDetailAdapter).getItem(pager.currentItem).id)
                // The open button is tapped only when open is true. Tests that start from another
                // page pass false and get the box tab untouched.
                if (open) page.findViewById<View>(R.id.but_open).performClick()
                test(activity)
            }
        }
    }

    /** In the order dialog: agree, take the first rule; on the submit page, pay with Alipay. */
    private fun pay(activity: MainActivity, onSubmitPage: (SubmitBoxOrderFragment) -> Unit = {}): SubmitBoxOrderFragment {
        // The order dialog is opened by draw's open tap, and its view may not exist yet, so this
        // waits for it.
        val dialog = await("order dialog") { activity.find<BoxOrderDialog>()?.view }
        dialog.findViewById<View>(R.id.checkbox_agree).performClick()
        val rules = dialog.findViewById<RecyclerView>(R.id.rv_rule)
        // The rule rows bind after the dialog is laid out, so the first row's view holder is
        // awaited before it is tapped. The tap takes the order on to the submit page.
        await("rules") { rules.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val order = await("submit order") { activity.find<SubmitBoxOrderFragment>() }
        // The submit page asks the server for a trial order into the activity-scoped
        // OpenBoxViewModel. The hook runs only once that result exists, so it changes an order
        // that is already priced.
        await("trial order") { ViewModelProvider(activity)[OpenBoxViewModel::class.java].unboxingResultLive.value?.data }
        onSubmitPage(order)
        // The submit button is found as the first AppCompatButton among the page's touchable
        // views, not by an id.
        order.requireView().touchables.first { it is AppCompatButton }.performClick()
        // Confirming the pay method starts the PayTask. Its result is whatever status the test
        // set, or null after @Before.
        await("pay method") { activity.find<TalneTroDialog>()?.view }.findViewById<View>(R.id.but_ok).performClick()
        // The submit page is returned so callers can inspect the order after paying.
        return order
    }

    /** The products in the user's box, as the swap tab lists them. */
    private fun heldNames() = runBlocking { data.getNetworkConfig().getUserProducts(com.melnorel.dxrepository.data.network.request.PageReq()) }
        .data!!.list!!.flatMap { it.products.orEmpty() }.map { it.name }

    @Test
    fun aPaidDrawGivesPrizesOfThatBoxIntoTheUsersBox() = draw("13800000801") { activity ->
        PayTask.setNextResultStatus("9000")
        pay(activity)
        // A paid draw shows the result page, OpenBoxFragment.
        val result = await("result") { activity.find<OpenBoxFragment>() }
        // The adapter is read as nullable and its data must be non-empty, so the wait covers both
        // binding and the server's answer.
        val cards = await("cards") { (result.requireView().findViewById<RecyclerView>(R.id.rv_cards).adapter as BoxCardAdapter?)?.data?.takeIf { it.isNotEmpty() } }
        val prizes = setOf("限定手办", "蓝牙耳机", "钥匙扣", "贴纸套装")
        // With the first rule the draw gives three cards.
        assertEquals(3, cards.size) // the first rule: 三连开
        // Every card must be one of that box's prizes, so a prize from another box fails the test.
        assertTrue(cards.all { it.name in prizes })
        // Opening all cards shows the button that leads to the user's box.
        result.requireView().findViewById<View>(R.id.btn_open_all).performClick()
        assertEquals(View.VISIBLE, result.requireView().findViewById<View>(R.id.btn_box_list).visibility)
        // The held products, flattened from the server's pages, must match the cards in the same
        // order.
        assertEquals(cards.map { it.name }, heldNames())
        // Back on the main page, the swap tab lists the user's box: the three prizes.
        result.requireView().findViewById<View>(R.id.btn_back).performClick()
        val main = await("main page") { activity.find<com.landalin.box.main.MainFragment>() }
        // Setting selectedItemId switches the bottom bar just as a tap would.
        main.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_swap
        // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the item id, so with
        // default ids "f3" is the fourth page. The takeIf keeps polling until that page lists
        // exactly three rows.
        assertEquals(3, await("swap tab rows") { main.childFragmentManager.findFragmentByTag("f3")?.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount?.takeIf { it == 3 } })
    }

    /** Points pay part of the order (100 points = ￥1): the trial order takes them off, its submit button shows what is left to pay, and paying spends them. */
    @Test
    fun pointsPayPartOfTheBoxOrder() = draw("13800000807") { activity ->
        PayTask.setNextResultStatus("9000")
        // The points switch is turned on in the submit-page hook, so the order that is then paid
        // is the recalculated one.
        pay(activity) { order ->
            order.requireView().findViewById<View>(R.id.switch_points_discount).performClick()
            // The trial order is asked for again with points. 100 points are exactly the ￥1 the
            // order takes off.
            val trial = await("points used") { ViewModelProvider(activity)[OpenBoxViewModel::class.java].unboxingResultLive.value?.data?.takeIf { it.usedPoints == 100.0 } }
            val submit = order.requireView().touchables.first { it is AppCompatButton } as TextView
            // The button text shows the amount left after points, so the wait also checks that the
            // page picked up the new trial order.
            await("amount to pay") { submit.text.toString().takeIf { it == "提交订单 ¥112.71" } }
            assertEquals("112.71", trial.payAmount) // 3 × 39.9 − 5.99 (三连开) − ￥1
        }
        // The result page appearing shows that the points order was paid.
        await("result") { activity.find<OpenBoxFragment>() }
        // the order settles on the payment notice, which may land after the result shows
        assertEquals(0.0, await("points spent") { runBlocking { data.getUserRepository().fetchProfile() }; data.getUserRepository().getUser().value?.takeIf { it.points == 0.0 } }.points, 0.0)
    }

    /** A box coupon (￥10 off, taken beforehand) chosen on the submit page lowers the order. */
    @Test
    fun aCouponLowersTheBoxOrder() = draw("13800000808") { activity ->
        assertTrue(runBlocking { data.getNetworkConfig().claimCoupon(com.melnorel.dxrepository.data.network.request.CouponGetReq("c1")) }.isSuccess)
        // The coupon claimed above is now held by this user, so the coupon dialog lists it as
        // usable.
        PayTask.setNextResultStatus("9000")
        pay(activity) { order ->
            order.requireView().findViewById<View>(R.id.txt_coupon_amount).performClick()
            // The coupon dialog is a child of the submit page, found by its tag, and only once its
            // view exists.
            val coupons = await("coupon dialog") { order.childFragmentManager.findFragmentByTag("BoxCouponDialog")?.takeIf { it.view != null } }
            // Page "f0" is the dialog's first page. The wait holds until its list has exactly the
            // one claimed coupon.
            val rows = await("usable coupons") { coupons.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { (it.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 1 } }
            // The dialog's pages are not laid out under Robolectric: the row's own click handler takes the tap.
            val list = rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
            // The call passes position 0, the only coupon row.
            list.getOnItemClickListener()!!.onItemClick(list, rows, 0)
            coupons.requireView().findViewById<View>(R.id.confirm_button).performClick()
            // The wait holds until the trial order, asked for again with the coupon, drops to the
            // lowered amount.
            val trial = await("coupon used") { ViewModelProvider(activity)[OpenBoxViewModel::class.java].unboxingResultLive.value?.data?.takeIf { it.payAmount == "103.71" } }
            assertEquals("103.71", trial.payAmount) // 3 × 39.9 − 5.99 (三连开) − ￥10
        }
        // After paying with the coupon applied, the result page is still added.
        assertTrue(await("result") { activity.find<OpenBoxFragment>() }.isAdded)
    }

    @Test
    fun anUnpaidOrderDrawsNothing() = draw("13800000802") { activity ->
        pay(activity)
        // An unpaid order ends on ResultDialog.
        await("pay result") { activity.find<ResultDialog>() }
        // The draw result page must not appear.
        assertEquals(null, activity.find<OpenBoxFragment>())
        // Nothing is added to the user's box.
        assertTrue(heldNames().isEmpty())
    }

    /** The box tab's "view all" opens the box detail: price, one tab per level plus "全部", and buy opens the order dialog. */
    @Test
    fun boxDetailShowsLevelsAndBuysFromThere() = draw("13800000804", open = false) { activity ->
        val page = activity.find<app.box.BoxSaleMainFragment>()!!.requireView()
        // The box tab from draw is already loaded, because draw waited for the pager's items.
        val pager = page.findViewById<ViewPager2>(R.id.view_pager_box_detail)
        // ViewPager2's first child is its inner RecyclerView, and the row at currentItem is the
        // box on screen. TestSupport.tap fails if that row's button is not shown with a size.
        await("box row") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView }
            .findViewById<View>(R.id.but_check_all).let(TestSupport::tap)
        // "View all" opens BoxDetailFragment from the common module.
        val detail = await("box detail") { activity.find<com.melnorel.dxcommon.box.BoxDetailFragment>() }.requireView()
        // The price binds after the box detail loads, so the wait holds until it contains the
        // box's price.
        await("price") { detail.findViewById<TextView>(R.id.box_price).text.takeIf { it.contains("39.9") } }
        // Four tabs: "全部" plus one per level of this box.
        assertEquals(4, detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).tabCount)
        detail.findViewById<View>(R.id.but_open_box).performClick()
        // The order dialog opens from the detail page as it does from the box tab.
        assertTrue(await("order dialog") { activity.find<BoxOrderDialog>() }.isAdded)
    }

    /** From the box detail, the box search: four sort tabs; a keyword lists the matching boxes by price, and a row opens its detail. */
    @Test
    fun boxSearchFindsABoxAndOpensItsDetail() = draw("13800000805", open = false) { activity ->
        val page = activity.find<app.box.BoxSaleMainFragment>()!!.requireView()
        val pager = page.findViewById<ViewPager2>(R.id.view_pager_box_detail)
        await("box row") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView }
            .findViewById<View>(R.id.but_check_all).performClick()
        val detail = await("box detail") { activity.find<com.melnorel.dxcommon.box.BoxDetailFragment>() }
        // The search page is reached through the detail graph's own action, not through a tap.
        detail.findNavController().navigate(app.box.detail.BoxDetailFragmentDirections.actionBoxDetailFragmentToBoxSearchFragment())
        val searchPage = await("search") { activity.find<com.melnorel.dxcommon.box.search.BoxSearchFragment>() }
        val tabs = searchPage.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(4, tabs.tabCount)
        // Tab index 2 is the third of the four sort tabs. Selecting it creates that page under tag
        // "f2".
        tabs.getTabAt(2)!!.select()
        val byPrice = await("price tab") { searchPage.childFragmentManager.findFragmentByTag("f2")?.view }
        // With true the query is submitted, not only typed, so the selected sort page loads
        // matches.
        searchPage.requireView().findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view).setQuery("盲盒", true)
        val rows = byPrice.findViewById<RecyclerView>(R.id.rv_list)
        // The keyword matches a single box on the server, and the rows are read from the adapter's
        // data.
        assertEquals(listOf("数码盲盒"), await("rows") { (rows.adapter as app.box.detail.BoxAdapter2).data.map { it.name }.takeIf { it.isNotEmpty() } })
        await("row") { rows.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        // Tapping the row opens the detail for box "b2". Its id is read from the detail's
        // boxArgsViewModel, and the wait runs until it is "b2".
        assertEquals("b2", await("detail of 数码盲盒") { activity.find<com.melnorel.dxcommon.box.BoxDetailFragment>()?.boxArgsViewModel?.boxId?.takeIf { it == "b2" } })
    }

    /** The app's open-box page (boxProductFragment): the box's price and level tabs; the open button checks stock and opens the order dialog. */
    @Test
    fun openBoxPageOpensTheOrderDialog() = draw("13800000806", open = false) { activity ->
        activity.find<app.box.BoxSaleMainFragment>()!!.findNavController().navigate(R.id.boxProductFragment, androidx.core.os.bundleOf("boxId" to "b1"))
        // The open-box page is reached by its destination id, with "b1" passed as the boxId
        // argument.
        val page = await("open-box page") { activity.find<com.landalin.box.openbox.product.BoxProductFragment>() }.requireView()
        await("price") { page.findViewById<TextView>(R.id.box_price).text.takeIf { it.contains("39.9") } }
        // Four tabs here as well: "全部" plus one per level.
        assertEquals(4, page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).tabCount)
        // The open button checks stock before the order dialog appears.
        page.findViewById<View>(R.id.but_open_box).performClick()
        assertTrue(await("order dialog") { activity.find<BoxOrderDialog>() }.isAdded)
    }

    /** The web open-box page (the graph's global action) loads its url; other links load in it, an in-app link of type 3 opens the box notice, type 1 the login page in its place. */
    @Test
    fun openBoxWebPageRoutesItsInAppLinks() = draw("13800000901", open = false) { activity ->
        val url = "${app.core.AppConfig.h5Host}/#/pages/box/open"
        // The web page is opened through the graph's global action with the open-box url.
        activity.find<app.box.BoxSaleMainFragment>()!!.findNavController().navigate(app.navigation4.NavGraphDirections.toOpenBoxWebFragment(url))
        val page = await("web page") { activity.find<com.landalin.box.openbox.OpenBoxWebFragment>() }
        // The shadow WebView records the last url passed to loadUrl, so nothing is fetched over
        // the network.
        val web = page.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val nav = page.findNavController()
        // The local tap hands a GET main-frame request with a gesture to the page's WebViewClient.
        // A true result means the app took the link itself, and false means the WebView loads it.
        fun tap(link: String) = web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // A link under the same url is not taken over, so it loads in the WebView.
        assertFalse(tap("$url/next"))
        // An in-app link of route type 3 is taken over.
        assertTrue(tap("https://com.melnorel.douxiang/?webViewRouteType=3"))
        // The box notice dialog opens with its own WebView loading the notice url.
        val notice = await("notice") { activity.find<app.box.dialog.BoxNoticeDialog>() }.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(api.ArticleUrls.boxNoticeUrl(), shadowOf(notice).lastLoadedUrl)
        // An in-app link of route type 1 is taken over and leads to login.
        assertTrue(tap("https://com.melnorel.douxiang/?webViewRouteType=1"))
        // The wait holds until login is the current destination.
        await("login page") { nav.currentDestination?.takeIf { it.id == R.id.loginFragment } }
        // getBackStackEntry throws when the destination is not on the back stack. The failure
        // shows that login replaced the web page instead of stacking on it.
        assertTrue(runCatching { nav.getBackStackEntry(R.id.openBoxWebFragment) }.isFailure)
    }

    /**
     * boxIndex 1 selects box "b2". The open tap from draw meets an out-of-stock answer, and a
     * toast with that refusal is awaited.
     */
    @Test
    fun outOfStockIsRefused() = draw("13800000803", boxIndex = 1) { activity ->
        await("refusal") { ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.takeIf { it == "库存不足" } }
        // A refused box never opens the order dialog.
        assertEquals(null, activity.find<BoxOrderDialog>())
    }
}
