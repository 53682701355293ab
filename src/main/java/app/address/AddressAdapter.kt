/*
 * Binds address rows in a list that supports load-more. A full bind puts the whole address on the
 * row's data binding, while a payload bind only changes whether the checkbox is checked. Both
 * paths disable the checkbox when the address is the default one.
 */
package app.address

import android.widget.CheckBox
import app.binding3.ItemAddressBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Address
import com.landalin.box.R

class AddressAdapter :
    BaseQuickAdapter<Address, BaseDataBindingHolder<ItemAddressBinding>>(R.layout.item_address),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemAddressBinding>, item: Address) {
        holder.dataBinding?.address = item
        holder.dataBinding?.checkBox?.isEnabled = !item.isDefault()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBinding>,
        item: Address,
        payloads: List<Any>
    ) {
        // Only the first payload is read, and it must be a Boolean.
        val isSelected = payloads[0] as Boolean
        holder.dataBinding?.checkBox?.isChecked = isSelected
        holder.dataBinding?.checkBox?.isEnabled = !item.isDefault()
    }
}
