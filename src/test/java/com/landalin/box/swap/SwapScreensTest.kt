package com.landalin.box.swap

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.data.remote.RemoteDataSource
import app.databinding.FragmentSwapProductDetailBinding
import app.swap2.SwapViewModel
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.landalin.box.TestSupport.login
import com.melnorel.dxcommon.spec.dialog.SpecificationDialog
import com.melnorel.dxcommon.swap.SwapProductFragment
import com.melnorel.dxcommon.swap.detail.SwapProductDetailFragment
import com.melnorel.dxcommon.swap.record.SwapRecordFragment
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The swap screens from MainActivity: the swap tab's "storehouse" opens the swap graph. Its own start (my box)
 * is set aside here so that the graph opens at the screen under test.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SwapScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    private class Screen(val host: NavHostFragment, val main: Fragment) {
        val nav get() = host.navController
        val page: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
        val view: View get() = page.view!!
        val viewModel get() = androidx.lifecycle.ViewModelProvider(nav.getBackStackEntry(R.id.swap_navigation)).get(SwapViewModel::class.java)
        fun <T : View> find(id: Int): T = view.findViewById(id)
        fun texts() = TestSupport.visibleTexts(host.requireActivity().window.decorView)
    }

    /** Logs in, opens the swap tab and taps "storehouse", the swap graph opening at start. */
    private fun swap(phone: String, start: Int, block: Screen.() -> Unit) {
        login(phone)
        runBlocking { ApplicationProvider.getApplicationContext<App>().container.getSettingsStore().saveFirstLaunch() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                val main = await("main page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
                (host.navController.graph.findNode(R.id.swap_navigation) as NavGraph).startDestination = start
                main.view!!.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_swap
                val tab = await("swap tab") { main.childFragmentManager.findFragmentByTag("f3")?.view }
                tab.findViewById<View>(R.id.but_to_storehouse).performClick()
                val screen = Screen(host, main)
                await("swap graph") { screen.page.takeIf { it.view != null && it !== main } }
                screen.block()
                println("screen: " + screen.texts().joinToString(" | "))
                TestSupport.screenshot(activity, "swap-$phone")
            }
        }
    }

    private fun rows(view: View, id: Int, size: Int): RecyclerView =
        await("$size rows") { view.findViewById<RecyclerView>(id).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == size } }

    private fun tap(list: RecyclerView, position: Int) = await("row $position") { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position)?.itemView }.performClick()

    /** Opens box b1 (prizes.size at a time) until one opening gives these prices; that opening comes first in the box. */
    private fun fill(phone: String, vararg prices: Double) {
        repeat(500) {
            val got = TestSupport.server.draw(phone, "b1", prices.size).getAsJsonArray("products").map { it.asJsonObject["price"].asDouble }
            if (got.sorted() == prices.sorted()) return
        }
    }

    private fun address(phone: String) = runBlocking {
        login(phone)
        assertTrue(RemoteDataSource.melnoRel().createAddress(AddressReq(name = "张三", phone = "13900000000", provinceName = "浙江省", cityName = "杭州市", districtName = "西湖区", detail = "文三路1号", isDefault = true)).isSuccess)
    }

    private fun Screen.box(): List<UserProduct.Product> = runBlocking {
        RemoteDataSource.service.getUserProducts(com.melnorel.dxrepository.data.network.request.UserProductReq().apply { pageSize = 100 })
            .data!!.list!!.flatMap { it.products.orEmpty() }
    }

    /** Job 1-2: the swap home's category tabs ("全部" + the swap categories) and each tab's product grid. */
    @Test
    fun swapHomeShowsCategoryTabsAndProducts() = swap("13800010001", R.id.swapProductFragment) {
        val tabs = await("tabs") { find<TabLayout>(R.id.tab_category).takeIf { it.tabCount == 2 } }
        assertEquals(listOf("全部", "手办"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        val all = await("tab 全部") { page.childFragmentManager.findFragmentByTag("f0")?.view }
        rows(all, R.id.rv_list, 3)
        tabs.getTabAt(1)!!.select()
        val figures = await("tab 手办") { page.childFragmentManager.findFragmentByTag("f1")?.view }
        val row = rows(figures, R.id.rv_list, 3)
        val product = (row.adapter as BaseQuickAdapter<*, *>).data[0] as MallProduct
        tap(row, 0)
        assertEquals(product.id, detail().product!!.id)
        assertTrue(await("title shown") { texts().takeIf { product.title in it } }.isNotEmpty())
    }

    /** The product detail opened, once its detail and swap SKUs have loaded. */
    private fun Screen.detail() = await("detail") {
        (page as SwapProductDetailFragment).view?.let { DataBindingUtil.getBinding<FragmentSwapProductDetailBinding>(it) }
            ?.takeIf { it.product != null && viewModel.swapItem.itemId != null && !viewModel.swapItem.isLocked }
    }

    /** Job 4: picked products, then from the swap grid the multi-spec product's detail; "swap" opens its spec sheet,
     *  whose confirm opens the swap order of the picked products for that product. */
    @Test
    fun swapFromTheProductDetailGoesThroughTheSpecSheet() {
        fill("13800010050", 9.9, 199.0)
        address("13800010050")
        swap("13800010050", R.id.swapListFragment) {
            val list = await("rows") { find<RecyclerView>(R.id.recycler_view).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size >= 2 } }
            await("swap config") { find<TextView>(R.id.notification).takeIf { it.text.isNotEmpty() } }
            val items = (list.adapter as BaseQuickAdapter<UserProduct.Product, *>).data
            tap(list, items.indexOfFirst { it.price == 9.9f })
            tap(list, items.indexOfFirst { it.price == 199f })
            await("2 picked") { find<TextView>(R.id.btn_submit).takeIf { find<TextView>(R.id.txt_selected_num).text == "已选2件" } }.performClick()
            val all = await("tab 全部") { (page as SwapProductFragment).childFragmentManager.findFragmentByTag("f0")?.view }
            val grid = rows(all, R.id.rv_list, 3)
            tap(grid, (grid.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as MallProduct).id == "g1" })
            detail()
            TestSupport.tap(find(R.id.but_bar_end)) // "swap": the bottom bar's end button (the code's backButton, 兑换)
            val sheet = await("spec sheet") { (page.childFragmentManager.findFragmentByTag("SpecDialog") as SpecificationDialog?)?.takeIf { it.view != null && it.binding.productStock != null } }
            sheet.binding.titleText.performClick()
            // 208.9 offered for 599: 390.1 to pay
            assertTrue(await("order preview") { texts().takeIf { t -> t.any { "张三" in it } && "￥390.10" in t } }.isNotEmpty())
        }
    }

    /** Job 5: picking own products in the swap graph; fewer than the config's minimum count is refused, two go on. */
    @Test
    fun pickingTooFewProductsIsRefused() {
        fill("13800010005", 9.9, 19.9)
        swap("13800010005", R.id.swapListFragment) {
            val list = await("rows") { find<RecyclerView>(R.id.recycler_view).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size >= 2 } }
            await("swap config") { find<TextView>(R.id.notification).takeIf { it.text.isNotEmpty() } }
            val submit = find<TextView>(R.id.btn_submit)
            // the row's own click handler takes the pick (a row view laid out before a later bind may hold another item)
            val rows = list.adapter as BaseQuickAdapter<UserProduct.Product, *>
            fun pick(price: Float) = rows.getOnItemClickListener()!!.onItemClick(rows, list, rows.data.indexOfFirst { it.price == price })
            pick(9.9f)
            await("1 picked") { submit.takeIf { it.text == "未满足置换条件" } }
            assertFalse(submit.isEnabled)
            pick(19.9f)
            await("2 picked") { submit.takeIf { it.text == "确认置换" } }
            submit.performClick()
            await("swap products") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("SwapProductFragment") } }
            assertEquals(2, viewModel.swapReq.origins!!.size)
        }
    }

    /** Job 3: the swap home's search box opens the search; a keyword finds the matching swap products, per sort tab. */
    @Test
    fun swapSearchFindsProductsByKeyword() = swap("13800010006", R.id.swapProductFragment) {
        find<View>(R.id.fake_search_view).performClick()
        await("search") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("SwapSearchFragment") } }
        val search = await("search page") { page.takeIf { it.view != null && it.javaClass.simpleName == "SwapSearchFragment" } }
        val tabs = search.view!!.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("综合", "销量", "价格", "新品"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        search.view!!.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view).setQuery("钥匙", true)
        val first = await("page 0") { search.childFragmentManager.findFragmentByTag("f0")?.view }
        val grid = rows(first, R.id.rv_list, 1)
        assertEquals("g3", ((grid.adapter as BaseQuickAdapter<*, *>).data[0] as com.melnorel.dxrepository.data.model.MallProduct).id)
        tabs.getTabAt(1)!!.select()
        rows(await("page 1") { search.childFragmentManager.findFragmentByTag("f1")?.view }, R.id.rv_list, 1)
    }

    /** The rule on the swap tab: one product worth less than the swap config's minimums is refused, a second is enough. */
    @Test
    fun swapTabRefusesTooFewProductsOfTooLittleValue() {
        fill("13800010002", 9.9, 9.9)
        login("13800010002")
        runBlocking { ApplicationProvider.getApplicationContext<App>().container.getSettingsStore().saveFirstLaunch() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                val main = await("main page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
                main.view!!.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_swap
                val tab = await("swap tab") { main.childFragmentManager.findFragmentByTag("f3")?.view }
                val list = await("rows") { tab.findViewById<RecyclerView>(R.id.rv_list).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() } }
                val data = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as UserProduct.Product }
                val swap = tab.findViewById<TextView>(R.id.but_swap)
                tap(list, data.indexOfFirst { it.price < 10 })
                await("1 picked") { swap.takeIf { it.text == "未满足置换条件" } }
                assertFalse(swap.isEnabled)
                assertTrue(tab.findViewById<TextView>(R.id.txt_bottom).text.startsWith("还差1件"))
                tap(list, data.indexOfLast { it.price < 10 })
                assertTrue(await("2 picked") { swap.takeIf { it.text == "确认置换" } }.isEnabled)
            }
        }
    }

    /** Job 7 and the rules: one cheap product is refused by the shop; two stay in the user's box while the payment is
     *  cancelled, and a retry, paid, swaps them out of it. */
    @Test
    fun swapOrderRefusesTooLittleAndMovesTheOfferedProductsOut() {
        fill("13800010003", 9.9, 9.9, 19.9)
        address("13800010003")
        swap("13800010003", R.id.swapRecordFragment) {
            val before = box()
            val cheap = before.filter { it.price < 10 }.take(2)
            // what the product detail's "swap" does: the offered products and the product chosen
            viewModel.setSwapProducts(listOf(SwapReq.Origin(cheap[0].id, cheap[0].productId)))
            viewModel.setSwap(SwapReq.Swap("g3"))
            nav.navigate(R.id.swapOrderFragment)
            await("refused") { texts().takeIf { "暂无数据" in it } }
            assertEquals("置换商品数量或价值不足", viewModel.getSwapOrderData().value!!.msg)

            nav.popBackStack()
            viewModel.setSwapProducts(cheap.map { SwapReq.Origin(it.id, it.productId) })
            nav.navigate(R.id.swapOrderFragment)
            await("order preview") { texts().takeIf { t -> t.any { "张三" in it } } }
            TestSupport.tap(find(R.id.but_submit))
            // 19.8 offered for 19.9: 0.1 to pay, the Alipay stand-in answers cancelled and the products stay
            await("cancelled") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == "用户取消" } }
            assertEquals(before.size, box().size)
            PayTask.setNextResultStatus("9000")
            TestSupport.tap(find(R.id.but_submit))
            await("success page") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("SwapOrderedFragment") } }
            assertEquals(before.size - 2, box().size)
        }
    }

    /** Jobs 8, 10, 11, 9: a swap with nothing left to pay goes straight to the success page; "check order" opens my swap
     *  orders at that order's detail; the swap records list it, and its row's 查看置换单 opens it again. */
    @Test
    fun swapWithNothingToPayShowsTheSuccessPage() {
        fill("13800010007", 9.9, 19.9)
        address("13800010007")
        swap("13800010007", R.id.swapRecordFragment) {
            val before = box()
            viewModel.setSwapProducts(before.take(2).map { SwapReq.Origin(it.id, it.productId) })
            viewModel.setSwap(SwapReq.Swap("g3"))
            nav.navigate(R.id.swapOrderFragment)
            await("order preview") { texts().takeIf { t -> t.any { "张三" in it } } }
            TestSupport.tap(find(R.id.but_submit))
            await("success page") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("SwapOrderedFragment") } }
            assertEquals(before.size - 2, box().size)
            find<View>(R.id.but_check_order).performClick()
            await("swap order detail") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("NorveLorDetailFragment") } }
            assertTrue(await("detail shown") { texts().takeIf { t -> t.any { "张三" in it } } }.isNotEmpty())
            assertTrue("支付宝支付" !in texts())   // nothing was paid
            TestSupport.tap(find(R.id.but_end))   // 查看订单: the order the swap settled into
            await("order detail") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("OrderDetailFragment") } }
            nav.popBackStack(R.id.swapRecordFragment, false)
            val records = rows(await("records") { page.takeIf { it is SwapRecordFragment }?.view }, R.id.rv_list, 1)
            await("查看置换单") { records.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.but_check_swap_order) }.performClick()
            await<String>("swap order") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("NorveLorDetailFragment") } }
        }
    }

    /** Job 12: the shipping request's preview (freight) and submit; the payment cancelled, the products stay in the box. */
    @Test
    fun receivingProductsKeepsThemInTheBoxUntilPaid() {
        fill("13800010004", 19.9)
        address("13800010004")
        swap("13800010004", R.id.swapRecordFragment) {
            val product = box().first { it.price > 19 }
            nav.navigate(R.id.userReceiveProductFragment, Bundle().apply {
                putSerializable("req", ReceiveProductReq(listOf(ReceiveProductReq.Product(product.id, 1))))
            })
            await("preview") { texts().takeIf { t -> t.any { "张三" in it } } }
            assertTrue(find<TextView>(R.id.txt_preview_amount).text.contains("10"))
            find<View>(R.id.but_ship).performClick()
            await("cancelled") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == "用户取消" } }
            assertTrue(box().any { it.id == product.id })
        }
    }

    /** Job 12's end: two products' freight paid through the Alipay stand-in (its notice settles the order),
     *  the receive-ordered page shows the order. */
    @Test
    fun paidShippingEndsOnTheReceiveOrderedPage() {
        fill("13800010051", 9.9, 19.9)
        address("13800010051")
        swap("13800010051", R.id.swapRecordFragment) {
            nav.navigate(R.id.userReceiveProductFragment, Bundle().apply {
                putSerializable("req", ReceiveProductReq(box().take(2).map { ReceiveProductReq.Product(it.id, 1) }))
            })
            await("preview") { texts().takeIf { t -> t.any { "张三" in it } } }
            PayTask.setNextResultStatus("9000")
            TestSupport.tap(find(R.id.but_ship))
            await<Fragment>("receive ordered") { page.takeIf { it.javaClass.simpleName == "ReceiveOrderedFragment" && texts().any { t -> t.startsWith("提货申请已提交") } } }
        }
    }

    /** A swap with money to pay, paid through the Alipay stand-in: its notice settles the order, the success page follows. */
    @Test
    fun paidSwapEndsOnTheSuccessPage() {
        fill("13800010052", 9.9, 9.9)
        address("13800010052")
        swap("13800010052", R.id.swapRecordFragment) {
            viewModel.setSwapProducts(box().filter { it.price < 10 }.take(2).map { SwapReq.Origin(it.id, it.productId) })
            viewModel.setSwap(SwapReq.Swap("g3"))
            nav.navigate(R.id.swapOrderFragment)
            await("order preview") { texts().takeIf { t -> t.any { "张三" in it } } }
            PayTask.setNextResultStatus("9000")
            TestSupport.tap(find(R.id.but_submit))
            await<String>("success page") { (nav.currentDestination as FragmentNavigator.Destination).className.takeIf { it.endsWith("SwapOrderedFragment") } }
        }
    }
}
