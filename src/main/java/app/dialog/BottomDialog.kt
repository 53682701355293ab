/*
 * Bottom-anchored variant of BaseDialog that swaps in the BottomDialog style and pins the dialog
 * window to the bottom of the screen.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.melnorel.dxui.R

abstract class BottomDialog:BaseDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super, so this style replaces the one BaseDialog has just set.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog=super.onCreateDialog(savedInstanceState)
        // The window may be null, in which case gravity is skipped.
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }
}
