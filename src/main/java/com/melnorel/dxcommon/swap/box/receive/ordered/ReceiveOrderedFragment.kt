/*
 * Shows one padded text view holding the order number that navigation passed in.
 */
package com.melnorel.dxcommon.swap.box.receive.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.base.ColoredStatusBarFragment
import com.melnorel.dxcommon.R
import receive.ReceiveOrderedFragmentArgs

/** The shipping request's end (the graph's receiveOrderedFragment, after submit or pay): its order number. */
class ReceiveOrderedFragment : ColoredStatusBarFragment() {
    /**
     * Read lazily from the fragment's arguments bundle on first access.
     */
    private val args by navArgs<ReceiveOrderedFragmentArgs>()

    /**
     * Padding is 48 raw pixels per side, and orderId fills the string's format argument.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setPadding(48, 48, 48, 48); text = getString(R.string.receive_ordered, args.orderId) }
}
