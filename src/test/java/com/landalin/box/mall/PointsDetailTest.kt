/*
 * Drives the points mall's product detail page through MainActivity under Robolectric, against
 * TestSupport's server. Each test logs in a fresh phone number and optionally grants points. It
 * opens the mall, taps a product row by title, and waits until the detail binding and the
 * graph-scoped MelnoVikViewModel report a loaded state. It then follows exchange, cash buy, spec
 * sheet, login gating or favourite flows. An @After logout resets the session between tests, and
 * helpers poll through await because pages and data arrive asynchronously.
 */
package com.landalin.box.mall

import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.data.remote.RemoteDataSource
import app.databinding.FragmentExchangeProductBinding
import app.databinding.FragmentMelnoVikProductDetailBinding
import app.navigation4.NavGraphDirections
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.melnorel.dxcommon.melnovik.MelnoVikFragment
import com.melnorel.dxcommon.melnovik.detail.MelnoVikProductDetailFragment
import com.melnorel.dxcommon.melnovik.exchange.ExchangeProductFragment
import com.melnorel.dxcommon.melnovik.exchange.ExchangeProductSuccessFragment
import com.melnorel.dxcommon.melnovik.search.MelnoVikSearchFragment
import com.melnorel.dxcommon.pay.PaySubmitOrderFragment
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import kotlinx.coroutines.runBlocking
import melnovik.MelnoVikViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The points-mall product detail, reached from the points mall's grid and search rows, with exchange and cash buy. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PointsDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Only reads TestSupport.server, so whatever its initialization does has run before
            // the first test.
            TestSupport.server
        }
    }

    /**
     * Both are getters, so every use asks the application container again rather than holding a
     * stale reference.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val api get() = app.container.getNetworkConfig()

    /**
     * Every test therefore starts logged out, which exchangeNeedsLoginStockAndEnoughPoints relies
     * on for its first, anonymous detail.
     */
    @After
    fun logOut() { runBlocking { app.container.getUserRepository().logout() } }

    private fun login(phone: String, points: Double = 0.0) {
        TestSupport.login(phone)
        // The default 0.0 skips the grant entirely; only a positive amount is added on the server.
        if (points > 0) TestSupport.server.addPoints(phone, points, "活动赠送")
        // Fetches the profile after login and any grant, so the app sees the granted points before
        // a screen opens.
        runBlocking { app.container.getUserRepository().fetchProfile() }
    }

    /**
     * Depth-first over nested child fragment managers, returning the first instance of type that
     * already has a view; null means await should keep polling.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /**
     * Hands find to await, labelled with the class's simple name, and types the result as a
     * non-null T.
     */
    private inline fun <reified T : Fragment> screen(host: NavHostFragment): T = await(T::class.java.simpleName) { find(host.childFragmentManager, T::class.java) }

    /** Opens the points mall from MainActivity, then its home page. */
    private fun launch(test: (NavHostFragment, MelnoVikFragment) -> Any?) {
        // Stores the first-launch flag before MainActivity starts.
        runBlocking { app.container.getSettingsStore().saveFirstLaunch() }
        // Gives every media source a default MediaInfo, so the shadow media player has info for
        // any media the app plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                // Navigation waits until the nav host's primary fragment has a view.
                await("main page") { host.childFragmentManager.primaryNavigationFragment?.view }
                host.navController.navigate(NavGraphDirections.toMelnoVikNavigation())
                test(host, screen(host))
            }
        }
    }

    /** Taps the product titled title in the points mall's "all" grid; gives the loaded detail's binding. */
    private fun detail(title: String, test: (NavHostFragment, FragmentMelnoVikProductDetailBinding) -> Any?) = launch { host, home ->
        tap(await("all") { home.childFragmentManager.findFragmentByTag("f0")?.view }, title)
        // loaded is called only after the tap, since the detail fragment appears through
        // navigation.
        test(host, loaded(host))
    }

    private fun tap(page: View, title: String) {
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        // indexOfFirst gives -1 for a missing title; takeIf turns that into null so await polls
        // until the row has loaded.
        val at = await("row $title") { (list.adapter as BaseQuickAdapter<MallProduct, *>).data.indexOfFirst { it.title == title }.takeIf { it >= 0 } }
        // laid out tall enough for every row at each look (the pictures loading above lay the page out again at its size)
        await("row $at") { list.measure(0, 0); list.layout(0, 0, 1000, 4000); list.findViewHolderForAdapterPosition(at)!!.itemView }.performClick()
        // Lets the click's navigation run before the caller looks for the next screen.
        TestSupport.idle()
    }

    /** The shown detail's binding once its product and SKUs have loaded. */
    private fun loaded(host: NavHostFragment): FragmentMelnoVikProductDetailBinding {
        // The binding is taken from the detail fragment's root view, so that view must have been
        // data-bound, or the !! fails.
        val b = DataBindingUtil.getBinding<FragmentMelnoVikProductDetailBinding>(screen<MelnoVikProductDetailFragment>(host).requireView())!!
        // Asks the points_mall_navigation back-stack entry, so the provider returns the
        // graph-scoped instance rather than a new one.
        val vm = ViewModelProvider(host.navController.getBackStackEntry(R.id.points_mall_navigation))[MelnoVikViewModel::class.java]
        // the product, its SKUs and specs, and the page's own favourite check (a tap before it lands may be overwritten)
        await("product") { b.product?.takeIf { b.mallDetailContent.tvTime.text.isNotEmpty() && !vm.isExchanging() && vm.favoriteLiveData.value != null } }
        // The binding is returned only once the await above holds, never straight after
        // navigation.
        return b
    }

    @Test
    fun gridRowOpensTheDetailWhoseExchangeLeadsThroughTheExchangeOrderToTheSuccessPage() {
        login("13800000801", 1000.0)
        // Gives the account a default address, and asserts its creation succeeded, before the
        // exchange order is opened.
        assertTrue(runBlocking { RemoteDataSource.melnoRel().createAddress(AddressReq(name = "张三", phone = "13800000801", provinceName = "浙江省", cityName = "杭州市", districtName = "西湖区", detail = "文三路1号", isDefault = true)) }.isSuccess)
        // Read back from the server after the 1000-point grant, so both the label and the final
        // deduction are checked against the real balance.
        val before = runBlocking { api.getPoints() }.data!!.amount!!.toDouble()
        detail("钥匙扣") { host, b ->
            assertEquals("钥匙扣", b.product!!.title)
            // before is a Double in a string template, so the label must show its toString form,
            // for example 1000.0 for a balance of exactly 1000.
            assertEquals("当前积分${before}，需要199.00", b.mallDetailContent.tvTime.text.toString())
            b.mallDetailContent.tvTime.performClick()
            // The rule dialog is looked up by tag in the detail fragment's own child fragment
            // manager, not in the nav host.
            val rule = await("rule") { screen<MelnoVikProductDetailFragment>(host).childFragmentManager.findFragmentByTag("PointsRuleDialog")?.view }
            // the balance, and the ratio from the product's points proportion
            assertTrue(TestSupport.visibleTexts(rule).containsAll(listOf("当前余额：%.2f积分".format(before), "100.0积分抵扣1元")))
            rule.findViewById<View>(R.id.but_ok).performClick()
            assertEquals("立即兑换", b.titleText.text.toString())
            b.titleText.performClick()
            val order = DataBindingUtil.getBinding<FragmentExchangeProductBinding>(screen<ExchangeProductFragment>(host).requireView())!!
            // The order page counts as ready only when its order info is set and txtNine has text.
            await("exchange order") { order.orderInfo?.takeIf { order.txtNine.text.isNotEmpty() } }
            // "+" makes it two, repriced, and the exchange is submitted at two
            order.imgRight.performClick()
            TestSupport.idle()
            assertEquals("2", order.etSecond.text.toString())
            // Two at 199.00 each gives 2 × 199.00 = 398.00.
            assertEquals("398.00积分", order.txtEleven.text.toString())
            assertEquals("确认兑换", order.txtTitle.text.toString())
            TestSupport.tap(order.txtTitle)
            val success = screen<ExchangeProductSuccessFragment>(host)
            // The server balance must drop by exactly that 398, within 0.001.
            assertEquals(before - 398, runBlocking { api.getPoints() }.data!!.amount!!.toDouble(), 0.001)
            success.requireView().findViewById<View>(R.id.but_check_order).performClick()
            // Compares the parent graph of the current destination, not the destination itself.
            await("points orders") { host.navController.currentDestination!!.parent!!.id.takeIf { it == R.id.points_order_navigation } }
            // Searches the whole window's visible texts for the product title.
            await("the order") { TestSupport.visibleTexts(host.requireView().rootView).takeIf { "钥匙扣" in it } }
        }
    }

    @Test
    fun searchRowOpensTheDetailWhoseCashBuyOpensTheOrderConfirmation() {
        // No points are granted here, since this flow buys with cash.
        login("13800000802")
        launch { host, home ->
            home.requireView().findViewById<View>(R.id.fake_search_view).performClick()
            val search = screen<MelnoVikSearchFragment>(host)
            // the opening (empty) search lands first, or it may answer after the keyword's
            val page = await("default page") { search.childFragmentManager.findFragmentByTag("f0")?.view }
            val list = page.findViewById<RecyclerView>(R.id.rv_list)
            // Waiting for all 4 opening rows before typing stops that late answer from replacing
            // the filtered list.
            await("opening list") { (list.adapter as BaseQuickAdapter<*, *>).data.size.takeIf { it == 4 } }
            // submit is false, so the one-row result below comes from the query text alone,
            // without a submit.
            search.requireView().findViewById<SearchView>(R.id.search_view).setQuery("钥匙", false)
            await("found") { (list.adapter as BaseQuickAdapter<*, *>).data.size.takeIf { it == 1 } }
            tap(page, "钥匙扣")
            val b = loaded(host)
            assertEquals("现金购买", b.subtitleText.text.toString())
            b.subtitleText.performClick()
            // Passes only if the order confirmation fragment appears with a view.
            screen<PaySubmitOrderFragment>(host)
        }
    }

    @Test
    fun specSheetExchangeCarriesTheChosenQuantityToTheExchangeOrder() {
        // 5000 points covers the 3980.00 checked below.
        login("13800000805", 5000.0)
        detail("蓝牙耳机") { host, b ->
            assertEquals("立即购买", b.titleText.text.toString())
            b.titleText.performClick()
            // the exchange button is titled once the sheet's stock has arrived
            val sheet = await("spec sheet") { screen<MelnoVikProductDetailFragment>(host).childFragmentManager.findFragmentByTag("PointsSpecDialog")?.view?.takeIf { it.findViewById<TextView>(R.id.but_exchange).text.isNotEmpty() } }
            sheet.findViewById<EditText>(R.id.et_quantity).setText("2")
            sheet.findViewById<View>(R.id.but_exchange).performClick()
            val order = DataBindingUtil.getBinding<FragmentExchangeProductBinding>(screen<ExchangeProductFragment>(host).requireView())!!
            await("exchange order") { order.orderInfo?.takeIf { order.txtEleven.text.isNotEmpty() } }
            assertEquals("2", order.etSecond.text.toString())
            // Quantity 2 from the sheet at 1990.00 each gives 3980.00.
            assertEquals("3980.00积分", order.txtEleven.text.toString())
        }
    }

    @Test
    fun exchangeNeedsLoginStockAndEnoughPoints() {
        // Runs logged out, so the tap must be redirected to the login graph.
        detail("钥匙扣") { host, b ->
            b.titleText.performClick()
            TestSupport.idle()
            await("login") { host.navController.currentDestination!!.parent!!.id.takeIf { it == R.id.login_navigation } }
        }
        // Logged in with 0 points, which the last case below needs to trigger the shortage prompt.
        login("13800000803")
        detail("贴纸套装") { host, b ->
            assertEquals("库存不足", b.titleText.text.toString())
            // Out of stock disables the button, so the click below leaves the detail as the
            // current destination.
            assertFalse(b.titleText.isEnabled)
            b.titleText.performClick()
            TestSupport.idle()
            assertEquals(R.id.melnoVikProductDetailFragment, host.navController.currentDestination!!.id)
        }
        // 钥匙扣 costs 199.00 and the account holds no points, so the tap brings up the prompt
        // instead of the order.
        detail("钥匙扣") { host, b ->
            b.titleText.performClick()
            val prompt = await("prompt") { screen<MelnoVikProductDetailFragment>(host).childFragmentManager.findFragmentByTag("DialogPrompt")?.view }
            assertTrue("积分不足" in TestSupport.visibleTexts(prompt))
            prompt.findViewById<View>(R.id.positive_button).performClick()
            // The prompt's positive button leads to the box detail destination.
            await("box page") { host.navController.currentDestination!!.id.takeIf { it == R.id.boxDetailFragment } }
        }
    }

    /** As the code has it, a product of the main page's mall tab opens in the points mall. */
    @Test
    fun mallTabRowOpensThePointsDetailWhoseFavouriteButtonToggles() {
        login("13800000804")
        // Repeats launch's setup by hand because this flow starts from the main page's bottom tab,
        // not the points mall graph.
        runBlocking { app.container.getSettingsStore().saveFirstLaunch() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                val main = await("main page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
                main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mall
                // The mall tab is the main page's child fragment tagged f2, taken only once it has
                // a view.
                val mall = await("mall tab") { main.childFragmentManager.findFragmentByTag("f2")?.takeIf { it.view != null } }
                tap(await("all") { mall.childFragmentManager.findFragmentByTag("f0")?.view }, "限定手办")
                val b = loaded(host)
                assertEquals("限定手办", b.product!!.title)
                TestSupport.tap(b.buyText)
                // isSelected turns true only after the toggle lands; takeIf keeps await polling
                // while it is false.
                await("favourite") { b.buyText.isSelected.takeIf { it } }
                // The server must confirm the favourite for "g1" with type 1, not just the
                // button's state.
                assertTrue(runBlocking { api.checkFavorite(FavoriteReq("g1", type = 1)) }.data!!)
            }
        }
    }
}
