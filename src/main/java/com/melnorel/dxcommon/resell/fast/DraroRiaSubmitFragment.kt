/*
 * Shows a resell order for submission, using a ResellViewModel that is shared with the other
 * screens of the fast resell navigation graph. Once the view exists, loading starts: the empty
 * layout shows a loading state and the view model is reset. The user and the order results are
 * then observed and pushed into the data binding and the product adapter. Tapping the title
 * submits the bound order and keeps the title disabled until a response arrives. Each product
 * row's explain button copies that product's filter fields into the view model before opening a
 * rule dialog, and a menu item opens an illustration page.
 */
package com.melnorel.dxcommon.resell.fast

import resell2.ResellSubmitProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.ArticleUrls as WebUrls
import app.base.ColoredStatusBarFragment
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.databinding.FragmentDraroRiaSubmitBinding
import app.ui.decor.EdgeSpaceItemDecoration
import app.ui.dialog.RuleDialogFragment
import app.generated.showApiState
import app.draroria.DraroRiaRuleDialog
import app.fragment.createDataFactoryForHost
import resell.ResellViewModel

class DraroRiaSubmitFragment : ColoredStatusBarFragment() {

    private var binding: FragmentDraroRiaSubmitBinding? = null
    /**
     * Throws if read before onCreateView assigns binding.
     */
    private val requireBinding get() = binding!!

    // Shared with the other screens of the fast resell navigation graph
    private val viewModel by navGraphViewModels<ResellViewModel>(R.id.fast_resell_navigation) {
        createDataFactoryForHost(this)
    }

    private val adapter by lazy { ResellSubmitProductAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are not invoked, so the illustration
        // menu item would never appear.
        setHasOptionsMenu(true)
        // The adapter only reports child clicks for registered ids, so the explain button must be
        // listed here for onItemChildClick to fire.
        adapter.addChildClickViewIds(R.id.but_explain)
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        val product = adapter.getItem(position)
        when (view.id) {
            R.id.but_explain -> {
                // The dialog is shown without arguments, so the product's values reach it only
                // through the shared view model; these fields must be set before show is called.
                viewModel.sizeFilter = product.sizeFilter
                viewModel.keyword = product.keyword
                viewModel.sortOrder = product.sortOrder
                DraroRiaRuleDialog.show(childFragmentManager)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fast_resell_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fast_resell_submit,
            container,
            false
        )
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.recyclerView.addItemDecoration(EdgeSpaceItemDecoration())
        requireBinding.recyclerView.adapter = adapter
        // Submission is bound to a tap on the title view.
        requireBinding.titleText.setOnClickListener { onSubmitClick(it) }
        return requireBinding.root
    }

    private fun reloadData() {
        // The loading state shown here stays until the order observer replaces it through
        // showApiState.
        requireBinding.emptyLayout.showLoading()
        viewModel.resetState()
    }

    private fun onSubmitClick(view: View) {
        // If no order is bound yet, the tap does nothing and the view stays enabled.
        requireBinding.resellOrder?.let {
            // Blocks repeated submits; onResellSubmitResult enables the view again on any
            // response, whether it succeeds or fails.
            view.isEnabled = false
            // Each tap creates and observes a new LiveData, tied to the view's lifecycle.
            viewModel.submitResellOrder(it).observe(viewLifecycleOwner) { resp ->
                onResellSubmitResult(view, resp)
            }
        }
    }

    private fun observeData() {
        // Called before the observers are registered, so the loading state and reset come before
        // the first order result is delivered.
        reloadData()
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) {
            onUserChanged(it)
        }
        viewModel.orderResult.observe(viewLifecycleOwner) {
            onOrderLoaded(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_fast_resell_illustrate -> {
                RuleDialogFragment.show(
                    childFragmentManager,
                    getString(R.string.action_fast_resell_submit_illustrate),
                    WebUrls.resellIllustrate()
                )
                // Returning true marks the item as handled; other ids fall through to the
                // superclass.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Shows the illustrate dialog with a fixed title
    private fun showIllustrate() {
        val illustrate = "\u5bc4\u552e\u8bf4\u660e"
        RuleDialogFragment.show(
            childFragmentManager,
            illustrate,
            WebUrls.resellIllustrate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun onResellSubmitResult(view: View, resp: ApiResp<*>) {
        view.isEnabled = true
        // Only failures give feedback, through a toast with the server message; a success just
        // re-enables the view.
        if (!resp.isSuccess) {
            ToastUtils.showShort(resp.msg)
        }
    }

    private fun onUserChanged(user: User?) {
        // The adapter is updated only for a non-null user, but the binding is set even to null,
        // which clears the bound user.
        user?.let {
            adapter.setUserId(it)
        }
        requireBinding.user = user
    }

    private fun onOrderLoaded(resp: ApiResp<ResellOrder>?) {
        // A null response is ignored; a response with null data still updates the empty layout and
        // hands null to the bound order and to the adapter list.
        resp?.let {
            requireBinding.emptyLayout.showApiState(it)
            requireBinding.resellOrder = it.data
            adapter.setList(it.data?.productList)
        }
    }
}
