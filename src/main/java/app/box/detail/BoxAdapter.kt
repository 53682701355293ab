/*
 * Displays a list of Box items in two data-bound layouts chosen by BoxItemTypeProvider: view type
 * 99 binds BoxEnterBaseBinding, and every other type binds BoxItemBaseBinding. Holders are bound
 * once at creation, and convert later only fetches that existing binding and sets the box.
 */
package app.box.detail

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseDelegateMultiAdapter as BaseListAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box

import app.databinding.BoxEnterBaseBinding
import app.databinding.BoxItemBaseBinding

import com.chad.library.adapter.base.module.LoadMoreModule

class BoxAdapter : BaseListAdapter<Box, BaseViewHolder>(), LoadMoreModule {
    init {
        // Registers the type delegate in init so both layouts are known before any holder is
        // created.
        setMultiTypeDelegate(BoxItemTypeProvider)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if(viewType == 99) {
            DataBindingUtil.bind<BoxEnterBaseBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<BoxItemBaseBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Box) {
        if(holder.itemViewType == 99) {
            DataBindingUtil.getBinding<BoxEnterBaseBinding>(holder.itemView)?.setBox(item)
        } else {
            DataBindingUtil.getBinding<BoxItemBaseBinding>(holder.itemView)?.setBox(item)
        }
    }
}
