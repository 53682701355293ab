package logistics

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.landalin.box.R

/** Arguments of logisticsFragment (logistic_navigation). */
data class LogisticsFragmentArgs(val orderId: String? = null, val isMultiPack: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            LogisticsFragmentArgs(bundle.getString("orderId"), bundle.getBoolean("isMultiPack"))
    }
}

/** Arguments of logisticsDetailFragment. */
data class LogisticsDetailFragmentArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LogisticsDetailFragmentArgs(bundle.getString("orderId")!!)
    }
}

object LogisticsNavDirections {
    /** To the tracking of one package (the graph has no action: the destination id is used). */
    fun logisticsDetail(orderId: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.logisticsDetailFragment
        override fun getArguments() = Bundle().apply { putString("orderId", orderId) }
    }
}
