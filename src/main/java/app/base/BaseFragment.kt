package app.base

import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.f_2
import com.melnorel.dxui.R

abstract class BaseFragment : Fragment() {

    @Suppress("DEPRECATION")
    fun setStatusBarColor(@ColorRes color: Int = R.color.ui_color_status_bar) {
        // Does nothing when the fragment is not attached to an activity.
        val act = activity
        if (act != null) {
            // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // translucent status cleared.
            act.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN)
            act.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            act.window.statusBarColor = ContextCompat.getColor(act, color)
            f_2.L(act, true)
        }
    }
}
