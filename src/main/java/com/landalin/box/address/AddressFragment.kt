/*
 * Shows the user's addresses as a paged list and lets the user add one, edit one, mark one as
 * default or pick one. Paging state lives in a single PageReq. loadFirstPage resets it and
 * replaces the adapter contents, while the adapter's load-more callback advances it and appends.
 * Add and edit both place an AddressReq in the navigation graph's shared view model before opening
 * the edit screen, which reads it from there. When the screen is opened with a non-empty
 * requestKey, tapping a row returns that address as a fragment result and goes back; otherwise a
 * row tap does nothing.
 */
package com.landalin.box.address

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import app.address.AddressAdapter
import app.address.AddressFragmentArgs
import app.address.AddressFragmentDirections
import app.address.AddressViewModel
import app.base.ColoredStatusBarFragment
import databinding.AddressFragmentBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment2.setFragmentResult
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.decor.EdgeSpaceItemDecoration
import app.section.appendPage
import app.section.setPage
import app.generated.showPageState

class AddressFragment : ColoredStatusBarFragment() {

    private var _binding: AddressFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var addressAdapter: AddressAdapter
    /**
     * Navigation arguments: requestKey selects picking mode, and selectedId is passed with every
     * list request.
     */
    private val accountViewModel: AddressFragmentArgs by navArgs()

    // Shared with the other screens of the address navigation graph
    private val viewModel: AddressViewModel by navGraphViewModels(R.id.address_navigation) {
        createDataFactoryForDataOwner(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance rather than per view, so the same adapter is reattached
        // whenever the view is recreated.
        addressAdapter = AddressAdapter().apply {
            // Load-more goes through onRefresh, which fetches the next page and does not restart
            // from the first.
            loadMoreModule.setOnLoadMoreListener {
                onRefresh()
            }

            // Only taps on these two child ids reach onItemChildClick.
            addChildClickViewIds(R.id.but_edit, R.id.checkBox_default)

            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = AddressFragmentBinding.inflate(inflater, container, false)

        binding.let {

            // Without a layout manager the RecyclerView lays out no items.
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.recyclerView.addItemDecoration(EdgeSpaceItemDecoration())
            it.recyclerView.adapter = addressAdapter

            it.addButton.setOnClickListener(::onAddClick)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Appends to the existing rows, passing the same pageReq instance that produced this page.
     */
    private fun onAddressPage(resp: ApiPageResp<Address>) {
        addressAdapter.appendPage(resp, pageReq)
    }

    private fun onRefresh() {
        loadNextPage()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.but_edit) {
            val item = (addressAdapter.getItem(position) as Address)
            // The edit screen reads its request from the shared view model, so the request must be
            // set before navigating.
            viewModel.updateAddressReq(AddressReq(item))
            findNavController().navigate(AddressFragmentDirections.toAddressEditFragment())

        } else if (view.id == R.id.checkBox_default) {
            setDefaultAddress(view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val resultKey = accountViewModel.requestKey
        // Without a request key the list serves only for managing addresses, so a row tap is
        // ignored.
        if(!resultKey.isNullOrEmpty()) {
            val bundle = Bundle()
            // The key names both the bundle entry and the result channel, so the caller reads the
            // picked Address under the key it passed in.
            bundle.putParcelable(resultKey, addressAdapter.getItem(position) as Parcelable)
            setFragmentResult(resultKey, bundle)
            findNavController().navigateUp()
        }

    }

    private fun onAddClick(view: View) {
        // An empty request has no id, which makes the edit screen add a new address rather than
        // update one.
        viewModel.updateAddressReq(AddressReq())
        findNavController().navigate(AddressFragmentDirections.toAddressEditFragment())
    }

    /**
     * One instance is shared by first-page and next-page loads and is changed in place by
     * resetPage and nextPage.
     */
    private val pageReq = PageReq()

    private fun onFirstPageLoaded(resp: ApiPageResp<Address>) {
        // Lets the empty view reflect the first-page response before the adapter's rows are
        // replaced.
        binding.emptyView.showPageState(resp)
        addressAdapter.setPage(resp)
    }


    private fun handleDefaultResult(view: View, resp: ApiResp<*>) {
        if (resp.isSuccess) {
            // Reloads from the first page so that every row shows the server's state after the
            // change.
            loadFirstPage()
        } else {
            ToastUtils.showShort(resp.msg)
        }
        view.isEnabled = true
    }

    private fun setDefaultAddress(view: View, position: Int) {
        // Sends the row as an update with isDefault forced to true; the checkbox stays disabled
        // until handleDefaultResult runs.
        view.isEnabled = false
        val item = addressAdapter.getItem(position)
        val req = AddressReq(item as Address)
        req.isDefault = true
        viewModel.remoteSource.updateAddress(req).observe(viewLifecycleOwner) {
            handleDefaultResult(view, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor()

        // Runs each time the view is created, so coming back from the edit screen reloads the list
        // from the first page.
        loadFirstPage()

    }

    private fun loadNextPage() {
        // Advances the page before the request, so each load-more asks for the page after the last
        // one fetched.
        pageReq.nextPage()
        viewModel.getUserAddressList(pageReq, accountViewModel.selectedId).observe(viewLifecycleOwner) {
            onAddressPage(it)
        }
    }

    private fun loadFirstPage() {
        // Resets paging so that the response replaces the list instead of being appended.
        pageReq.resetPage()
        viewModel.getUserAddressList(pageReq, accountViewModel.selectedId).observe(viewLifecycleOwner) {
            onFirstPageLoaded(it)
        }
    }

}
