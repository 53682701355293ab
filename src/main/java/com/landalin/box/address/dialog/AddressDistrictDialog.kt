/*
 * A bottom dialog for picking a three-level region (levels 1, 2 and 3), with lists fetched through
 * the AddressViewModel and each pick kept both in selectedDistricts and in the binding. Every
 * fetch reuses one mutable DistrictReq. resetRequest points it at level "1" with no parent, and
 * setParentId clears the level and sets a parent code before getDistrictList is observed. When a
 * saved address exists, onViewCreated chains the province, city and district loads, matching each
 * saved code before asking for the next level. On pause the picks go to the view model, but only
 * once slot 2 is filled.
 */
package com.landalin.box.address.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DistrictAdapter
import app.address.AddressViewModel
import app.binding3.DialogAddressDistrictBinding
import app.dialog.BottomDialog
import app.fragment.createDataFactoryForHost
import app.section.appendPage
import app.section.setPage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R

class AddressDistrictDialog : BottomDialog() {

    private var binding: DialogAddressDistrictBinding? = null
    /**
     * This is lazy because findNavController needs the fragment attached. Scoping the view model
     * to this graph entry makes it outlive the dialog.
     */
    private val navGraphEntry by lazy { findNavController().getBackStackEntry(R.id.address_navigation) }
    /**
     * Uses the factory from createDataFactoryForHost when it returns non-null, and otherwise the
     * entry's default factory.
     */
    private val viewModel: AddressViewModel by createViewModelLazy(
        AddressViewModel::class,
        storeProducer = { navGraphEntry.viewModelStore },
        factoryProducer = { createDataFactoryForHost() ?: navGraphEntry.defaultViewModelProviderFactory }
    )
    /**
     * Shared by every fetch in this dialog, so its levelType and parentCode must be set right
     * before each getDistrictList call.
     */
    private val request = DistrictReq("1").apply {
        pageSize = 100
    }
    // Selected province, city and district, in that order.
    private val selectedDistricts: Array<District?> by lazy {
        arrayOfNulls(3)
    }

