package com.landalin.box.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.user.AccountRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landalin.box.App
import com.landalin.box.MainActivity
import com.landalin.box.R
import com.landalin.box.TestSupport
import com.landalin.box.TestSupport.await
import com.melnorel.dxrepository.data.db.AppDatabase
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

/** The account screens from the main page's user tab against the stub server: login, register, reset, settings, address. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    private val data get() = ApplicationProvider.getApplicationContext<App>().container
    private val users get() = data.getUserRepository()

    /** Each test starts logged out, as a returning user (the privacy policy agreed to). */
    @Before
    fun loggedOut() {
        users.isLoggedIn().observeForever { }
        await("session restored") { users.isLoggedIn().value }
        runBlocking { users.logout(); data.getSettingsStore().saveFirstLaunch() }
    }

    private fun login(phone: String) = runBlocking {
        data.getNetworkConfig().getSmsCode(phone)
        assertTrue(users.login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!.isSuccess)
    }

    private lateinit var nav: NavController
    private lateinit var activity: MainActivity

    /** Opens the main page and taps its user tab. */
    private fun userTab(test: () -> Any?) {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                activity = it
                val host = it.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                nav = host.navController
                val main = await("main page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { f -> f.view != null } }
                main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
                test()
                println("screen: " + TestSupport.visibleTexts(it.window.decorView).joinToString(" | "))
            }
        }
    }

    /** The screen now shown, once its view is up. */
    private fun screen(id: Int): View = await("screen $id") {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment?.takeIf { nav.currentDestination?.id == id }?.view
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** A tap on row [position] of the user center's function grid. */
    private fun userFunction(position: Int) {
        val page = await("user center") { activity.supportFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments.asSequence() }.flatMap { it.childFragmentManager.fragments.asSequence() }
            .firstOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_function)?.adapter?.itemCount == 6 } }
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rv_function)
        await("row") { grid.findViewHolderForAdapterPosition(position)?.itemView }.performClick()
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for a toast (ToastUtils shows it as a system toast with its own view, or in the activity's window). */
    private fun toast(text: String) = await("toast $text") {
        (listOfNotNull(ShadowToast.getTextOfLatestToast()) + texts(ShadowToast.getLatestToast()?.view) + texts(activity.window.decorView))
            .takeIf { text in it }
    }

    @Test
    fun registerWithSmsCodeRefusesAWrongCodeThenLogsInAndTheSessionComesBackAtTheNextStart() = userTab {
        screen(R.id.loginFragment)
        nav.navigate(R.id.registerFragment)
        val form = screen(R.id.registerFragment)
        form.type(R.id.et_mobile, "13800000601")
        form.tap(R.id.but_timer)
        val code = await("sms") { TestSupport.server.smsCode("13800000601") }
        form.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        form.type(R.id.et_password, "pw601")
        form.tap(R.id.but_register)
        toast("验证码错误")
        form.type(R.id.et_code, code)
        form.tap(R.id.but_register)
        await("logged in") { users.isLoggedIn().value?.takeIf { it } }
        await("left login") { nav.currentDestination?.id?.takeIf { it == R.id.mainFragment } }
        // the next start: a new repository over the same database finds the saved session
        val next = AccountRepository(AppDatabase.getInstance(activity))
        next.isLoggedIn().observeForever { }
        await("restored") { next.isLoggedIn().value?.takeIf { it } }
    }

    @Test
    fun passwordLoginAndResetPasswordWithMismatchCheck() {
        runBlocking {
            data.getNetworkConfig().getSmsCode("13800000602")
            assertTrue(users.register(com.melnorel.dxrepository.data.network.request.RegisterReq("13800000602", "old602", TestSupport.server.smsCode("13800000602")))!!.isSuccess)
            users.logout()
        }
        userTab {
            val login = screen(R.id.loginFragment)
            login.type(R.id.et_mobile, "13800000602")
            login.type(R.id.et_password, "wrong")
            login.tap(R.id.but_login)
            toast("账号或密码错误")
            login.tap(R.id.but_forget_password)
            val verify = screen(R.id.registerFragment)
            assertEquals("13800000602", verify.findViewById<TextView>(R.id.et_mobile).text.toString())
            verify.tap(R.id.but_timer)
            verify.type(R.id.et_code, await("sms") { TestSupport.server.smsCode("13800000602") })
            verify.tap(R.id.but_register)
            val reset = screen(R.id.resetPasswordFragment)
            reset.type(R.id.et_password, "new602")
            reset.type(R.id.et_password_verify, "new603")
            reset.tap(R.id.but_next)
            assertEquals("两次输入的密码不一致", reset.findViewById<EditText>(R.id.et_password_verify).error.toString())
            reset.type(R.id.et_password_verify, "new602")
            reset.tap(R.id.but_next)
            val again = screen(R.id.loginFragment)
            again.type(R.id.et_mobile, "13800000602")
            again.type(R.id.et_password, "new602")
            again.tap(R.id.but_login)
            await("logged in") { users.isLoggedIn().value?.takeIf { it } }
        }
    }
}
