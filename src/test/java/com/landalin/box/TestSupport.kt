package com.landalin.box

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
