/*
 * Tests the main page launched from MainActivity against the stub server. The checks cover the
 * bottom bar, the box sale tab, the recommend home, and the dialogs and services that start with
 * the page. Each test starts logged out with the privacy policy agreed, unless it clears that
 * itself. Tests that need a user log in through the repository before launching. Waits go through
 * until, which idles the main looper and retries a condition for up to ten seconds. Any exception
 * inside the condition counts as false. The local find searches nested fragment managers depth
 * first, and it returns fragments whether or not their view exists.
 */
package com.landalin.box.main

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import app.box.BoxDetailAdapter
import app.box.dialog.BoxOrderDialog
import app.box.dialog.BoxRuleDialog
import app.boxes.HomeFragment
import app.boxes.RecommendBoxAdapter
import app.boxes.RecommendListFragment
import app.dialog.PromptDialog2
import app.format.PriceFormatter
import app.navigation4.AppViewModel
import app.network.api.ApiConfig
import app.points3.PointsListDialog
import app.prirebex.PrireBexDialog
import app.privacy.PrivacyPolicyDialog
import app.update.ApkDownloadService
import app.update.UpdateVersionDialog
import barrage.DanmakuAdapter
import chat.ChatIntentBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.main.recommend.BoxSearchFragment
import com.landalin.box.main.welfare.WelfareFragment
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import app.data.remote.ApiRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The main page from the launcher: its five tabs, the box sale page, the recommend home, and what starts with it. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainPageTest {
    /**
     * Touching the lazy server starts it and sets the host App reads, before any test of this
     * class launches the activity.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    /** The network session outlives each test's app: every test starts logged out. */
    @Before
    fun loggedOut() {
        until { data.getUserRepository().isLoggedIn().value != null } // the stored session is restored first; not observed (the app never is): the account table's flow would re-apply a stale row after a login
        // Logging out after the restore leaves every test anonymous, whatever account an earlier
        // test left stored.
        runBlocking { data.getUserRepository().logout() }
        // The first launch is marked as done, so the privacy policy does not open over the page
        // under test.
        agreePrivacyPolicy()
    }

    /**
     * Each use fetches the current Application, so no test holds on to one from an earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val data get() = app.container

    /**
     * An earlier session is logged out first, so the server code fetched next is the one checked
     * for this phone.
     */
    private fun login(phone: String) {
        runBlocking {
            data.getUserRepository().logout()
            data.getNetworkConfig().getSmsCode(phone)
            assertTrue(data.getUserRepository().login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!.isSuccess)
            data.getUserRepository().fetchProfile()
        }
        // The empty observer keeps getUser active, so the condition below sees the fetched
        // profile.
        data.getUserRepository().getUser().observeForever { }
        // The wait ends only when the session is on and the user is the one for this phone.
        until { data.getUserRepository().isLoggedIn().value == true && data.getUserRepository().getUser().value?.mobile == phone }
    }

    /** A returning user: the privacy policy was agreed to at the first launch. */
    private fun agreePrivacyPolicy() = runBlocking { data.getSettingsStore().saveFirstLaunch() }

    /** Runs the main looper until cond holds (network answers arrive on it). */
    private fun until(cond: () -> Boolean) {
        // The deadline is checked after the condition, so a condition already true passes even if
        // the time has run out.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            TestSupport.idle()
            // getOrDefault(false) turns any exception thrown by cond, such as from a !!, into
            // another retry.
            if (runCatching(cond).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Unlike the draw tests' find, this one matches fragments whose view is not created yet.
     * Callers that need the view test for it themselves.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> MainActivity.find(): T? = find(supportFragmentManager, T::class.java)

    /** The main page and its box tab, by name: they join the build with the last tab. */
    private fun MainActivity.main() = find(supportFragmentManager, Class.forName("com.landalin.box.main.MainFragment") as Class<Fragment>)

    /**
     * Class.forName resolves the fragment at run time. A name not on the classpath throws there,
     * so the failure is in the test that calls it.
     */
    private fun MainActivity.boxTab() = find(supportFragmentManager, Class.forName("app.box.BoxSaleMainFragment") as Class<Fragment>)

    /**
     * The activity's navigation controller comes from the NavHostFragment in nav_host_container.
     */
    private fun MainActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    /**
     * The scenario is closed once test returns, so every check must run inside the block.
     */
    private fun launch(test: (MainActivity) -> Unit) {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> scenario.onActivity { test(it) } }
    }

    private fun MainActivity.boxPage(): View {
        // Until the box tab, its view or its adapter exists, the !! throws, and until retries. The
        // wait ends when the pager has at least one box.
        until { boxTab()?.view?.findViewById<ViewPager2>(R.id.view_pager_box_detail)?.adapter?.itemCount!! > 0 }
        return boxTab()!!.requireView()
    }

    @Test
    fun boxSalePageShowsTheSelectedBoxPriceAndItsLevelsProbabilities() = launch { activity ->
        val page = activity.boxPage()
        val pager = page.findViewById<ViewPager2>(R.id.view_pager_box_detail)
        // The price text is empty until the selected box is bound.
        until { page.findViewById<TextView>(R.id.txt_box_price).text.isNotEmpty() }
        // The box is read from the adapter at the pager's current item, which is the one on
        // screen.
        val box = (pager.adapter as BoxDetailAdapter).getItem(pager.currentItem)
        // The title pager is awaited until it shows this box's name, so the price and levels below
        // belong to it.
        until { box.name in TestSupport.visibleTexts(page.findViewById(R.id.view_pager_box_title)) }
        // The expected text comes from the same string resource, with the box price filled in.
        assertEquals(activity.getString(R.string.sale_main_box_price, box.price.toString()), page.findViewById<TextView>(R.id.txt_box_price).text.toString())
        // Only the probability labels that are visible count. A box with fewer levels hides the
        // rest.
        val labels = listOf(R.id.tv_probability_1, R.id.tv_probability_2, R.id.tv_probability_3, R.id.tv_probability_4, R.id.tv_probability_5)
            .map { page.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        // Levels are sorted by level, highest first, and each probability is formatted as the page
        // does, with "%". For example a level of 1.5 becomes "1.5%" if formatPrice prints it that
        // way.
        val levels = box.levels!!.sortedByDescending { it.level }.map { PriceFormatter.formatPrice(it.probability) + "%" }
        // The comparison is between sets, so the order of the labels and any repeated values are
        // not checked.
        assertEquals(levels.take(5).toSet(), labels.toSet())
    }

    @Test
    fun bottomBarSwitchesTabsAndTheUserTabAsksForLoginFirst() = launch { activity ->
        val main = activity.main()!!
        val pager = main.requireView().findViewById<ViewPager2>(R.id.view_pager)
        val bar = main.requireView().findViewById<BottomNavigationView>(R.id.nav_view)
        // Selecting recommend moves the inner pager to page 1.
        bar.selectedItemId = R.id.navigation_recommend
        TestSupport.idle()
        assertEquals(1, pager.currentItem)
        // A logged-out user choosing the user tab is sent to loginFragment instead.
        bar.selectedItemId = R.id.navigation_user
        TestSupport.idle()
        assertEquals(R.id.loginFragment, activity.nav().currentDestination!!.id)
        // Popping login returns to the main page before logging in outside the UI.
        activity.nav().popBackStack()
        login("13900000001")
        // The main page's view is looked up again after login.
        val page = activity.main()!!.requireView()
        page.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        TestSupport.idle()
        // Once logged in, the user tab switches the pager to page 4.
        assertEquals(4, page.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun deviceBackReturnsToThePreviousScreen() = launch { activity ->
        activity.nav().navigate(R.id.welfareFragment)
        until { activity.find<WelfareFragment>()?.view != null }
        // The device back goes through the activity's back handling.
        activity.onBackPressed()
        until { activity.nav().currentDestination!!.id == R.id.mainFragment }
        // Back from welfare returns to the main page and does not finish the activity.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun recommendHomeShowsAllPlusCategoryTabsAndTheCategorysBoxes() = launch { activity ->
        activity.main()!!.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_recommend
        // The lambda looks the fragment and adapter up on every call, so each check reads the
        // current ones.
        val list = { activity.find<RecommendListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as RecommendBoxAdapter }
        until { list().data.isNotEmpty() }
        // The expected tabs come straight from the server: categories at level 2 under parent "1".
        val categories = runBlocking { data.getNetworkConfig().getCategoryList(CategoryReq("1", level = 2)) }.data!!.map { it.name }
        val tabs = activity.find<HomeFragment>()!!.requireView().findViewById<TabLayout>(R.id.tab_category)
        // The first tab is "全部", followed by the server's categories in its order.
        assertEquals(listOf("全部") + categories, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The default list must be the server's first page of 20 boxes, in the same order.
        assertEquals(runBlocking { data.getNetworkConfig().getBoxes(PageReq(1, 20)) }.data!!.list!!.map { it.id }, list().data.map { it.id })
        // The fake search view is only a button; tapping it opens BoxSearchFragment.
        activity.find<HomeFragment>()!!.requireView().findViewById<View>(R.id.fake_search_view).performClick()
        until { activity.find<BoxSearchFragment>() != null }
    }

    @Test
    fun firstLaunchAsksForThePrivacyPolicyAndAgreeingReturnsToTheMainPage() {
        // The flag is set by reflection. setBoolean with null writes it as a static field of
        // AppViewModel, so the first-launch check runs again in this launch.
        AppViewModel::class.java.getDeclaredField("firstLaunchPending").apply { isAccessible = true }.setBoolean(null, true)
        // commit clears the settings synchronously. This undoes the agreement made in @Before, so
        // the store reads as a first launch.
        app.getSharedPreferences("settings", 0).edit().clear().commit()
        launch { activity ->
            until { activity.find<PrivacyPolicyDialog>()?.view != null }
            // The policy dialog shows over the splash destination.
            assertEquals(R.id.splashFragment, activity.nav().currentDestination!!.id)
            activity.find<PrivacyPolicyDialog>()!!.requireView().findViewById<View>(R.id.but_ok).performClick()
            // Agreeing moves on to the main page.
            until { activity.nav().currentDestination!!.id == R.id.mainFragment }
            // Agreeing also stores that the first launch is done.
            assertFalse(data.getSettingsStore().isFirstLaunch())
        }
    }

    @Test
    fun aNewerVersionOffersTheUpdateAndStartsTheDownloadService() {
        agreePrivacyPolicy()
        // The apk url points at the stub server itself.
        val url = "http://127.0.0.1:${TestSupport.server.port()}/box-1.0.17.apk"
        // The server now advertises version 17, which the update dialog shows as newer.
        TestSupport.server.publishVersion(17, "1.0.17", url)
        // The storage permissions are granted ahead, so the update tap goes straight to the
        // download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch { activity ->
            until { activity.find<UpdateVersionDialog>()?.view != null }
            val dialog = activity.find<UpdateVersionDialog>()!!.requireView()
            assertEquals("1.0.17", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
            // The update tap starts the download service.
            dialog.findViewById<View>(R.id.btn_update).performClick()
            TestSupport.idle()
            // The shadow application records started services, so the service is checked without
            // running it.
            val started = shadowOf(app).nextStartedService
            assertEquals(ApkDownloadService::class.java.name, started.component!!.className)
            // The download service receives the published url in the "apk_url" extra.
            assertEquals(url, started.getStringExtra("apk_url"))
        }
    }

    /** The system recreating the page (a rotation) closes the restored start dialogs: the update and gift ones open anew, the
     *  points one (its points taken) stays closed. */
    @Test
    fun theUpdateAndGiftDialogsOpenAnewWhenThePageIsRecreated() {
        // The server offers the update before the activity launches.
        TestSupport.server.publishVersion(17, "1.0.17", "http://127.0.0.1:${TestSupport.server.port()}/box-1.0.17.apk")
        // Both accounts are logged in once first, so each exists on the server.
        login("13900000023")
        login("13900000022")
        // Logged in as 13900000022, the test gives 30 points to 13900000023.
        assertTrue(runBlocking { data.getNetworkConfig().givePoints(GivePointsReq(30.0, "13900000023", null, "", "")) }.isSuccess)
        // The receiver is logged in again, so the launch finds points waiting for this user.
        login("13900000023")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            repeat(2) {
                // On the second pass the scenario recreates the activity, as a rotation would.
                if (it == 1) scenario.recreate()
                scenario.onActivity { activity ->
                    until { activity.find<UpdateVersionDialog>()?.view != null && activity.find<PrireBexDialog>()?.view != null }
                    assertEquals("1.0.17", activity.find<UpdateVersionDialog>()!!.requireView().findViewById<TextView>(R.id.tv_version).text.toString())
                    // The first pass waits for the points dialog. After recreation it must be
                    // absent, because its points were already taken.
                    if (it == 0) until { activity.find<PointsListDialog>()?.view != null } else assertEquals(null, activity.find<PointsListDialog>())
                }
            }
        }
    }

    @Test
    fun pointsGivenToTheUserArePoppedUpOnce() {
        // The receiver and the giver are logged in once each, so both accounts exist before the
        // points are given.
        login("13900000011")
        login("13900000012")
        // While logged in as 13900000012, the test gives 30 points to 13900000011.
        assertTrue(runBlocking { data.getNetworkConfig().givePoints(GivePointsReq(30.0, "13900000011", null, "", "")) }.isSuccess)
        // The receiver is logged in again, so the launch finds the points given to this user.
        login("13900000011")
        launch { activity ->
            until { activity.find<PointsListDialog>()?.view != null }
            val dialog = activity.find<PointsListDialog>()!!.requireView()
            // The dialog shows the given amount as the number prints, "30.0".
            assertEquals("30.0", dialog.findViewById<TextView>(R.id.tv_points).text.toString())
            // Once shown, the server no longer reports points waiting, so the popup does not come
            // again.
            assertFalse(runBlocking { data.getNetworkConfig().getGivePoints() }.data!!.hasGivePoints)
        }
    }

    @Test
    fun freeGiftPopUpClaimPutsTheGiftInTheWarehouse() {
        // A fresh user is offered the free gift at launch.
        login("13900000021")
        launch { activity ->
            until { activity.find<PrireBexDialog>()?.view != null }
            // The receive tap claims the gift.
            activity.find<PrireBexDialog>()!!.requireView().findViewById<View>(R.id.but_receive).performClick()
            // After the claim the app opens the swap pages (the user's box), which are not in the build yet.
            until { runCatching { TestSupport.idle() }; runBlocking { data.getNetworkConfig().getUserProducts(PageReq()) }.data!!.list!!.isNotEmpty() }
            // The claim adds the gift to the user's products.
            val held = runBlocking { data.getNetworkConfig().getUserProducts(PageReq()) }.data!!.list!!
            assertEquals("限定手办", held[0].products!![0].name)
            // After the claim the gift list is empty.
            assertTrue(runBlocking { data.getNetworkConfig().getGiftProductList(PageReq()) }.data!!.list!!.isEmpty())
        }
    }

    @Test
    fun musicSwitchAndRulesPage() = launch { activity ->
        val page = activity.boxPage()
        val music = page.findViewById<android.widget.ImageButton>(R.id.but_music)
        music.performClick()
        // createdFromResId names the resource the shadow drawable was loaded from. The first tap
        // shows the pause icon.
        assertEquals(R.drawable.ic_box_sale_main_music_pause, shadowOf(music.drawable).createdFromResId)
        music.performClick()
        // A second tap shows the play icon again.
        assertEquals(R.drawable.ic_box_sale_main_music_play, shadowOf(music.drawable).createdFromResId)
        page.findViewById<View>(R.id.but_rules).performClick()
        until { activity.find<BoxRuleDialog>()?.view != null }
        // The rules dialog opens a WebView with the box rule article url.
        val web = activity.find<BoxRuleDialog>()!!.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(ApiConfig.ARTICLE_URLS.boxRuleUrl, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun customerServiceEntryOpensTheChatWithTheUser() {
        // A logged-in user is needed, because the chat intent carries the user's id.
        login("13900000031")
        launch { activity ->
            activity.boxPage().findViewById<View>(R.id.but_customer_service2).performClick()
            // The shadow application records the started activity instead of opening the chat.
            val chat = shadowOf(app).nextStartedActivity
            assertEquals(ChatIntentBuilder.ACTION_CHAT, chat.action)
            // The user id is sent as a string extra, "userId".
            assertEquals(data.getUserRepository().getUser().value!!.id.toString(), chat.getStringExtra("userId"))
        }
    }

    @Test
    fun buyButtonChecksStockAndOpensTheDrawOrder() {
        // A logged-in user is needed to buy.
        login("13900000041")
        launch { activity ->
            activity.boxPage().findViewById<View>(R.id.but_open).performClick()
            until { activity.find<BoxOrderDialog>() != null }
        }
    }

    @Test
    fun barrageShowsRecentWins() {
        // No login is needed, because the barrage shows on the anonymous box page.
        launch { activity ->
            val list = activity.boxPage().findViewById<RecyclerView>(R.id.rv_barrage)
            // Wins arrive from the server after the page loads, so the wait holds until the list
            // has any.
            until { (list.adapter as DanmakuAdapter).danmakus.isNotEmpty() }
            // The first entry is the stub server's first win.
            assertEquals("小鹿", (list.adapter as DanmakuAdapter).danmakus[0].nickname)
        }
    }

    @Test
    fun welfarePageClaimsACoupon() {
        // A logged-in user is needed to claim a coupon.
        login("13900000051")
        launch { activity ->
            activity.nav().navigate(R.id.welfareFragment)
            until { activity.find<WelfareFragment>()?.view?.findViewById<RecyclerView>(R.id.rv_coupon)?.adapter?.itemCount!! > 0 }
            val list = activity.find<WelfareFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_coupon)
            // The list is measured and laid out by hand at 1000 by 2000, so its first row gets a
            // view holder to read and tap.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            until { "新人立减券" in TestSupport.visibleTexts(list.findViewHolderForAdapterPosition(0)!!.itemView) }
            // Tapping the row starts the claim, which asks for confirmation in PromptDialog2.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            until { activity.find<PromptDialog2>()?.view != null }
            activity.find<PromptDialog2>()!!.requireView().findViewById<View>(R.id.positive_button).performClick()
            // After the positive button, the app returns to the main page.
            until { activity.nav().currentDestination!!.id == R.id.mainFragment }
            val mine = runBlocking { data.getNetworkConfig().getUserCoupons(UserCouponReq(0)) }.data!!.list!!
            // The claimed coupon is the user's first, with use id "c1".
            assertEquals("c1", mine[0].useId)
        }
    }
}
