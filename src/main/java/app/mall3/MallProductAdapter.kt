/*
 * Shows MallProduct rows by handing each item to the row's generated data binding, which does the
 * rendering, and LoadMoreModule adds the library's load-more support to the list.
 */
package app.mall3

import app.databinding.CategoryProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct

class MallProductAdapter : BaseQuickAdapter<MallProduct, BaseDataBindingHolder<CategoryProductBinding>>
    (R.layout.item_category_product), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<CategoryProductBinding>, item: MallProduct) {
        holder.dataBinding?.product = item
    }
}
