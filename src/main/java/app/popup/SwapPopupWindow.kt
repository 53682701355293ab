/*
 * Shows a small user-box popup with swap and breakdown buttons, placed over an anchor view.
 * setClickListener wires one listener to both buttons, and showAt picks which buttons are visible,
 * measures the content and positions it. dismiss drops the listener and the binding, so any later
 * use of binding throws and a dismissed popup cannot be shown again.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import app.databinding.PopupUserBoxBinding
import com.blankj.utilcode.util.SizeUtils

class SwapPopupWindow(context: Context) : PopupWindow(context) {

    private var _binding: PopupUserBoxBinding? = PopupUserBoxBinding.inflate(LayoutInflater.from(context))

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        contentView = binding.root
    }

    val binding get() = checkNotNull(_binding)

    private var clickListener: View.OnClickListener? = null


    /**
     * WRAP_CONTENT becomes UNSPECIFIED, so the content measures to its natural size; any other
     * value is used as an exact size.
     */
    private fun convertMeasureSpec(value: Int): Int = when (value) {
        ViewGroup.LayoutParams.WRAP_CONTENT -> {
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(value), View.MeasureSpec.UNSPECIFIED)
        }
        else -> View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(value), View.MeasureSpec.EXACTLY)
    }

    fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
        binding.swapButton.setOnClickListener(clickListener)
        binding.breakDownButton.setOnClickListener(clickListener)
    }

    fun showAt(
        anchor: View,
        showBreakdown: Boolean = false,
        showSwap: Boolean = false
    ) {

        binding.breakDownButton.isVisible = showBreakdown
        binding.swapButton.isVisible = showSwap
        // The content is measured first because the vertical offset needs measuredHeight; with an
        // anchor 100px tall, content 300px tall and 24dp = 72px, the offset is -(100+300)+72 =
        // -328, so the popup's bottom sits 72px below the anchor's top.
        binding.root.measure(
            convertMeasureSpec(width),
            convertMeasureSpec(height)
        )

        // Places the popup above the anchor
        showAsDropDown(anchor, -SizeUtils.dp2px(18f), -(anchor.height + binding.root.measuredHeight) + SizeUtils.dp2px(24f), Gravity.BOTTOM)

    }



    override fun dismiss() {
        clickListener = null
        _binding = null
        super.dismiss()
    }

}
