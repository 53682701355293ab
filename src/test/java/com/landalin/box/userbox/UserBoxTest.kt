package com.landalin.box.userbox

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.generated.AppDirections
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.landalin.box.TestSupport.login
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    /** The user center's "my box" entry: the host's first page lists the drawn products. */
    @Test
    fun myBoxListsTheDrawnProducts() {
        login("13800000909")
        TestSupport.server.draw("13800000909", "b1", 2)
        onUserTab { host, user ->
            row(rows(user.view!!, R.id.rv_function_box, 7), 0).performClick()
            val box = screen(host, "UserBoxHostFragment")
            row(rows(await("page") { box.childFragmentManager.findFragmentByTag("f0")?.view }, R.id.rv_list, 2), 1)
        }
    }
}
