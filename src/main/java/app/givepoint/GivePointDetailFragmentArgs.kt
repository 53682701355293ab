/*
 * Carries a detail screen's navigation arguments: a required string id and an int type that
 * defaults to -1. toBundle and toSavedStateHandle write both values under the keys "id" and
 * "type", and fromBundle and fromSavedStateHandle read them back under the same keys, so writer
 * and readers must keep those key strings identical. Both readers throw IllegalArgumentException
 * when id is absent or null, and fall back to -1 when type is absent.
 */
package app.givepoint

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GivePointDetailFragmentArgs(
    val id: String,
    val type: Int = -1,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("id", this@GivePointDetailFragmentArgs.id)
        putInt("type", this@GivePointDetailFragmentArgs.type)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("id", this@GivePointDetailFragmentArgs.id)
        set("type", this@GivePointDetailFragmentArgs.type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GivePointDetailFragmentArgs {
            // The Bundle gets this class's class loader before any value is read from it.
            bundle.setClassLoader(GivePointDetailFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // A key that is present but holds null, as after putString("id", null), is
                // rejected instead of reaching the non-null id field.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __type : Int
            // Bundle.getInt returns 0 for an absent key, so the containsKey check is what makes a
            // missing type come out as -1, the same default the constructor uses.
            __type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                -1
            }
            return GivePointDetailFragmentArgs(__id, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GivePointDetailFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __type : Int?
            __type = if (savedStateHandle.contains("type")) {
                // Here a "type" key that is present but holds null throws instead of becoming -1.
                savedStateHandle["type"]
                    ?: throw IllegalArgumentException("Argument \"type\" of type integer does " +
                            "not support null values")
            } else {
                -1
            }
            return GivePointDetailFragmentArgs(__id, __type)
        }
    }
}
