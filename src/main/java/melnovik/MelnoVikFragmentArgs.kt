/*
 * Carries six optional navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both writers put every key, even when its value is null or false. Both readers
 * fall back to the constructor defaults for any missing key, so a round trip yields an equal
 * object. The string keys must stay identical across all four methods.
 */
package melnovik

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every property has a default, so a destination opened with no arguments gets nulls and isSearch
 * false.
 */
data class MelnoVikFragmentArgs(
  val productId: String? = null,
  val categoryId: String? = null,
  val subcategoryId: String? = null,
  val isSearch: Boolean = false,
  val query: String? = null,
  val couponId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString stores null too, so the key exists after this call even when productId is null.
    result.putString("productId", this.productId)
    result.putString("categoryId", this.categoryId)
    result.putString("subcategoryId", this.subcategoryId)
    result.putBoolean("isSearch", this.isSearch)
    result.putString("query", this.query)
    result.putString("couponId", this.couponId)
    return result
  }

  /**
   * Writes the same keys as toBundle, for saved state handled through a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    result.set("categoryId", this.categoryId)
    result.set("subcategoryId", this.subcategoryId)
    result.set("isSearch", this.isSearch)
    result.set("query", this.query)
    result.set("couponId", this.couponId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MelnoVikFragmentArgs {
      // The class loader is set before any read, since the bundle uses it when unparcelling its
      // contents.
      bundle.classLoader = MelnoVikFragmentArgs::class.java.classLoader
      // Each key is read only when present; a missing key and one stored as null both end as null
      // here.
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
      } else {
        __productId = null
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __subcategoryId : String?
      if (bundle.containsKey("subcategoryId")) {
        __subcategoryId = bundle.getString("subcategoryId")
      } else {
        __subcategoryId = null
      }
      // A missing isSearch becomes false, matching the constructor default.
      val __isSearch : Boolean
      if (bundle.containsKey("isSearch")) {
        __isSearch = bundle.getBoolean("isSearch")
      } else {
        __isSearch = false
      }
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
      } else {
        __query = null
      }
      val __couponId : String?
      if (bundle.containsKey("couponId")) {
        __couponId = bundle.getString("couponId")
      } else {
        __couponId = null
      }
      return MelnoVikFragmentArgs(__productId, __categoryId, __subcategoryId, __isSearch, __query,
          __couponId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MelnoVikFragmentArgs {
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
      } else {
        __productId = null
      }
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      val __subcategoryId : String?
      if (savedStateHandle.contains("subcategoryId")) {
        __subcategoryId = savedStateHandle["subcategoryId"]
      } else {
        __subcategoryId = null
      }
      // Nullable here so a stored null can be detected; after the check it is smart-cast to
      // Boolean for the constructor.
      val __isSearch : Boolean?
      if (savedStateHandle.contains("isSearch")) {
        __isSearch = savedStateHandle["isSearch"]
        // A key present with a null value is rejected, because isSearch is a non-null Boolean; the
        // string keys accept null.
        if (__isSearch == null) {
          throw IllegalArgumentException("Argument \"isSearch\" of type boolean does not support null values")
        }
      } else {
        __isSearch = false
      }
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
      } else {
        __query = null
      }
      val __couponId : String?
      if (savedStateHandle.contains("couponId")) {
        __couponId = savedStateHandle["couponId"]
      } else {
        __couponId = null
      }
      return MelnoVikFragmentArgs(__productId, __categoryId, __subcategoryId, __isSearch, __query,
          __couponId)
    }
  }
}
