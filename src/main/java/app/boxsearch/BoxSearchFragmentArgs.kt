/*
 * Holds the optional couponId navigation argument for the box search screen and converts it to and
 * from a Bundle or a SavedStateHandle. Every path uses the same "couponId" key, so the from
 * methods read back what the to methods wrote. A missing key gives a null couponId rather than an
 * error.
 */
package app.boxsearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BoxSearchFragmentArgs constructor(
    val couponId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when couponId is null.
        result.putString("couponId", couponId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("couponId", couponId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BoxSearchFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = BoxSearchFragmentArgs::class.java.classLoader
            val __couponId : String?
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getString("couponId")
            } else {
                __couponId = null
            }
            return BoxSearchFragmentArgs(
                    couponId = __couponId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BoxSearchFragmentArgs {
            // As in fromBundle, an absent key and a stored null both end up as a null couponId.
            val __couponId : String?
            if (savedStateHandle.contains("couponId")) {
                __couponId = savedStateHandle.get<String?>("couponId")
            } else {
                __couponId = null
            }
            return BoxSearchFragmentArgs(
                    couponId = __couponId
            )
        }
    }
}
