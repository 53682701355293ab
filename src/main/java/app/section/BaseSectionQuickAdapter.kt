/*
 * Extends a multi-type quick adapter so one list of Status items can mix section header rows with
 * normal rows, each type with its own layout. Header rows are bound here directly, with the
 * adapter's header views taken into account, and other rows go through the parent. Subclasses
 * implement convert for both kinds of row and may override convertPayloads to partly update
 * headers.
 */
package app.section

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as MultiTypeQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import status.Status

abstract class BaseSectionQuickAdapter<T : Status, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes val sectionHeadResId: Int,
    data: MutableList<T>? = null
) : MultiTypeQuickAdapter<T, VH>(data) {

    constructor(
        @LayoutRes sectionHeadResId: Int, @LayoutRes layoutResId: Int,
        data: MutableList<T>? = null
    ) : this(sectionHeadResId, data) {
        // Without this call, or a subclass call to setLayoutResId, NORMAL rows have no layout
        // registered.
        setLayoutResId(layoutResId)
    }

    protected fun setLayoutResId(@LayoutRes layoutResId: Int) {
        addItemType(NORMAL, layoutResId)
    }

    init {
        // This runs for both constructors, because the secondary one delegates to the primary.
        addItemType(SECTION, sectionHeadResId)
    }

    /**
     * 分组头部视图同样视为固定类型
     */
    override fun isFixedViewType(type: Int): Boolean {
        return super.isFixedViewType(type) || type == SECTION
    }

    override fun onBindViewHolder(holder: VH, positions: Int) {
        if (holder.itemViewType == SECTION) {
            // Adapter positions count the header views, so subtracting headerLayoutCount gives the
            // data index; with one header view, position 3 reads item 2.
            val position = positions - headerLayoutCount
            val t = getItem(position)
            convert(holder, t)
            return
        }
        super.onBindViewHolder(holder, positions)
    }

    override fun onBindViewHolder(holder: VH, positions: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, so the call goes to the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, positions)
            return
        }
        if (holder.itemViewType == SECTION) {
            val position = positions - headerLayoutCount
            val t = getItem(position)
            convertPayloads(holder, t, payloads)
            return
        }
        super.onBindViewHolder(holder, positions, payloads)
    }

    protected abstract override fun convert(helper: VH, item: T)

    protected open fun convertPayloads(helper: VH, item: T, payloads: List<Any>) {}

    companion object {
        private const val SECTION = -99
        private const val NORMAL = -100
    }
}
