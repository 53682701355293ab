/*
 * Shows a bottom dialog listing the unboxed products held by UnboxingViewModel, which is shared
 * across the unboxing record navigation graph. Whenever the view model's products list changes, it
 * is pushed into the adapter. Tapping a row's status button navigates according to that product's
 * status and closes the dialog. The handlers live in the companion object and receive the dialog
 * explicitly.
 */
package app.unboxing2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogProductListBinding
import app.dialog.BottomDialog
import app.fragment.createDataFactoryForHost
import app.generated.AppDirections
import app.ui.decor.SpaceItemDecoration
import app.unboxing.UnboxingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord

class ProductListDialog : BottomDialog() {

    companion object {
        fun show(fm: FragmentManager) = ProductListDialog().show(fm, "ProductListDialog")

        private fun onStatusButtonClick(dialog: ProductListDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                // Only clicks on the status button are handled; a status other than 0, 1, 6, 7 or
                // 11 navigates nowhere but still dismisses.
                R.id.but_status -> {
                    // Each product status opens its own destination; the dialog closes in any case
                    when (dialog.adapter.getItem(position).status) {
                        0 -> dialog.findNavController().navigate(AppDirections.toOrderList())
                        1 -> dialog.findNavController().navigate(AppDirections.toBanner(1))
                        6 -> dialog.findNavController().navigate(AppDirections.toBreakdown(toRecord = true))
                        7 -> dialog.findNavController().navigate(AppDirections.toOrderDetail(null))
                        11 -> dialog.findNavController().navigate(AppDirections.toResell(toOrder = true))
                    }
                    dialog.dismiss()
                }
            }
        }

        private fun onCloseClick(dialog: ProductListDialog, view: View) {
            dialog.dismiss()
        }

        private fun onBackClick(dialog: ProductListDialog, view: View) {
            dialog.dismiss()
        }

        private fun onProductsChanged(dialog: ProductListDialog, list: List<UnboxingRecord.Product>) {
            dialog.adapter.setList(list)
        }
    }

    private var binding: DialogProductListBinding? = null
    /**
     * Throws if read before onCreateView has assigned binding.
     */
    private val requireBinding get() = binding!!

    /**
     * Scoped to the navigation graph rather than to this dialog, so it is the same instance other
     * destinations in that graph use. The graph must be on the back stack when the property is
     * first read.
     */
    private val viewModel by navGraphViewModels<UnboxingViewModel>(R.id.unboxing_record_navigation) {
        createDataFactoryForHost(this)
    }
    /**
     * Lazy so the instance configured in onCreate is the one attached to the RecyclerView in
     * onCreateView.
     */
    private val adapter by lazy { UnboxingProductAdapter() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The item child click listener fires only for ids registered here.
        adapter.addChildClickViewIds(R.id.but_status)
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            onStatusButtonClick(this, quickAdapter, view, position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProductListBinding.inflate(inflater, container, false).let {
            it.recycler.layoutManager = LinearLayoutManager(requireContext())
            it.recycler.addItemDecoration(SpaceItemDecoration())
            it.recycler.adapter = adapter
            it.closeButton.setOnClickListener { view -> onCloseClick(this, view) }
            it.backButton.setOnClickListener { view -> onBackClick(this, view) }
            it
        }
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so the observer stops when the view is destroyed; each
        // emission replaces the whole list via setList.
        viewModel.products.observe(viewLifecycleOwner) { list -> onProductsChanged(this, list) }
    }
}
