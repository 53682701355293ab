/*
 * Carries two optional strings, a selected id and a request key, into the address screen and
 * rebuilds them from either a Bundle or a SavedStateHandle. Writing and reading use the same two
 * keys, so toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package app.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddressFragmentArgs(
  val selectedId: String? = null,
  val requestKey: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are always written, even when the value is null, so the reading side finds each
    // key present.
    result.putString("selectedId", this.selectedId)
    result.putString("requestKey", this.requestKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedId", this.selectedId)
    result.set("requestKey", this.requestKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressFragmentArgs {
      bundle.classLoader = AddressFragmentArgs::class.java.classLoader
      // A missing key and a key stored with a null value both come out as null.
      val __selectedId : String?
      if (bundle.containsKey("selectedId")) {
        __selectedId = bundle.getString("selectedId")
      } else {
        __selectedId = null
      }
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        __requestKey = bundle.getString("requestKey")
      } else {
        __requestKey = null
      }
      return AddressFragmentArgs(__selectedId, __requestKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
      val __selectedId : String?
      if (savedStateHandle.contains("selectedId")) {
        __selectedId = savedStateHandle["selectedId"]
      } else {
        __selectedId = null
      }
      val __requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        __requestKey = savedStateHandle["requestKey"]
      } else {
        __requestKey = null
      }
      return AddressFragmentArgs(__selectedId, __requestKey)
    }
  }
}
