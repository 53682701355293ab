/*
 * Builds the navigation action from the box detail screen to the box search screen. It passes
 * couponId in the argument bundle under the key couponId and writes the key even when the value is
 * null.
 */
package app.box.detail

import android.os.Bundle

import com.melnorel.dxcommon.R

import androidx.navigation.NavDirections

public class BoxDetailFragmentDirections private constructor() {
  private data class ActionBoxDetailFragmentToBoxSearchFragment(
    public val couponId: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_boxDetailFragment_to_boxSearchFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        return result
      }
  }

  public companion object {
    public fun actionBoxDetailFragmentToBoxSearchFragment(couponId: String? = null): NavDirections =
        ActionBoxDetailFragmentToBoxSearchFragment(couponId)
  }
}
