package app.withdraw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.WithdrawDialogBinding
import app.dialog.BaseDialog
import com.melnorel.dxrepository.data.model.WithdrawBalance

/** The withdraw sheet: shows the withdrawable balance, takes an amount and an account, hands both to onConfirmed. */
class WithdrawDialog(
    private val balance: WithdrawBalance? = null,
    private val onConfirmed: (Float, String) -> Unit = { _, _ -> },
) : BaseDialog() {
    private var binding: WithdrawDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost its balance and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = WithdrawDialogBinding.inflate(inflater, container, false)
        binding = b
        b.tvBalance.text = balance?.balance?.toString()
        b.editAccount.setText(balance?.account)
        b.ivClose.setOnClickListener { dismiss() }
        b.btnWithdraw.setOnClickListener {
            onConfirmed(b.editAmount.text.toString().toFloatOrNull() ?: 0f, b.editAccount.text.toString())
        }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
