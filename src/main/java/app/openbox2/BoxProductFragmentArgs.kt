/*
 * Carries two optional strings, boxId and orderId, to a navigation destination. It converts them
 * to and from a Bundle or a SavedStateHandle under the same two keys. Null values are written as
 * entries, and missing keys read back as null, so a round trip keeps both values.
 */
package app.openbox2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BoxProductFragmentArgs(
  val boxId: String? = null,
  val orderId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("boxId", this.boxId)
    __result.putString("orderId", this.orderId)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("boxId", this.boxId)
    __result.set("orderId", this.orderId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BoxProductFragmentArgs {
      // The class loader is set before any read so the bundle unpacks with this class's loader.
      bundle.classLoader = BoxProductFragmentArgs::class.java.classLoader
      val __boxId : String?
      if (bundle.containsKey("boxId")) {
        __boxId = bundle.getString("boxId")
      } else {
        __boxId = null
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      return BoxProductFragmentArgs(__boxId, __orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BoxProductFragmentArgs {
      val __boxId : String?
      if (savedStateHandle.contains("boxId")) {
        __boxId = savedStateHandle["boxId"]
      } else {
        __boxId = null
      }
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
      } else {
        __orderId = null
      }
      return BoxProductFragmentArgs(__boxId, __orderId)
    }
  }
}
