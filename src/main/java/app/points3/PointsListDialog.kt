/*
 * Shows a points total and a list of strings taken from GivePoints.sendUserId. Tapping a row's
 * txt_id view copies that string to the clipboard. The confirm button runs the caller's block and
 * then closes the dialog. The adapter is built in onCreate, attached to the list in onCreateView
 * and filled in onViewCreated, so these steps must keep that order.
 */
package app.points3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import app.binding3.DialogAcceptPointsBinding
import app.dialog.BaseDialog
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.GivePoints
import com.landalin.box.R

class PointsListDialog(
    private val pointsName: String? = null,
    private val givePoints: GivePoints = GivePoints(),
    private val block: () -> Unit = {}
) : BaseDialog() {

    private var _binding: DialogAcceptPointsBinding? = null

    private val binding get() = _binding!!

    // Assigned in onCreate, which runs before onCreateView reads it.
    private lateinit var adapter: AcceptPointAdapter

    // Reads the string from this dialog's own adapter by position, then shows a toast confirming
    // the copy.
    private fun copyPointsItem(adapter: QuickAdapter<*, *>, v: View, i: Int) {
        ClipboardUtils.copyText(this.adapter.data[i])
        ToastUtils.showShort("复制成功")
    }

    // The callback runs before the dialog is dismissed.
    private fun onConfirmClick(v: View) {
        block()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created, and onCreate runs before that.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTransparent)
        // A dialog the system recreates has lost its points and callback, so it closes.
        if (savedInstanceState != null) dismiss()
        adapter = AcceptPointAdapter().apply {
            // Only taps on this child view reach the listener below.
            addChildClickViewIds(R.id.txt_id)
            setOnItemChildClickListener { adapter, v, i -> copyPointsItem(adapter, v, i) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        _binding = DialogAcceptPointsBinding.inflate(inflater, container, false).apply {
            rvList.adapter = adapter
            btnAccept.setOnClickListener {
                onConfirmClick(it)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindPointsData() {
        binding.hintGainPoints.text = getString(R.string.hint_give_away_gain, pointsName)
        binding.tvPoints.text = givePoints.totalPoints.toString()
        // If sendUserId is null, the list and the show-more hint are left unchanged.
        givePoints.sendUserId?.let { condition ->
            // Limit the list height when more than one entry is shown
            binding.rvList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // For example, two entries give the list a fixed height of 85dp and show the hint,
                // while one entry lets the list wrap its content.
                height = if (condition.size > 1) SizeUtils.dp2px(85F) else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.hintShowMore.isVisible = condition.size > 1
            adapter.setList(condition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the dialog window span the full width. Assigning the attributes back to the window
        // is what applies them.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
        bindPointsData()
    }
}
