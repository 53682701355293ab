/*
 * Inflates box_notice and looks up its close button and WebView once; construction fails if the
 * layout lacks either id.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.landalin.box.R

/** View binding of R.layout.box_notice: close button and the notice page. */
class BoxNoticeBinding private constructor(private val rootView: View) : ViewBinding {
    val closeButton: View = rootView.findViewById(R.id.close_button)
    val webView: WebView = rootView.findViewById(R.id.web_view)
    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates unattached and then adds the view, so the root is always the notice itself;
         * attach true needs a non-null parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            BoxNoticeBinding(inflater.inflate(R.layout.box_notice, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
