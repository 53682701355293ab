/*
 * Binds user function tiles with the icon above the text.
 */
package app.user.function

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landalin.box.R

class UserFunctionAdapter : BaseQuickAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_user_function) {
    override fun convert(holder: BaseViewHolder, item: FunctionEntity) {
        holder.getView<AppCompatTextView>(R.id.txt_function).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0)
            val dynamicText = item.nameText
            // A non-empty nameText, which callers may set on the shared FunctionEntity, overrides
            // the string resource, while null or empty falls back to name.
            if (!dynamicText.isNullOrEmpty()) {
                text = dynamicText
            } else {
                setText(item.name)
            }
        }
    }
}
