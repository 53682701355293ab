package app.main

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Ad
import com.landalin.box.R

class AdCategoryAdapter : BaseQuickAdapter<Ad, BaseViewHolder>(R.layout.item_main_category){

    /**
     * If the view has no binding, nothing is bound. If the ad has no jump or category, the
     * binding's category becomes null.
     */
    override fun convert(holder: BaseViewHolder, item: Ad) {
        (DataBindingUtil.getBinding<CategoryItemBinding>(holder.itemView))?.apply {
            // The ad's own name and image replace those of the category it jumps to
            setCategory(item.jump?.category?.apply {
                // This writes into the Category object held by item.jump, so the renamed values
                // stay on that shared object.
                name = item.name
                image = item.imageUrl
            })
        }
    }

    /**
     * The base class's work runs first, then the item view is passed to DataBindingUtil.bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }
}
