/*
 * Drives the account screens reached from the main page's user tab in Robolectric, with the stub
 * server standing in for the backend. Each test starts logged out, either through userTab or by
 * launching MainActivity itself. It moves through screens with the NavController and the view
 * helpers, and checks the outcome in the user repository, the settings store, the clipboard,
 * toasts or the stub server. The nav and activity fields are set inside each launch before screen,
 * userFunction and toast use them. Each await block turns an unmet condition into null through
 * takeIf.
 */
package com.landalin.box.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import androidx.databinding.DataBindingUtil
import app.adapter.DistrictAdapter
import app.binding3.AddressEditBinding
import app.navigation4.NavGraphDirections
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import app.binding3.FragmentBox2Binding
import app.navigation4.GlobalActions
import app.binding3.FragmentAccountBinding
import app.binding3.LoginBindingBase
import app.binding3.UserEditBindingBase
import app.user.AccountRepository
import com.landalin.box.dialog.GetPictureDialog
import com.landalin.box.main.MainFragment
import com.yalantis.ucrop.UCrop
import java.io.File
import org.robolectric.Shadows.shadowOf
import com.blankj.utilcode.util.ClipboardUtils
import sharedialog.ShareDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.landalin.box.address.dialog.AddressDistrictDialog
import com.melnorel.dxrepository.data.model.Address
import kotlinx.coroutines.flow.first
import org.robolectric.fakes.RoboMenuItem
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
import org.junit.After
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
            // Reading the property is the whole step; @BeforeClass runs it once, before any test
            // in the class touches the network.
            TestSupport.server
        }
    }

    /**
     * A getter rather than a stored value, so each access reads the container from the application
     * context current at that moment.
     */
    private val data get() = ApplicationProvider.getApplicationContext<App>().container
    private val users get() = data.getUserRepository()

    /** Each test starts logged out, as a returning user (the privacy policy agreed to). */
    @Before
    fun loggedOut() {
        // await only needs a non-null value here, so it waits for the session's first answer
        // whether that answer is true or false.
        await("session restored") { users.isLoggedIn().value } // not observed (the app never is): the account table's flow would re-apply a stale row after a login
        // saveFirstLaunch keeps the launch from treating the run as a first start, so the screens
        // open as they would for a returning user.
        runBlocking { users.logout(); data.getSettingsStore().saveFirstLaunch() }
    }

    /** The session store (Room, one database per test JVM) keeps the first stored account: leave none behind. */
    @After
    fun logOut() = runBlocking { users.logout(); Unit }

    /**
     * Requests a code for the number, then reads that code back from the stub server, so a login
     * needs no SMS. It fails the test at once if the result is not successful.
     */
    private fun login(phone: String) = runBlocking {
        data.getNetworkConfig().getSmsCode(phone)
        assertTrue(users.login(LoginReq(phone, TestSupport.server.smsCode(phone)))!!.isSuccess)
    }

    /**
     * Set by userTab, or directly by tests that launch the activity themselves; screen,
     * userFunction and toast read it afterwards.
     */
    private lateinit var nav: NavController
    private lateinit var activity: MainActivity

    /** Opens the main page and taps its user tab. */
    private fun userTab(test: () -> Any?) {
        // Gives every media source default info so the shadow player can prepare whatever the main
        // page plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                activity = it
                val host = it.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                nav = host.navController
                // Waits until the host's primary fragment has a view, because selecting the tab
                // before the main page is inflated would find no BottomNavigationView.
                val main = await("main page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { f -> f.view != null } }
                main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
                test()
                // Runs after the test body and prints the texts left on screen, which helps when a
                // later await times out.
                println("screen: " + TestSupport.visibleTexts(it.window.decorView).joinToString(" | "))
            }
        }
    }

    /** The screen now shown, once its view is up. */
    private fun screen(id: Int): View = await("screen $id") {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The destination check makes the view count only once nav has reached id, so a view from
        // the previous screen, still primary during the switch, is never returned.
        host.childFragmentManager.primaryNavigationFragment?.takeIf { nav.currentDestination?.id == id }?.view
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** A tap on row [position] of the user center's function grid. */
    private fun userFunction(position: Int) {
        // Searches two levels of child fragments for the page whose rv_function adapter holds
        // exactly 6 items, so valid positions are 0 to 5.
        val page = await("user center") { activity.supportFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments.asSequence() }.flatMap { it.childFragmentManager.fragments.asSequence() }
            .firstOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_function)?.adapter?.itemCount == 6 } }
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rv_function)
        // Waits for the row's view holder, since the grid may not have laid out that position yet.
        await("row") { grid.findViewHolderForAdapterPosition(position)?.itemView }.performClick()
    }

    /**
     * Collects the text of each TextView, EditText and Button included, depth first through view
     * groups. Any other view, and null, gives an empty list.
     */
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
        // The test starts logged out, so the user tab shows the login screen first.
        screen(R.id.loginFragment)
        nav.navigate(R.id.registerFragment)
        val form = screen(R.id.registerFragment)
        form.type(R.id.et_mobile, "13800000601")
        form.tap(R.id.but_timer)
        val code = await("sms") { TestSupport.server.smsCode("13800000601") }
        // The wrong code is chosen to differ from the real one: if the server sent "000000" the
        // test types "111111", otherwise it types "000000".
        form.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        form.type(R.id.et_password, "pw601")
        form.tap(R.id.but_register)
        toast("验证码错误")
        // The same form is reused with the real code, which checks that the refusal left the form
        // usable.
        form.type(R.id.et_code, code)
        form.tap(R.id.but_register)
        await("logged in") { users.isLoggedIn().value?.takeIf { it } }
        await("left login") { nav.currentDestination?.id?.takeIf { it == R.id.mainFragment } }
        // the next start: a new repository over the same database finds the saved session
        val next = AccountRepository(AppDatabase.getInstance(activity))
        // An observer keeps the new repository's LiveData active, so its value is computed from
        // the database.
        next.isLoggedIn().observeForever { }
        await("restored") { next.isLoggedIn().value?.takeIf { it } }
    }

    @Test
    fun passwordLoginAndResetPasswordWithMismatchCheck() {
        runBlocking {
            data.getNetworkConfig().getSmsCode("13800000602")
            // Registers through the repository rather than the UI, so the account exists with the
            // password old602 before the screens open.
            assertTrue(users.register(com.melnorel.dxrepository.data.network.request.RegisterReq("13800000602", "old602", TestSupport.server.smsCode("13800000602")))!!.isSuccess)
            users.logout()
        }
        userTab {
            val login = screen(R.id.loginFragment)
            login.type(R.id.et_mobile, "13800000602")
            login.type(R.id.et_password, "wrong")
            login.tap(R.id.but_login)
            // Waits for the error toast after the wrong password, then moves to the reset flow.
            toast("账号或密码错误")
            login.tap(R.id.but_forget_password)
            val verify = screen(R.id.registerFragment)
            // The forgot-password link carries the typed number into the verification form.
            assertEquals("13800000602", verify.findViewById<TextView>(R.id.et_mobile).text.toString())
            verify.tap(R.id.but_timer)
            verify.type(R.id.et_code, await("sms") { TestSupport.server.smsCode("13800000602") })
            verify.tap(R.id.but_register)
            val reset = screen(R.id.resetPasswordFragment)
            reset.type(R.id.et_password, "new602")
            reset.type(R.id.et_password_verify, "new603")
            reset.tap(R.id.but_next)
            // Mismatched passwords set an error on the confirm field and keep the screen in place.
            assertEquals("两次输入的密码不一致", reset.findViewById<EditText>(R.id.et_password_verify).error.toString())
            reset.type(R.id.et_password_verify, "new602")
            reset.tap(R.id.but_next)
            // A successful reset leads back to the login screen, where the new password must work.
            val again = screen(R.id.loginFragment)
            again.type(R.id.et_mobile, "13800000602")
            again.type(R.id.et_password, "new602")
            again.tap(R.id.but_login)
            await("logged in") { users.isLoggedIn().value?.takeIf { it } }
        }
    }

    /**
     * Waits until the list adapter holds exactly size items, not merely until it has some.
     */
    private fun rows(view: View, id: Int, size: Int) =
        await("$size rows") { view.findViewById<RecyclerView>(id).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == size } }

    /**
     * Reads contact names from the adapter data, in the order the list shows them.
     */
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Address).contactName }

    /**
     * Waits for the view holder of that position, which exists only after layout.
     */
    private fun RecyclerView.row(position: Int) = await("row $position") { findViewHolderForAdapterPosition(position)?.itemView }

    @Test
    fun settingsRecommendSwitchAboutPoliciesAndSignOut() {
        login("13800000603")
        userTab {
            // Row 5 of the function grid opens the settings list.
            userFunction(5)
            val list = rows(screen(R.id.settingFragment), R.id.rv_list, 3)
            list.row(1).performClick()
            // Reads the stored value before the tap, so the check on the next lines sees a change
            // whichever way the switch started.
            val recommend = runBlocking { data.getSettingsStore().recommendFlow().first() }
            screen(R.id.settingRecommend).tap(R.id.sw_recommend)
            await("switch saved") { runBlocking { data.getSettingsStore().recommendFlow().first() }.takeIf { it != recommend } }
            nav.popBackStack()
            rows(screen(R.id.settingFragment), R.id.rv_list, 3).row(2).performClick()
            val about = screen(R.id.aboutFragment)
            // The about screen must show the version text 1.0.1 somewhere among its texts.
            assertTrue(texts(about).any { "1.0.1" in it })
            val entries = rows(about, R.id.list, 3)
            // the update check: a newer version (another test may have published one) opens the update dialog
            val latest = runBlocking { data.getNetworkConfig().appVersion().data!!.first().versionCode }
            entries.row(0).performClick()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            // When the server's versionCode is above 16 the update dialog fragment is expected;
            // otherwise the test waits for the toast.
            if (latest > 16) await("update dialog") { host.childFragmentManager.findFragmentByTag("UpdateVersionDialog") } else toast("已经是最新版本")
            entries.row(1).performClick()
            screen(R.id.webFragment)
            // Pops back to settingFragment while keeping it on the stack, skipping the web page
            // and the about screen.
            nav.popBackStack(R.id.settingFragment, false)
            screen(R.id.settingFragment).tap(R.id.but_sign_out)
            await("logged out") { users.isLoggedIn().value?.takeIf { !it } }
            // Signing out must return to the main page with MainFragment.pendingPage back at -1.
            await("main page") { nav.currentDestination?.id?.takeIf { it == R.id.mainFragment && MainFragment.pendingPage == -1 } }
        }
    }

    @Test
    fun addressesAddWithRegionPickerEditSetDefaultDeleteAndPick() {
        login("13800000604")
        userTab {
            // Row 1 of the function grid opens the address list.
            userFunction(1)
            screen(R.id.addressFragment).tap(R.id.add_button)
            // Fetches the binding again on every call from the current edit screen, so after each
            // navigation it refers to the new screen rather than a stale one.
            fun form() = DataBindingUtil.getBinding<AddressEditBinding>(screen(R.id.addressEditFragment))!!
            form().butSave.performClick()
            // Saving with an empty name sets the name error from the string resource and keeps the
            // screen in place.
            assertEquals(activity.getString(R.string.prompt_address_edit_name_error), form().etName.error.toString())
            form().etName.setText("张三")
            form().etPhone.setText("13800000604")
            form().compatText.performClick()
            val picker = await("region picker") { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
                .childFragmentManager.fragments.firstOrNull { it is AddressDistrictDialog } as AddressDistrictDialog?)?.takeIf { it.view != null } }
            for (name in listOf("广东省", "深圳市", "南山区")) {
                val level = await(name) { picker.view?.findViewById<RecyclerView>(R.id.rv_district)?.adapter as DistrictAdapter? }
                val index = await(name) { level.data.indexOfFirst { it.name == name }.takeIf { it >= 0 } }
                // Calls the adapter's click listener directly, with the picker's view, for the
                // matching index at each level: province, then city, then district.
                level.getOnItemClickListener()!!.onItemClick(level, picker.requireView(), index)
            }
            // The three picked names are joined with single spaces in the form's region text.
            await("region") { form().compatText.text.toString().takeIf { it == "广东省 深圳市 南山区" } }
            form().etDetail.setText("科技园1号")
            form().butSave.performClick()
            var list = rows(screen(R.id.addressFragment), R.id.recycler_view, 1)
            assertTrue(texts(list).containsAll(listOf("张三", "13800000604", "科技园1号")))
            list.row(0).findViewById<View>(R.id.but_edit).performClick()
            assertEquals("张三", form().etName.text.toString())
            form().etName.setText("李四")
            form().butSave.performClick()
            list = await("edited") { rows(screen(R.id.addressFragment), R.id.recycler_view, 1).takeIf { names(it) == listOf("李四") } }
            screen(R.id.addressFragment).tap(R.id.add_button)
            form().etName.setText("王五")
            form().etPhone.setText("13800000605")
            // This time the region fields are set directly on the binding's address object instead
            // of through the picker.
            form().address!!.apply { provinceName = "上海市"; cityName = "上海市"; districtName = "徐汇区" }
            form().etDetail.setText("徐家汇2号")
            form().butSave.performClick()
            list = rows(screen(R.id.addressFragment), R.id.recycler_view, 2)
            assertEquals(listOf("李四", "王五"), names(list))
            list.row(1).findViewById<View>(R.id.checkBox_default).performClick()
            // Checking the default box on the second row moves that address to the top, so the
            // order flips from 李四, 王五 to 王五, 李四.
            await("default moved") { rows(screen(R.id.addressFragment), R.id.recycler_view, 2).takeIf { names(it) == listOf("王五", "李四") } }
            rows(screen(R.id.addressFragment), R.id.recycler_view, 2).row(1).findViewById<View>(R.id.but_edit).performClick()
            // Called only to wait until the edit screen is shown, before its fragment is fetched
            // below.
            form()
            val edit = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
            // Sends the delete menu item straight to the fragment, as if it had been chosen from
            // the menu.
            edit.onOptionsItemSelected(RoboMenuItem(R.id.menu_address_delete))
            list = rows(screen(R.id.addressFragment), R.id.recycler_view, 1)
            assertEquals(listOf("王五"), names(list))
            // pick mode: a row tap hands the address back under the caller's request key
            nav.popBackStack(R.id.mainFragment, false)
            var picked: Address? = null
            // The result is read from the bundle under the same key that names the request,
            // "pick".
            activity.supportFragmentManager.setFragmentResultListener("pick", activity) { key, bundle -> picked = bundle.getParcelable(key) }
            // Passing "pick" as the request key opens the address list in pick mode.
            nav.navigate(NavGraphDirections.toAddressNavigation(null, "pick"))
            rows(screen(R.id.addressFragment), R.id.recycler_view, 1).row(0).performClick()
            // Waits for the listener to fire, then checks that the remaining address was the one
            // returned.
            assertEquals("王五", await("picked") { picked }.contactName)
            await("back") { nav.currentDestination?.id?.takeIf { it == R.id.mainFragment } }
        }
    }

    @Test
    fun boxShareCopiesTheTextSharesAndGetsThePrizeOnce() {
        login("13800000606")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var share: Fragment
            scenario.onActivity {
                activity = it
                nav = (it.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
                // The ?: return null lets the block yield null until the view pager exists, so
                // await keeps waiting instead of failing.
                val box = await("box page") { DataBindingUtil.findBinding<FragmentBox2Binding>(
                    it.window.decorView.findViewById(R.id.view_pager_box_detail) ?: return@await null) }
                box.closeButton.performClick()
                val page = screen(R.id.boxShareFragment)
                share = it.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!
                // The copy tap sits inside the await block, so it is repeated until the clipboard
                // holds the share text.
                await("copied share text") { page.tap(R.id.but_copy); ClipboardUtils.getText()?.toString()?.takeIf { it == "来开盲盒吧" } }
                page.tap(R.id.but_wx)
            }
            // back from the share app: the prize check runs when the page resumes
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            lateinit var dialog: ShareDialog
            scenario.onActivity {
                dialog = await("prize dialog") { share.childFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog? }
                assertEquals("分享成功可得奖励", dialog.arguments!!.getString("desc"))
                // A second share is tapped on the same page, then a second resume runs the prize
                // check again.
                share.requireView().tap(R.id.but_wx)
            }
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            scenario.onActivity {
                // After the second share the prompt from prompt_box_share_receive_empty is
                // expected instead of another prize.
                toast(it.getString(R.string.prompt_box_share_receive_empty))
                // the first prize's pop-up leads to the user's coupons
                (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                assertEquals(R.id.couponFragment, await("coupons") { nav.currentDestination?.id?.takeIf { id -> id == R.id.couponFragment } })
            }
        }
    }

    /** The user's coupons come back with their tabs' lists when the system recreates the page (a rotation). */
    @Test
    fun couponTabsComeBackWhenThePageIsRecreated() {
        login("13800000611")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            repeat(2) { round ->
                if (round == 1) scenario.recreate()
                scenario.onActivity {
                    activity = it
                    val host = it.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                    nav = host.navController
                    // Navigation happens only in round 0, so in round 1 the coupon destination
                    // must come from the restored back stack.
                    if (round == 0) {
                        await("main page") { host.childFragmentManager.primaryNavigationFragment?.view }
                        nav.navigate(R.id.action_global_to_couponFragment)
                    }
                    val page = await("coupons") { host.childFragmentManager.primaryNavigationFragment?.takeIf { nav.currentDestination?.id == R.id.couponFragment && it.view != null } }
                    // The first CouponListFragment child with a view shows that the tab lists were
                    // rebuilt as well.
                    await("unused tab") { page.childFragmentManager.fragments.filterIsInstance<app.coupon.CouponListFragment>().firstOrNull()?.view }
                    Unit
                }
            }
        }
    }

    @Test
    fun bindMobileSendsACodeToTheNewNumberThenMovesTheAccountToIt() {
        login("13800000607")
        // Keeps the user LiveData active, so its value follows the database while no screen
        // observes it.
        users.getUser().observeForever { }
        userTab {
            // The blank global action is expected to land on the mobile bind screen, which the
            // next line waits for.
            nav.navigate(GlobalActions.blank())
            val page = screen(R.id.mobileBindFragment)
            page.type(R.id.et_mobile_number, "13800000608")
            page.tap(R.id.but_next)
            val code = await("sms") { TestSupport.server.smsCode("13800000608") }
            // The same field is reused for the code; its being emptied marks the move to the code
            // step.
            await("code step") { page.findViewById<EditText>(R.id.et_mobile_number).text.takeIf { it.isEmpty() } }
            // Same wrong-code choice as in the register test: "111111" if the code is "000000",
            // otherwise "000000".
            page.type(R.id.et_mobile_number, if (code == "000000") "111111" else "000000")
            page.tap(R.id.but_next)
            toast("验证码错误")
            page.type(R.id.et_mobile_number, code)
            page.tap(R.id.but_next)
            // Binding succeeds once the stored user's mobile has changed to the new number.
            await("bound") { users.getUser().value?.mobile?.takeIf { it == "13800000608" } }
        }
    }

    @Test
    fun smsCodeLoginFromThePasswordScreen() = userTab {
        // The SMS login is reached from the password login screen's link.
        screen(R.id.loginFragment).tap(R.id.but_mobile_login)
        val form = DataBindingUtil.getBinding<LoginBindingBase>(screen(R.id.mobileLoginFragment))!!
        form.mobileText.setText("13800000610")
        form.butSendCode.performClick()
        form.codeText.setText(await("sms") { TestSupport.server.smsCode("13800000610") })
        form.butLogin.performClick()
        await("logged in") { users.isLoggedIn().value?.takeIf { it } }
        await("left login") { nav.currentDestination?.id?.takeIf { it == R.id.mainFragment } }
    }

    @Test
    fun accountScreenEditsTheNicknameCopiesTheIdAndDeletesTheAccount() {
        login("13800000609")
        // Loads the profile so the account screen has a phone number and nickname to show.
        runBlocking { users.fetchProfile() }
        userTab {
            userFunction(5)
            rows(screen(R.id.settingFragment), R.id.rv_list, 3).row(0).performClick()
            var account = DataBindingUtil.getBinding<FragmentAccountBinding>(screen(R.id.accountFragment))!!
            // Waits for both the phone number and the nickname to appear among the screen's texts.
            await("profile") { texts(account.root).takeIf { it.containsAll(listOf("13800000609", "用户0609")) } }
            TestSupport.tap(account.rowThree)
            val edit = DataBindingUtil.getBinding<UserEditBindingBase>(screen(R.id.settingNicknameFragment))!!
            assertEquals("用户0609", edit.editText.text.toString())
            edit.editText.setText("小鹿")
            edit.butSave.performClick()
            // Fetches the binding again, because returning from the nickname screen gives the
            // account screen a new view.
            account = DataBindingUtil.getBinding(screen(R.id.accountFragment))!!
            await("new nickname") { texts(account.root).takeIf { "小鹿" in it } }
            // Casts the network config to ApiRepository to read the nickname from the stub server,
            // proving the change was saved there and not only on screen.
            assertEquals("小鹿", runBlocking { data.getNetworkConfig().let { (it as app.data.remote.ApiRepository).fetchProfile().data!!.nickName } })
            TestSupport.tap(account.footerLayout)
            toast("复制成功")
            // The copied text must equal what valueFour shows.
            assertEquals(account.valueFour.text.toString(), ClipboardUtils.getText().toString())
            TestSupport.tap(account.rowTwo)
            screen(R.id.deleteAccountFragment).tap(R.id.delete_button)
            await("logged out") { users.isLoggedIn().value?.takeIf { !it } }
            await("main page") { nav.currentDestination?.id?.takeIf { it == R.id.mainFragment && MainFragment.pendingPage == -1 } }
        }
    }

    @Test
    fun avatarFromTheGalleryIsCroppedUploadedToTheBucketAndSetOnTheProfile() {
        // Points the upload address at the stub server on localhost, so the avatar is uploaded
        // there.
        System.setProperty("app.oss", "http://127.0.0.1:${TestSupport.server.port()}")
        login("13800000611")
        runBlocking { users.fetchProfile() }
        users.getUser().observeForever { }
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = File(app.cacheDir, "picked.png")
        // Writes an 8 by 8 ARGB PNG into the cache directory to serve as the gallery's picked
        // file.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        userTab {
            userFunction(5)
            rows(screen(R.id.settingFragment), R.id.rv_list, 3).row(0).performClick()
            TestSupport.tap(DataBindingUtil.getBinding<FragmentAccountBinding>(screen(R.id.accountFragment))!!.rowOne)
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            await("picture dialog") { host.childFragmentManager.fragments.firstOrNull { it is GetPictureDialog }?.view }.tap(R.id.but_gallery)
            val shadow = shadowOf(activity)
            // Takes the next activity the page started for a result; the gallery request must come
            // first.
            val gallery = await("gallery") { shadow.nextStartedActivityForResult }
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
            // Returns the picture's file URI as the gallery's result, which starts the crop
            // request.
            shadow.receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            val crop = await("crop") { shadow.nextStartedActivityForResult }
            val out = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
            // No crop activity runs, so the picture is written to the crop's output path before
            // its result is returned.
            picture.copyTo(File(out.path!!), overwrite = true)
            shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
            // The stored avatar must end with /img/headUrl/ followed by the cropped file's name,
            // which links the upload to the profile update.
            await("avatar") { users.getUser().value?.avatar?.takeIf { it.endsWith("/img/headUrl/" + File(out.path!!).name) } }
        }
    }
}
