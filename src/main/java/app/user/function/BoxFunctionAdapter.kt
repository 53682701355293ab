/*
 * Binds box function tiles: a full bind sets the top icon and the label from resources, while a
 * bind with payloads updates only the badge.
 */
package app.user.function

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landalin.box.R

class BoxFunctionAdapter : BaseQuickAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_user_box_function) {
    override fun convert(holder: BaseViewHolder, item: FunctionEntity) {
        holder.getView<AppCompatTextView>(R.id.txt_function).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0)
            setText(item.name)
        }
    }

    /**
     * Expects the first payload to be an Int count; a count of 0 hides the badge, while 3 shows it
     * with the text 3.
     */
    override fun convert(holder: BaseViewHolder, item: FunctionEntity, payloads: List<Any>) {
        val count = payloads[0] as Int
        holder.getView<AppCompatTextView>(R.id.txt_badge).apply {
            visibility = if (count == 0) View.GONE else View.VISIBLE
            text = count.toString()
        }
    }
}
