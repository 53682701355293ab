/*
 * Builds the NavDirections objects for moves out of the gift list and gift submit screens. Each
 * one pairs a fixed action resource id with a Bundle of its arguments. The companion's factory
 * functions are the entry points: three return the data classes below, which carry arguments, and
 * actionToGiftSubmit returns an ActionOnlyNavDirections with an empty argument set.
 */
package app.gift

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.melnorel.dxcommon.R

class GiftListFragmentDirections {
    /**
     * Being a data class, two instances with the same orderId are equal; a null orderId is still
     * put into the bundle under its key.
     */
    data class ActionGiftSubmitFragmentToGiftOrderedFragment(
        val orderId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_giftSubmitFragment_to_giftOrderedFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    /**
     * Unlike the submit-to-ordered action, orderId has no default and cannot be null, so callers
     * must always supply it.
     */
    data class ActionGiftListFragmentToGiftRecordDetailFragment(
        val orderId: String,
        val type: Int = 1,
        val isV2: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_giftListFragment_to_giftRecordDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("orderId", this.orderId)
                result.putBoolean("isV2", this.isV2)
                return result
            }
    }

    data class ActionGiftListFragmentToGiftRecordFragment(
        val type: Int = 1,
        val recordId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_giftListFragment_to_giftRecordFragment

        /**
         * For example, actionToGiftRecord() yields a bundle holding type 1 and a recordId key
         * whose value is null.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("recordId", this.recordId)
                return result
            }
    }

    companion object {
        fun actionToGiftRecordDetail(
            orderId: String,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections = ActionGiftListFragmentToGiftRecordDetailFragment(orderId, type, isV2)

        fun actionToGiftRecord(type: Int = 1, recordId: String? = null): NavDirections = ActionGiftListFragmentToGiftRecordFragment(type, recordId)

        /**
         * No data class is needed because this action passes no arguments.
         */
        fun actionToGiftSubmit(): NavDirections = ActionOnlyNavDirections(R.id.action_giftListFragment_to_giftSubmitFragment)

        /**
         * Listed with the list-screen actions, but it wraps the action whose id names the submit
         * screen as its source.
         */
        fun actionToGiftOrdered(orderId: String? = null): NavDirections = ActionGiftSubmitFragmentToGiftOrderedFragment(orderId)
    }
}
