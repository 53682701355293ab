/*
 * Fills ten text views of one coupon row from a single Coupon: assigning coupon marks the binding
 * dirty and asks for a rebind, and executeBindings then writes the coupon's values into the views.
 * It registers no observable fields, so changes inside the same Coupon object show only after
 * coupon is set again or invalidateAll is called.
 */
package app.binding3

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.generated.BR
import com.landalin.box.R
import com.melnorel.dxrepository.data.model.Coupon

/** Data binding of item_welfare_coupon: a claimable coupon's texts, in the layout's binding_1..10 order. */
class ItemWelfareCouponBinding private constructor(c: DataBindingComponent?, root: View, b: Array<Any?>) : ViewDataBinding(c, root, 0) {
    /**
     * mapBindings fills an 11-slot array; texts reads only slots 1 to 10.
     */
    constructor(c: DataBindingComponent?, root: View) : this(c, root, mapBindings(c, root, 11, null, null))

    private val texts = (1..10).map { b[it] as TextView }
    val expandCheckBox: CompoundButton = root.findViewById(R.id.expand_check_box)
    val receiveButton: TextView = root.findViewById(R.id.receive_button)
    val parentFullDescription: View = root.findViewById(R.id.parent_full_description)
    val vCouponUnfold: View = root.findViewById(R.id.v_coupon_unfold)
    val couponTag: TextView = root.findViewById(R.id.coupon_tag)

    var coupon: Coupon? = null
        set(value) {
            field = value
            invalidateAll()
        }

    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?) = (variableId == BR.coupon).also { if (it) coupon = variable as Coupon? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        val c = coupon
        // List index i goes to texts[i], which is slot i+1: name lands in slot 1 and
        // discountAmountDesc in slot 10, and a null coupon clears all ten texts.
        listOf(c?.name, c?.displayAmount(), c?.requirement, c?.validityText(), c?.categoryName, c?.activityRequirement,
            c?.productRequirement, c?.remarkRequirement, c?.validDays, c?.discountAmountDesc)
            .forEachIndexed { i, text -> texts[i].text = text }
    }
}
