/*
 * Holds the five navigation arguments of the gift list screen and converts them to and from a
 * Bundle and a SavedStateHandle. Both directions use the same string keys, so a value written by
 * toBundle or toSavedStateHandle is read back under the same name. When a key is absent on read,
 * it falls back to the same default the constructor declares. fromSavedStateHandle also rejects a
 * key that is present but holds null for the three primitive arguments, while the two String
 * arguments accept null.
 */
package app.gift

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here (toRecord false, type 1, isV2 true, strings null) are repeated literally in
 * both factory methods below, so changing one means changing all three places.
 */
data class GiftListFragmentArgs(
    val giftId: String? = null,
    val toRecord: Boolean = false,
    val recordId: String? = null,
    val type: Int = 1,
    val isV2: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null giftId is still written, so the key exists and fromBundle reads null through the
        // containsKey branch rather than the default branch, with the same result.
        result.putString("giftId", this.giftId)
        result.putBoolean("toRecord", this.toRecord)
        result.putString("recordId", this.recordId)
        result.putInt("type", this.type)
        result.putBoolean("isV2", this.isV2)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["giftId"] = this.giftId
        result["toRecord"] = this.toRecord
        result["recordId"] = this.recordId
        result["type"] = this.type
        result["isV2"] = this.isV2
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftListFragmentArgs {
            bundle.classLoader = GiftListFragmentArgs::class.java.classLoader
            return GiftListFragmentArgs(
                    giftId = if (bundle.containsKey("giftId")) {
                        bundle.getString("giftId")
                    } else {
                        null
                    },
                    toRecord = if (bundle.containsKey("toRecord")) {
                        bundle.getBoolean("toRecord")
                    } else {
                        false
                    },
                    recordId = if (bundle.containsKey("recordId")) {
                        bundle.getString("recordId")
                    } else {
                        null
                    },
                    type = if (bundle.containsKey("type")) {
                        bundle.getInt("type")
                    } else {
                        1
                    },
                    isV2 = if (bundle.containsKey("isV2")) {
                        bundle.getBoolean("isV2")
                    } else {
                        true
                    }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftListFragmentArgs {
            // Each local is declared nullable because the generic SavedStateHandle get can return
            // null; the checks below narrow the primitive ones before construction.
            val giftId : String?
            if (savedStateHandle.contains("giftId")) {
                giftId = savedStateHandle["giftId"]
            } else {
                giftId = null
            }
            val toRecord : Boolean?
            if (savedStateHandle.contains("toRecord")) {
                toRecord = savedStateHandle["toRecord"]
                // A key that is present but holds null throws here instead of quietly taking the
                // default false; only a missing key gets the default.
                if (toRecord == null) {
                    throw IllegalArgumentException("Argument \"toRecord\" of type boolean does not support null values")
                }
            } else {
                toRecord = false
            }
            val recordId : String?
            if (savedStateHandle.contains("recordId")) {
                recordId = savedStateHandle["recordId"]
            } else {
                recordId = null
            }
            val type : Int?
            if (savedStateHandle.contains("type")) {
                type = savedStateHandle["type"]
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                type = 1
            }
            val isV2 : Boolean?
            if (savedStateHandle.contains("isV2")) {
                isV2 = savedStateHandle["isV2"]
                if (isV2 == null) {
                    throw IllegalArgumentException("Argument \"isV2\" of type boolean does not support null values")
                }
            } else {
                isV2 = true
            }
            // By this point toRecord, type and isV2 are known to be non-null by smart cast, so
            // they can fill the non-nullable constructor parameters.
            return GiftListFragmentArgs(
                    giftId = giftId,
                    toRecord = toRecord,
                    recordId = recordId,
                    type = type,
                    isV2 = isV2
            )
        }
    }
}
