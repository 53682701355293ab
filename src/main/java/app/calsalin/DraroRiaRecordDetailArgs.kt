/*
 * Carries the detail screen's two required arguments, orderId and type. It writes them to a Bundle
 * or a SavedStateHandle and reads them back from either one. Both readers validate the arguments
 * in a fixed order and throw IllegalArgumentException on the first problem found.
 */
package app.calsalin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The keys "orderId" and "type" must stay identical across toBundle, toSavedStateHandle, both
 * factory methods and DraroRiaOrderFragmentDirections.
 */
data class DraroRiaRecordDetailArgs(
  val orderId: String,
  val type: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("type", this.type)
    return result
  }

  override fun toString(): String = "DraroRiaRecordDetailFragmentArgs(orderId=${this.orderId}, type=${this.type})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DraroRiaRecordDetailArgs {
      // This class loader is set on the bundle before reading.
      bundle.classLoader = DraroRiaRecordDetailArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        // Present-but-null and absent are reported with different messages, so the exception shows
        // which case occurred.
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __type : Int
      // containsKey is needed because getInt returns 0 for a missing key, which would otherwise
      // pass as a valid type.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // orderId is checked first, so when both arguments are missing the exception names orderId.
      return DraroRiaRecordDetailArgs(__orderId, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DraroRiaRecordDetailArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        // A key present with a null value is refused, since orderId is non-null in the
        // constructor.
        __orderId = savedStateHandle.get("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        // A stored null for type throws here rather than being unboxed later.
        __type = savedStateHandle.get("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DraroRiaRecordDetailArgs(__orderId, __type)
    }
  }
}
