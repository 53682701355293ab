package sharedialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.fragment2.setFragmentResult

/** The prize pop-up after a box share: the share's description; its button hands the result back under [REQUEST_KEY]. */
class ShareDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setMessage(arguments?.getString("desc"))
        .setPositiveButton(android.R.string.ok) { _, _ -> setFragmentResult(REQUEST_KEY, Bundle()) }
        .create()

    companion object {
        const val REQUEST_KEY = "com.melnorel.douxiang.share.dialog_request_key"

        fun show(fm: FragmentManager, desc: String?) = ShareDialog().apply { arguments = bundleOf("desc" to desc) }.show(fm, "ShareDialog")
    }
}
