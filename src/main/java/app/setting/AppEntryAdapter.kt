/*
 * Binds each row from a string list: the first entry fills the name view, and a second entry, when
 * present, fills the prompt view.
 */
package app.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landalin.box.R

class AppEntryAdapter :
    BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_app_entry) {
    override fun convert(holder: BaseViewHolder, item: List<String>) {
        holder.setText(R.id.txt_name, item[0])
        if (item.size == 2) {
            holder.setText(R.id.txt_prompt, item[1])
        }
    }

}
