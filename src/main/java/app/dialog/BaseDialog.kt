/*
 * Sets a titleless Dialog style in onCreate, before the dialog window is built, for dialogs that
 * extend this class.
 */
package app.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melnorel.dxui.R

abstract class BaseDialog:DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }
}
