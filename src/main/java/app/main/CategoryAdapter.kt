/*
 * Shows Category items in the item_main_category layout through data binding:
 * onItemViewHolderCreated attaches a CategoryItemBinding to each new item view, and convert later
 * fetches that binding and sets the category on it.
 */
package app.main

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Category
import com.landalin.box.R

class CategoryAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_main_category) {

    /**
     * The base class's work runs first, then the item view is passed to DataBindingUtil.bind, as in
     * AdCategoryAdapter.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        DataBindingUtil.bind<CategoryItemBinding>(viewHolder.itemView)
    }

    /**
     * This relies on the binding made when the holder was created; if getBinding finds none, the
     * safe call skips the row and nothing is set.
     */
    override fun convert(holder: BaseViewHolder, item: Category) {
        (DataBindingUtil.getBinding<CategoryItemBinding>(holder.itemView))?.apply {
            this.category = item
        }
    }

}
