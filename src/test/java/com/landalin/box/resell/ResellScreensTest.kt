package com.landalin.box.resell

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.melnorel.dxrepository.data.network.request.LoginReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Points, gifts and fast resell against the stub server, from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ResellScreensTest {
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
        await("session restored") { data.getUserRepository().isLoggedIn().value }
        runBlocking { data.getUserRepository().logout(); data.getSettingsStore().saveFirstLaunch() }
    }

    private fun login(phone: String) {
        runBlocking {
            data.getUserRepository().logout()
            data.getNetworkConfig().getSmsCode(phone)
            assertTrue(data.getUserRepository().login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!.isSuccess)
            data.getUserRepository().fetchProfile()
        }
        data.getUserRepository().getUser().observeForever { }
        await("user $phone") { data.getUserRepository().getUser().value?.takeIf { it.mobile == phone } }
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T = await(T::class.java.simpleName) { find(supportFragmentManager, T::class.java) }

    private fun MainActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    /** Launches the app, waits for the main page, then goes where go leads. */
    private fun launch(go: (NavController) -> Unit, test: (MainActivity) -> Unit) {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                await("main page") { activity.nav().currentDestination?.id?.takeIf { it == R.id.mainFragment } }
                go(activity.nav())
                TestSupport.idle()
                test(activity)
            }
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The latest toast's text (utilcode's ToastUtils sets it on the toast's view). */
    private fun toast() = await("toast") {
        val view = ShadowToast.getLatestToast()?.view
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (view as? TextView ?: view?.findViewById(android.R.id.message))?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    private fun givePoints(activity: MainActivity, amount: String, to: String) {
        val points = activity.shown<com.landalin.box.user.points.PointsFragment>().requireView()
        points.findViewById<View>(R.id.but_get).performClick()
        val dialog = activity.shown<app.points3.GivePointsFragment>().requireView()
        dialog.findViewById<EditText>(R.id.edit_counts).setText(amount)
        dialog.findViewById<EditText>(R.id.edit_phone).setText(to)
        dialog.findViewById<EditText>(R.id.edit_remark).setText("送你")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun pointsScreenGivesPointsAndOpensTheGiveRecords() {
        login("13800001102")
        login("13800001101")
        val held = data.getUserRepository().getUser().value!!.points
        launch({ it.navigate(R.id.action_mainFragment_to_pointsFragment) }) { activity ->
            val points = activity.shown<com.landalin.box.user.points.PointsFragment>().requireView()
            assertEquals(held.toString(), points.text(R.id.txt_points_total))
            givePoints(activity, "10", "13800001102")
            await("give records") { activity.nav().currentDestination?.id?.takeIf { it == R.id.givePointRecordFragment } }
            val logs = runBlocking { data.getNetworkConfig().getBalanceLogs(com.melnorel.dxrepository.data.network.request.BalanceLogReq(type = 8, subType = 35)) }
            assertEquals(-10f, logs.data!!.list!![0].amount)
        }
    }

    @Test
    fun givingMorePointsThanHeldIsRefused() {
        login("13800001104")
        login("13800001103")
        val held = data.getUserRepository().getUser().value!!.points
        launch({ it.navigate(R.id.action_mainFragment_to_pointsFragment) }) { activity ->
            givePoints(activity, (held + 1).toInt().toString(), "13800001104")
            assertEquals("积分不足", toast())
            assertEquals(R.id.pointsFragment, activity.nav().currentDestination?.id)
        }
    }

    /** Chooses all the user's products on the gift list and sends them from the submit sheet to mobile. */
    private fun sendGifts(activity: MainActivity, mobile: String) {
        val list = activity.shown<com.melnorel.dxcommon.gift.GiftListFragment>().requireView()
        await("gift rows") { (list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size.takeIf { it == 2 } }
        list.findViewById<android.widget.CheckBox>(R.id.check_all).performClick()
        await("selected") { list.findViewById<TextView>(R.id.txt_selected_num).takeIf { it.visibility == View.VISIBLE } }
        list.findViewById<View>(R.id.btn_submit).performClick()
        val sheet = activity.shown<gift2.GiftSubmitDialog>().requireView()
        sheet.findViewById<EditText>(R.id.et_user_mobile).setText(mobile)
        sheet.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun giftsChosenAreSentToTheRecipient() {
        login("13800001112")
        login("13800001111")
        TestSupport.server.draw("13800001111", "b1", 2)
        launch({ it.navigate(R.id.action_global_to_gift_navigation) }) { activity ->
            sendGifts(activity, "13800001112")
            await("submitted") { activity.nav().currentDestination?.id?.takeIf { it == R.id.giftSubmitFragment } }
            assertTrue(runBlocking { data.getNetworkConfig().getGiftProduct(com.melnorel.dxrepository.data.network.request.PageReq()) }.data!!.list!!.isEmpty())
        }
        login("13800001112")
        assertEquals(2, runBlocking { data.getNetworkConfig().getGiftProductPage(com.melnorel.dxrepository.data.network.request.PageReq()) }.data!!.list!!.size)
    }

    @Test
    fun aGiftToAnUnknownRecipientIsRefused() {
        login("13800001113")
        TestSupport.server.draw("13800001113", "b1", 2)
        launch({ it.navigate(R.id.action_global_to_gift_navigation) }) { activity ->
            sendGifts(activity, "13800001199")
            assertEquals("接收用户不存在", toast())
            assertEquals(R.id.giftListFragment, activity.nav().currentDestination?.id)
        }
    }
}
