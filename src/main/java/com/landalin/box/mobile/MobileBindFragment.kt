package com.landalin.box.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentMobileBindBinding

class MobileBindFragment : ColoredStatusBarFragment() {
 
	
	private var binding: FragmentMobileBindBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; throws outside that window.
	 */
	private val getBinding: FragmentMobileBindBinding get() = binding!!
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentMobileBindBinding.inflate(inflater, container, false)
		
		getBinding.butClear.setOnClickListener { getBinding.etMobileNumber.text = null }
		
		return getBinding.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references so the fragment holds no destroyed view.
		this.binding = null
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setStatusBarColor()
	}
}
