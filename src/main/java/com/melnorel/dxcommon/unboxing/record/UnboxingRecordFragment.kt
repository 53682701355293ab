/*
 * Shows a paged, pull-to-refresh list loaded through viewModel.loadUnboxingRecordList, driving one
 * shared request object whose page is reset on refresh and advanced on load-more. If the
 * navigation arguments carry an orderId, onAttach goes straight to the detail screen and removes
 * this fragment from the back stack. The ViewModel is scoped to the unboxing_record_navigation
 * graph, so other destinations in that graph share it. The binding is created in onCreateView and
 * the first load starts in onViewCreated; every load observes on viewLifecycleOwner, so loads can
 * only start once the view exists.
 */
package com.melnorel.dxcommon.unboxing.record

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage
import app.ui.decor.SpaceItemDecoration
import app.unboxing.UnboxingViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import unboxing.UnboxingRecordAdapter
import unboxing.UnboxingRecordFragmentArgs
import unboxing.UnboxingRecordFragmentDirections

/**
 * 下单记录
 */
class UnboxingRecordFragment : ColoredStatusBarFragment() {

    /**
     * Read lazily on first access; orderId is nullable and only a non-null value triggers the
     * redirect in onAttach.
     */
    private val navArgs: UnboxingRecordFragmentArgs by navArgs()

    /**
     * View Binding
     */
    private var binding: RefreshListBinding? = null

    /**
     * Throws NullPointerException if used before onCreateView has assigned binding.
     */
    private val requireBinding get() = binding!!


    //设定分页参数
    private val request by lazy { UnboxingRecordReq() }

    /**
     * 分页适配器
     */
    private val adapter by lazy { UnboxingRecordAdapter() }

    /**
     * 与导航图 unboxing_record_navigation 共享的ViewModel
     */
    private val viewModel: UnboxingViewModel by navGraphViewModels(R.id.unboxing_record_navigation) {
        // The factory is built from this fragment, while the ViewModel store belongs to the
        // navigation graph entry.
        createDataFactoryForDataOwner(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // popUpTo unboxingRecordFragment inclusive replaces this list with the detail screen, so
        // pressing back from detail skips the list.
        navArgs.orderId?.let {
            val stackOptions =
                NavOptions.Builder().setPopUpTo(R.id.unboxingRecordFragment, true).build()
            findNavController().navigate(
                UnboxingRecordFragmentDirections.actionToDetailFragment(it),
                stackOptions
            )

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //构造菜单
        setHasOptionsMenu(true)
        // Load-more advances the shared request one page, whereas pull-to-refresh resets it.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        // The detail button needs its id registered here, or the child click listener below gets
        // no clicks for it.
        adapter.addChildClickViewIds(R.id.but_check_detail)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.but_check_detail -> openDetail(position)
                else -> Unit
            }
        }
        // Tapping anywhere on the row opens the same detail screen as the button.
        adapter.setOnItemClickListener { _, _, position -> openDetail(position) }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }


    /**
     * 创建View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        requireBinding.apply {
            refreshLayout.setOnRefreshListener { reloadPage() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(SpaceItemDecoration())
            recyclerView.adapter = adapter
        }
        return requireBinding.root
    }


    private fun loadNextPage() {
        // apply moves the request to the next page and run makes it the receiver, so the same
        // request object goes both to the ViewModel and to appendPage.
        request.apply { nextPage() }.run {
            // Each call attaches a new observer to the LiveData returned for that page.
            viewModel.loadUnboxingRecordList(this).observe(viewLifecycleOwner) {
                adapter.appendPage(it, this)
            }
        }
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

    private fun reloadPage() {
        // Resetting the page first makes a refresh start again from the beginning, so later
        // load-more calls continue from there.
        request.apply { resetPage() }.run {
            viewModel.loadUnboxingRecordList(this).observe(viewLifecycleOwner) {
                // 更新SmartRefreshLayout组件的刷新状态
                adapter.setPage(it, refresh = requireBinding.refreshLayout)
                // 空布局
                requireBinding.emptyView.showPageState(it)
            }
        }
    }

    private fun openDetail(position: Int) {
        // Rows whose id is null do nothing when tapped.
        adapter.getItem(position).run {
            id?.let { findNavController().navigate(UnboxingRecordFragmentDirections.actionToDetailFragment(it)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays on the empty view until the first reload result reaches
        // showPageState.
        requireBinding.emptyView.showLoading()
        reloadPage()
    }

}
