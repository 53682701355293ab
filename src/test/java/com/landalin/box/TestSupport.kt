package com.landalin.box

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.melnorel.dxrepository.data.network.request.LoginReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream

/** Test helpers: the stub API server the app is pointed at, and what the screen shows. */
object TestSupport {
    /** Started once per test JVM on a free loopback port; App reads its address at start. */
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty(App.HOST, "http://127.0.0.1:${it.port()}") }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until get gives a value (the stub server answers on other threads). */
    fun <T> await(what: String, get: () -> T?): T {
        repeat(2000) {
            idle()
            runCatching(get).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out: $what")
        throw AssertionError()
    }

    /** Logs phone in by SMS code through the app's own repository. */
    fun login(phone: String) = runBlocking {
        val data = ApplicationProvider.getApplicationContext<App>().container
        // The stored session (none) is restored at start through the main looper: let that land first.
        await("session restored") { data.getUserRepository().isLoggedIn().value }
        // Room's session store is one per test JVM and keeps the first stored account: drop an earlier test's
        data.getUserRepository().logout()
        data.getNetworkConfig().getSmsCode(phone)
        assertTrue(data.getUserRepository().login(LoginReq(phone, server.smsCode(phone)))!!.isSuccess)
    }

    /** A user's tap: on a view that shows, with a size. */
    fun tap(view: View) {
        idle()
        assertTrue("$view is not shown with a size", view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** A finger's tap in the middle of view, through its window: whatever takes the touch there handles it. */
    fun touch(view: View) {
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    /** The texts of the visible TextViews, top to bottom. */
    fun visibleTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into target/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target", "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
