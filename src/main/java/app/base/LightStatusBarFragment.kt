/*
 * Base for fragments whose content fills the screen: on view creation it clears every system UI
 * visibility flag on the host window and hides the AppCompat action bar.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class LightStatusBarFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is AppCompatActivity) {
            with(activity as AppCompatActivity) {
                window?.decorView?.systemUiVisibility = 0
                supportActionBar?.hide()
            }
        }
    }

}
