package com.landalin.box.userbox

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.data.remote.RemoteDataSource
import app.generated.AppDirections
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.landalin.box.TestSupport.login
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.DraroRiaProductReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** My box, unboxing records and breakdown against the stub server, from the launcher. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    /** The user tab of the main page (a returning user); block gets the nav host and the tab. */
    private fun onUserTab(block: (host: NavHostFragment, user: Fragment) -> Unit) {
        runBlocking { ApplicationProvider.getApplicationContext<App>().container.getSettingsStore().saveFirstLaunch() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                block(host, userTab(host))
                println("screen: " + TestSupport.visibleTexts(activity.window.decorView).joinToString(" | "))
            }
        }
    }

    /** The main page's user tab, picked on the bottom navigation. */
    private fun userTab(host: NavHostFragment): Fragment {
        val main = screen(host, "MainFragment")
        main.view!!.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        return await("user tab") { main.childFragmentManager.findFragmentByTag("f4")?.takeIf { it.view != null } }
    }

    /** The screen shown once it is the given class. */
    private fun screen(host: NavHostFragment, name: String) =
        await(name) { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.javaClass.simpleName == name && it.view != null } }

    private fun rows(view: View, id: Int, size: Int) =
        await("$size rows") { view.findViewById<RecyclerView>(id).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == size } }

    private fun row(list: RecyclerView, i: Int) = await("row $i") { list.scrollToPosition(i); list.findViewHolderForAdapterPosition(i)?.itemView }

    /** My box from the user centre's box row, on tab i (picked on its tab bar); block gets the nav host and the page. */
    private fun onMyBox(i: Int, block: (host: NavHostFragment, page: Fragment) -> Unit) = onUserTab { host, user ->
        row(rows(user.view!!, R.id.rv_function_box, 7), 0).performClick()
        block(host, page(host, i))
    }

    private fun page(host: NavHostFragment, i: Int): Fragment {
        val box = screen(host, "UserBoxHostFragment")
        box.view!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!.select()
        return await("tab $i") { box.childFragmentManager.findFragmentByTag("f$i")?.takeIf { it.view != null } }
    }

    private fun <T> item(list: RecyclerView, i: Int) = (list.adapter as BaseQuickAdapter<*, *>).data[i] as T

    /** Clicks id on row i: the screen name shows; the arguments of the destination or graph dest, then back to my box. */
    private fun leads(host: NavHostFragment, row: View, id: Int, dest: Int, name: String): Bundle {
        row.findViewById<View>(id).performClick()
        screen(host, name)
        return host.navController.getBackStackEntry(dest).arguments!!.also { host.navController.popBackStack(R.id.userBoxHostFragment, false) }
    }

    private fun text(view: View, id: Int, want: String) = await(want) { view.findViewById<TextView>(id).takeIf { it.text.toString() == want } }

    /** Nothing selected is refused; two broken down: exactly the previewed points credited, the two gone from the box. */
    @Test
    fun breakdownCreditsThePreviewedPointsAndTakesTheProductsFromTheBox() {
        login("13800000901")
        val drawn = TestSupport.server.draw("13800000901", "b1", 3).getAsJsonArray("products").map { it.asJsonObject }
        onUserTab { host, _ ->
            host.navController.navigate(AppDirections.toBreakdown())
            val list = screen(host, "BreakdownListFragment").view!!
            val rv = rows(list, R.id.rv_list, 3)
            // a row shows the product's count as its quantity, and its price beside
            val shown = (rv.adapter as BaseQuickAdapter<*, *>).data[0] as UserProduct.Product
            val b = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BreakdownProductBinding>(row(rv, 0))!!
            assertEquals(listOf(shown.count.toString(), shown.price.toString()), listOf(b.tvQuantity.text.toString(), b.tvSubtotal.text.toString()))
            list.findViewById<View>(R.id.but_breakdown).performClick()
            await("refused") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == "请选择要分解的商品" } }
            assertEquals("BreakdownListFragment", screen(host, "BreakdownListFragment").javaClass.simpleName)
            (0..1).forEach { row(rv, it).findViewById<View>(R.id.iv_check).performClick() }
            text(list, R.id.txt_selected_num, "已选2件")
            val ids = (rv.adapter as BaseQuickAdapter<*, *>).data.take(2).map { (it as UserProduct.Product).id }
            val points = drawn.filter { it["id"].asString in ids }.sumOf { BigDecimal(it["price"].asString) }.stripTrailingZeros().toPlainString()
            list.findViewById<View>(R.id.but_breakdown).performClick()
            val confirm = screen(host, "BreakdownFragment").view!!
            text(confirm, R.id.points_text, "合计${points}积分")
            confirm.findViewById<View>(R.id.submit_button).performClick()
            screen(host, "WebFragment")
            // The user center's breakdown-orders entry: the points credited
            host.navController.popBackStack(R.id.mainFragment, false)
            row(rows(userTab(host).view!!, R.id.rv_function_box, 7), 4).performClick()
            text(screen(host, "BreakdownOrderFragment").view!!, R.id.points_text, points)
            // The box keeps the third product only; breaking down that one product opens its preview
            host.navController.navigate(AppDirections.toBreakdown())
            val left = (rows(screen(host, "BreakdownListFragment").view!!, R.id.rv_list, 1).adapter as BaseQuickAdapter<*, *>).data[0] as UserProduct.Product
            host.navController.navigate(AppDirections.toBreakdown(left.id))
            val price = drawn.first { it["id"].asString == left.id }["price"].asBigDecimal.stripTrailingZeros().toPlainString()
            text(screen(host, "BreakdownFragment").view!!, R.id.points_text, "合计${price}积分")
        }
    }

    /** The user center's unboxing-records entry: one row per box opening, newest first. */
    @Test
    fun unboxingRecordsListEachOpening() {
        login("13800000902")
        TestSupport.server.draw("13800000902", "b1", 1)
        TestSupport.server.draw("13800000902", "b1", 3)
        onUserTab { host, user ->
            row(rows(user.view!!, R.id.rv_function_box, 7), 2).performClick()
            val list = screen(host, "UnboxingRecordFragment").view!!
            val rv = rows(list, R.id.rv_list, 2)
            assertEquals(listOf(3, 1), (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as UnboxingRecord).quantity })
            assertTrue("共3件" in TestSupport.visibleTexts(row(rv, 0)))
            // The record's detail, its prizes in the products dialog
            row(rv, 0).performClick()
            val detail = screen(host, "UnboxingRecordDetailFragment")
            // the button does nothing until the record has loaded
            await("record") { androidx.databinding.DataBindingUtil.findBinding<app.databinding.FragmentUnboxingRecordDetailBinding>(detail.view!!)?.unboxingRecord }
            detail.view!!.findViewById<View>(R.id.but_check_prize).performClick()
            val dialog = await("products") { detail.childFragmentManager.findFragmentByTag("ProductListDialog")?.takeIf { it.view != null } }
            rows(dialog.view!!, R.id.recycler, 3)
            dialog.view!!.findViewById<View>(R.id.close_button).performClick()
            await<Fragment>("closed") { dialog.takeIf { it.isRemoving || !it.isAdded } }
        }
    }

    /** The user center's "my box" and 提货 entries: the host's first page lists the drawn products with their buttons; of
     *  five drawn from four prizes two are alike, and one row's breakdown takes that row only. */
    @Test
    fun myBoxListsTheDrawnProducts() {
        login("13800000909")
        val drawn = TestSupport.server.draw("13800000909", "b1", 5).getAsJsonArray("products").map { it.asJsonObject }
        onUserTab { host, user ->
            row(rows(user.view!!, R.id.rv_function_box, 7), 0).performClick()
            val box = screen(host, "UserBoxHostFragment")
            val rv = rows(await("page") { box.childFragmentManager.findFragmentByTag("f0")?.view }, R.id.rv_list, 5)
            await<Any>("name shown") { TestSupport.visibleTexts(row(rv, 1)).takeIf { item<UserProduct.Product>(rv, 1).name in it } }
            assertTrue(listOf(R.id.but_swap, R.id.but_gift, R.id.but_fast_resell).all { row(rv, 1).findViewById<View>(it).isShown })
            assertEquals("转售得积分", row(rv, 1).findViewById<TextView>(R.id.but_fast_resell).text.toString())   // the list it opens pays points, not box points
            val twice = drawn.first { d -> drawn.count { it["productId"] == d["productId"] } > 1 }
            row(rv, (0 until 5).first { item<UserProduct.Product>(rv, it).id == twice["id"].asString }).findViewById<View>(R.id.but_breakdown).performClick()
            text(screen(host, "BreakdownFragment").view!!, R.id.points_text, "合计${twice["price"].asBigDecimal.stripTrailingZeros().toPlainString()}积分")
            // the user centre's 提货 opens my box too
            host.navController.popBackStack(R.id.mainFragment, false)
            row(rows(userTab(host).view!!, R.id.rv_function_box, 7), 1).performClick()
            screen(host, "UserBoxHostFragment")
        }
    }

    /** The box page: a spec chosen, select one by one / all / none, receive the selected, and where each row button leads with what it hands on. */
    @Test
    fun myBoxRowsSelectAndLeadOn() {
        login("13800001101")
        val got = TestSupport.server.draw("13800001101", "b1", 3).getAsJsonArray("products").map { it.asJsonObject }
        got[2].addProperty("skuId", got[2]["productId"].asString) // a prize sold by SKUs: its spec is chosen
        got[2].remove("spec")                                      // (none is yet)
        got.take(2).forEach { it.remove("skuId") }                 // the other two are picked as they are
        onMyBox(0) { host, first ->
            fun list() = rows(page(host, 0).view!!, R.id.rv_list, 3)
            var rv = rows(first.view!!, R.id.rv_list, 3)
            val all = first.view!!.findViewById<CheckBox>(R.id.checkbox_all)
            // 全选 takes the two picked as they are, not the prize whose spec is unchosen; they are ticked off one by one
            all.performClick()
            text(first.view!!, R.id.txt_selected_num, "已选2件")
            assertEquals(listOf(true, true, false), (0..2).map { item<UserProduct.Product>(rv, it).isSelected })
            (0..1).forEach { row(rv, it).findViewById<View>(R.id.img_check).performClick() }
            row(rv, 2).findViewById<View>(R.id.txt_spec).performClick()
            val box = screen(host, "UserBoxHostFragment")
            // confirmed once the sheet's stock has arrived
            val sheet = await("spec sheet") { (box.childFragmentManager.findFragmentByTag("SpecDialog") as com.melnorel.dxcommon.spec.dialog.SpecificationDialog?)?.takeIf { it.view != null && it.binding.productStock != null } }.binding
            val sku = sheet.productStock!!.skuId!!.also { assertTrue(it.startsWith(got[2]["productId"].asString)) } // one of this prize's SKUs
            sheet.titleText.performClick()
            await("spec") { item<UserProduct.Product>(rv, 2).takeIf { it.isSelected && it.specId == sku } }
            (0..1).forEach { row(rv, it).findViewById<View>(R.id.img_check).performClick() }
            await("all checked") { all.takeIf { it.isChecked } }
            await("已选3件 shown") { first.view!!.findViewById<TextView>(R.id.txt_selected_num).takeIf { it.isShown && it.text.toString() == "已选3件" } }
            all.performClick()
            await("none") { (0..2).none { item<UserProduct.Product>(rv, it).isSelected }.takeIf { it } }
            all.performClick()
            await("all") { (0..2).all { item<UserProduct.Product>(rv, it).isSelected }.takeIf { it } }
            val req = leads(host, first.view!!, R.id.but_receive, R.id.userReceiveProductFragment, "UserReceiveProductFragment").get("req") as ReceiveProductReq
            assertEquals(got.map { it["id"].asString }, req.products!!.map { it.productId })
            rv = list()
            val p = item<UserProduct.Product>(rv, 0)
            leads(host, row(rv, 0), R.id.but_swap, R.id.swapListFragment, "SwapListFragment")
            assertEquals(p.productId, leads(host, row(list(), 0), R.id.but_breakdown, R.id.breakdown_navigation, "BreakdownFragment").getString("breakdownId"))
            assertNull(leads(host, row(list(), 0), R.id.but_fast_resell, R.id.fast_resell_navigation, "DraroRiaListFragment").getString("resellId"))
            leads(host, row(list(), 0), R.id.but_gift, R.id.gift_navigation, "GiftListFragment")
            assertEquals(got[0]["orderNo"].asString, leads(host, row(list(), 0), R.id.but_check_unboxing_record, R.id.unboxing_record_navigation, "UnboxingRecordDetailFragment").getString("orderId"))
            leads(host, row(list(), 0), R.id.content, R.id.mall_navigation, "MallCategoryFragment")
            row(list(), 0).findViewById<View>(R.id.but_resell).performClick()
            val link = await("link") { screen(host, "UserBoxHostFragment").childFragmentManager.findFragmentByTag("LinkDialog")?.takeIf { it.view != null } }
            assertEquals(p.name, link.requireArguments().getString("LinkDialog_key_link_url"))
        }
    }

    /** The pending tab lists what a paid shipping request sent for delivery (not what was only drawn): view order opens
     *  that order, open again the row's box. */
    @Test
    fun pendingRowsOpenTheOrderAndTheBoxAgain() {
        login("13800001102")
        val got = TestSupport.server.draw("13800001102", "b1", 2).getAsJsonArray("products")[0].asJsonObject
        val order = runBlocking {
            assertTrue(RemoteDataSource.melnoRel().createAddress(AddressReq(name = "张三", phone = "13900000000", detail = "文三路1号", isDefault = true)).isSuccess)
            api().createDeliverOrder(ReceiveProductReq(listOf(ReceiveProductReq.Product(got["id"].asString, 1)))).data!!
        }
        PayTask.setNextResultStatus("9000")
        PayTask(null).payV2(order.orderInfo, true)
        onMyBox(1) { host, page ->
            row(rows(page.view!!, R.id.rv_list, 1), 0).findViewById<View>(R.id.but_check_order).performClick()
            await("order shown") { TestSupport.visibleTexts(screen(host, "OrderDetailFragment").view!!).takeIf { "张三" in it } }
            host.navController.popBackStack(R.id.userBoxHostFragment, false)
            assertEquals("b1", leads(host, row(rows(page(host, 1).view!!, R.id.rv_list, 1), 0), R.id.but_open_again, R.id.box_navigation, "BoxDetailFragment").getString("boxId"))
        }
    }

    /** The products tab lists the user's box products; a row's swap check opens its box. */
    @Test
    fun productsTabOpensTheProductsBox() {
        login("13800001103")
        TestSupport.server.draw("13800001103", "b1", 2)
        onMyBox(4) { host, page ->
            assertEquals("b1", leads(host, row(rows(page.view!!, R.id.rv_list, 2), 1), R.id.but_check_swap, R.id.box_navigation, "BoxDetailFragment").getString("boxId"))
        }
    }

    /** The gifts tab lists the gifts a friend sent; a row opens its received-gift record. */
    @Test
    fun giftsTabListsTheReceivedGifts() {
        login("13800001104")
        login("13800001105")
        val got = TestSupport.server.draw("13800001105", "b1", 2).getAsJsonArray("products").map { SendGiftReq.Gift(it.asJsonObject["id"].asString) }
        assertTrue(runBlocking { api().createGiftOrder(SendGiftReq(got, mobile = "13800001104")) }.isSuccess)
        login("13800001104")
        onMyBox(5) { host, page ->
            val rv = rows(page.view!!, R.id.rv_list, 2)
            await("title shown") { TestSupport.visibleTexts(row(rv, 0)).takeIf { item<com.melnorel.dxrepository.data.model.GiftProduct>(rv, 0).title in it } }
            val args = leads(host, row(rv, 0), R.id.but_check_gift, R.id.gift_navigation, "GiftRecordDetailFragment")
            assertEquals(item<com.melnorel.dxrepository.data.model.GiftProduct>(rv, 0).recordId, args.getString("recordId"))
        }
    }

    /** The reselling tab (points income) lists the products put up for fast resell; a row's detail opens the resell submit page with it. */
    @Test
    fun resellTabListsTheResoldProducts() {
        login("13800001106")
        TestSupport.server.draw("13800001106", "b1", 1)
        runBlocking {
            val ids = api().getFastRecycleList(DraroRiaProductReq()).data!!.list!!.map { it!!.id }
            assertTrue(api().createQuickRecycleOrder(api().getRecycleOrderByIds(ids).data!!.copy(resellIds = ids.filterNotNull())).isSuccess)
        }
        onMyBox(2) { host, page ->
            val rv = rows(page.view!!, R.id.rv_list, 1)
            val args = leads(host, row(rv, 0), R.id.but_check_detail, R.id.fast_resell_navigation, "DraroRiaSubmitFragment")
            assertEquals(item<com.melnorel.dxrepository.data.model.DraroRiaProduct>(rv, 0).productId, args.getString("resellId"))
        }
    }

    private fun api() = ApplicationProvider.getApplicationContext<App>().container.getNetworkConfig()
}
