/*
 * Binds an exchange order row by hand. Setting order or product marks the binding dirty and
 * requests a rebind. executeBindings then looks each view up by id on every pass and fills it from
 * the current order, handing the start and end buttons to BoxBindingAdapters. Without an order,
 * the pass returns early and leaves every view as it was.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding2.BoxBindingAdapters
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order

/** Binding of R.layout.item_points_order (an exchange order's row): status, first product, spec line, points paid, actions. */
open class ItemBoxDetailBindingBase(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Nullable because the lookup may find nothing; the safe call in executeBindings then skips
     * the spec text.
     */
    val tvPhone: TextView? = root.findViewById(R.id.tv_phone)
    /**
     * Starts true so that a pass is pending before either property is set.
     */
    private var dirty = true
    var order: Order? = null
        set(value) {
            field = value
            invalidateAll()
        }
    var product: Order.Product? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        setRootTag(root)
    }

    override fun executeBindings() {
        dirty = false
        val o = order ?: return
        root.findViewById<TextView>(R.id.txt_status).text = o.statusName
        root.findViewById<TextView>(R.id.txt_title).text = product?.name
        tvPhone?.text = product?.specShow
        // Shows pointsExchangePrice, or paymentAmount when that is null.
        root.findViewById<TextView>(R.id.txt_amount).text = o.pointsExchangePrice ?: o.paymentAmount
        BoxBindingAdapters.bindUserOrderStartAction(root.findViewById(R.id.but_start), o)
        BoxBindingAdapters.bindUserOrderEndAction(root.findViewById(R.id.but_end), o)
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
}
