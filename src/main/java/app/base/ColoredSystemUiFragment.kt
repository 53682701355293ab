/*
 * Runs the same colouring steps as ColoredStatusBarFragment, but it is built on
 * PermissionRequestFragment, so screens can also ask for permissions. The defaults differ:
 * setSystemUIColor falls back to white for both bars, while on view creation the status bar gets
 * ui_color_status_bar and the toolbar gets ui_color_bg.
 */
package app.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.navigation3.BaseToolbarNavActivity
import com.melnorel.dxui.R

abstract class ColoredSystemUiFragment : PermissionRequestFragment() {

    fun setSystemUIColor(@ColorRes color: Int = android.R.color.white) {
        setStatusBarColor(color)
        setToolBarBackground(color)
    }

    /**
     * Private, so subclasses reach it only through setSystemUIColor; it skips hosts that are not
     * BaseToolbarNavActivity.
     */
    private fun setToolBarBackground(@ColorRes color: Int = R.color.ui_color_bg) {
        val activity = activity
        if (activity is BaseToolbarNavActivity) {
            activity.supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    ResourcesCompat.getColor(
                        resources,
                        color,
                        null
                    )
                )
            )
        }
    }

    fun setToolbarTitle(title: String?) {
        (activity as? BaseToolbarNavActivity)?.setToolbarTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = activity
        if (act is AppCompatActivity) {
            act.window?.decorView?.systemUiVisibility = 0
            setStatusBarColor()
            setToolBarBackground()
            // The action bar is shown again because the light-status-bar and edge-to-edge
            // fragments hide it.
            act.supportActionBar?.show()
        }
    }

}
