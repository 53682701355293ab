/*
 * Binds one product of a points order detail into four text views found by their binding tags.
 * setProduct stores the product and calls invalidateAll. The rebind then runs executeBindings,
 * which writes name, points price, quantity and spec, or stops when no product is set.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melnorel.dxrepository.data.model.Order

/** Binding of R.layout.item_points_order_detail_product: one product of an exchange order (name, points price, quantity, spec). */
class ItemPointsOrderDetailProductBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Looks the view up by its binding_n tag on every call, which works because this binding never
     * clears those tags.
     */
    private fun text(n: Int) = root.findViewWithTag<TextView>("binding_$n")
    private var dirty = true
    private var product: Order.Product? = null

    init {
        setRootTag(root)
    }

    fun setProduct(product: Order.Product?) {
        this.product = product
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        val p = product ?: return
        text(2).text = p.name
        text(3).text = p.pointsPrice
        text(4).text = "x${p.quantity}"
        text(5).text = p.specShow
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
}
