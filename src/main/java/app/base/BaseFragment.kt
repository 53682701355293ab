/*
 * Helpers for fragments to colour the host activity's system bars; each one does nothing while the
 * fragment is detached, because activity is then null. setStatusBarColor also resets the window to
 * a non-translucent, non-fullscreen layout, while setStatusBarColor2 only swaps the colour. Both
 * turn on light status bar mode, so the status bar icons are drawn dark.
 */
package app.base

import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxui.R

abstract class BaseFragment : Fragment() {

    @Suppress("DEPRECATION")
    fun setStatusBarColor(@ColorRes color: Int = R.color.ui_color_status_bar) {
        val act = activity
        if (act != null) {
            // statusBarColor only shows once translucent status is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flags change before the colour is
            // applied.
            act.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN)
            act.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            act.window.statusBarColor = ContextCompat.getColor(act, color)
            BarUtils.setStatusBarLightMode(act, true)
        }
    }

    /** Colours the status bar only, keeping the window flags (edge-to-edge layouts stay so). */
    fun setStatusBarColor2(@ColorRes color: Int = R.color.ui_color_status_bar) {
        activity?.let {
            it.window.statusBarColor = ContextCompat.getColor(it, color)
            BarUtils.setStatusBarLightMode(it, true)
        }
    }

    fun setNavigationBarColor(@ColorRes color: Int) {
        activity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(it, color)) }
    }
}
