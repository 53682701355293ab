/*
 * Holds the record screen's single status argument, which defaults to -1. It converts status to
 * and from a Bundle or a SavedStateHandle under the key "status". A missing key reads back as -1
 * on both paths.
 */
package app.givepoint

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GivePointRecordFragmentArgs(
    val status: Int = -1,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("status", this@GivePointRecordFragmentArgs.status)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("status", this@GivePointRecordFragmentArgs.status)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GivePointRecordFragmentArgs {
            bundle.setClassLoader(GivePointRecordFragmentArgs::class.java.classLoader)
            val __status : Int
            // Checking containsKey first gives an absent status -1 rather than getInt's 0.
            __status = if (bundle.containsKey("status")) {
                bundle.getInt("status")
            } else {
                -1
            }
            return GivePointRecordFragmentArgs(__status)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GivePointRecordFragmentArgs {
            val __status : Int?
            __status = if (savedStateHandle.contains("status")) {
                // A present "status" key that holds null throws, since the field is a non-null Int
                // and has no null fallback.
                savedStateHandle["status"]
                    ?: throw IllegalArgumentException("Argument \"status\" of type integer does " +
                            "not support null values")
            } else {
                -1
            }
            return GivePointRecordFragmentArgs(__status)
        }
    }
}
