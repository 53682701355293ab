/*
 * Drives the app's mall, coupon and favourite screens end to end under Robolectric against the
 * stub server. A test may first log a user in and seed server state through TestSupport.server or
 * the network API, then launch starts MainActivity and hands the activity and nav host to the
 * test. find and screen walk the fragment tree to reach a page, while rows, titles and detail poll
 * through TestSupport.await until lists or loaded text appear. Taps are followed by such waits,
 * because pages load asynchronously. Checks read adapter data, shown texts, the clipboard or the
 * server's own answers.
 */
package com.landalin.box.mall

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import app.navigation4.NavGraphDirections
import com.melnorel.dxcommon.favorite.FavoriteFragment
import com.melnorel.dxcommon.mall.category.MallCategoryFragment
import com.melnorel.dxcommon.mall.detail.MallProductDetailFragment
import app.dialog2.SpecDialog
import app.ui.dialog.LinkDialogFragment
import com.melnorel.dxcommon.mall.search.MallSearchFragment
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxcommon.melnovik.MelnoVikFragment
import com.melnorel.dxcommon.melnovik.search.MelnoVikSearchFragment
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.model.MallProduct
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import androidx.databinding.DataBindingUtil
import app.data.remote.RemoteDataSource
import app.databinding.FragmentPaySubmitOrderBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** Cash mall, points mall, spec sheets, favourites and coupons, from the launcher against the stub server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MallTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The property is read only for its effect, so the stub server exists before any test
            // in the class logs in or seeds data.
            TestSupport.server
        }
    }

    /**
     * A getter, not a stored value, so every use asks ApplicationProvider for the application
     * afresh.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * The tests call this directly to seed state (claimCoupon, updateFavorite) and to check what
     * the server holds (getPoints, getOrders, checkFavorite).
     */
    private val api get() = app.container.getNetworkConfig()

    /** TestSupport.login logs the earlier user out once the start-up session restore has landed (a logout before it
     *  let that wait pass at once, and the late restore then cleared the new token: 401s). */
    private fun login(phone: String, points: Double = 0.0, boxPoints: Double = 0.0) {
        TestSupport.login(phone)
        // The server is only called for a positive amount; the default 0.0 grants nothing.
        if (points > 0) TestSupport.server.addPoints(phone, points, "活动赠送")
        if (boxPoints > 0) TestSupport.server.addBoxPoints(phone, boxPoints)
        // The profile is fetched after the grants, so the repository already holds the new
        // balances when a page reads them.
        runBlocking { app.container.getUserRepository().fetchProfile() }
    }

    /** Runs test on the main page, then recreated, if given, on the page the system recreates (a rotation). */
    private fun launch(recreated: ((MainActivity, NavHostFragment) -> Any?)? = null, test: (MainActivity, NavHostFragment) -> Any?) {
        // Marks the first launch as done, so MainActivity opens as for a returning user.
        runBlocking { app.container.getSettingsStore().saveFirstLaunch() }
        // Every media source gets a default MediaInfo, so the shadow player can prepare whatever
        // the main page plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // use closes the scenario when the block ends, even if an assertion throws.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                // The test starts only once the main page's fragment has inflated its view.
                await("main page") { host.childFragmentManager.primaryNavigationFragment?.view }
                test(activity, host)
            }
            // recreate destroys and rebuilds the activity as a rotation would, so the nav host is
            // looked up again rather than reused.
            if (recreated != null) {
                scenario.recreate()
                scenario.onActivity { recreated(it, it.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment) }
            }
        }
    }

    /**
     * Depth-first over the fragment tree: a fragment whose view is null is not returned, but its
     * children are still searched.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        // Null when nothing matches, which keeps the waits in screen polling.
        return null
    }

    /**
     * The wait is labelled with the class's simple name, for example "MallSearchFragment".
     */
    private inline fun <reified T : Fragment> screen(host: NavHostFragment): T = await(T::class.java.simpleName) { find(host.childFragmentManager, T::class.java) }

    /**
     * With the default min of 1, this waits for any non-empty list; the adapter is read as
     * BaseQuickAdapter for its data size.
     */
    private fun rows(view: View, id: Int, min: Int = 1) =
        await("rows") { view.findViewById<RecyclerView>(id).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size >= min } }

    private fun tap(list: RecyclerView, position: Int) {
        // Lays the list out in a fixed 1000 by 4000 px box, so rows get bound and a view holder
        // can exist for the position asked for.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        await("row $position") { list.findViewHolderForAdapterPosition(position)!!.itemView }.performClick()
        // Runs pending main-thread work, so navigation or a dialog started by the click has
        // settled when tap returns.
        TestSupport.idle()
    }

    private fun tabTexts(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /** The titles a search page lists, once its list shows want. */
    private fun titles(page: Fragment, want: List<String>) = await("titles $want") {
        (page.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter as BaseQuickAdapter<MallProduct, *>?)
            ?.data?.map { it.title }?.takeIf { it == want }
    }

    /**
     * Keyword search narrows the default page to one title; the price tab sorts ascending, and a
     * click on that tab's view reverses it.
     */
    @Test
    fun cashMallSearchFindsByKeywordAndSortsByPriceBothWays() = launch { _, host ->
        val main = host.childFragmentManager.primaryNavigationFragment!!
        // f2 is the tag FragmentStateAdapter gives the pager page with item id 2, the mall tab.
        main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mall
        await("mall tab") { main.childFragmentManager.findFragmentByTag("f2")?.view }.findViewById<View>(R.id.fake_search_view).performClick()
        val search = screen<MallSearchFragment>(host)
        val tabs = search.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The four sort tabs, in order; index 2 is the price tab used below.
        assertEquals(listOf("综合", "销量", "价格", "新品"), tabTexts(tabs))
        val query = search.requireView().findViewById<SearchView>(R.id.search_view)
        // the opening (empty) search lands first, or it may answer after the keyword's
        rows(await("default page") { search.childFragmentManager.findFragmentByTag("f0")?.view }, R.id.rv_list, 4)
        // false means the query is not submitted, so the list narrowing to 钥匙扣 comes from the
        // typed text alone.
        query.setQuery("钥匙", false)
        titles(await("default page") { search.childFragmentManager.findFragmentByTag("f0") }, listOf("钥匙扣"))
        // The query is cleared first, so the price page lists all four products.
        query.setQuery("", false)
        tabs.getTabAt(2)!!.select()
        val price = await("price page") { search.childFragmentManager.findFragmentByTag("f2")?.takeIf { it.view != null } }
        // Ascending price: 钥匙扣 at 19.90 comes before 蓝牙耳机 at 199.00, the prices the other tests
        // read.
        titles(price, listOf("贴纸套装", "钥匙扣", "蓝牙耳机", "限定手办"))
        // The tab is already selected, so a second select() would not change it; the reversed
        // order is reached by clicking the tab's custom view.
        tabs.getTabAt(2)!!.customView!!.performClick()
        titles(price, listOf("限定手办", "蓝牙耳机", "钥匙扣", "贴纸套装"))
    }

    /**
     * A claimed coupon shows under the unused tab; tapping it copies its code and returns to the
     * main page.
     */
    @Test
    fun myCouponsListsTheUsableOnesAndUsingOneCopiesItsCodeAndOpensTheBoxTab() {
        login("13800000701")
        // The coupon is claimed before launch, so the list loads it on its first request.
        assertTrue(runBlocking { api.claimCoupon(CouponGetReq("c1")) }.isSuccess)
        launch { _, host ->
            // the user centre's coupon figure
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
            val user = await("user tab") { main.childFragmentManager.findFragmentByTag("f4")?.view }
            // The coupon count in the user centre's binding is what opens the coupon page.
            androidx.databinding.DataBindingUtil.findBinding<app.binding3.MelnoVikBindingBase>(user)!!.txtCouponNum.performClick()
            val page = screen<com.landalin.box.user.coupon.CouponFragment>(host)
            val tabs = page.requireView().findViewById<TabLayout>(R.id.tab_layout)
            assertEquals(listOf("未使用", "已使用", "已过期"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            val usable = await("usable") { page.childFragmentManager.findFragmentByTag("f0")?.view }
            val list = rows(usable, R.id.rv_list)
            assertEquals("新人立减券", (list.adapter as BaseQuickAdapter<com.melnorel.dxrepository.data.model.Coupon, *>).data[0].name)
            tap(list, 0)
            // The row's tap puts the code XR10 on the system clipboard.
            assertEquals("XR10", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
            // Waits for navigation back to mainFragment, the box tab's host.
            await("box tab") { host.navController.currentDestination!!.id.takeIf { it == R.id.mainFragment } }
        }
    }

    @Test
    fun pointsMallHomeShowsThePointsEarnedTheCategoriesAndAKeywordSearch() {
        login("13800000702")
        launch { _, host ->
            host.navController.navigate(NavGraphDirections.toMelnoVikNavigation())
            val home = screen<MelnoVikFragment>(host)
            val tabs = await("tabs") { home.requireView().findViewById<TabLayout>(R.id.tab_category).takeIf { it.tabCount == 4 } }
            assertEquals(listOf("全部", "潮玩", "数码", "美妆"), tabTexts(tabs))
            // The total is read from the server after login, so the expected string is formatted
            // with the same number the page shows.
            val total = runBlocking { api.getPoints() }.data!!.total
            await("points") { TestSupport.visibleTexts(home.requireView()).takeIf { home.getString(R.string.points_mall_total_points, total) in it } }
            titles(await("all") { home.childFragmentManager.findFragmentByTag("f0") }, listOf("限定手办", "蓝牙耳机", "钥匙扣", "贴纸套装"))
            tabs.getTabAt(1)!!.select()
            // The 潮玩 category keeps two of the four products, in the same relative order as the
            // all tab.
            titles(await("潮玩") { home.childFragmentManager.findFragmentByTag("f1")?.takeIf { it.view != null } }, listOf("限定手办", "钥匙扣"))
            home.requireView().findViewById<View>(R.id.fake_search_view).performClick()
            val search = screen<MelnoVikSearchFragment>(host)
            // The opening empty search must fill all four rows before the keyword is typed, or its
            // answer could land afterwards.
            rows(await("default page") { search.childFragmentManager.findFragmentByTag("f0")?.view }, R.id.rv_list, 4)
            search.requireView().findViewById<SearchView>(R.id.search_view).setQuery("耳机", false)
            titles(await("default page") { search.childFragmentManager.findFragmentByTag("f0") }, listOf("蓝牙耳机"))
            search.requireView().findViewById<SearchView>(R.id.search_view).setQuery("", false)
            search.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
            // Ascending price again, as on the cash mall's price tab.
            titles(await("price page") { search.childFragmentManager.findFragmentByTag("f2")?.takeIf { it.view != null } }, listOf("贴纸套装", "钥匙扣", "蓝牙耳机", "限定手办"))
        }
    }

    @Test
    fun favouritesFromTheUserCenterListTheFavouriteAndTheRecommendedProducts() {
        login("13800000703")
        // g2 is made a favourite with type 1 before launch; the list below names it 蓝牙耳机.
        assertTrue(runBlocking { api.updateFavorite(FavoriteReq("g2", type = 1)) }.isSuccess)
        launch { _, host ->
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
            val user = await("user tab") { main.childFragmentManager.findFragmentByTag("f4")?.view }
            // The first cell of the six-cell function grid opens the favourites page.
            tap(rows(user, R.id.rv_function, 6), 0)
            val page = screen<FavoriteFragment>(host).requireView()
            val favourites = rows(page, R.id.rv_favorite).adapter as BaseQuickAdapter<com.melnorel.dxrepository.data.model.Favorite, *>
            assertEquals(listOf("蓝牙耳机"), favourites.data.map { it.product?.name })
            val grid = rows(page, R.id.rv_recommend, 2).adapter as BaseQuickAdapter<MallProduct, *>
            // The recommended grid lists two products, independent of the favourite list.
            assertEquals(listOf("限定手办", "蓝牙耳机"), grid.data.map { it.title })
            // the favourite's row opens its product: its subtitle shows once the page has loaded it
            tap(page.findViewById(R.id.rv_favorite), 0)
            // The detail page counts as loaded once the product's subtitle is shown.
            detail(host, "降噪长续航")
        }
    }

    @Test
    fun cashMallCategoryPageListsTheCategoriesTheSubcategoryTabsAndTheirProducts() = launch { _, host ->
        host.navController.navigate(NavGraphDirections.toMallNavigation(categoryId = "11"))
        // Opened with categoryId "11", the page shows that category's subcategory tabs.
        val page = screen<MallCategoryFragment>(host).requireView()
        val left = rows(page, R.id.rv_main_category, 3).adapter as BaseQuickAdapter<Category, *>
        // The left column holds the three top-level categories.
        assertEquals(listOf("潮玩", "数码", "美妆"), left.data.map { it.name })
        val tabs = await("tabs") { page.findViewById<TabLayout>(R.id.tab_layout).takeIf { it.tabCount == 1 } }
        // One subcategory tab, whose products fill the grid below.
        assertEquals(listOf("盲盒精选"), tabTexts(tabs))
        val products = rows(page, R.id.rv_product).adapter as BaseQuickAdapter<MallProduct, *>
        assertEquals(listOf("钥匙扣"), products.data.map { it.title })
    }

    /** The first shown TextView reading text under root. */
    private fun byText(root: View, text: String): View? = when {
        // isShown skips views that are hidden or inside a hidden parent, so only a visible label
        // matches.
        root is android.widget.TextView && root.isShown && root.text.toString() == text -> root
        // Children are searched in order and the first match wins, depth-first.
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { byText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Returns v itself if it is a RecyclerView, otherwise the first one found depth-first among
     * its children.
     */
    private fun grid(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }

    /** A product detail page once its product has loaded. */
    private fun detail(host: NavHostFragment, title: String) = screen<MallProductDetailFragment>(host).also { d ->
        await<View>("detail $title") { d.view?.takeIf { title in TestSupport.visibleTexts(it) } }
    }

    /**
     * A searched product is opened and bought through the spec sheet; the stock limit is refused
     * and the chosen colour and quantity reach the order.
     */
    @Test
    fun cashProductFromASearchRowIsBoughtThroughTheSpecSheetIntoTheOrderConfirmation() {
        login("13800000750")
        launch { _, host ->
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mall
            await("mall tab") { main.childFragmentManager.findFragmentByTag("f2")?.view }.findViewById<View>(R.id.fake_search_view).performClick()
            val search = screen<MallSearchFragment>(host)
            // The four opening rows must land before the keyword is typed, as in the search test.
            rows(await("default page") { search.childFragmentManager.findFragmentByTag("f0")?.view }, R.id.rv_list, 4)
            search.requireView().findViewById<SearchView>(R.id.search_view).setQuery("耳机", false)
            val page = await("default page") { search.childFragmentManager.findFragmentByTag("f0") }
            titles(page, listOf("蓝牙耳机"))
            tap(page.requireView().findViewById(R.id.rv_list), 0)
            val d = detail(host, "蓝牙耳机")
            // 蓝牙耳机's cash price, 199.00, is on the page.
            assertTrue("199.00" in TestSupport.visibleTexts(d.requireView()))
            val buy = byText(d.requireView(), "立即购买")!!
            // tapped again while no sheet stands and the button is enabled (a tap before the page's session and product land does nothing)
            val sheet = await("spec sheet") {
                // Looked up afresh on each poll, since the sheet appears only after a tap that
                // works.
                val f = d.childFragmentManager.findFragmentByTag("SpecDialog") as SpecDialog?
                if (f == null && buy.isEnabled) buy.performClick()
                // The sheet counts as loaded once its 黑色 option is shown.
                f?.view?.takeIf { "黑色" in TestSupport.visibleTexts(it) }
            }
            // The button reads 确定 and is enabled when the current spec is in stock.
            val ok = await("in stock") { sheet.findViewById<android.widget.TextView>(R.id.but_ok).takeIf { it.isEnabled && it.text == "确定" } }
            // 蓝牙耳机 takes no points: no row of points off (the sheet read its points price as yuan, ￥1990.00)
            assertFalse("积分可抵扣" in TestSupport.visibleTexts(sheet))
            // 白色 is picked by a tap on its label: more than the 30 white ones in stock is refused
            TestSupport.tap(byText(sheet, "白色")!!.parent as View)
            // After the tap on 白色, the sheet's current stock is 30 pieces.
            await("white stock") { (d.childFragmentManager.findFragmentByTag("SpecDialog") as SpecDialog).viewModel.getCurrentStock().takeIf { it.stockCount == 30L } }
            await("白色 shown picked") { byText(sheet, "白色")!!.takeIf { it.isSelected } }
            // 31 is one more than the 30 white pieces in stock.
            val quantity = sheet.findViewById<android.widget.TextView>(R.id.et_quantity).apply { text = "31" }
            ok.performClick()
            // The refusal is a ResultDialog in the sheet's own child fragment manager, not in the
            // detail page's.
            await("over stock") { (d.childFragmentManager.findFragmentByTag("SpecDialog") as SpecDialog).childFragmentManager.findFragmentByTag("ResultDialog")?.view?.takeIf { "超出库存数量" in TestSupport.visibleTexts(it) } }
            quantity.text = "1"
            sheet.findViewById<View>(R.id.but_plus_num).performClick()
            // From 1, one tap on plus gives 2.
            assertEquals("2", quantity.text.toString())
            (byText(sheet, "白色")!!.parent as View).performClick()
            // Waits until the sheet's binding holds the 白色 stock and the button is enabled again
            // before confirming.
            await("white") { ok.takeIf { it.isEnabled && (d.childFragmentManager.findFragmentByTag("SpecDialog") as SpecDialog).binding.productStock?.name == "白色" } }
            ok.performClick()
            // the colour and quantity chosen on the sheet reach the order
            val confirm = screen<com.melnorel.dxcommon.pay.PaySubmitOrderFragment>(host)
            // Two pieces at 199.00 in white: the confirmation names the product, unit price, count
            // and spec.
            await("priced order") { TestSupport.visibleTexts(confirm.requireView()).takeIf { "蓝牙耳机" in it && "199.00" in it && "共2件商品" in it && "规格：白色" in it } }
        }
    }

    /**
     * The detail page's favourite button follows the server state both ways; customer service, the
     * points rule and the hot boxes open from the page.
     */
    @Test
    fun cashProductDetailTogglesTheFavouriteAndOpensCustomerService() {
        login("13800000751")
        // Queries the server on every call, so the waits check the stored state and not only the
        // icon.
        val isFavourite = { runBlocking { api.checkFavorite(FavoriteReq("g3", null, 1)) }.data }
        launch { _, host ->
            host.navController.navigate(NavGraphDirections.toMallNavigation(productId = "g3"))
            val page = detail(host, "钥匙扣").requireView()
            val favourite = page.findViewById<android.widget.TextView>(R.id.but_favorite)
            // the page's own favourite check lands first (its icon), or it may answer after the tap
            await("state") { favourite.takeIf { it.compoundDrawables[1] != null } }.performClick()
            // Enabled and selected together with the server answering true means the request has
            // finished before the second tap.
            await("favourite") { favourite.takeIf { it.isEnabled && it.isSelected && isFavourite() == true } }.performClick()
            await("unfavourite") { favourite.takeIf { it.isEnabled && !it.isSelected && isFavourite() == false } }
            TestSupport.tap(page.findViewById(R.id.but_customer_service))
            await("customer service") { find(host.childFragmentManager, LinkDialogFragment::class.java) }
            assertTrue("1/1" in TestSupport.visibleTexts(page))
            // up to 10 yuan of the price can be paid with points: the rule sheet tells the rate
            byText(page, "可用积分减￥10.0 | 盒币减￥5.0购买")!!.performClick()
            // The detail fragment is fetched again to reach its child fragment manager, where the
            // rule sheet is added.
            val d = screen<MallProductDetailFragment>(host)
            // At 100 points per yuan, the 10 yuan cap equals 1000 points.
            await("points rule") { d.childFragmentManager.findFragmentByTag("PointsRuleDialog")?.view?.takeIf { "100积分可抵扣1元" in TestSupport.visibleTexts(it) } }
            assertEquals(listOf("盲盒", "热卖"), tabTexts(page.findViewById(R.id.tab_layout)))
            // the hot pager's first page lists the recommended boxes: a tap opens the box
            val pages = page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
            // grid finds the first RecyclerView inside the first page, which counts once its
            // adapter has items.
            val boxes = await("hot boxes") { (pages.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).let { grid(it) }?.takeIf { it.adapter!!.itemCount > 0 } }
            // a row shows its box's name first, then its price and prize count
            val first = (boxes.adapter as BaseQuickAdapter<com.melnorel.dxrepository.data.model.Box, *>).data[0]
            // The row's first shown text must be the first box's name.
            await("hot box row") { boxes.findViewHolderForAdapterPosition(0)?.itemView?.let { TestSupport.visibleTexts(it).firstOrNull() }?.takeIf { it == first.name } }
            tap(boxes, 0)
            screen<com.melnorel.dxcommon.box.BoxDetailFragment>(host)
        }
    }

    /**
     * g3 has one spec, so buy now goes straight to the confirmation; sold-out g4 cannot be bought.
     */
    @Test
    fun singleSpecProductGoesStraightToTheConfirmationAndASoldOutOneCannotBeBought() {
        login("13800000752")
        launch { _, host ->
            host.navController.navigate(NavGraphDirections.toMallNavigation(productId = "g4"))
            val soldOut = detail(host, "贴纸套装").requireView()
            // The sold-out product's buy button reads 库存不足 and is disabled.
            assertTrue(!byText(soldOut, "库存不足")!!.isEnabled)
            host.navController.navigate(NavGraphDirections.toMallNavigation(productId = "g3"))
            val d = detail(host, "钥匙扣")
            // No spec sheet: the tap leads directly to the order confirmation at 19.90.
            byText(d.requireView(), "立即购买")!!.performClick()
            val confirm = screen<com.melnorel.dxcommon.pay.PaySubmitOrderFragment>(host)
            await("priced order") { TestSupport.visibleTexts(confirm.requireView()).takeIf { "钥匙扣" in it && "19.90" in it } }
        }
    }

    /** A product opened by its id sits on the mall's category page: back leads there, also once the system recreated the page. */
    @Test
    fun backFromAProductOpenedByItsIdLeadsToTheCategoryPageAfterARecreation() {
        login("13800000756")
        // The parenthesised lambda is recreated and runs after the rotation; the trailing lambda
        // is test and runs first, opening g4.
        launch({ activity, host ->
            detail(host, "贴纸套装")
            // Back goes through the activity's dispatcher, as the system back key does.
            activity.onBackPressedDispatcher.onBackPressed()
            screen<com.melnorel.dxcommon.mall.category.MallCategoryFragment>(host)
            TestSupport.idle()
            // The category page is now the current destination of the nav graph.
            assertEquals(R.id.mallCategoryFragment, host.navController.currentDestination!!.id)
        }) { _, host ->
            host.navController.navigate(NavGraphDirections.toMallNavigation(productId = "g4"))
            // The product must be loaded before the scenario recreates the activity.
            detail(host, "贴纸套装")
        }
    }

    /** 2600 points and 300 box points: g3 allows 1000 points (10 yuan) and 500 box points (5 yuan) a piece; the most chosen
     *  in each sheet takes 10.00 and 3.00 off the order placed. */
    @Test
    fun pointsChosenOnTheConfirmationAreDeductedFromTheOrder() {
        // Points and box points are granted through the stub, then the profile is refetched inside
        // login.
        login("13800000753", 2500.0, 300.0)
        // A default address is created, so the confirmation fills in its recipient.
        runBlocking { RemoteDataSource.melnoRel().createAddress(AddressReq(name = "张三", phone = "13800000753", provinceName = "浙江省", cityName = "杭州市", districtName = "西湖区", detail = "文三路1号", isDefault = true)) }
        launch { _, host ->
            host.navController.navigate(NavGraphDirections.toMallNavigation(productId = "g3"))
            byText(detail(host, "钥匙扣").requireView(), "立即购买")!!.performClick()
            val confirm = screen<com.melnorel.dxcommon.pay.PaySubmitOrderFragment>(host)
            val b = DataBindingUtil.getBinding<FragmentPaySubmitOrderBinding>(confirm.requireView())!!
            // The hint's 10.00 is g3's 10 yuan cap; the name check waits for the address to load.
            await("points row") { b.textTwentyFirst.takeIf { it.isShown && it.hint == "最多可减10.00元" && b.textFourteenth.text == "张三" } }.performClick()
            val sheet = await("points sheet") { confirm.childFragmentManager.findFragmentByTag("PointsUseDialog")?.view }
            sheet.findViewById<View>(R.id.but_use_max).performClick()
            sheet.findViewById<View>(R.id.but_ok).performClick()
            // The maximum chosen takes the full 10.00 off.
            await("deducted") { b.textTwentyFirst.text.takeIf { it == "-￥10.00" } }
            // 300 box points at 100 per yuan (500 for 5 yuan) cap the box points at 3.00.
            await("box points row") { b.textThirteenth.takeIf { it.isShown && it.hint == "最多可减3.00元" } }.performClick()
            // The second sheet has the same tag, so the wait is for a view other than the first
            // sheet's.
            val boxSheet = await("box points sheet") { confirm.childFragmentManager.findFragmentByTag("PointsUseDialog")?.view?.takeIf { it !== sheet } }
            boxSheet.findViewById<View>(R.id.but_use_max).performClick()
            boxSheet.findViewById<View>(R.id.but_ok).performClick()
            await("box points deducted") { b.textThirteenth.text.takeIf { it == "-￥3.00" } }
            b.textHeader.performClick()
            val pay = await("pay method") { confirm.childFragmentManager.findFragmentByTag("TalneTroDialog")?.view }
            // 19.90 minus 10.00 minus 3.00 leaves 6.90 to pay.
            assertTrue("6.90" in TestSupport.visibleTexts(pay))
            pay.findViewById<View>(R.id.but_ok).performClick()
            // The first order whose status is "0" is taken as the one just placed.
            val order = await("order") { runBlocking { api.getOrders(UserOrderReq(orderStatus = "0")) }.data?.list?.firstOrNull() }
            assertEquals("6.90", order.paymentAmount)
            assertEquals("1600", runBlocking { api.getPoints() }.data!!.amount)
        }
    }

    /**
     * A guest's tap on buy now leads to the login page.
     */
    @Test
    fun aGuestWhoTapsBuyNowIsAskedToLogIn() {
        val users = app.container.getUserRepository()
        // The logout waits until the start-up restore has logged a user in, so no late restore
        // follows it.
        await("session restored") { users.isLoggedIn().value }
        runBlocking { users.logout() }
        launch { _, host ->
            host.navController.navigate(NavGraphDirections.toMallNavigation(productId = "g1"))
            byText(detail(host, "限定手办").requireView(), "立即购买")!!.performClick()
            // Waits until navigation reaches loginFragment.
            await("login") { host.navController.currentDestination?.id?.takeIf { it == R.id.loginFragment } }
        }
    }
}
