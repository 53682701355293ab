/*
 * A BaseQuickAdapter that lists Specification rows, each showing its attributes as labels in a
 * LabelView. The labels preselected in each row are those whose keys appear in the default SKU
 * string. Changing that SKU sends a `true` payload to every row, which only refreshes the
 * LabelView instead of rebinding it.
 */
package app.specification

import android.view.View
import android.widget.TextView
import app.databinding.SpecificationItemBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

class SpecificationAdapter :
    BaseQuickAdapter<Specification, BaseDataBindingHolder<SpecificationItemBindingBase>>(R.layout.item_specification) {

    private var labelChangedListener: LabelView.LabelChangedListener<Specification.Attribute>? = null
    private var defaultSku: String? = null

    fun setLabelChangedListener(listener: LabelView.LabelChangedListener<Specification.Attribute>?) {
        this.labelChangedListener = listener
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<SpecificationItemBindingBase>,
        viewType: Int
    ) {
        // The listener is attached only when a holder is created, so rows whose holders already
        // exist keep the listener they had.
        labelChangedListener?.let { viewHolder.dataBinding?.labelView?.setLabelChangedListener(it) }
    }

    override fun convert(
        holder: BaseDataBindingHolder<SpecificationItemBindingBase>,
        item: Specification
    ) {
        holder.dataBinding?.setSpecification(item)
        // All attributes become labels, and the ones filterAttributes picks from defaultSku start
        // selected.
        holder.dataBinding?.labelView?.let { labelView ->
            labelView.setLabels(
                item.attributes,
                filterAttributes(item, defaultSku)
            ) { label, viewHolder ->
                viewHolder.getView<TextView>(R.id.title_empty_stock).let {
                    it.isSelected = labelView.selectedList.contains(label)
                    // INVISIBLE rather than GONE keeps the marker's space, so labels stay the same
                    // size whether or not stock is empty.
                    it.visibility = if (label.isEmptyStock()) View.VISIBLE else View.INVISIBLE
                }
                viewHolder.getView<TextView>(android.R.id.text1).let {
                    it.text = label.name
                    it.isSelected = labelView.selectedList.contains(label)
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<SpecificationItemBindingBase>,
        item: Specification,
        payloads: List<Any>
    ) {
        // Only the first payload is read, and it must be a Boolean; setDefaultSku sends `true`.
        val refresh = payloads[0] as Boolean
        if (refresh) {
            holder.dataBinding?.labelView?.refresh()
        }
    }

    fun filterAttributes(
        specification: Specification,
        defSku: String?
    ): List<Specification.Attribute>? {
        // Expects at least one '$'. The text between the first and second '$' is split on '#' into
        // attribute keys. For example, "p$a#b$x" gives keys a and b. A null SKU gives no keys, so
        // nothing is selected.
        val filter = defSku?.split("$")?.get(1)?.split("#") ?: listOf()
        // Keys match by exact string equality. A null attribute list returns null.
        return specification.attributes?.filter { filter.contains(it.key) }
    }

    fun setDefaultSku(sku: String?) {
        defaultSku = sku
        // Notifies every row in the data list with the `true` payload, so the partial convert
        // refreshes each LabelView.
        notifyItemRangeChanged(0, data.size, true)
    }

}
