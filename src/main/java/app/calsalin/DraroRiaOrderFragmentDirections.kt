/*
 * Builds the NavDirections that navigate from the order screen to the record detail screen. The
 * companion factory is its only entry point. The private data class carries orderId and type, and
 * they reach the destination through getArguments.
 */
package app.calsalin

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.NavDirections

class DraroRiaOrderFragmentDirections private constructor() {
  /**
   * The bundle keys must match what DraroRiaRecordDetailArgs.fromBundle reads. If either side is
   * renamed, that call throws.
   */
  private data class ActionDraroRiaOrderFragmentToDraroRiaRecordDetailFragment(
    val orderId: String,
    val type: Int
  ) : NavDirections {
    /**
     * This destination action id must exist in the navigation graph that the NavController is
     * using.
     */
    private val actionId: Int = R.id.action_draroRiaOrderFragment_to_draroRiaRecordDetailFragment

    override fun getActionId(): Int = actionId

    /**
     * A new Bundle is built on each call, so callers never share one instance.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      result.putInt("type", this.type)
      return result
    }

    override fun toString(): String = "ActionDraroRiaOrderFragmentToDraroRiaRecordDetailFragment(orderId=${this.orderId}, type=${this.type})"
  }

  companion object {
    fun actionToRecordDetail(orderId: String, type: Int): NavDirections =
        ActionDraroRiaOrderFragmentToDraroRiaRecordDetailFragment(orderId, type)
  }
}
