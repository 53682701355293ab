/*
 * Binds each Box in a load-more list to one of two data-binding layouts, picked by the view type
 * that BoxItemTypeProvider2 reports. Bindings are attached to item views when holders are created,
 * then looked up and given the item on each convert call.
 */
package app.box.detail

import androidx.databinding.DataBindingUtil
import app.databinding.BoxEnterBaseBinding
import app.databinding.ItemMainBoxBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box

class BoxAdapter2 : BaseDelegateMultiAdapter<Box, BaseViewHolder>(), LoadMoreModule {

    init {
        setMultiTypeDelegate(BoxItemTypeProvider2)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is attached to the item view here so that convert can fetch it with
        // getBinding instead of binding again.
        if (viewType == 99) {
            val binding = DataBindingUtil.bind<BoxEnterBaseBinding>(viewHolder.itemView)
        } else {
            val binding = DataBindingUtil.bind<ItemMainBoxBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Box) {
        if (holder.itemViewType == 99) {
            val binding = DataBindingUtil.getBinding<BoxEnterBaseBinding>(holder.itemView)
            binding?.box = item
        } else {
            val binding = DataBindingUtil.getBinding<ItemMainBoxBinding>(holder.itemView)
            binding?.box = item
        }
    }
}
