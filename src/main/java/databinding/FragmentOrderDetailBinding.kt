package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BoxBindingAdapters
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxui.EmptyLayout

/** Binding of R.layout.fragment_order_detail (a mall order's detail): its status, amounts, address, products and actions. */
class FragmentOrderDetailBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val emptyView = root as EmptyLayout
    val productList: RecyclerView = root.findViewById(R.id.rv_product)
    val productInfo: ConstraintLayout = root.findViewById(R.id.parent_product)
    val parentLogisticsStatus: View = root.findViewById(R.id.parent_logistics_status)
    val parentStatus: View = root.findViewById(R.id.parent_status)
    val txtPayCountdown: TextView = root.findViewById(R.id.txt_pay_countdown)
    val titlePayCountdown: TextView = root.findViewById(R.id.title_pay_countdown)
    val promptStatusSlogan: TextView = root.findViewById(R.id.prompt_status_slogan)
    val butContact: TextView = root.findViewById(R.id.but_contact)
    val butStart: TextView = root.findViewById(R.id.but_start)
    val butEnd: TextView = root.findViewById(R.id.but_end)
    private fun text(n: Int) = root.findViewWithTag<TextView>("binding_$n")
    private var dirty = true

    var order: Order? = null
        set(value) {
            field = value
            invalidateAll()
        }
    var user: User? = null

    init {
        setRootTag(root)
    }

    override fun executeBindings() {
        dirty = false
        val o = order ?: return
        text(1).text = o.statusName
        text(2).text = o.paymentAmount
        text(3).text = o.serialNumber
        text(4).text = o.createTime
        text(5).text = o.address?.let { "${it.contactName ?: ""} ${it.contactMobile ?: ""} ${it.fullAddress ?: ""}" }
        BoxBindingAdapters.bindUserOrderStatusSlogan(promptStatusSlogan, o)
        BoxBindingAdapters.bindOrderAction(butEnd, o)
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
}
