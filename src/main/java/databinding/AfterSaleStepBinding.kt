/*
 * Wraps an inflated root without looking up any child views; inflate adds the root to the parent
 * only when attachToParent is true.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.landalin.box.R

/** View binding for R.layout.after_sale_step (the after-sale steps page, a bare frame). */
class AfterSaleStepBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AfterSaleStepBinding(inflater.inflate(R.layout.after_sale_step, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
