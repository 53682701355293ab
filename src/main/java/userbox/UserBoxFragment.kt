/*
 * Shows the user's box of products in a refreshable list whose rows can be selected, given a spec,
 * received, swapped, broken down, resold or gifted. The fragment keeps view-side state: the
 * binding, a popup and a flag that mutes the select-all box. Selection counts and spec and stock
 * data come from a SwapViewModel shared across the swap navigation graph. All row child clicks go
 * through one listener set in onCreate, and picking a spec chains loadSpecList, then
 * loadSpecStock, then a SpecDialog result before the chosen stock is written onto the row and
 * saved.
 */
package userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.section.setPage
import app.base.BaseFragment
import app.databinding.FragmentUserBoxListBinding
import app.dialog3.SelectSpecDialog
import app.dialog3.SpecDialog
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toSearch
import app.fragment2.setFragmentResultListener
import app.generated.AppDirections
import app.generated.showPageState
import app.swap2.SwapViewModel
import app.ui.decor.EdgeSpaceItemDecoration
import app.ui.dialog.LinkDialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class UserBoxFragment : BaseFragment() {

    private var binding: FragmentUserBoxListBinding? = null

    /**
     * Scoped to the R.id.swap_navigation graph, so destinations in that graph that ask for the
     * same scope get this same instance, which is where getCurrentStock is read back after
     * SpecDialog returns.
     */
    @get:JvmName("viewModelLazy") private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactoryForDataOwner(this) }
    /**
     * Lazy fields outlive the view, so onDestroyView clears the adapter's list rather than
     * dropping the adapter.
     */
    @get:JvmName("adapterLazy") private val adapter by lazy { UserProductAdapter(true) }
    /**
     * Created once; loadPage calls resetPage on it before every load, so each refresh starts again
     * from the first page.
     */
    @get:JvmName("userProductReqLazy") private val userProductReq by lazy { UserProductReq(0, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only child views whose ids are registered here reach the child click listener below.
        getAdapter().addChildClickViewIds(R.id.txt_spec, R.id.but_receive, R.id.img_check, R.id.content, R.id.but_swap, R.id.but_breakdown, R.id.but_fast_resell, R.id.but_resell, R.id.but_gift, R.id.but_check_unboxing_record)
        getAdapter().setOnItemChildClickListener { _, b, c ->
            val d = getAdapter().getItem(c)
            when (b.id) {
                R.id.txt_spec -> selectSpecAndRequest(b, c)
                // A row that still needs a spec goes through the spec flow with isReceive set, so
                // receiving follows once a spec is chosen; otherwise it is received at once.
                R.id.but_receive -> if (d.needsSpec()) selectSpecAndRequest(b, c, isReceive = true)
                else receiveProducts(getAdapter().getItem(c))
                R.id.img_check -> onCheckItem(b, c)
                R.id.content -> toSearch(d.skuId)
                R.id.but_swap -> openSwapDialog(c)
                R.id.but_breakdown -> breakDownItem(c)
                R.id.but_fast_resell -> findNavController().navigate(AppDirections.toResell(d.boxOrderId()))
                R.id.but_resell -> LinkDialogFragment.show(parentFragmentManager, d.imageUrl, d.productName())
                R.id.but_gift -> findNavController().navigate(AppDirections.toGift())
                // Unboxing rows open the gift screen in record mode with their productId; any
                // other row opens the refund screen for its orderNo.
                R.id.but_check_unboxing_record -> if (d.isUnboxing()) findNavController().navigate(AppDirections.toGift(toRecord = true, recordId = getAdapter().getItem(c).productId)) else findNavController().navigate(AppDirections.toOrderRefund(d.orderNo))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserBoxListBinding.inflate(inflater, container, false)
        getBinding().parentRefresh.setOnRefreshListener { loadPage() }
        getBinding().rvList.layoutManager = LinearLayoutManager(getBinding().rvList.context)
        getBinding().rvList.addItemDecoration(EdgeSpaceItemDecoration())
        getBinding().rvList.adapter = getAdapter()
        getBinding().checkboxAll.setOnCheckedChangeListener { b, checked ->
            if (suppressCheckChange) {
                suppressCheckChange = false
                return@setOnCheckedChangeListener
            }

            // The box stays disabled until the view model answers, and it is enabled again inside
            // the observer.
            b.isEnabled = false
            getViewModel().selectProductsAsLiveData(getAdapter().data, checked).observe(viewLifecycleOwner) {
                // Every row is redrawn because the call is handed the whole list and any row's
                // selection may have changed.
                getAdapter().notifyItemRangeChanged(0, getAdapter().data.size)

                // A false result while the box is still checked means select-all did not take
                // every row, so the box is unchecked again without re-entering this listener.
                if (!it && getBinding().checkboxAll.isChecked) {
                    suppressCheckChange = true
                    getBinding().checkboxAll.isChecked = it
                    // A selectedIndex of 0 means nothing at all could be selected, so the user is
                    // told why.
                    if (getViewModel().selectedIndex == 0) ToastUtils.showShort(R.string.prompt_user_box_all_empty_spec)
                }
                b.isEnabled = true
            }
        }

        // Passing null makes receiveProducts gather every selected row instead of a single one.
        getBinding().butReceive.setOnClickListener { receiveProducts(null) }
        // Three views share the same handler, which jumps to the first row that still needs a
        // spec.
        getBinding().butSelectSpec.setOnClickListener(::checkSelectedSpec)
        getBinding().promptUnselected.setOnClickListener(::checkSelectedSpec)
        getBinding().txtUnselectedNum.setOnClickListener(::checkSelectedSpec)

        return getBinding().root
    }

    // Skips the next checked-change callback when the select-all box is changed from code
    private var suppressCheckChange = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the rows because the adapter survives while the view is gone.
        getAdapter().setList(null)
        dismissPopup()
        // After this, getBinding throws until onCreateView runs again.
        binding = null
    }

    private fun breakDownItem(position: Int) {
        findNavController().navigate(AppDirections.toBreakdown(getAdapter().getItem(position).productId))
    }

    private var popup: PopupWindow? = null

    private fun dismissPopup() {
        popup?.dismiss()
        popup = null
    }

    private fun getAdapter() = adapter

    /**
     * Throws a NullPointerException if called outside the span between onCreateView and
     * onDestroyView.
     */
    private fun getBinding() = binding!!

    private fun getUserProductReq() = userProductReq

    private fun getViewModel() = viewModel

    override fun onPause() {
        super.onPause()
        viewModel.resetSelectedIndex()
        // If the box was checked, this change fires its listener with false and deselects rows
        // through the view model, since suppressCheckChange is not set here; if it was already
        // unchecked, no callback runs.
        getBinding().checkboxAll.isChecked = false
    }

    private fun receiveProducts(it: UserProduct.Product?) {
        // Example: with three rows of which two are selected, the list holds two entries, each
        // carrying its row's productId and quantity; with none selected it is empty and no
        // navigation happens.
        val products = when (it) {
            null -> getAdapter().data.flatMap { p ->
                if (p.isSelected) listOf(ReceiveProductReq.Product(productId = p.productId, quantity = p.quantity))
                else emptyList()
            }
            else -> listOf(ReceiveProductReq.Product(productId = it.productId, quantity = it.quantity))
        }

        if (products.isNotEmpty()) findNavController().navigate(UserBoxFragmentDirections.toReceiveProducts(ReceiveProductReq(products = products)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pull-to-refresh is offered; paging by load-more is switched off.
        getBinding().parentRefresh.setEnableLoadMore(false)
        observeViewModel()
        loadPage()
    }

    private fun loadPage() {
        getUserProductReq().resetPage()
        getViewModel().getUserBox(getUserProductReq()).observe(viewLifecycleOwner) {
            getBinding().emptyView.showPageState(it)
            getAdapter().setPage(it, refresh = getBinding().parentRefresh)
        }
    }

    /**
     * @param b 当触发时点击的item
     * @param c 当触发时点击的item的位置
     */
    private fun onCheckItem(b: View, c: Int) {
        val p = getAdapter().getItem(c)
        // A row that needs a spec cannot be toggled directly; it is marked selected only when a
        // spec is chosen in onSpecLoaded.
        if (p.needsSpec()) {
            selectSpecAndRequest(b, c)
        } else {
            p.isSelected = !p.isSelected
            getAdapter().notifyItemChanged(c, p.isSelected)
            // The select-all box is recomputed from the whole list after every single toggle.
            getViewModel().setProductsSelectionOf(getAdapter().data).observe(viewLifecycleOwner) { setSelectAllChecked(it) }
        }
    }

    private fun checkSelectedSpec(b: View) {
        b.isEnabled = false
        // indexOfFirst returns -1 when no row needs a spec, and then nothing is opened.
        val index = getAdapter().data.indexOfFirst { it.needsSpec() }
        b.isEnabled = true
        if (index >= 0) selectSpecAndRequest(b, index)
    }

    /**
     * @param b 当触发时点击的item
     * @param c 当触发时点击的item的位置
     */
    private fun selectSpecAndRequest(b: View, c: Int, showDialog: Boolean = false, isReceive: Boolean = false) {
        val d = getAdapter().getItem(c)

        // When true, SelectSpecDialog is shown first and specs are requested only once its result
        // arrives under the matching key.
        if (showDialog) {
            SelectSpecDialog.show(parentFragmentManager)
            setFragmentResultListener("com.melnorel.douxiang.swap.box.dialog.SelectSpecDialog_request_key") { requestKey, _ ->
                if (requestKey == "com.melnorel.douxiang.swap.box.dialog.SelectSpecDialog_request_key") requestSpec(b, c, d, isReceive)
            }
        } else {
            requestSpec(b, c, d, isReceive)
        }
    }

    /**
     * @param b 当触发时点击的item
     * @param c 当触发时点击的item的位置
     */
    private fun requestSpec(b: View, c: Int, d: UserProduct.Product, isReceive: Boolean = false) {
        // The clicked view is enabled again after the spec list answers, whether or not it
        // succeeded, even while the stock load is still pending.
        b.isEnabled = false
        // Throws if the row has no skuId.
        val skuId = d.skuId!!
        getViewModel().loadSpecList(skuId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                getViewModel().loadSpecStock(d.skuId!!).observe(viewLifecycleOwner) { resp ->
                    onSpecLoaded(d, c, isReceive, resp)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
            b.isEnabled = true
        }
    }

    private fun onSpecLoaded(d: UserProduct.Product, c: Int, isReceive: Boolean, it: ApiResp<*>) {
        if (it.isSuccess) {
            SpecDialog.show(parentFragmentManager)
            setFragmentResultListener("com.melnorel.douxiang.spec_SpecKey_request") { requestKey, _ ->
                //记得判空，也即是有数据才触发
                if (requestKey == "com.melnorel.douxiang.spec_SpecKey_request" && !getViewModel().isSelectionEmpty()) {
                    d.specId = getViewModel().getCurrentStock().skuId
                    d.specName = getViewModel().getCurrentStock().name
                    d.specImage = getViewModel().getCurrentStock().image
                    // specCode stores the stock's id as text, while specId takes the stock's
                    // skuId.
                    d.specCode = getViewModel().getCurrentStock().id.toString()
                    d.specPrice = getViewModel().getCurrentStock().price
                    d.isSelected = true
                    getAdapter().notifyItemChanged(c)

                    getViewModel().setProductsSelectionOf(getAdapter().data).observe(viewLifecycleOwner) { setSelectAllChecked(it) }

                    //不管什么情况,只要规去选择成功后,都保存一下规格
                    getViewModel().saveUserBoxSpec(SaveSpecReq(d.productId, getViewModel().getCurrentStock().skuId, d.skuId))

                    //当为选择规格对话框是在领取商品对话框出现时,特殊处理点逻辑
                    if (isReceive) receiveProducts(d)
                }
            }
        } else {
            ToastUtils.showShort(it.msg)
        }
    }

    /**
     * @param c 当触发时点击的item的位置
     */
    private fun openSwapDialog(c: Int) {
        findNavController().navigate(UserBoxFragmentDirections.toSwapDialog())
    }

    //region 处理数据
    private fun observeViewModel() {
        getViewModel().getUser().observe(viewLifecycleOwner) { getAdapter().setUser(it) }
        getViewModel().getCountData().observe(viewLifecycleOwner) {
            // Example: with a count of 3 and selectedIndex 2, the unselected prompt, the number
            // and the select-spec button are shown and txtSelectedNum is hidden; with a count of 0
            // and selectedIndex 2, only txtSelectedNum is shown.
            getBinding().txtUnselectedNum.visibility = if (it > 0) View.VISIBLE else View.GONE
            getBinding().promptUnselected.visibility = if (it > 0) View.VISIBLE else View.GONE
            getBinding().butSelectSpec.visibility = if (it > 0) View.VISIBLE else View.GONE
            getBinding().txtUnselectedNum.text = getString(R.string.user_box_select_num, getViewModel().selectedIndex)
            getBinding().promptUnselected.text = getString(R.string.user_box_unselect_num, it)
            getBinding().txtSelectedNum.visibility = if (it == 0 && getViewModel().selectedIndex > 0) View.VISIBLE else View.GONE
            getBinding().txtSelectedNum.text = getString(R.string.user_box_select_num, getViewModel().selectedIndex)
        }
    }


    private fun setSelectAllChecked(a: Boolean) {
        // The flag is set only when the state actually changes: setting the same value fires no
        // callback, so the flag would otherwise stay set and swallow the user's next tap.
        if (a != getBinding().checkboxAll.isChecked) {
            suppressCheckChange = true
            getBinding().checkboxAll.isChecked = a
        }
    }
    //endregion

}
