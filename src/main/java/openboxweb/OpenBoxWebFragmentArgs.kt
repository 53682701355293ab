package openboxweb

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the web open-box page: the page's url. */
data class OpenBoxWebFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OpenBoxWebFragmentArgs(requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" })
    }
}
