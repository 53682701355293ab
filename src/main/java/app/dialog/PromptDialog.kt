/*
 * Confirmation dialog with a title, a prompt and two buttons that answers through a fragment
 * result. show() stores the optional texts in the arguments, and onCreate reads them.
 * onViewCreated copies each non-null text over the layout default. The positive button posts true
 * and the negative button posts false. Both use REQUEST_KEY as the request key and as the Bundle
 * key, and then the dialog is dismissed.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.PromptDialogBinding
import app.fragment2.setFragmentResult

class PromptDialog : BaseDialog() {
	private var _binding: PromptDialogBinding? = null
	/**
	 * The binding is only valid between onCreateView and onDestroyView.
	 */
	private val binding get() = _binding!!
	private var prompt: String? = null
	private var positiveText: String? = null
	private var negativeText: String? = null
	private var title: String? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// An absent argument or key leaves null here, and null keeps the layout text.
		prompt = arguments?.getString(PROMPT_KEY)
		positiveText = arguments?.getString(POSITIVE_KEY)
		negativeText = arguments?.getString(NEGATIVE_KEY)
		title = arguments?.getString(TITLE_KEY)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		_binding = PromptDialogBinding.inflate(inflater, container, false)
		binding.positiveButton.setOnClickListener(::onPositiveClick)
		binding.negativeButton.setOnClickListener(::onNegativeClick)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This runs after onCreateView, so the binding is already set.
		if (prompt != null) binding.promptText.text = prompt
		if (positiveText != null) binding.positiveButton.text = positiveText
		if (negativeText != null) binding.negativeButton.text = negativeText
		if (title != null) binding.titleText.text = title
	}

	private fun onPositiveClick(view: View) {
		sendResult(true)
	}

	private fun onNegativeClick(view: View) {
		sendResult(false)
	}


	/**
	 * This is public, so code holding the instance can answer without a click. The result is set
	 * before dismiss, so listeners receive it even as the dialog closes.
	 */
	fun sendResult(value: Boolean) {
		setFragmentResult(REQUEST_KEY, Bundle().apply {
			// Listeners read the answer with getBoolean(REQUEST_KEY). For example, a tap on the
			// negative button gives false.
			putBoolean(REQUEST_KEY, value)
		})
		dismiss()
	}

	companion object Launcher {
		const val PROMPT_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_prompt"
		const val TITLE_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_title"
		const val POSITIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_positive"
		const val NEGATIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_negative"
		const val REQUEST_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_request"
		/**
		 * This returns Unit, not the dialog, because the expression ends with show().
		 */
		fun show(
			fm: FragmentManager,
			prompt: String? = null,
			positive: String? = null,
			negative: String? = null,
			title: String? = null
		) = PromptDialog().apply {
			arguments = Bundle().apply {
				putString(PROMPT_KEY, prompt)
				putString(POSITIVE_KEY, positive)
				putString(NEGATIVE_KEY, negative)
				putString(TITLE_KEY, title)
			}
		}.show(fm, "DialogPrompt")
	}
}
