/*
 * Chooses the row type for each gift record from its product count and maps type 0 and type 1 to
 * their layouts. A null product list counts as zero products.
 */
package gift

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftRecord

object GiftRecordMultiItemProvider : BaseMultiTypeDelegate<GiftRecord>() {
    init {
        addItemType(0, R.layout.item_gift_record)
        addItemType(1, R.layout.item_gift_record_multi)
    }

    // Records with more than one product use the multi-product layout
    override fun getItemType(data: List<GiftRecord>, position: Int): Int {
        // With two or more products this returns 1; with 0 or 1 products, or a null list, it
        // returns 0.
        return if (data[position].productList?.size ?: 0 > 1) {
            1
        } else {
            0
        }
    }
}
