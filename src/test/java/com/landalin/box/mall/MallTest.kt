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
import com.google.android.material.tabs.TabLayout
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
            TestSupport.server
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val api get() = app.container.getNetworkConfig()

    private fun login(phone: String) {
        runBlocking { app.container.getUserRepository().logout() }
        TestSupport.login(phone)
        runBlocking { app.container.getUserRepository().fetchProfile() }
    }

    private fun launch(test: (MainActivity, NavHostFragment) -> Any?) {
        runBlocking { app.container.getSettingsStore().saveFirstLaunch() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                await("main page") { host.childFragmentManager.primaryNavigationFragment?.view }
                test(activity, host)
            }
        }
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> screen(host: NavHostFragment): T = await(T::class.java.simpleName) { find(host.childFragmentManager, T::class.java) }

    private fun rows(view: View, id: Int, min: Int = 1) =
        await("rows") { view.findViewById<RecyclerView>(id).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size >= min } }

    private fun tap(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        await("row $position") { list.findViewHolderForAdapterPosition(position)!!.itemView }.performClick()
        TestSupport.idle()
    }

    @Test
    fun myCouponsListsTheUsableOnesAndUsingOneCopiesItsCodeAndOpensTheBoxTab() {
        login("13800000701")
        assertTrue(runBlocking { api.claimCoupon(CouponGetReq("c1")) }.isSuccess)
        launch { _, host ->
            host.navController.navigate(R.id.couponFragment)
            val page = screen<com.landalin.box.user.coupon.CouponFragment>(host)
            val tabs = page.requireView().findViewById<TabLayout>(R.id.tab_layout)
            assertEquals(listOf("未使用", "已使用", "已过期"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            val usable = await("usable") { page.childFragmentManager.findFragmentByTag("f0")?.view }
            val list = rows(usable, R.id.rv_list)
            assertEquals("新人立减券", (list.adapter as BaseQuickAdapter<com.melnorel.dxrepository.data.model.Coupon, *>).data[0].name)
            tap(list, 0)
            assertEquals("XR10", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
            await("box tab") { host.navController.currentDestination!!.id.takeIf { it == R.id.mainFragment } }
        }
    }
}
