/*
 * Binds each UnboxingRecord into a list row and shows or hides its four product thumbnails and a
 * mask overlay from the record's flags. LoadMoreModule adds the library's load-more paging to this
 * adapter.
 */
package unboxing

import android.view.View
import app.databinding.BaseUnboxingRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.chad.library.adapter.base.module.LoadMoreModule

class UnboxingRecordAdapter(
) : BaseQuickAdapter<UnboxingRecord, BaseDataBindingHolder<BaseUnboxingRecordBinding>>(R.layout.item_unboxing_record),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<BaseUnboxingRecordBinding>, item: UnboxingRecord) {
        holder.dataBinding?.setUnboxingRecord(item)
        // INVISIBLE, rather than GONE, keeps a hidden thumbnail's space, so the remaining images
        // hold their positions in the row.
        holder.dataBinding?.imgProduct1?.visibility = if (!item.hasFirstImage) View.INVISIBLE else View.VISIBLE
        holder.dataBinding?.imgProduct2?.visibility = if (!item.hasSecondImage) View.INVISIBLE else View.VISIBLE
        holder.dataBinding?.imgProduct3?.visibility = if (!item.hasThirdImage) View.INVISIBLE else View.VISIBLE
        holder.dataBinding?.imgProduct4?.visibility = if (!item.hasFourthImage) View.INVISIBLE else View.VISIBLE
        holder.dataBinding?.imgProduct4?.visibility = if (!item.hasFourthImage) View.INVISIBLE else View.VISIBLE
        // The mask works the other way round from the thumbnails: it appears only when
        // hasMoreImages is true.
        holder.dataBinding?.imgMask?.visibility = if (item.hasMoreImages) View.VISIBLE else View.INVISIBLE
    }
}
