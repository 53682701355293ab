/*
 * Edits a single address held in the view model shared across the address navigation graph, and
 * saves, updates or deletes it on the server. The form is bound to the AddressReq that the shared
 * view model publishes through addressReq. onViewCreated observes it and pushes each value into
 * the binding, so whichever screen of the graph sets that request decides what this form shows.
 * Saving checks the required fields in a fixed order, then adds or updates depending on whether
 * the request has an id. Each network call disables its trigger until the response arrives,
 * navigates up on success and otherwise shows the server message.
 */
package com.landalin.box.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import app.address.AddressEditFragmentDirections
import app.address.AddressViewModel
import app.base.ColoredStatusBarFragment
import app.binding3.AddressEditBinding
import app.fragment.createDataFactoryForDataOwner

class AddressEditFragment : ColoredStatusBarFragment() {

    private var _binding: AddressEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // Shared with the other screens of the address navigation graph
    private val viewModel: AddressViewModel by navGraphViewModels(R.id.address_navigation) {
        createDataFactoryForDataOwner(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the toolbar never calls onCreateOptionsMenu, and the delete item never
        // reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.address_delete_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_edit, container, false)

        binding.let {
            it.compatText.setOnClickListener(::onAddClick)
            it.checkBox.setOnCheckedChangeListener(::onDefaultChanged)

            it.butSave.setOnClickListener(::onSaveClick)

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack, so the binding
        // reference is dropped with the view.
        _binding = null
    }

    private fun addAddress(view: View, req: AddressReq) {
        // Blocks repeat taps while the request is in flight; handleAddResult re-enables the view
        // whatever the outcome.
        view.isEnabled = false
        // Observing with viewLifecycleOwner ties delivery of the response to the current view's
        // lifecycle.
        viewModel.remoteSource.saveAddress(req).observe(viewLifecycleOwner) {
            handleAddResult(view, it)
        }
    }

    private fun handleAddResult(view: View, resp: ApiResp<*>) {
        if (resp.isSuccess) {
            findNavController().navigateUp()
        } else {
            ToastUtils.showShort(resp.msg)
        }
        view.isEnabled = true
    }


    private fun deleteAddress(item: MenuItem) {
        // With no bound request, or a request whose id is null, there is no server record to
        // delete, so the tap is ignored.
        val req = binding.address ?: return
        val id = req.id ?: return
        // The menu item stays disabled until handleDeleteResult runs, which blocks a second delete
        // request.
        item.isEnabled = false
        viewModel.remoteSource.deleteAddress(id).observe(viewLifecycleOwner) {
            handleDeleteResult(item, it)
        }
    }

    private fun handleDeleteResult(item: MenuItem, resp: ApiResp<*>) {
        if (resp.isSuccess) {
            findNavController().navigateUp()
        } else {
            ToastUtils.showShort(resp.msg)
        }
        item.isEnabled = true
    }

    private fun onAddClick(view: View) {
        findNavController().navigate(AddressEditFragmentDirections.toAddressDistrictDialog())
    }


    private fun onDefaultChanged(button: CompoundButton, checked: Boolean) {
        // Writes straight into the bound request, so the flag travels with the next save; before
        // any request is bound, the change is dropped.
        binding.address?.isDefault = checked
    }


    private fun applyAddressRequest(req: AddressReq) {
        // Assigning the data-binding variable refreshes the form fields from req.
        binding.address = req
    }

    private fun onSaveClick(view: View) {
        val req = binding.address ?: return

        // The checks run in this order and stop at the first failure, so one tap shows one error.
        // For example, an empty name plus an empty phone marks only the name field.
        if (req.name.isNullOrEmpty()) {
            binding.etName.error = getString(R.string.prompt_address_edit_name_error)
            return
        }
        if (req.phone.isNullOrEmpty()) {
            binding.etPhone.error = getString(R.string.prompt_address_edit_phone_num_error)
            return
        }
        if (req.isDistrictMissing()) {
            ToastUtils.showShort(R.string.prompt_address_edit_district_error)
            return
        }
        if (req.detail.isNullOrEmpty()) {
            binding.etDetail.error = getString(R.string.prompt_address_edit_detail_error)
            return
        }

        // A null or empty id means the server has no record yet, so the request is added. Any
        // other id is treated as an existing address and updated.
        if (req.id.isNullOrEmpty()) {
            addAddress(view, req)
        } else {
            updateAddress(view, req)
        }

    }


    private fun updateAddress(view: View, req: AddressReq) {
        view.isEnabled = false
        viewModel.remoteSource.updateAddress(req).observe(viewLifecycleOwner) {
            handleUpdateResult(view, it)
        }
    }

    private fun handleUpdateResult(view: View, resp: ApiResp<*>) {
        if (resp.isSuccess) {
            findNavController().navigateUp()
        } else {
            ToastUtils.showShort(resp.msg)
        }
        view.isEnabled = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_address_delete) {
            deleteAddress(item)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor()

        // Each value that the shared view model publishes replaces the bound request and redraws
        // the form.
        viewModel.addressReq.observe(viewLifecycleOwner) {
            applyAddressRequest(it)
        }
    }
}
