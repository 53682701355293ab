/*
 * A bottom sheet that lists the products of a swap order. Its view model is shared across the
 * swap_order_navigation graph, so the dialog shows whatever swap detail that graph has already
 * loaded. Each update is copied field by field into SwapOrder.Product items for the adapter. The
 * close button and the dismiss button both just dismiss the dialog.
 */
package app.talnoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SwapOrderAdapter
import app.databinding.DialogSwapTalnoToBinding
import app.dialog.BottomDialog
import app.fragment.createDataFactoryForHost
import app.ui.decor.SpaceItemDecoration
import viewmodel.UserSwapDetailViewModel as SwapOrderViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder

class TalnoToDialog : BottomDialog() {

    private var _binding: DialogSwapTalnoToBinding? = null
    val binding get() = checkNotNull(_binding)

    val adapter by lazy { SwapOrderAdapter() }

    /**
     * Scoped to the nav graph rather than to this dialog, so it is the same instance the other
     * screens in that graph use; the graph must be on the back stack when this is first read.
     */
    private val viewModel: SwapOrderViewModel by navGraphViewModels(R.id.swap_order_navigation) { createDataFactoryForHost() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSwapTalnoToBinding.inflate(inflater, container, false)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.addItemDecoration(SpaceItemDecoration())
        binding.listView.adapter = adapter
        binding.closeButton.setOnClickListener { dismiss() }
        binding.dismissButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.swapDetail.observe(viewLifecycleOwner) {
            // If data or its products is null, setList receives null.
            adapter.setList(it.data?.products?.map { product ->
                SwapOrder.Product(
                    sku = product.sku,
                    name = product.name,
                    normalImg = product.normalImg,
                    boxImg = product.boxImg,
                    publicContent = product.publicContent,
                    hasRead = product.hasRead,
                    totalSwapCount = product.totalSwapCount,
                    dboxCategory = product.dboxCategory,
                    type = product.type
                )
            })
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            val dialog = TalnoToDialog()
            dialog.show(fm, "TalnoToDialog")
        }
    }

}
