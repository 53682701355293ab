/*
 * Shows a success or failure animation with an optional prompt and a confirm button that only
 * dismisses the dialog. show() stores the prompt and the success flag in the arguments. onCreate
 * reads them back. onCreateView switches to the failure animation when the flag is false, and
 * onViewCreated fills in the prompt. No result is sent back to the caller.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.ResultDialogBinding
import com.melnorel.dxui.R

class ResultDialog : BaseDialog() {
	private var _binding: ResultDialogBinding? = null
	private val binding get() = _binding!!
	private var prompt: String? = null
	/**
	 * This is overwritten from the arguments in onCreate and read in onCreateView, so a value set
	 * before showing is lost.
	 */
	var success: Boolean = true
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		prompt = arguments?.getString(PROMPT_KEY)
		// A missing key makes getBoolean return false, and missing arguments fall back to false,
		// so either case shows the failure animation.
		success = arguments?.getBoolean(RESULT_KEY) ?: false
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		_binding = ResultDialogBinding.inflate(inflater, container, false)
		// When success is true, the animation set in the layout stays in place.
		if (!success)
			binding.animationView.setAnimation(R.raw.anim_failure)
		binding.confirmButton.setOnClickListener(::onConfirmClick)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (prompt != null) binding.promptText.text = prompt
	}

	private fun onConfirmClick(view: View) {
		dismiss()
	}


	companion object Launcher {
		const val PROMPT_KEY = "com.melnorel.douxiang.dialog.ResultDialog_key_prompt"
		const val RESULT_KEY = "com.melnorel.douxiang.dialog.ResultDialog_key_result"

		/**
		 * The success flag defaults to true, so show(fm) gives the success animation with the
		 * layout's prompt.
		 */
		fun show(fm: FragmentManager, prompt: String? = null, success: Boolean = true) =
			ResultDialog().apply {
				arguments = Bundle().apply {
					putString(PROMPT_KEY, prompt)
					putBoolean(RESULT_KEY, success)
				}
			}.show(fm, "ResultDialog")
	}
}
