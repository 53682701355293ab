/*
 * Bottom dialog that offers batch actions. Three buttons each navigate through the host's
 * navigation controller and then dismiss, and the other two only dismiss. Callers open it with the
 * companion's show and a FragmentManager. The lateinit binding exists only from onCreateView on,
 * so the click handlers rely on views that method wired.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import app.dialog.BaseDialog
import app.databinding.DialogBatchProcessingBinding
import app.generated.AppDirections
import com.melnorel.dxui.R
import app.navigation4.NavGraphDirections

class BatchProcessingDialog : BaseDialog() {

    private lateinit var binding: DialogBatchProcessingBinding

    companion object {
        fun show(fm: FragmentManager) {
            BatchProcessingDialog().show(fm, "BatchProcessingDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, for the transparent style to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBatchProcessingBinding.inflate(inflater, container, false)
        binding.butDismiss.setOnClickListener(::onCloseClick)
        binding.butClose.setOnClickListener(::onCancelClick)
        binding.butBreakdown.setOnClickListener(::onStartBatchClick)
        binding.butSwap.setOnClickListener(::onSelectAllClick)
        binding.imgResell.setOnClickListener(::onRemoveClick)
        return binding.root
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 开始拆包按钮点击事件
     */
    private fun onStartBatchClick(view: View) {
        // navigate is called first, while the dialog is still attached to its navigation host, and
        // only then does the dialog close.
        findNavController().navigate(AppDirections.toBreakdown())
        dismiss()
    }

    /**
     * 选择一键换购按钮点击事件
     */
    private fun onSelectAllClick(view: View) {
        // Unlike the other two actions, this one enters the swap navigation graph rather than a
        // single destination.
        findNavController().navigate(NavGraphDirections.toSwapNavigation())
        dismiss()
    }

    /**
     * 转售按钮点击事件
     */
    private fun onRemoveClick(view: View) {
        findNavController().navigate(AppDirections.toResell())
        dismiss()
    }
}
