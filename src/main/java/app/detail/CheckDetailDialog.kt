package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogSwapTalnoToBinding
import app.dialog.BottomDialog
import app.fragment.createDataFactoryForDataOwner
import app.swap2.SwapViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder

/** The swap order screen's "check detail" sheet: the user's products offered in the swap being confirmed. */
class CheckDetailDialog : BottomDialog() {
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactoryForDataOwner() }
    private val adapter = object : BaseQuickAdapter<SwapOrder.Product, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: SwapOrder.Product) {
            holder.setText(android.R.id.text1, item.name).setText(android.R.id.text2, app.format.PriceFormatter.formatYuan(item.price))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSwapTalnoToBinding.inflate(inflater, container, false)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        binding.closeButton.setOnClickListener { dismiss() }
        binding.dismissButton.setOnClickListener { dismiss() }
        adapter.setList(viewModel.getSwapOrderData().value?.data?.products)
        return binding.root
    }

    companion object {
        fun show(fm: FragmentManager) = CheckDetailDialog().show(fm, null)
    }
}
