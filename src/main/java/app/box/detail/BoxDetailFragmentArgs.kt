/*
 * Carries the five navigation arguments of the box detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Reading from either source falls back
 * to the declared default for any absent key: null for the three strings, 0 for type and false for
 * isSearch. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package app.box.detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

public data class BoxDetailFragmentArgs(
public val boxId: String? = null,

public val themeId: String? = null,

public val type: Int = 0,

public val isSearch: Boolean = false,

public val couponId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Every field is written, nulls included, so fromBundle later finds each key present.
    result.putString("boxId", this.boxId)
    result.putString("themeId", this.themeId)
    result.putInt("type", this.type)
    result.putBoolean("isSearch", this.isSearch)
    result.putString("couponId", this.couponId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("boxId", this.boxId)
    result.set("themeId", this.themeId)
    result.set("type", this.type)
    result.set("isSearch", this.isSearch)
    result.set("couponId", this.couponId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BoxDetailFragmentArgs {
      // Sets the class loader before any read, so values restored from the bundle resolve through
      // this class's loader.
      bundle.classLoader = BoxDetailFragmentArgs::class.java.getClassLoader()
      val __boxId : String?
      if (bundle.containsKey("boxId")) {
        // A key that is present with a null value stays null; only a missing key takes the
        // default.
        __boxId = bundle.getString("boxId")
      } else {
        __boxId = null
      }
      val __themeId : String?
      if (bundle.containsKey("themeId")) {
        __themeId = bundle.getString("themeId")
      } else {
        __themeId = null
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        // If the key holds a value that is not an Int, Bundle.getInt returns 0 instead of
        // throwing.
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __isSearch : Boolean
      if (bundle.containsKey("isSearch")) {
        __isSearch = bundle.getBoolean("isSearch")
      } else {
        __isSearch = false
      }
      val __couponId : String?
      if (bundle.containsKey("couponId")) {
        __couponId = bundle.getString("couponId")
      } else {
        __couponId = null
      }
      return BoxDetailFragmentArgs(__boxId, __themeId, __type, __isSearch, __couponId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BoxDetailFragmentArgs {
      val __boxId : String?
      if (savedStateHandle.contains("boxId")) {
        __boxId = savedStateHandle.get("boxId")
      } else {
        __boxId = null
      }
      val __themeId : String?
      if (savedStateHandle.contains("themeId")) {
        __themeId = savedStateHandle.get("themeId")
      } else {
        __themeId = null
      }
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        // Unlike fromBundle, here a key that is present but holds null is rejected, because type
        // cannot be null.
        __type = savedStateHandle.get("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
      val __isSearch : Boolean?
      if (savedStateHandle.contains("isSearch")) {
        __isSearch = savedStateHandle.get("isSearch")
        // The same rule applies to isSearch: present but null throws, and absent gives false.
        if (__isSearch == null) {
          throw IllegalArgumentException("Argument \"isSearch\" of type boolean does not support null values")
        }
      } else {
        __isSearch = false
      }
      val __couponId : String?
      if (savedStateHandle.contains("couponId")) {
        __couponId = savedStateHandle.get("couponId")
      } else {
        __couponId = null
      }
      return BoxDetailFragmentArgs(__boxId, __themeId, __type, __isSearch, __couponId)
    }
  }
}
