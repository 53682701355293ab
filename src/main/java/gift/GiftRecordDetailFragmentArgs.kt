/*
 * Carries the arguments of the gift record detail destination and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "orderId", "type" and "isV2". The to-methods write
 * all three keys. The from-methods read them back, using the constructor's defaults (type 1, isV2
 * true) when a key is absent, and throw IllegalArgumentException when orderId is absent or null. A
 * round trip through either container rebuilds an equal instance.
 */
package gift

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftRecordDetailFragmentArgs(
    val orderId: String,
    val type: Int = 1,
    val isV2: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("orderId", this.orderId)
        result.putBoolean("isV2", this.isV2)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("orderId", this.orderId)
        result.set("isV2", this.isV2)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftRecordDetailFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = GiftRecordDetailFragmentArgs::class.java.classLoader
            val _type : Int
            if (bundle.containsKey("type")) {
                _type = bundle.getInt("type")
            } else {
                _type = 1
            }
            val _orderId : String?
            if (bundle.containsKey("orderId")) {
                _orderId = bundle.getString("orderId")
                // The key can be present with a null value, for example after putString("orderId",
                // null), and that is rejected because orderId is non-null.
                if (_orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val _isV2 : Boolean
            if (bundle.containsKey("isV2")) {
                _isV2 = bundle.getBoolean("isV2")
            } else {
                _isV2 = true
            }
            return GiftRecordDetailFragmentArgs(_orderId,_type,_isV2)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftRecordDetailFragmentArgs {
            // Unlike a Bundle, the handle stores boxed values, so type and isV2 can be present yet
            // null; that case throws instead of using the default.
            val _type : Int?
            if (savedStateHandle.contains("type")) {
                _type = savedStateHandle["type"]
                if (_type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                _type = 1
            }
            val _orderId : String?
            if (savedStateHandle.contains("orderId")) {
                _orderId = savedStateHandle["orderId"]
                if (_orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val _isV2 : Boolean?
            if (savedStateHandle.contains("isV2")) {
                _isV2 = savedStateHandle["isV2"]
                if (_isV2 == null) {
                    throw IllegalArgumentException("Argument \"isV2\" of type boolean does not support null values")
                }
            } else {
                _isV2 = true
            }
            return GiftRecordDetailFragmentArgs(_orderId,_type,_isV2)
        }
    }
}
