package com.landalin.box.box

import android.view.View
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The draw from the box tab: the order dialog, the submit-order page, Alipay (the stand-in), the result and the user's box. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BoxDrawTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    private val data get() = ApplicationProvider.getApplicationContext<App>().container

    @Before
    fun loggedOut() {
        data.getUserRepository().isLoggedIn().observeForever { }
        await("session") { data.getUserRepository().isLoggedIn().value }
        runBlocking { data.getUserRepository().logout(); data.getSettingsStore().saveFirstLaunch() }
    }

    private fun login(phone: String) = runBlocking {
        data.getNetworkConfig().getSmsCode(phone)
        assertTrue(data.getUserRepository().login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!.isSuccess)
        data.getUserRepository().fetchProfile()
    }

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
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val page = await("box tab") { activity.find<app.box.BoxSaleMainFragment>()?.view?.takeIf { it.findViewById<ViewPager2>(R.id.view_pager_box_detail).adapter!!.itemCount > 0 } }
                val pager = page.findViewById<ViewPager2>(R.id.view_pager_box_detail)
                repeat(boxIndex) { page.findViewById<View>(R.id.but_scroll_right).performClick(); TestSupport.idle() }
                assertEquals("b${boxIndex + 1}", (pager.adapter as BoxDetailAdapter).getItem(pager.currentItem).id)
                if (open) page.findViewById<View>(R.id.but_open).performClick()
                test(activity)
            }
        }
    }

    /** In the order dialog: agree, take the first rule (one draw); on the submit page, pay with Alipay. */
    private fun pay(activity: MainActivity): SubmitBoxOrderFragment {
        val dialog = await("order dialog") { activity.find<BoxOrderDialog>()?.view }
        dialog.findViewById<View>(R.id.checkbox_agree).performClick()
        val rules = dialog.findViewById<RecyclerView>(R.id.rv_rule)
        await("rules") { rules.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val order = await("submit order") { activity.find<SubmitBoxOrderFragment>() }
        await("trial order") { ViewModelProvider(activity)[OpenBoxViewModel::class.java].unboxingResultLive.value?.data }
        order.requireView().touchables.first { it is AppCompatButton }.performClick()
        await("pay method") { activity.find<TalneTroDialog>()?.view }.findViewById<View>(R.id.but_ok).performClick()
        return order
    }

    /** The products in the user's box, as the swap tab lists them. */
    private fun heldNames() = runBlocking { data.getNetworkConfig().getUserProducts(com.melnorel.dxrepository.data.network.request.PageReq()) }
        .data!!.list!!.flatMap { it.products.orEmpty() }.map { it.name }

    @Ignore("the submit-order binding (SubmitOrderBinding, issue 4) is not in the build yet")
    @Test
    fun aPaidDrawGivesPrizesOfThatBoxIntoTheUsersBox() = draw("13800000801") { activity ->
        PayTask.setNextResultStatus("9000")
        pay(activity)
        val result = await("result") { activity.find<OpenBoxFragment>() }
        val cards = await("cards") { (result.requireView().findViewById<RecyclerView>(R.id.rv_cards).adapter as BoxCardAdapter?)?.data?.takeIf { it.isNotEmpty() } }
        val prizes = setOf("限定手办", "蓝牙耳机", "钥匙扣", "贴纸套装")
        assertEquals(1, cards.size)
        assertTrue(cards.all { it.name in prizes })
        result.requireView().findViewById<View>(R.id.btn_open_all).performClick()
        assertEquals(View.VISIBLE, result.requireView().findViewById<View>(R.id.btn_box_list).visibility)
        assertEquals(cards.map { it.name }, heldNames())
        // The user's box on the swap tab lists the prize.
        result.requireView().findViewById<View>(R.id.btn_box_list).performClick()
        TestSupport.screenshot(activity, "box_draw_result")
    }

    @Ignore("the submit-order binding (SubmitOrderBinding, issue 4) is not in the build yet")
    @Test
    fun anUnpaidOrderDrawsNothing() = draw("13800000802") { activity ->
        pay(activity)
        await("pay result") { activity.find<ResultDialog>() }
        assertEquals(null, activity.find<OpenBoxFragment>())
        assertTrue(heldNames().isEmpty())
    }

    /** The box tab's "view all" opens the box detail: price, one tab per level plus "全部", and buy opens the order dialog. */
    @Ignore("the level rows binding (PrizeItemBinding3, issue 4) is not in the build yet")
    @Test
    fun boxDetailShowsLevelsAndBuysFromThere() = draw("13800000804", open = false) { activity ->
        val page = activity.find<app.box.BoxSaleMainFragment>()!!.requireView()
        val pager = page.findViewById<ViewPager2>(R.id.view_pager_box_detail)
        await("box row") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView }
            .findViewById<View>(R.id.but_check_all).performClick()
        val detail = await("box detail") { activity.find<com.melnorel.dxcommon.box.BoxDetailFragment>() }.requireView()
        await("price") { detail.findViewById<TextView>(R.id.box_price).text.takeIf { it.contains("39.9") } }
        assertEquals(4, detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).tabCount)
        detail.findViewById<View>(R.id.but_open_box).performClick()
        assertTrue(await("order dialog") { activity.find<BoxOrderDialog>() }.isAdded)
    }

    /** From the box detail, the box search: four sort tabs; price (low to high) lists 潮玩福袋 first, and a row opens its detail. */
    @Ignore("the level rows binding (PrizeItemBinding3, issue 4) is not in the build yet")
    @Test
    fun boxSearchSortsAndOpensTheDetail() = draw("13800000805", open = false) { activity ->
        val page = activity.find<app.box.BoxSaleMainFragment>()!!.requireView()
        val pager = page.findViewById<ViewPager2>(R.id.view_pager_box_detail)
        await("box row") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView }
            .findViewById<View>(R.id.but_check_all).performClick()
        val detail = await("box detail") { activity.find<com.melnorel.dxcommon.box.BoxDetailFragment>() }
        detail.findNavController().navigate(app.box.detail.BoxDetailFragmentDirections.actionBoxDetailFragmentToBoxSearchFragment())
        val search = await("search") { activity.find<com.melnorel.dxcommon.box.search.BoxSearchFragment>() }.requireView()
        val tabs = search.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        val byPrice = await("price tab") { activity.find<app.boxsearch.ProductListFragment>()?.takeIf { it.arguments!!.getInt(app.boxsearch.ProductListFragment.KEY_SORT_TYPE) == 3 } }
        val rows = byPrice.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val names = await("rows") { (rows.adapter as app.box.detail.BoxAdapter2).data.map { it.name }.takeIf { it.size == 2 } }
        assertEquals(listOf("潮玩福袋", "数码盲盒"), names)
        await("row") { rows.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        assertEquals("b2", await("detail of 数码盲盒") { activity.find<com.melnorel.dxcommon.box.BoxDetailFragment>()?.boxArgsViewModel?.boxId?.takeIf { it == "b2" } })
    }

    /** The app's open-box page (boxProductFragment): the box's price and level tabs; the open button checks stock and opens the order dialog. */
    @Ignore("the level rows binding (PrizeItemBinding3, issue 4) is not in the build yet")
    @Test
    fun openBoxPageOpensTheOrderDialog() = draw("13800000806", open = false) { activity ->
        activity.find<app.box.BoxSaleMainFragment>()!!.findNavController().navigate(R.id.boxProductFragment, androidx.core.os.bundleOf("boxId" to "b1"))
        val page = await("open-box page") { activity.find<com.landalin.box.openbox.product.BoxProductFragment>() }.requireView()
        await("price") { page.findViewById<TextView>(R.id.box_price).text.takeIf { it.contains("39.9") } }
        assertEquals(4, page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).tabCount)
        page.findViewById<View>(R.id.but_open_box).performClick()
        assertTrue(await("order dialog") { activity.find<BoxOrderDialog>() }.isAdded)
    }

    @Test
    fun outOfStockIsRefused() = draw("13800000803", boxIndex = 1) { activity ->
        await("refusal") { ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.takeIf { it == "库存不足" } }
        assertEquals(null, activity.find<BoxOrderDialog>())
    }
}
