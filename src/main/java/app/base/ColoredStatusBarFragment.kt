/*
 * Base for screens with a coloured status bar and a visible toolbar in the same colour. On view
 * creation it clears the system UI flags, colours the status bar through BaseFragment, paints the
 * action bar and shows it. setSystemUIColor repeats the two colouring steps later with another
 * colour.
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

abstract class ColoredStatusBarFragment : BaseFragment() {

    fun setSystemUIColor(@ColorRes color: Int = R.color.ui_color_status_bar) {
        setStatusBarColor(color)
        setToolbarBackground(color)
    }

    fun setToolbarBackground(@ColorRes color: Int = R.color.ui_color_status_bar) {
        val activity = activity
        // Only BaseToolbarNavActivity hosts get a toolbar colour, and other activities are left as
        // they are.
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
            // Zero clears any fullscreen or hidden-bar flags left by an earlier fragment, before
            // the bar is recoloured.
            act.window?.decorView?.systemUiVisibility = 0
            setStatusBarColor()
            setToolbarBackground()
            act.supportActionBar?.show()
        }
    }

}
