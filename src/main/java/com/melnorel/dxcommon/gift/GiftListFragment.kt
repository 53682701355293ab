/*
 * Shows a paged list of products that can be sent as gifts, where the user can tick items one by
 * one or all at once, refresh, load more pages and submit the selection. The ViewModel belongs to
 * the gift navigation graph's back stack entry, so the selection is shared with other screens in
 * that graph and outlives this view. Each selection change goes through the ViewModel, which
 * answers with LiveData saying whether every item is now selected, and the allSelected field keeps
 * the check-all box in step with it. The selection is cleared on refresh, after a successful
 * submit and when the view is destroyed.
 */
package com.melnorel.dxcommon.gift

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LightStatusBarFragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.PageReq
import api.ArticleUrls as ARTICLE_URLS
import databinding.FragmentGiftListBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.gift.GiftListFragmentArgs
import app.gift.GiftListFragmentDirections
import app.gift.GiftProductAdapter
import app.gift.GiftViewModel
import app.section.appendPage
import app.section.setPage
import app.ui.dialog.RuleDialogFragment
import app.generated.showPageState
import gift2.GiftSubmitDialog
import kotlin.math.max

class GiftListFragment : LightStatusBarFragment() {
    private var _binding: FragmentGiftListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val args: GiftListFragmentArgs by navArgs()
    /**
     * Lazy, so the nav controller is looked up on first use, after the fragment is attached,
     * rather than when the field is built.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.gift_navigation)
    }
    //与礼物导航图共享的ViewModel
    private val viewModel: GiftViewModel by createViewModelLazy(
        GiftViewModel::class, { backStackEntry.viewModelStore },
        { createDataFactoryForDataOwner() ?: backStackEntry.defaultViewModelProviderFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Redirect mode: a null or empty recordId opens the record list, any other id opens that
        // record's detail, and popUpTo with inclusive true removes this fragment so Back does not
        // return to it.
        if (args.toRecord) {
            //获取记录id
            val recordId = args.recordId
            if (recordId == null || recordId.isEmpty()) {
                //跳转到礼物提交记录页
                findNavController().navigate(GiftListFragmentDirections.actionToGiftRecord(args.type),
                    NavOptions.Builder().setPopUpTo(R.id.giftListFragment,true).build())
            } else {
                findNavController().navigate(GiftListFragmentDirections.actionToGiftRecordDetail(args.recordId!!, args.type, args.isV2),
                    NavOptions.Builder().setPopUpTo(R.id.giftListFragment,true).build())
            }
        }
    }

    /**
     * Both reloadList and loadMore use this one instance, so its page counter is state shared
     * between the two paths.
     */
    private val pageReq: PageReq by lazy { PageReq().apply { pageSize = 200 } }

    //适配器
    private val adapter: GiftProductAdapter by lazy { GiftProductAdapter() }

    /**
     * Mirrors the check-all box, so the listener can tell a user tap from the value set in code
     * after the ViewModel answers.
     */
    private var allSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Flips the tapped item's flag in place, then has the ViewModel recount over the whole
        // adapter data; the answer drives the check-all box.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).apply {
                //选中与不选中状态转义
                isSelected = !isSelected
                viewModel.updateSelectedProductSize(adapter.data).observe(viewLifecycleOwner) {
                    //重新加载当前项
                    adapter.notifyItemChanged(position, isSelected)
                    // Updating allSelected before isChecked makes the check-all listener see equal
                    // values and skip a select-all request.
                    allSelected = it
                    binding.checkAll.isChecked = allSelected
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftListBinding.inflate(inflater, container, false)
        //返回
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        //中间标题
        binding.toolbar.setCenterTitle(getString(R.string.title_gift_list))
        //提交说明
        binding.btnIllustrate.setOnClickListener {
            showIllustrateDialog()
        }
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Clears the selection before reloading, so selections made on the old data do not
            // carry over.
            viewModel.clearSelection()
            allSelected = false
            binding.checkAll.isChecked = false
            reloadList()
        }
        //配置列表
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        //全选
        binding.checkAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != allSelected) {
                allSelected = isChecked
                viewModel.selectAllProduct(adapter.data, isChecked).observe(viewLifecycleOwner) {
                    // Passing a payload rebinds every row without a full refresh, so all selection
                    // marks update.
                    adapter.notifyItemRangeChanged(0, adapter.data.size, true)
                    allSelected = it
                    binding.checkAll.isChecked = allSelected
                }
            }
        }
        binding.btnSubmit.setOnClickListener {
            submitGifts()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The graph-scoped ViewModel lives past this view, so the selection is reset here, before
        // the binding is released.
        viewModel.clearSelection()
        allSelected = false
        binding.checkAll.isChecked = false
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_customer_service -> {
                toCustomerService(viewModel, item.actionView)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2()
        //更新选中数
        updateSelectedCount()
        reloadList()
    }


    /**
     * 提交
     */
    private fun submitGifts() {
        //判断选中物品数量
        val selectedProducts = viewModel.selectedProducts
        // A null list and an empty list both show the same toast and open no dialog.
        if (selectedProducts.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.gift_list_selected_empty)
        } else {
            // The callback receives the new order id, clears the selection and opens the ordered
            // page.
            GiftSubmitDialog { orderId ->
                viewModel.clearSelection()
                allSelected = false
                binding.checkAll.isChecked = false
                findNavController().navigate(GiftListFragmentDirections.actionToGiftOrdered(orderId))
            }.show(childFragmentManager, "GiftSubmitDialog")
        }
    }


    /**
     * 加载更多
     */
    private fun loadMore() {
        // The page is advanced before the request, so the request asks for the following page;
        // appendPage then adds the result using the same pageReq and refresh layout.
        pageReq.nextPage()
        viewModel.getCanSendGiftList(pageReq).observe(viewLifecycleOwner) { result ->
            adapter.run {
                appendPage(
                    result,
                    pageReq,
                    binding.refreshLayout
                )
            }
        }
    }

    /**
     * 重新请求列表
     */
    private fun reloadList() {
        // Resets to the first page; the empty view shows the page state, and setPage replaces the
        // adapter data and ends the refresh.
        pageReq.resetPage()
        viewModel.getCanSendGiftList(pageReq).observe(viewLifecycleOwner) { page ->
            val stateHolder = binding.emptyView
            stateHolder.showPageState(page)
            adapter.setPage(page, refresh = binding.refreshLayout)
        }
    }

    /**
     * 显示说明对话框
     */
    private fun showIllustrateDialog() {
        RuleDialogFragment.show(childFragmentManager,
            StringUtils.getString(R.string.title_gift_submit_illustrate),
            ARTICLE_URLS.giftSubmitUrl())
    }

    /**
     * 更新选中数
     */
    private fun updateSelectedCount() {
        viewModel.selectedCount.observe(viewLifecycleOwner) {
            binding.txtSelectedNum.text = getString(R.string.breakdown_list_selected_size, it)
            // max(it, 0) != 0 hides the label for a count of zero or below, for example 3 shows it
            // while 0 or -1 hides it.
            binding.txtSelectedNum.isVisible = max(it, 0) != 0
        }
    }
}
