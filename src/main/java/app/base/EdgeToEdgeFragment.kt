/*
 * After the parent hides the action bar, makes the status bar transparent so the fragment's
 * content draws beneath it.
 */
package app.base

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils

abstract class EdgeToEdgeFragment : LightStatusBarFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { BarUtils.transparentStatusBar(it) }
    }
}
