/*
 * Binds a new mobile number in two passes through one text field. The first Next press sends an
 * SMS code to the typed number. The second sends that number with the typed code, refreshes the
 * profile and navigates back. Which step runs depends only on whether `mobile` is set, so the
 * field means the number before a code is sent and the code after.
 */
package com.landalin.box.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.account.accountModel
import app.binding3.FragmentMobileBindBinding
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.BindMobile
import kotlinx.coroutines.launch

class MobileBindFragment : ColoredStatusBarFragment() {
 
	
	private var binding: FragmentMobileBindBinding? = null
	/**
	 * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val getBinding: FragmentMobileBindBinding get() = binding!!
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentMobileBindBinding.inflate(inflater, container, false)
		
		getBinding.butClear.setOnClickListener { getBinding.etMobileNumber.text = null }
		getBinding.butNext.setOnClickListener { next(getBinding.etMobileNumber.text.toString()) }
		
		return getBinding.root
	}
	
	/** The number being bound: set once its SMS code is sent, the field then takes that code. */
	private var mobile: String? = null

	/**
	 * The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the fragment
	 * is destroyed. On a failed response the server message is toasted and mobile is left
	 * unchanged, so the next press retries the same step.
	 */
	private fun next(text: String) = lifecycleScope.launch {
		val m = mobile
		val remote = accountModel.remoteSource
		if (m == null) {
			val resp = remote.sendMobileCode(text)
			if (!resp.isSuccess) return@launch ToastUtils.showShort(resp.msg)
			mobile = text
			// Clearing the field here is what lets the user type the received code into it.
			getBinding.etMobileNumber.text = null
		} else {
			val resp = remote.changePhone(BindMobile(m, text))
			if (!resp.isSuccess) return@launch ToastUtils.showShort(resp.msg)
			accountModel.userRepository.fetchProfile()
			findNavController().navigateUp()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the destroyed view hierarchy is not held while the fragment lives
		// on.
		this.binding = null
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setStatusBarColor()
	}
}
