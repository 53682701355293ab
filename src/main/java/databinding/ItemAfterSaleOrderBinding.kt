/*
 * Binds an after-sale order to its row by hand: views are found by their binding tags, setting
 * item marks the binding dirty and asks for a rebind, and executeBindings copies the item's fields
 * into the texts.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melnorel.dxrepository.data.model.AfterSale

/** Binding of R.layout.item_after_sale_order: an after-sale order's status, time, amount and first product. */
class ItemAfterSaleOrderBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    private fun text(n: Int) = root.findViewWithTag<TextView>("binding_$n")
    private val status = text(1)
    private val time = text(2)
    private val amount = text(3)
    private val product = text(5)
    /**
     * Starts dirty so the first pending-bindings pass runs executeBindings.
     */
    private var dirty = true

    var item: AfterSale? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        setRootTag(root)
    }

    override fun executeBindings() {
        dirty = false
        // Dirty is cleared first, so with no item nothing is written and no rebind stays pending.
        val i = item ?: return
        status.text = i.statusName
        time.text = i.createTime
        amount.text = i.amount
        // Shows the first product's name; a missing or empty product list gives null, which leaves
        // the text empty.
        product.text = i.productList?.firstOrNull()?.name
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
}
