package com.landalin.box.main

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.dialog.LinkDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.landalin.box.TestSupport.login
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The main page's tabs 2-4 against the stub server: cash mall, swap, user center. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainTabsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    /** The class of the screen a tap leads to: shown, or named by the graph when it is not built yet. */
    private fun destinationOf(host: NavHostFragment, tap: () -> Unit): String = try {
        tap()
        TestSupport.idle()
        (host.navController.currentDestination as FragmentNavigator.Destination).className
    } catch (e: Exception) {
        generateSequence<Throwable>(e) { it.cause }.mapNotNull { it.message }.joinToString(" ")
    }

    private fun onTab(tab: Int, block: (host: NavHostFragment, page: Fragment) -> Unit) {
        // A returning user (the privacy policy agreed to); the box page's music needs media info.
        runBlocking { ApplicationProvider.getApplicationContext<App>().container.getSettingsStore().saveFirstLaunch() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                val main = await("main page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
                // The tab is picked on the bottom navigation, as a user does.
                main.view!!.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId =
                    listOf(R.id.navigation_mall, R.id.navigation_swap, R.id.navigation_user)[tab - 2]
                block(host, await("page $tab") { main.childFragmentManager.findFragmentByTag("f$tab")?.takeIf { it.view != null } })
                println("screen: " + TestSupport.visibleTexts(activity.window.decorView).joinToString(" | "))
                TestSupport.screenshot(activity, "tab$tab")
            }
        }
    }

    private fun list(view: View, id: Int, size: Int) =
        await("$size rows") { view.findViewById<RecyclerView>(id).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == size } }

    /** Tab 2: banners, category icons, tabs "全部" + level-1 categories, each tab's product grid. */
    @Test
    fun mallHomeShowsCategoriesAndTheProductsOfEachTab() = onTab(2) { host, page ->
        val tabs = await("tabs") { page.view!!.findViewById<TabLayout>(R.id.tab_category).takeIf { it.tabCount == 4 } }
        assertEquals(listOf("全部", "潮玩", "数码", "美妆"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.VISIBLE, page.view!!.findViewById<View>(R.id.banner).visibility)
        list(page.view!!, R.id.rv_tab, 2)
        val all = page.childFragmentManager.findFragmentByTag("f0")!!
        list(all.view!!, R.id.rv_list, 4)
        tabs.getTabAt(1)!!.select()
        val toys = await("tab 潮玩") { page.childFragmentManager.findFragmentByTag("f1")?.view }
        val grid = list(toys, R.id.rv_list, 2)
        val item = await("row") { grid.findViewHolderForAdapterPosition(0)!!.itemView }
        assertTrue(destinationOf(host) { item.performClick() }.contains("MelnoVik"))
    }

    /** Tab 3: the user's box products, select one, select all, then swap with them. */
    @Test
    fun swapTabSelectsBoxProductsAndSwapsThem() {
        login("13800000031")
        TestSupport.server.draw("13800000031", "b1", 3)
        onTab(3) { host, page ->
            val rows = list(page.view!!, R.id.rv_list, 3)
            await("row") { rows.findViewHolderForAdapterPosition(0)!!.itemView }.performClick()
            val top = await("1 selected") { page.view!!.findViewById<TextView>(R.id.txt_top).takeIf { it.isShown && it.text.contains("1") } }
            page.view!!.findViewById<View>(R.id.checkbox_all).performClick()
            await("3 selected") { top.takeIf { it.text.contains("3") } }
            val swap = page.view!!.findViewById<View>(R.id.but_swap)
            // the picks go on into the swap: its products page, with the three offered
            assertTrue(destinationOf(host) { swap.performClick() }.contains("SwapProductFragment"))
            assertEquals(3, androidx.lifecycle.ViewModelProvider(host.navController.getBackStackEntry(R.id.swap_navigation))[app.swap2.SwapViewModel::class.java].swapReq.origins!!.size)
        }
    }

    /** A finger pulls down from the top of view and lets go, on the activity's window. */
    private fun pull(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(t, t + step * 16L, action, at[0] + view.width / 2f, at[1] + 10f + step * 40f, 0)
            .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Tab 3: a pull on the list reloads it (the list shows the latest opening: one prize, then two). */
    @Test
    fun swapTabPullRefreshReloadsTheList() {
        login("13800000032")
        TestSupport.server.draw("13800000032", "b1", 1)
        onTab(3) { _, page ->
            val rows = list(page.view!!, R.id.rv_list, 1)
            TestSupport.server.draw("13800000032", "b1", 2)
            pull(rows)
            list(page.view!!, R.id.rv_list, 2)
        }
    }

    /** Tab 4: the user's name, the box-function row and function grid, the follow pop-up. */
    @Test
    fun userCenterShowsTheUserAndOpensTheFollowLink() {
        login("13800000041")
        onTab(4) { _, page ->
            await("name") { TestSupport.visibleTexts(page.view!!).takeIf { "用户0041" in it } }
            list(page.view!!, R.id.rv_function_box, 7)
            val grid = list(page.view!!, R.id.rv_function, 6)
            await("follow") { grid.findViewHolderForAdapterPosition(4)!!.itemView }.performClick()
            assertTrue(await("link dialog") { page.parentFragmentManager.findFragmentByTag("LinkDialog") } is LinkDialogFragment)
        }
    }
}
