package com.melnorel.dxcommon.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.databinding.GiftSubmitBinding
import app.fragment.createDataFactoryForDataOwner
import app.gift.GiftListFragmentDirections
import app.gift.GiftViewModel
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.SendGiftReq

/** The gift submit page (graph giftSubmitFragment): the chosen products' count, recipient id or mobile, send, then the success page. */
class GiftSubmitFragment : BaseFragment() {
    private val entry by lazy { findNavController().getBackStackEntry(R.id.gift_navigation) }
    private val viewModel: GiftViewModel by createViewModelLazy(GiftViewModel::class, { entry.viewModelStore }, { createDataFactoryForDataOwner() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GiftSubmitBinding.inflate(inflater, container, false)
        binding.toolBar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.txtQuantity.text = (viewModel.selectedProducts?.size ?: 0).toString()
        binding.btnSubmit.setOnClickListener {
            val gifts = viewModel.selectedProducts?.map { SendGiftReq.Gift(it.productId) }.orEmpty()
            viewModel.sendGift(SendGiftReq(gifts, binding.etUserId.text.toString(), binding.etUserMobile.text.toString())).observe(viewLifecycleOwner) {
                if (it.isSuccess) findNavController().navigate(GiftListFragmentDirections.actionToGiftOrdered()) else ToastUtils.showShort(it.msg)
            }
        }
        return binding.root
    }
}
