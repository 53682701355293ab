/*
 * Shows pages of boxes, where each list item is a whole List<Box> drawn as a three-column grid in
 * its own nested RecyclerView. HotBoxTypeResolver supplies the view types. The value 0 gets a
 * HotBoxAdapter and any other value gets a HotProductAdapter, and convert only refills that inner
 * adapter. Every inner adapter gets the same click listener, so attachItemClickListener must run
 * before the first holder is created.
 */
package com.melnorel.dxcommon.mall.detail

import app.databinding.MallDetailHotListBinding
import app.listener.BoxItemClickListener
import com.chad.library.adapter.base.BaseDelegateMultiAdapter as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import mall.detail.HotBoxAdapter
import mall.detail.HotBoxTypeResolver
import mall.detail.HotProductAdapter

internal class HotPageAdapter : BaseListAdapter<List<Box>, BaseDataBindingHolder<MallDetailHotListBinding>>() {

    init {
        // Both convert and onItemViewHolderCreated branch only on 0 versus any other value, so
        // they must stay in step with this resolver.
        setMultiTypeDelegate(HotBoxTypeResolver)
    }

    override fun convert(
        holder: BaseDataBindingHolder<MallDetailHotListBinding>,
        item: List<Box>
    ) {
        // This cast works only if onItemViewHolderCreated gave this holder a HotBoxAdapter. The
        // two methods must agree that 0 means boxes, or a ClassCastException follows.
        if (holder.itemViewType == 0) {
            (holder.dataBinding?.hotList?.adapter as HotBoxAdapter).setList(item)
            // An empty page shows the empty state instead of a blank grid.
            if (item.isEmpty()) {
                holder.dataBinding?.emptyLayout?.showEmpty()
            } else {
                holder.dataBinding?.emptyLayout?.showContent()
            }
        } else {
            (holder.dataBinding?.hotList?.adapter as HotProductAdapter).setList(item)
            if (item.isEmpty()) {
                holder.dataBinding?.emptyLayout?.showEmpty()
            } else {
                holder.dataBinding?.emptyLayout?.showContent()
            }
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<MallDetailHotListBinding>,
        position: Int
    ) {
        // Each holder gets its own grid that never scrolls vertically, so the outer list does all
        // the scrolling. Nested scrolling is switched off further down for the same reason.
        viewHolder.dataBinding?.hotList?.layoutManager = HotPageLayoutManager(context)
        if (position == 0) {
            viewHolder.dataBinding?.hotList?.adapter =
                HotBoxAdapter().also { it.setOnItemClickListener(_itemClickListener) }
        } else {
            viewHolder.dataBinding?.hotList?.adapter =
                HotProductAdapter().also { it.setOnItemClickListener(_itemClickListener) }
        }
        viewHolder.dataBinding?.hotList?.isNestedScrollingEnabled = false
    }

    /**
     * This field is lateinit, so creating a holder before attachItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _itemClickListener: BoxItemClickListener
    fun attachItemClickListener(listener: BoxItemClickListener) {
        _itemClickListener = listener
    }
}