    /**
     * Created in onCreate so it already exists when onCreateView attaches it to the list.
     */
    private lateinit var districtAdapter: DistrictAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AddressDistrictDialog)

        districtAdapter = DistrictAdapter()
        // Load-more goes through onRetryClicked, which fetches with whatever the request currently
        // holds and appends the result.
        districtAdapter.loadMoreModule.setOnLoadMoreListener(::onRetryClicked)
        districtAdapter.setOnItemClickListener(::onDistrictClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cleared in onDestroyView, so the later binding!! calls assume the view is still alive.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_address_district, container, false)
        binding!!.districtList.layoutManager = LinearLayoutManager(binding!!.districtList.context)
        binding!!.districtList.adapter = districtAdapter
        binding!!.thirdText.setOnClickListener(::onResetClicked)
        binding!!.firstText.setOnClickListener(::onClearCityClicked)
        binding!!.secondText.setOnClickListener(::onClearDistrictClicked)
        binding!!.closeButton.setOnClickListener(::onConfirmClicked)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // A partial pick is not applied. For example, leaving after choosing only a province and a
        // city keeps slot 2 null, so nothing is applied.
        if (selectedDistricts[2] != null) viewModel.applyDistricts(selectedDistricts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val addressReq = viewModel.addressReq.value
        // A null or empty saved address starts a fresh level-1 list. Otherwise the saved chain is
        // restored starting from level 1.
        if (addressReq == null || addressReq.isEmpty) {
            resetSelection()
        } else {
            resetRequest()
            viewModel.getDistrictList(request).observe(viewLifecycleOwner) { onProvinceLoaded(addressReq, it) }
        }
    }

    /**
     * Shows the level-1 page, then stores the entry whose code equals req.provinceCode in slot 0
     * and in countyDistrict. If that entry is found, it loads the children of that entry into
     * onCityLoaded. A failed response or a missing code ends the chain with this page still shown.
     */
    private fun onProvinceLoaded(req: AddressReq, resp: ApiPageResp<District>) {
        districtAdapter.setPage(resp)

        if (!resp.isSuccess) return
        // If several entries share the code, firstOrNull keeps the first one.
        val districts = (resp.data as ApiPageResp.Page<*>?)?.list?.filterIsInstance<District>()?.filter { it.code == req.provinceCode }
        val province = districts?.firstOrNull()
        selectedDistricts[0] = province
        binding!!.countyDistrict = province

        if (province != null) {
            setParentId(province.code)
            viewModel.getDistrictList(request).observe(viewLifecycleOwner) { onCityLoaded(req, it) }
        }
    }

    /**
     * Same step one level down: matches req.cityCode into slot 1 and provinceDistrict, then goes
     * on to onDistrictLoaded.
     */
    private fun onCityLoaded(req: AddressReq, resp: ApiPageResp<District>) {
        districtAdapter.setPage(resp)

        if (!resp.isSuccess) return
        val districts = (resp.data as ApiPageResp.Page<*>?)?.list?.filterIsInstance<District>()?.filter { it.code == req.cityCode }
        val city = districts?.firstOrNull()
        selectedDistricts[1] = city
        binding!!.provinceDistrict = city

        if (city != null) {
            setParentId(city.code)
            viewModel.getDistrictList(request).observe(viewLifecycleOwner) { onDistrictLoaded(req, it) }
        }
    }

    /**
     * Last step of the chain. It matches req.districtCode into slot 2 and cityDistrict, and starts
     * no further load.
     */
    private fun onDistrictLoaded(req: AddressReq, resp: ApiPageResp<District>) {
        districtAdapter.setPage(resp)

        if (!resp.isSuccess) return
        val districts = (resp.data as ApiPageResp.Page<*>?)?.list?.filterIsInstance<District>()?.filter { it.code == req.districtCode }
        val district = districts?.firstOrNull()
        selectedDistricts[2] = district
        binding!!.cityDistrict = district
    }

    private fun onDistrictsLoaded(resp: ApiPageResp<District>) {
        districtAdapter.setPage(resp)
    }

    private fun submitDistrictPage(resp: ApiPageResp<District>) {
        districtAdapter.appendPage(resp, request)
    }

    /**
     * The safe calls on binding let this run even when there is no view. The function ends by
     * showing the level-1 list again.
     */
    private fun resetSelection() {
        selectedDistricts.fill(null)
        binding?.countyDistrict = null
        binding?.provinceDistrict = null
        binding?.cityDistrict = null
        resetRequest()
        refreshAdapter()
    }

    private fun loadProvinces() {
        // Adds the result to the current list through appendPage, while refreshAdapter passes its
        // result to setPage.
        viewModel.getDistrictList(request).observe(viewLifecycleOwner, ::submitDistrictPage)
    }

    private fun refreshAdapter() {
        viewModel.getDistrictList(request).observe(viewLifecycleOwner, ::onDistrictsLoaded)
    }

    private fun resetRequest() {
        request.levelType = "1"
        request.parentCode = null
    }

    /**
     * With levelType null, the next fetch is keyed only by the parent code.
     */
    private fun setParentId(parentId: String) {
        request.levelType = null
        request.parentCode = parentId
    }

    private fun onRetryClicked() = loadProvinces()

    /**
     * Dispatches on the clicked item's level. Choosing the same level-1 or level-2 entry again,
     * judged by id, keeps the lower picks. Choosing a different one clears them and reloads
     * children.
     */
    private fun onDistrictClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val district = districtAdapter.getItem(position)
        when (district.level) {
            1 -> {
                val former = selectedDistricts[0]
                selectedDistricts[0] = district
                binding!!.countyDistrict = district
                if (former?.id != district.id) {
                    // Slot 1 has to be null before clearCitySelection runs, so that it takes the
                    // branch that loads children of slot 0, the new province.
                    selectedDistricts[1] = null
                    binding!!.provinceDistrict = null
                    clearCitySelection()

                    selectedDistricts[2] = null
                    binding!!.cityDistrict = null
                }
            }
            2 -> {
                val former = selectedDistricts[1]
                selectedDistricts[1] = district
                binding!!.provinceDistrict = district
                if (former?.id != district.id) {
                    selectedDistricts[2] = null
                    binding!!.cityDistrict = null
                    // Slot 1 now holds the clicked entry, so its children are loaded.
                    clearDistrictSelection()
                }
            }
            3 -> {
                selectedDistricts[2] = district
                binding!!.cityDistrict = district
                // Dismissing pauses the dialog, and onPause then applies the complete pick.
                dismiss()
            }
        }
    }

    private fun onResetClicked(view: View) = resetSelection()

    private fun onClearCityClicked(view: View) {
        clearCitySelection()
    }

    private fun onClearDistrictClicked(view: View) {
        clearDistrictSelection()
    }

    /**
     * Only closes the dialog. Any apply happens in onPause.
     */
    private fun onConfirmClicked(view: View) {
        dismiss()
    }

    /**
     * With no city in slot 1, this loads children of slot 0. Otherwise it loads children of slot
     * 1. If the needed slot is null, nothing is fetched.
     */
    private fun clearCitySelection() {
        if (selectedDistricts[1] == null) {
            val province = selectedDistricts[0]
            if (province == null) return
            setParentId(province.code)
            refreshAdapter()
        } else {
            val city = selectedDistricts[1]
            if (city == null) return
            setParentId(city.code)
            refreshAdapter()
        }
    }

    /**
     * Both branches load children of slot 1, so a missing city means nothing is fetched.
     */
    private fun clearDistrictSelection() {
        if (selectedDistricts[2] == null) {
            val city = selectedDistricts[1]
            if (city == null) return
            setParentId(city.code)
            refreshAdapter()
        } else {
            val city = selectedDistricts[1]
            if (city == null) return
            setParentId(city.code)
            refreshAdapter()
        }
    }

}
