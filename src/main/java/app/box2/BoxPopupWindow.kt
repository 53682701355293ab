/*
 * Drop-down popup that lists Box entries in a vertical RecyclerView and passes taps to a listener
 * the caller supplies. The constructor inflates the layout once and sets up the list. showFor then
 * fills the list and opens the popup below an anchor view.
 */
package app.box2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PopupBoxListBinding
import app.ui.decor.EdgeSpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.Box
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * @description 弹出的
 */
class BoxPopupWindow(context: Context) : PopupWindow(context) {
    private var binding:PopupBoxListBinding? = null

    /**
     * Throws if called after dismiss has cleared the binding.
     */
    private fun getBinding():PopupBoxListBinding = binding!!

    val adapter = BoxDetailAdapter()

    init {
        binding = PopupBoxListBinding.inflate(LayoutInflater.from(context))
        with(getBinding()) {
            boxList.layoutManager = LinearLayoutManager(context)
            boxList.addItemDecoration(EdgeSpaceItemDecoration())
            boxList.adapter = adapter
        }

        this.apply {
            // A background is set together with isOutsideTouchable so that a touch outside the
            // window dismisses it.
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            contentView = getBinding().root
            // Fixed size of 120 by 320 dp, converted to pixels, so a long list scrolls inside the
            // popup.
            this.width = SizeUtils.dp2px(120f)
            this.height = SizeUtils.dp2px(320f)
        }
    }

    /**
     * Replaces the listener and the whole list on every call, so a reused popup shows only the
     * latest data.
     */
    fun showFor(anchor:View,data:List<Box>,onItemClickListener: OnItemClickListener){
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setList(data)
        showAsDropDown(anchor)
    }

    override fun dismiss() {
        super.dismiss()

        // Only the binding reference is dropped. The content view and adapter stay attached, and
        // showFor does not read the binding, so the popup can be shown again.
        binding = null
    }
}
