/*
 * Carries the arguments of the gift record list destination: an Int type that defaults to 1 and an
 * optional recordId. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "type" and "recordId".
 */
package gift

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftRecordFragmentArgs(
    val type: Int = 1,
    val recordId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("recordId", this.recordId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("recordId", this.recordId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftRecordFragmentArgs {
            bundle.classLoader = GiftRecordFragmentArgs::class.java.classLoader
            val _type : Int
            if (bundle.containsKey("type")) {
                // A missing type falls back to 1 here, whereas a bare getInt would return 0.
                _type = bundle.getInt("type")
            } else {
                _type = 1
            }
            val _recordId : String?
            if (bundle.containsKey("recordId")) {
                // recordId is nullable, so an absent key and a stored null both give null without
                // an error.
                _recordId = bundle.getString("recordId")
            } else {
                _recordId = null
            }
            return GiftRecordFragmentArgs(_type,_recordId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftRecordFragmentArgs {
            // The handle keeps boxed values, so a type that is present but null throws rather than
            // falling back to 1.
            val _type : Int?
            if (savedStateHandle.contains("type")) {
                _type = savedStateHandle["type"]
                if (_type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                _type = 1
            }
            val _recordId : String?
            if (savedStateHandle.contains("recordId")) {
                _recordId = savedStateHandle["recordId"]
            } else {
                _recordId = null
            }
            return GiftRecordFragmentArgs(_type,_recordId)
        }
    }
}
