/*
 * Holds the one required integer argument, type, for the record screen. It converts that value to
 * and from a navigation Bundle or a SavedStateHandle, under the key "type" in every case.
 */
package app.calsalin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DraroRiaRecordArgs(
  val type: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  override fun toString(): String = "DraroRiaRecordFragmentArgs(type=${this.type})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DraroRiaRecordArgs {
      // This class loader is set on the bundle before anything is read from it.
      bundle.classLoader = DraroRiaRecordArgs::class.java.classLoader
      val __type : Int
      // getInt returns 0 for a missing key. The containsKey check therefore keeps a missing
      // argument apart from a real 0.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DraroRiaRecordArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DraroRiaRecordArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle.get("type")
        // A key that is present but mapped to null is rejected in the same way as a missing key.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DraroRiaRecordArgs(__type)
    }
  }
}
