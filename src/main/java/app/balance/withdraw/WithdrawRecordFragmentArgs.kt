/*
 * Holds the navigation arguments of a withdraw record screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "status" and "detailId". Reading falls back to the
 * defaults -1 and null when a key is absent. A value written with toBundle or toSavedStateHandle
 * therefore reads back as an equal instance.
 */
package app.balance.withdraw

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WithdrawRecordFragmentArgs(val status : Int = -1, val detailId: String? = null) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("status", status)
        putString("detailId", detailId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("status", status)
        set("detailId", detailId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): WithdrawRecordFragmentArgs {
            bundle.classLoader = WithdrawRecordFragmentArgs::class.java.classLoader
            return WithdrawRecordFragmentArgs(
                if (bundle.containsKey("status")) bundle.getInt("status") else -1,
                if (bundle.containsKey("detailId")) bundle.getString("detailId") else null)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawRecordFragmentArgs {
            return WithdrawRecordFragmentArgs(
                if (savedStateHandle.contains("status")) {
                    // If the status key is present but holds null, reading fails, because status
                    // is a non-null Int; a null detailId is accepted.
                    savedStateHandle.get<Int>("status")
                            ?: throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
                } else -1,
                if (savedStateHandle.contains("detailId")) savedStateHandle.get<String>("detailId") else null)
        }
    }
}
