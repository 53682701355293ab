/*
 * Shows one after-sale order as plain text. The order id from the navigation arguments goes to the
 * view model shared across after_sale_navigation. Each response shows either its message or the
 * order's fields and products, one per line.
 */
package com.landalin.box.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.aftersale.AfterSaleOrderDetailFragmentArgs
import app.aftersale.AfterSaleViewModel
import app.base.ColoredStatusBarFragment
import app.fragment.createDataFactoryForDataOwner
import com.landalin.box.R

/** The after-sale order opened from the list (the graph's afterSaleOrderDetailFragment): its status, reason, amount and products. */
class AfterSaleOrderDetailFragment : ColoredStatusBarFragment() {
    private val args by navArgs<AfterSaleOrderDetailFragmentArgs>()
    /**
     * Scoped to after_sale_navigation, so this is the same instance any page scoped to that graph
     * gets while the graph is on the back stack.
     */
    private val viewModel by navGraphViewModels<AfterSaleViewModel>(R.id.after_sale_navigation) { createDataFactoryForDataOwner() }

    /**
     * setPadding takes pixels, so the inset is 48 px on each side whatever the screen density.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setPadding(48, 48, 48, 48) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null data shows resp.msg. Otherwise the null fields are dropped and null orders add no
        // lines; a product named "Cap" with quantity 2 and price 9.9 adds "Cap ×2 9.9". The
        // observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.detail(args.orderId).observe(viewLifecycleOwner) { resp ->
            val d = resp.data
            (view as TextView).text = if (d == null) resp.msg else listOfNotNull(d.statusName, d.reason, d.description, d.amount, d.createTime)
                .plus(d.orders.orEmpty().map { "${it.name} ×${it.quantity} ${it.price}" }).joinToString("\n")
        }
    }
}
