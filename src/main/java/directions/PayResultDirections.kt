package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.landalin.box.R

/** After a paid box order: the open-box result of that order. */
object PayResultDirections {
    fun actionToPayResult(orderId: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_global_to_openBoxFragment
        override fun getArguments() = bundleOf("orderId" to orderId)
    }
}
