/*
 * Confirmation dialog that reports through the Fragment Result API. Confirming posts a Bundle
 * under REQUEST_KEY, holding true under that same key, and then dismisses. Cancel and close
 * dismiss with no result. A listener registered for REQUEST_KEY on the parent FragmentManager
 * receives the bundle.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.databinding.DialogSelectSpecBinding
import app.dialog.BaseDialog
import com.melnorel.dxcommon.R

class SelectSpecDialog : BaseDialog() {

    /**
     * Nullable so the binding can be dropped in onDestroyView. It is non-null only between
     * onCreateView and onDestroyView, which the !! accesses rely on.
     */
    private var binding: DialogSelectSpecBinding? = null

    companion object {
        const val REQUEST_KEY =
            "com.melnorel.douxiang.swap.box.dialog.SelectSpecDialog_request_key"

        fun show(fm: FragmentManager) {
            SelectSpecDialog().show(fm, "SelectSpecDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectSpecBinding.inflate(inflater, container, false)
        binding!!.butCancel.setOnClickListener(::onCancelClick)
        binding!!.butClose.setOnClickListener(::onCloseClick)
        binding!!.butConfirm.setOnClickListener(::onConfirmClick)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 确认按钮点击事件
     */
    private fun onConfirmClick(view: View) {
        sendResult()
    }

    /**
     * 发送结果
     */
    fun sendResult() {
        // The bundle carries no spec data, only the flag.
        setFragmentResult(REQUEST_KEY, Bundle().apply {
            this.putBoolean(REQUEST_KEY, true)
        })
        dismiss()
    }
}
