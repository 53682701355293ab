/*
 * Drives the points, gift and fast-resell screens of MainActivity under Robolectric against the
 * stub server held by TestSupport. Each test logs one or more accounts in through the user
 * repository and seeds the server, either by drawing products from box b1 or by creating orders
 * through the network config. It then launches MainActivity, waits for the main destination,
 * navigates with the NavController and taps views, checking both what the screens show and what
 * the server returns. The helpers find, shown, rows, click and toast poll through
 * TestSupport.await, so asynchronous loads settle before anything is asserted. The @Before and
 * @After hooks log out around every test, and every test calls login before launch.
 */
package com.landalin.box.resell

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.melnorel.dxrepository.data.network.request.LoginReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Points, gifts and fast resell against the stub server, from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ResellScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Only the access matters: the server property is read before any test in the class
            // runs, and its value is discarded.
            TestSupport.server
        }
    }

    /**
     * A getter rather than a stored value, so each use fetches the container of the application
     * belonging to the running test.
     */
    private val data get() = ApplicationProvider.getApplicationContext<App>().container

    /**
     * Waits for the restored session, then logs out and saves the first-launch flag, so each test
     * starts logged out with that flag already stored.
     */
    @Before
    fun loggedOut() {
        await("session restored") { data.getUserRepository().isLoggedIn().value } // not observed (the app never is): the account table's flow would re-apply a stale row after a login
        runBlocking { data.getUserRepository().logout(); data.getSettingsStore().saveFirstLaunch() }
    }

    /** Leaves no session behind: a later test class's start would restore this user over its own login. */
    @After
    fun logOut() {
        runBlocking { data.getUserRepository().logout() }
    }

    /**
     * Logs out any current user, asks the stub for an SMS code, reads that code back from the
     * stub, logs in with it and fetches the profile. When a test logs in twice, the second phone
     * is the one left signed in. The earlier login gives the other account a session on the stub,
     * unlike the number that aGiftToAnUnknownRecipientIsRefused never logs in.
     */
    private fun login(phone: String) {
        runBlocking {
            data.getUserRepository().logout()
            data.getNetworkConfig().getSmsCode(phone)
            // The non-null assertion fails the test if login returns null instead of a result.
            assertTrue(data.getUserRepository().login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!.isSuccess)
            data.getUserRepository().fetchProfile()
        }
        // The empty observer keeps the user LiveData active so that its value gets filled, and it
        // is never removed.
        data.getUserRepository().getUser().observeForever { }
        // Matching the mobile skips a value still held from the previous account until this
        // phone's user arrives.
        await("user $phone") { data.getUserRepository().getUser().value?.takeIf { it.mobile == phone } }
    }

    /**
     * Depth-first search through nested child fragment managers that returns the first instance of
     * type that has a view. A fragment without a view is passed over, but its children are still
     * searched. Returns null when nothing matches.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /**
     * Polls find from the activity's fragment manager, labelling the wait with the class's simple
     * name.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T = await(T::class.java.simpleName) { find(supportFragmentManager, T::class.java) }

    /**
     * The cast assumes the container at nav_host_container is a NavHostFragment.
     */
    private fun MainActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    /** Launches the app, waits for the main page, then goes where go leads. */
    private fun launch(go: (NavController) -> Unit, test: (MainActivity) -> Any?) = launch(go, test, null)

    /** As launch, then recreated tests the page the system recreates (a rotation). */
    private fun launch(go: (NavController) -> Unit, test: (MainActivity) -> Any?, recreated: ((MainActivity) -> Any?)?) {
        // Gives every data source an empty media info, which Robolectric's media player shadow
        // needs before it can prepare media the app plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // use closes the scenario when the block ends, so the activity is destroyed before the
        // next test.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                await("main page") { activity.nav().currentDestination?.id?.takeIf { it == R.id.mainFragment } }
                // go runs only after the main destination is current; idle then lets its
                // navigation settle before test inspects the screen.
                go(activity.nav())
                TestSupport.idle()
                test(activity)
            }
            if (recreated != null) {
                // Destroys and rebuilds the activity as a configuration change would, and
                // recreated receives the new instance.
                scenario.recreate()
                scenario.onActivity { recreated(it) }
            }
        }
    }

    /**
     * Returns the adapter's data list, not the rows laid out on screen. The cast assumes a
     * BaseQuickAdapter, and size checks on the list wait for the page's load.
     */
    private fun rows(view: View, id: Int) = (view.findViewById<RecyclerView>(id).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data

    /** Taps row position of the page's list (R.id.rv_list), or the view childId in it. */
    private fun click(page: View, position: Int, childId: Int = 0) {
        // findViewHolderForAdapterPosition stays null until the row is laid out, so the call is
        // polled. A childId of 0 means the row itself is clicked.
        val row = await("row $position") { page.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(position) }.itemView
        (if (childId == 0) row else row.findViewById(childId)).performClick()
        TestSupport.idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The latest toast's text (utilcode's ToastUtils sets it on the toast's view). */
    private fun toast() = await("toast") {
        // The shadow's text is set only for toasts built with text. Otherwise the text is read
        // from the toast's view, either the view itself as a TextView or its android.R.id.message
        // child. An empty string counts as no toast yet, so await keeps polling.
        val view = ShadowToast.getLatestToast()?.view
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (view as? TextView ?: view?.findViewById(android.R.id.message))?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Needs PointsFragment on screen. Opens the give dialog from but_get, fills amount, recipient
     * and a fixed remark, then confirms without waiting for the outcome.
     */
    private fun givePoints(activity: MainActivity, amount: String, to: String) {
        val points = activity.shown<com.landalin.box.user.points.PointsFragment>().requireView()
        points.findViewById<View>(R.id.but_get).performClick()
        val dialog = activity.shown<app.points3.GivePointsFragment>().requireView()
        dialog.findViewById<EditText>(R.id.edit_counts).setText(amount)
        dialog.findViewById<EditText>(R.id.edit_phone).setText(to)
        dialog.findViewById<EditText>(R.id.edit_remark).setText("送你")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun pointsScreenGivesPointsAndOpensTheGiveRecords() {
        // The recipient logs in first and the giver last, so the giver is the user signed in
        // during the test.
        login("13800001102")
        login("13800001101")
        // Read before launch, so the points total shown later can be compared with the profile
        // fetched at login.
        val held = data.getUserRepository().getUser().value!!.points
        launch({ }) { activity ->
            // the user centre's points figure
            activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
            // Tapping the points figure in the user centre's binding opens the points page.
            androidx.databinding.DataBindingUtil.findBinding<app.binding3.MelnoVikBindingBase>(activity.shown<app.user.function.UserCenterFragment>().requireView())!!.txtPoints.performClick()
            val points = activity.shown<com.landalin.box.user.points.PointsFragment>().requireView()
            // The total must show exactly the held value's toString.
            assertEquals(held.toString(), points.text(R.id.txt_points_total))
            val got = activity.shown<app.points2.PointsLogFragment>().requireView()
            // The points log page lists one entry for this freshly logged-in account before
            // anything is given.
            await("points got") { rows(got, R.id.rv_list).size.takeIf { it == 1 } }
            givePoints(activity, "10", "13800001102")
            // A successful give moves on to the give records.
            await("give records") { activity.nav().currentDestination?.id?.takeIf { it == R.id.givePointRecordFragment } }
            val records = activity.shown<app.givepoint.GivePointRecordFragment>().requireView()
            await("given") { rows(records, R.id.rv_list).size.takeIf { it == 1 } }
            click(records, 0)
            val detail = activity.shown<com.landalin.box.user.points.giveaway.GivePointDetailFragment>().requireView()
            // The detail's remark must be the one typed in givePoints.
            await("detail") { detail.text(R.id.tv_remark).takeIf { it == "送你" } }
            assertEquals("13800001102", detail.text(R.id.tv_phone_num))
            // the used page lists the given points
            activity.nav().popBackStack(R.id.pointsFragment, false)
            TestSupport.idle()
            activity.shown<com.landalin.box.user.points.PointsFragment>().requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 1
            // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so with
            // default ids "f1" is the page at index 1.
            val used = await("used page") { activity.shown<com.landalin.box.user.points.PointsFragment>().childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.rv_list) }
            await("points used") { "赠送积分".takeIf { it in TestSupport.visibleTexts(used) } }
        }
    }

    @Test
    fun givingMorePointsThanHeldIsRefused() {
        login("13800001104")
        login("13800001103")
        val held = data.getUserRepository().getUser().value!!.points
        launch({ it.navigate(R.id.action_mainFragment_to_pointsFragment) }, { activity ->
            // a lone decimal point is no amount: the dialog asks for one
            givePoints(activity, ".", "13800001104")
            assertEquals("请输入赠送数量", toast())
            val dialog = activity.shown<app.points3.GivePointsFragment>().requireView()
            // One more than held, truncated to an Int: held 50.5 gives 51 and held 50 gives 51,
            // both above the balance.
            dialog.findViewById<EditText>(R.id.edit_counts).setText((held + 1).toInt().toString())
            dialog.findViewById<View>(R.id.btn_confirm).performClick()
            await("refused") { toast().takeIf { it == "积分不足" } }
            // The refusal keeps the user on the points page.
            assertEquals(R.id.pointsFragment, activity.nav().currentDestination?.id)
        }) { activity ->
            // the system recreating the screen closes the dialog, its callback lost
            activity.shown<com.landalin.box.user.points.PointsFragment>()
            // Lets pending fragment work finish before checking that no dialog survived
            // recreation.
            TestSupport.idle()
            assertEquals(null, find(activity.supportFragmentManager, app.points3.GivePointsFragment::class.java))
        }
    }

    /** Chooses all the user's products on the gift list and sends them from the submit sheet to mobile. */
    private fun sendGifts(activity: MainActivity, mobile: String) {
        val list = activity.shown<com.melnorel.dxcommon.gift.GiftListFragment>().requireView()
        // Exactly two rows, matching the two products each caller draws for the sender.
        await("gift rows") { (list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size.takeIf { it == 2 } }
        list.findViewById<android.widget.CheckBox>(R.id.check_all).performClick()
        // The selected count shows only after check_all has taken effect.
        await("selected") { list.findViewById<TextView>(R.id.txt_selected_num).takeIf { it.visibility == View.VISIBLE } }
        // the count is posted before the chosen products are stored, and submit needs those
        await("chosen") { androidx.lifecycle.ViewModelProvider(activity.nav().getBackStackEntry(R.id.gift_navigation))[app.gift.GiftViewModel::class.java].selectedProducts?.takeIf { it.size == 2 } }
        // Submit opens the sheet, where the recipient's mobile is typed and sent.
        list.findViewById<View>(R.id.btn_submit).performClick()
        val sheet = activity.shown<gift2.GiftSubmitDialog>().requireView()
        sheet.findViewById<EditText>(R.id.et_user_mobile).setText(mobile)
        sheet.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun giftsChosenAreSentToTheRecipient() {
        login("13800001112")
        login("13800001111")
        // Draws two products from box b1 into the sender's account on the stub.
        TestSupport.server.draw("13800001111", "b1", 2)
        launch({ it.navigate(R.id.action_global_to_gift_navigation) }) { activity ->
            sendGifts(activity, "13800001112")
            await("success page") { activity.nav().currentDestination?.id?.takeIf { it == R.id.giftOrderedFragment } }
            // After sending, the sender has no gift products left.
            assertTrue(runBlocking { data.getNetworkConfig().getGiftProduct(com.melnorel.dxrepository.data.network.request.PageReq()) }.data!!.list!!.isEmpty())
            // its check order opens the sent gift's record
            activity.shown<com.melnorel.dxcommon.gift.ordered.GiftOrderedFragment>().requireView().findViewById<View>(R.id.but_check_order).performClick()
            val detail = activity.shown<com.melnorel.dxcommon.gift.record.GiftRecordDetailFragment>().requireView()
            await("sent gifts") { rows(detail, R.id.rv_list).size.takeIf { it == 2 } }
        }
        // Logging in as the recipient lets the page query below run under that account, where both
        // gifts must now appear.
        login("13800001112")
        assertEquals(2, runBlocking { data.getNetworkConfig().getGiftProductPage(com.melnorel.dxrepository.data.network.request.PageReq()) }.data!!.list!!.size)
    }

    @Test
    fun aGiftToAnUnknownRecipientIsRefused() {
        login("13800001113")
        TestSupport.server.draw("13800001113", "b1", 2)
        launch({ it.navigate(R.id.action_global_to_gift_navigation) }, { activity ->
            sendGifts(activity, "13800001199")
            assertEquals("接收用户不存在", toast())
            // The refusal leaves the gift list as the current destination.
            assertEquals(R.id.giftListFragment, activity.nav().currentDestination?.id)
        }) { activity ->
            // the system recreating the screen closes the sheet, its callback lost
            activity.shown<com.melnorel.dxcommon.gift.GiftListFragment>()
            TestSupport.idle()
            assertEquals(null, find(activity.supportFragmentManager, gift2.GiftSubmitDialog::class.java))
        }
    }


    @Test
    fun aResellCreditsTheQuotedIncome() {
        login("13800001121")
        TestSupport.server.draw("13800001121", "b1", 2)
        // Read after the draw and before the resell, so that the expected total is held plus the
        // quoted points.
        val held = data.getUserRepository().getUser().value!!.points
        launch({ it.navigate(R.id.action_global_to_fast_resell_navigation) }) { activity ->
            val list = activity.shown<com.melnorel.dxcommon.resell.fast.DraroRiaListFragment>().requireView()
            await("resell rows") { rows(list, R.id.rv_list).size.takeIf { it == 2 } }
            list.findViewById<View>(R.id.checkbox_all).performClick()
            await("quote") { list.findViewById<View>(R.id.but_check_income).takeIf { it.visibility == View.VISIBLE } }
            // the button shows with the count, posted before the chosen ids are stored; the quote comes after them
            val points = await("order") { androidx.lifecycle.ViewModelProvider(activity.nav().getBackStackEntry(R.id.fast_resell_navigation))[resell.ResellViewModel::class.java].orderResult.value?.data?.points }
            list.findViewById<View>(R.id.but_resell).performClick()
            // Confirming the income sheet places the resell order.
            val sheet = activity.shown<app.draroria.DraroRiaIncomeDialog>()
            sheet.requireView().findViewById<View>(R.id.but_ok).performClick()
            await("resold") { activity.nav().currentDestination?.id?.takeIf { it == R.id.resellOrderedFragment } }
            // Refreshes the profile so the points page shows the credited balance.
            runBlocking { data.getUserRepository().fetchProfile() }
            activity.nav().navigate(R.id.pointsFragment)
            TestSupport.idle()
            val screen = activity.shown<com.landalin.box.user.points.PointsFragment>().requireView()
            // The total is parsed as a Double and compared within 0.01. For example, held 10 and a
            // quote of 3.5 wait for a displayed value within 0.01 of 13.5.
            await("credited") { screen.text(R.id.txt_points_total).toDouble().takeIf { Math.abs(it - (held + points)) < 0.01 } }
        }
    }

    @Test
    fun boxPointsScreenShowsTheUsersBoxPoints() {
        login("13800001105")
        launch({ it.navigate(R.id.action_global_to_boxPointsFragment) }) { activity ->
            val page = activity.shown<com.landalin.box.user.boxpoints.BoxPointsFragment>()
            val screen = page.requireView()
            // The displayed figure must equal the user's boxPoints as toString renders it.
            await("box points") { screen.text(R.id.txt_points_total).takeIf { it == data.getUserRepository().getUser().value!!.boxPoints.toString() } }
            // the rules open once a tap; a later refresh of the user opens none
            val rules = { page.childFragmentManager.fragments.filterIsInstance<app.ui.dialog.RuleDialogFragment>() }
            // Each tap must open exactly one rule dialog, since single fails on zero or several.
            // executePendingTransactions applies the dismissal before the next tap.
            repeat(2) {
                screen.findViewById<View>(R.id.but_rules).performClick()
                TestSupport.idle()
                rules().single().dismiss()
                page.childFragmentManager.executePendingTransactions()
            }
            runBlocking { data.getUserRepository().fetchProfile() }
            // Real time passes for the refreshed user to reach the page before idle and the count
            // check.
            Thread.sleep(300)
            TestSupport.idle()
            assertEquals(0, rules().size)
        }
    }

    @Test
    fun giftRecordsListTheSentGifts() {
        login("13800001115")
        login("13800001114")
        TestSupport.server.draw("13800001114", "b1", 1)
        // Runs on the main thread inside onActivity: an order is created directly through the API
        // before the graph is opened with toRecord.
        launch({
            val api = data.getNetworkConfig()
            runBlocking {
                val id = api.getGiftProduct(com.melnorel.dxrepository.data.network.request.PageReq()).data!!.list!![0].productId
                // Sends the one drawn product to the other account, with null as the request's
                // middle argument.
                assertTrue(api.createGiftOrder(com.melnorel.dxrepository.data.network.request.SendGiftReq(listOf(com.melnorel.dxrepository.data.network.request.SendGiftReq.Gift(id)), null, "13800001115")).isSuccess)
            }
            it.navigate(R.id.action_global_to_gift_navigation, android.os.Bundle().apply { putBoolean("toRecord", true) })
        }) { activity ->
            await("records") { activity.nav().currentDestination?.id?.takeIf { it == R.id.giftRecordFragment } }
            val sent = activity.shown<gift.GiftRecordFragment>().requireView()
            await("sent") { rows(sent, R.id.rv_list).size.takeIf { it == 1 } }
            // Opening the single sent record must list its one product in the detail.
            click(sent, 0)
            val detail = activity.shown<com.melnorel.dxcommon.gift.record.GiftRecordDetailFragment>().requireView()
            await("gift detail") { rows(detail, R.id.rv_list).size.takeIf { it == 1 } }
        }
    }

    @Test
    fun resellRuleDialogShowsTheRates() {
        login("13800001122")
        TestSupport.server.draw("13800001122", "b1", 1)
        launch({ it.navigate(R.id.action_global_to_fast_resell_navigation) }) { activity ->
            val list = activity.shown<com.melnorel.dxcommon.resell.fast.DraroRiaListFragment>().requireView()
            await("resell rows") { rows(list, R.id.rv_list).size.takeIf { it == 1 } }
            // Taps the explain button inside the first row, not the row itself.
            click(list, 0, R.id.but_explain)
            val rule = activity.shown<app.draroria.DraroRiaRuleDialog>().requireView()
            assertEquals("服务费率：5", rule.text(R.id.txt_server_rate))
        }
    }

    @Test
    fun resellRecordsListTheUsersResellOrders() {
        login("13800001123")
        TestSupport.server.draw("13800001123", "b1", 2)
        launch({
            val api = data.getNetworkConfig()
            runBlocking {
                // Ids come out nullable. The quote built for them is resubmitted with the nulls
                // filtered out as the order's resellIds.
                val ids = api.getFastRecycleList(com.melnorel.dxrepository.data.network.request.DraroRiaProductReq()).data!!.list!!.map { it!!.id }
                val order = api.getRecycleOrderByIds(ids).data!!
                assertTrue(api.createQuickRecycleOrder(order.copy(resellIds = ids.filterNotNull())).isSuccess)
            }
            // toOrder makes the resell graph open at its records.
            it.navigate(R.id.action_global_to_fast_resell_navigation, android.os.Bundle().apply { putBoolean("toOrder", true) })
        }) { activity ->
            await("records") { activity.nav().currentDestination?.id?.takeIf { it == R.id.draroRiaRecordFragment } }
            val records = activity.shown<com.melnorel.dxcommon.resell.record.DraroRiaRecordFragment>().requireView()
            await("resold") { rows(records, R.id.rv_list).size.takeIf { it == 1 } }
            // one order of two products: its row shows them
            await("products") { records.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)?.itemView?.let(TestSupport::visibleTexts)?.takeIf { "共2件" in it } }
            // its detail: each product's points beside the points icon
            click(records, 0)
            // The detail's binding gives access to its product list.
            val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.DraroRiaRecordDetailBinding>(activity.shown<com.melnorel.dxcommon.resell.record.DraroRiaRecordDetailFragment>().requireView())!!.recordList
            val product = await("detail rows") { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.firstOrNull() } as com.melnorel.dxrepository.data.model.ResellProduct
            val row = await("detail row") { list.findViewHolderForAdapterPosition(0)?.itemView }
            // The row's value text must match PriceFormatter's rendering of the product's points.
            assertEquals(app.format.PriceFormatter.formatPrice(product.points), androidx.databinding.DataBindingUtil.getBinding<app.databinding.ResellProductBindingImpl>(row)!!.valueText.text.toString())
        }
    }

    @Test
    fun userResellScreenHasSellingAndSoldTabs() {
        login("13800001124")
        // The same checks run on the first launch and after recreation.
        val tabs = { activity: MainActivity ->
            val screen = activity.shown<com.landalin.box.user.resell.UserResellFragment>().requireView()
            assertEquals(2, screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).tabCount)
            assertTrue(activity.shown<user.resell.ResellListFragment>().isSelling)
        }
        // the system recreating the screen keeps the selling tab
        launch({ it.navigate(R.id.action_mainFragment_to_userResellFragment) }, tabs, tabs)
    }

    @Test
    fun giftSuccessPageShowsThemesAndGoesHome() {
        login("13800001116")
        launch({
            it.navigate(R.id.action_global_to_gift_navigation)
            // Opens the success page through safe-args directions without sending any gift.
            it.navigate(app.gift.GiftListFragmentDirections.actionToGiftOrdered())
        }) { activity ->
            val page = activity.shown<com.melnorel.dxcommon.gift.ordered.GiftOrderedFragment>().requireView()
            // The stub's themes give exactly one category tab.
            await("themes") { page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_category).tabCount.takeIf { it == 1 } }
            page.findViewById<View>(R.id.but_go_home).performClick()
            await("home") { activity.nav().currentDestination?.id?.takeIf { it == R.id.mainFragment } }
        }
    }

    @Test
    fun resellSuccessPageShowsThemes() {
        login("13800001125")
        launch({
            it.navigate(R.id.action_global_to_fast_resell_navigation)
            // Jumps straight to the resell success page with fixed arguments.
            it.navigate(resell2.DraroRiaListFragmentDirections.toResellOrderedFragment("1", 1))
        }) { activity ->
            val page = activity.shown<com.melnorel.dxcommon.resell.ordered.ResellOrderedFragment>().requireView()
            await("themes") { page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_category).tabCount.takeIf { it == 1 } }
        }
    }

    @Test
    fun resellSubmitPageSellsTheChosenProduct() {
        login("13800001126")
        TestSupport.server.draw("13800001126", "b1", 1)
        val api = data.getNetworkConfig()
        launch({
            val id = runBlocking { api.getFastRecycleList(com.melnorel.dxrepository.data.network.request.DraroRiaProductReq()) }.data!!.list!![0]!!.id
            // A resellId argument makes the resell graph open at the submit page for that product.
            it.navigate(R.id.action_global_to_fast_resell_navigation, android.os.Bundle().apply { putString("resellId", id) })
        }) { activity ->
            val page = activity.shown<com.melnorel.dxcommon.resell.fast.DraroRiaSubmitFragment>().requireView()
            await("order rows") { rows(page, R.id.rv_list).size.takeIf { it == 1 } }
            page.findViewById<View>(R.id.but_submit).performClick()
            // Polls the server until its resell record list holds one entry.
            await("sold") { runBlocking { api.getRecycleTableList(com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq()) }.data?.list?.size?.takeIf { it == 1 } }
        }
    }
}
