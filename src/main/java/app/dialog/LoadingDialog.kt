/*
 * Shows a progress dialog that cannot be cancelled and has an optional message. show() packs the
 * prompt into the arguments, and onCreate reads it back. Once the binding exists, onViewCreated
 * writes the prompt to the message view. The binding is cleared in onDestroyView, so it is valid
 * only while the view exists.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.LoadingDialogBinding
import com.melnorel.dxui.R

class LoadingDialog : BaseDialog() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This replaces the style BaseDialog set in super.onCreate.
		setStyle(STYLE_NO_TITLE, R.style.ProgressDialog)
		prompt = arguments?.getString(PROMPT_KEY)
	}

	private var _binding: LoadingDialogBinding? = null
	private val binding get() = _binding!!
	private var prompt: String? = null
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		_binding = LoadingDialogBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A null prompt keeps the message text defined in the layout.
		if (prompt != null) binding.message.text = prompt
		// Back presses and outside taps do not close the dialog, so the caller must dismiss the
		// returned instance.
		isCancelable = false
	}

	companion object Launcher {
		const val PROMPT_KEY = "com.melnorel.douxiang.dialog.LoadingDialog_key_prompt"
		/**
		 * Returns the shown instance so the caller can dismiss it when the work ends.
		 */
		fun show(fm: FragmentManager, prompt: String? = null): LoadingDialog = LoadingDialog().apply {
			arguments = Bundle().apply {
				putString(PROMPT_KEY, prompt)
			}
		}.apply {
			show(fm, "LoadingDialog")
		}
	}
}
