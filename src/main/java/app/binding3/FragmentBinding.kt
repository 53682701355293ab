/*
 * Wraps the root of R.layout.fragment as a ViewBinding that exposes nothing but that root; the
 * private constructor leaves inflate as the only way to build one.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.landalin.box.R

/** View binding of R.layout.fragment (a bare container). */
class FragmentBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates against parent without attaching, so parent's layout parameters apply, then
         * adds the view itself when attach is true; attach true with a null parent throws
         * NullPointerException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentBinding(inflater.inflate(R.layout.fragment, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
