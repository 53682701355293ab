/*
 * Renders Category items through data binding and highlights the one whose id equals selectedId
 * with a white background, dark text and a visible divider, while the others get a light gray
 * background and gray text. onItemViewHolderCreated attaches the binding once per view holder, and
 * convert fetches that binding again each time a row is bound.
 */
package app.mall3

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.ItemCategoryBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Category

class CategoryAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_category) {
    /**
     * Changing this does not refresh any rows on its own; the highlight moves only when convert
     * runs again for the affected rows.
     */
    var selectedId : String? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attach the data binding to the item view so convert can look it up
        DataBindingUtil.bind<ItemCategoryBinding2>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Category) {
        val binding: ItemCategoryBinding2? = DataBindingUtil.getBinding(holder.itemView)
        binding?.category = item
        val isSelected = item.id == selectedId
        val bgColor = if (isSelected) R.color.color_white else R.color.gray_f5
        val textColor = if (isSelected) R.color.black_text else R.color.gray_text
        binding?.root?.setBackgroundColor(
            ResourcesCompat.getColor(context.resources, bgColor, null)
        )
        binding?.nameText?.setTextColor(
            ResourcesCompat.getColor(context.resources, textColor, null)
        )
        binding?.divider?.isVisible = isSelected
    }
}
