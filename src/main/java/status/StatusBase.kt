package status

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list item whose state is its BRVAH item type (the section adapter tells heads from items by it). */
interface StatusBase : MultiItemEntity {
    val state: Int
    override val itemType: Int get() = state
}
