package com.landalin.box.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import app.data.remote.RemoteDataSource
import app.generated.AppDirections
import app.navigation4.NavGraphDirections
import app.ui.dialog.LinkDialogFragment
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.landalin.box.TestSupport.login
import com.landalin.box.TestSupport.server
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** Orders, logistics, balance and withdrawals, after-sale, each reached from MainActivity against the stub server. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OrderScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    private val data get() = ApplicationProvider.getApplicationContext<App>().container

    /** An order of one g1 (599.00) placed through the app's repository, as the confirm screen does. */
    private fun placeOrder(req: OrderReq = OrderReq(productId = "g1")): PayOrder = runBlocking { data.getNetworkConfig().toPayOrder(req).data!! }

    /** Launches MainActivity and runs block with the nav host once the main page is up; then recreated, if given, runs on
     *  the page the system recreates (a rotation). */
    private fun launch(name: String, recreated: ((host: NavHostFragment) -> Any?)? = null, block: (host: NavHostFragment) -> Any?) {
        runBlocking { data.getSettingsStore().saveFirstLaunch() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                await("main page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
                block(host)
                println("screen: " + TestSupport.visibleTexts(activity.window.decorView).joinToString(" | "))
                TestSupport.screenshot(activity, name)
            }
            if (recreated != null) {
                scenario.recreate()
                scenario.onActivity { recreated(it.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment) }
            }
        }
    }

    private fun shown(host: NavHostFragment, cls: String): Fragment =
        await(cls) { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.javaClass.simpleName == cls && it.view != null } }

    private fun go(host: NavHostFragment, to: NavDirections, cls: String): Fragment {
        host.navController.navigate(to)
        return shown(host, cls)
    }

    private fun rows(root: View, size: Int): RecyclerView =
        await("$size rows") { root.findViewById<RecyclerView>(R.id.rv_list).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == size } }

    private fun row(list: RecyclerView, i: Int = 0): View = await("row $i") { list.findViewHolderForAdapterPosition(i)?.itemView }

    private fun texts(v: View) = TestSupport.visibleTexts(v)

    private fun withText(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    /** Saves an address for phone, then opens the confirmation screen for one g1 as the product page's "buy" does. */
    private fun confirm(host: NavHostFragment, phone: String): View {
        var saved = false
        data.getNetworkConfig().saveAddress(AddressReq(name = "张三", phone = phone, provinceName = "广东省", cityName = "深圳市", districtName = "南山区", detail = "科技园1号")).observeForever { saved = true }
        await("address") { saved.takeIf { it } }
        return go(host, AppDirections.toOrderConfirm(OrderReq(productId = "g1")), "PaySubmitOrderFragment").view!!
    }

    /** From the user tab's "all orders": the unpaid order is listed; paying with the Alipay stand-in (unpaid) leaves it unpaid. */
    @Test
    fun ordersTabsListAnUnpaidOrderThatStaysUnpaid() {
        login("13800001201")
        val order = placeOrder()
        launch("orders") { host ->
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.view!!.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
            val user = await("user tab") { main.childFragmentManager.findFragmentByTag("f4")?.view }
            user.findViewById<View>(R.id.but_all_order).performClick()
            val tabs = shown(host, "OrderFragment")
            val page = await("all") { tabs.childFragmentManager.findFragmentByTag("f0")?.view }
            val row = row(rows(page, 1))
            await("unpaid row") { texts(row).takeIf { "待付款" in it && "599.00" in it } }
            row.findViewById<View>(R.id.but_end).performClick()
            await("pay answered") { TestSupport.idle(); tabs.childFragmentManager.fragments.none { it is DialogFragment && it.isAdded }.takeIf { it } }
            assertEquals(false, runBlocking { data.getNetworkConfig().checkOrderStatus(order.payId!!).data })
            // Its detail still shows it unpaid, and "取消订单" closes it.
            row(rows(page, 1)).performClick()
            val detail = shown(host, "OrderDetailFragment")
            await("unpaid detail") { texts(detail.view!!).takeIf { "待付款" in it } }
            await("取消订单") { withText(detail.view!!, "取消订单") }.performClick()
            await("cancelled") { texts(detail.view!!).takeIf { "已关闭" in it } }
        }
    }

    /** A 9折 coupon (at most 50 off) and 1000 points (10 yuan) on a 599.00 order: 539.00 to pay, shown in the orders list. */
    @Test
    fun couponAndPointsDeductionLowerThePrice() {
        login("13800001205")
        server.addPoints("13800001205", 1000.0, "活动赠送")
        val coupon = runBlocking {
            data.getNetworkConfig().claimCoupon(CouponGetReq("c2"))
            data.getNetworkConfig().getUserCoupons(UserCouponReq()).data!!.list!!.first().id!!
        }
        placeOrder(OrderReq(productId = "g1", couponIds = listOf(coupon), pointsDeduct = 1000.0))
        launch("deduction") { host ->
            val tabs = go(host, NavGraphDirections.toOrderNavigation(0, null), "OrderFragment")
            val page = await("to pay") { tabs.childFragmentManager.findFragmentByTag("f1")?.view }
            val row = row(rows(page, 1))
            await("539.00") { texts(row).takeIf { "539.00" in it } }
        }
    }

    /** A paid and shipped order: "查看物流" on the to-receive tab opens its one package's tracking. */
    @Test
    fun logisticsOfAShippedOrderShowTheTracking() {
        login("13800001202")
        val order = placeOrder()
        server.alipayPaid(order.payId)
        server.ship("13800001202", order.orderId)
        launch("logistics") { host ->
            val tabs = go(host, NavGraphDirections.toOrderNavigation(3, null), "OrderFragment")
            val page = await("to receive") { tabs.childFragmentManager.findFragmentByTag("f3")?.view }
            val row = row(rows(page, 1))
            row.findViewById<TextView>(R.id.but_start).also { assertEquals("查看物流", it.text.toString()) }.performClick()
            val detail = shown(host, "LogisticsDetailFragment")
            await("tracking") { texts(detail.view!!).takeIf { t -> t.any { it.startsWith("顺丰速运 SF") } && "已揽收" in t } }
        }
    }

    /** Two box products sent for delivery on one paid request: the shop ships each in a package of its own, and "查看物流"
     *  on the to-receive tab lists both packages. */
    @Test
    fun logisticsOfAnOrderInTwoPackagesListThePackages() {
        login("13800001210")
        val got = server.draw("13800001210", "b1", 2).getAsJsonArray("products").map { ReceiveProductReq.Product(it.asJsonObject["id"].asString, 1) }
        val order = runBlocking {
            assertTrue(RemoteDataSource.melnoRel().createAddress(AddressReq(name = "张三", phone = "13900000000", detail = "科技园1号", isDefault = true)).isSuccess)
            data.getNetworkConfig().createDeliverOrder(ReceiveProductReq(got)).data!!
        }
        PayTask.setNextResultStatus("9000")
        PayTask(null).payV2(order.orderInfo, true)
        server.ship("13800001210", order.orderId)
        launch("packages") { host ->
            val tabs = go(host, NavGraphDirections.toOrderNavigation(3, null), "OrderFragment")
            val page = await("to receive") { tabs.childFragmentManager.findFragmentByTag("f3")?.view }
            row(rows(page, 1)).findViewById<View>(R.id.but_start).performClick()
            val packs = shown(host, "LogisticsFragment").view!!
            await("2 packages") { texts(packs).takeIf { t -> t.count { it.startsWith("包裹") } == 2 } }
        }
    }

    /** Balance 50: withdrawing 80 is refused, 20 goes through and shows in the records and their progress. A withdraw
     *  sheet the system recreates has lost its balance and callback, so it closes. */
    @Test
    fun withdrawingMoreThanTheBalanceIsRefused() {
        login("13800001203")
        server.addBalance("13800001203", 50.0, 1, "充值")
        val recreated: (NavHostFragment) -> Unit = { host ->
            val balance = shown(host, "BalanceFragment")
            TestSupport.idle()
            assertNull((balance.childFragmentManager.findFragmentByTag("WithdrawDialog") as? DialogFragment)?.dialog?.takeIf { it.isShowing })
        }
        launch("balance", recreated) { host ->
            val balance = go(host, NavGraphDirections.toBalanceFragment(), "BalanceFragment")
            await("balance") { texts(balance.view!!).takeIf { "50.00" in it } }
            fun sheet() = balance.view!!.findViewById<View>(R.id.but_withdraw).performClick().let {
                await("dialog") { (balance.childFragmentManager.findFragmentByTag("WithdrawDialog") as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
            }
            fun withdraw(amount: String) {
                val dialog = sheet()
                dialog.findViewById<EditText>(R.id.edit_amount).setText(amount)
                dialog.findViewById<View>(R.id.btn_withdraw).performClick()
            }
            withdraw("80")
            TestSupport.idle()
            Thread.sleep(300)
            TestSupport.idle()
            assertEquals(50.0, runBlocking { data.getNetworkConfig().getBalanceBrief().data!!.balance }.toDouble(), 0.001)
            withdraw("20")
            val records = shown(host, "WithdrawRecordFragment")
            val page = await("all records") { records.childFragmentManager.findFragmentByTag("f0")?.view }
            row(rows(page, 1)).performClick()
            val schedule = shown(host, "WithdrawScheduleFragment")
            await("progress") { texts(schedule.view!!).takeIf { "提现申请已提交" in it && "审核中" in it } }
            assertEquals(30.0, runBlocking { data.getNetworkConfig().getBalanceBrief().data!!.balance }.toDouble(), 0.001)
            host.navController.popBackStack(R.id.balanceFragment, false)
            await("balance") { texts(shown(host, "BalanceFragment").view!!).takeIf { "30.00" in it } }
            sheet()
        }
    }

    /** An after-sale application: listed on the "in progress" tab, its row opens the detail. */
    @Test
    fun afterSaleListOpensTheDetail() {
        login("13800001204")
        val order = placeOrder()
        server.alipayPaid(order.payId)
        server.afterSale("13800001204", order.orderId, "不想要了")
        launch("aftersale") { host ->
            val tabs = go(host, NavGraphDirections.toAfterSale(), "AfterSaleFragment")
            val page = await("in progress") { tabs.childFragmentManager.findFragmentByTag("f0")?.view }
            row(rows(page, 1)).performClick()
            val detail = shown(host, "AfterSaleOrderDetailFragment")
            await("detail") { texts(detail.view!!).takeIf { t -> t.any { "不想要了" in it } } }
        }
    }

    /** Points (exchange) orders: the four-tab host lists a paid exchange order under "all" and "to ship". */
    @Test
    fun pointsOrdersListByStatus() {
        login("13800001206")
        server.alipayPaid(placeOrder(OrderReq(productId = "g1", orderType = 4)).payId)
        launch("points_orders") { host ->
            val tabs = go(host, NavGraphDirections.toPointsOrderNavigation(), "OrderFragment")
            val all = await("all") { tabs.childFragmentManager.findFragmentByTag("f0")?.view }
            val row = row(rows(all, 1))
            await("row") { texts(row).takeIf { "限定手办" in it && "待发货" in it } }
            row.performClick()
            val detail = shown(host, "OrderDetailFragment")
            await("detail") { texts(detail.view!!).takeIf { "限定手办" in it } }
            TestSupport.touch(row(detail.view!!.findViewById(R.id.rv_product)))
            shown(host, "LogisticsDetailFragment")
        }
    }

    /** A shipped points order received on its "to receive" tab is done: listed under "已完成" (the tab asks status 5). */
    @Test
    fun receivedPointsOrderIsListedAsDone() {
        login("13800001211")
        val order = placeOrder(OrderReq(productId = "g1", orderType = 4))
        server.alipayPaid(order.payId)
        server.ship("13800001211", order.orderId)
        launch("points_done") { host ->
            val tabs = go(host, NavGraphDirections.toPointsOrderNavigation(), "OrderFragment")
            val pager = tabs.view!!.findViewById<ViewPager2>(R.id.view_pager)
            pager.currentItem = 2
            val toReceive = await("to receive") { tabs.childFragmentManager.findFragmentByTag("f2")?.view }
            row(rows(toReceive, 1)).findViewById<View>(R.id.but_end).performClick()
            rows(toReceive, 0)
            pager.currentItem = 3
            rows(await("done") { tabs.childFragmentManager.findFragmentByTag("f3")?.view }, 1)
        }
    }

    /** Recharge from the balance screen: 50 paid through the Alipay stand-in (its notice reaches the shop), back on the balance. */
    @Test
    fun rechargeAddsToTheBalance() {
        login("13800001207")
        launch("recharge") { host ->
            val balance = go(host, NavGraphDirections.toBalanceFragment(), "BalanceFragment")
            balance.view!!.findViewById<View>(R.id.but_recharge).performClick()
            val recharge = shown(host, "RechargeFragment")
            await("amounts") { texts(recharge.view!!).takeIf { "500" in it } }
            recharge.view!!.findViewById<android.widget.CheckBox>(R.id.checkbox_agreement).isChecked = true
            PayTask.setNextResultStatus("9000")
            recharge.view!!.findViewById<View>(R.id.but_recharge).performClick()
            val back = shown(host, "BalanceFragment")
            await("balance 50") { texts(back.view!!).takeIf { "50.00" in it } }
        }
    }

    /** Paid through the Alipay stand-in (its notice reaches the shop): the order leaves "to pay"; once shipped, receipt is confirmed from "to receive". */
    @Test
    fun payingAnOrderThenConfirmingReceipt() {
        login("13800001208")
        val order = placeOrder()
        launch("paid") { host ->
            val tabs = go(host, NavGraphDirections.toOrderNavigation(0, null), "OrderFragment")
            val toPay = await("to pay") { tabs.childFragmentManager.findFragmentByTag("f1")?.view }
            PayTask.setNextResultStatus("9000")
            row(rows(toPay, 1)).findViewById<View>(R.id.but_end).performClick()
            rows(toPay, 0)
            assertEquals(true, runBlocking { data.getNetworkConfig().checkOrderStatus(order.payId!!).data })
            server.ship("13800001208", order.orderId)
            tabs.view!!.findViewById<ViewPager2>(R.id.view_pager).currentItem = 3
            val toReceive = await("to receive") { tabs.childFragmentManager.findFragmentByTag("f3")?.view }
            row(rows(toReceive, 1)).findViewById<TextView>(R.id.but_end).also { assertEquals("确认收货", it.text.toString()) }.performClick()
            rows(toReceive, 0)
        }
    }
    /** An unpaid order's detail shows its product row; paid there ("立即支付") through the Alipay stand-in it turns "to ship"; "提醒发货" then opens the customer-service link, and a finger on the product its tracking. */
    @Test
    fun orderDetailPaysAndOpensCustomerService() {
        login("13800001209")
        placeOrder()
        launch("order_detail") { host ->
            val tabs = go(host, NavGraphDirections.toOrderNavigation(0, null), "OrderFragment")
            row(rows(await("to pay") { tabs.childFragmentManager.findFragmentByTag("f1")?.view }, 1)).performClick()
            val detail = shown(host, "OrderDetailFragment")
            await("unpaid detail") { texts(detail.view!!).takeIf { "待付款" in it && "限定手办" in it } }
            PayTask.setNextResultStatus("9000")
            await("立即支付") { withText(detail.view!!, "立即支付") }.performClick()
            await("提醒发货") { texts(detail.view!!).takeIf { "待发货" in it }?.let { withText(detail.view!!, "提醒发货") } }.performClick()
            assertTrue(await("service link") { detail.parentFragmentManager.findFragmentByTag("LinkDialog") } is LinkDialogFragment)
            // A finger on the product row opens its tracking, with no number before it ships.
            TestSupport.touch(row(detail.view!!.findViewById(R.id.rv_product)))
            await("tracking") { texts(shown(host, "LogisticsDetailFragment").view!!).takeIf { t -> "限定手办" in t && t.none { "null" in it } } }
        }
    }

    /** The confirmation screen (as the product page's "buy" opens it) shows the priced order, two by "+" (the pay sheet asks 1198.00); submitting pays through the Alipay stand-in, unpaid: the order stays to pay. */
    @Test
    fun confirmAndPayAnOrderThatStaysUnpaid() {
        login("13800001290")
        launch("confirm") { host ->
            val confirm = confirm(host, "13800001290")
            await("priced order") { texts(confirm).takeIf { "限定手办" in it && it.any { t -> "599" in t } && "1" in it } }
            confirm.findViewById<View>(R.id.but_plus_product).performClick()
            await("two") { texts(confirm).takeIf { "x2" in it && "共2件商品" in it } }
            confirm.findViewById<View>(R.id.but_submit).performClick()
            val sheet = await("pay method") { host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("TalneTroDialog")?.view }
            assertTrue("1198.00" in texts(sheet))
            sheet.findViewById<View>(R.id.but_ok).performClick()
            val orders = { st: String -> runBlocking { data.getNetworkConfig().getOrders(UserOrderReq(orderStatus = st)).data!!.list!!.size } }
            await("order to pay") { TestSupport.idle(); orders("0").takeIf { it == 1 } }
            assertEquals(0, orders("1"))
        }
    }

    /** The confirmation's coupon sheet lists the user's unused mall coupon, by its name, under usable; a tap on its row picks it (50.00 off the order). */
    @Test
    fun confirmationCouponSheetListsTheUnusedCouponAndATapPicksIt() {
        login("13800001292")
        runBlocking { data.getNetworkConfig().claimCoupon(CouponGetReq("c2")) }
        launch("coupon_sheet") { host ->
            val confirm = confirm(host, "13800001292")
            await("priced order") { texts(confirm).takeIf { "x1" in it } }
            confirm.findViewById<View>(R.id.title_coupon).performClick()
            val sheet = await("coupon sheet") { host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("CouponDialog")?.takeIf { it.view != null } }
            val usable = await("usable") { sheet.childFragmentManager.findFragmentByTag("f0")?.view }
            val list = rows(usable, 1)
            assertTrue("商城折扣券" in texts(row(list)))
            TestSupport.tap(row(list))
            TestSupport.tap(sheet.requireView().findViewById(R.id.confirm_button))
            await("coupon off") { texts(confirm).takeIf { "549.00" in it } }
        }
    }

    /** Paid from the confirmation screen through the Alipay stand-in: the success page (its theme tabs), whose button leads to the mall tab. */
    @Test
    fun confirmAndPayEndsOnTheSuccessPage() {
        login("13800001291")
        launch("pay_success") { host ->
            val confirm = confirm(host, "13800001291")
            await("priced order") { texts(confirm).takeIf { "x1" in it && it.any { t -> "599" in t } } }
            confirm.findViewById<View>(R.id.but_submit).performClick()
            val sheet = await("pay method") { host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("TalneTroDialog")?.view }
            PayTask.setNextResultStatus("9000")
            sheet.findViewById<View>(R.id.but_ok).performClick()
            val done = shown(host, "PayOrderedFragment").view!!
            await("theme tabs") { texts(done).takeIf { "支付成功" in it && "积分专区" in it } }
            assertEquals(1, runBlocking { data.getNetworkConfig().getOrders(UserOrderReq(orderStatus = "1")).data!!.list!!.size })
            await("继续购物") { withText(done, "继续购物") }.performClick()
            val main = shown(host, "MainFragment").view!!
            await("mall tab") { main.findViewById<ViewPager2>(R.id.view_pager).currentItem.takeIf { it == 2 } }
            assertEquals(R.id.navigation_mall, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        }
    }
}
