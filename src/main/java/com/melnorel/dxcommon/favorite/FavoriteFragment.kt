/*
 * Shows the user's favorites in a vertical list above a two-column staggered grid of recommended
 * products, and each list is paged by its own request object. Both lists follow one pattern. A
 * first-page path resets its request and passes the response to setPage along with the shared
 * parentRefresh layout. A load-more path advances its request and passes the response and the
 * request to appendPage. The first loads run from onViewCreated after the grid adapter receives
 * the current user, and one pull on parentRefresh reloads the first page of both lists.
 */
package com.melnorel.dxcommon.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.LightStatusBarFragment
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import app.databinding.FragmentFavoriteBinding
import app.ui.decor.SpaceItemDecoration
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toProductDetail
import app.fragment.toSearch
import favorite.FavoriteProductAdapter as FavoriteListAdapter
import favorite.FavoriteViewModel
import app.section.appendPage
import app.section.setPage
import melnovik.MallProductAdapter
import app.viewmodel.DataViewModel

class FavoriteFragment : LightStatusBarFragment() {

    private var _binding: FragmentFavoriteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * 喜欢的
     */
    private val viewModel by lazy {
        // Built lazily on first use, which is the getCurrentUser call in onViewCreated, with the
        // fragment passed as the owner.
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), FavoriteViewModel::class.java)
    }
    /**
     * Paging state for the favorites list only, separate from pageReq so the two lists move
     * through their pages independently.
     */
    private val listReq by lazy { FavoriteListReq(1) }
    private val listAdapter by lazy { FavoriteListAdapter() }

    /**
     * 推荐
     */
    private val productReq by lazy { MallProductReq(isRecommend = true) }
    /**
     * Paging state for the recommended grid only.
     */
    private val pageReq by lazy { PageReq() }
    private val gridAdapter by lazy { MallProductAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load-more listeners are set in onCreate because the adapters are lazy fields that
        // outlive each view, so they are registered once per fragment.
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            reloadListPage()
        }
        gridAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreGridPage()
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val response = listAdapter.getItem(position)
            // Opens the favorited product by its id, which may be null.
            toSearch(response.product?.id)
        }
        gridAdapter.setOnItemClickListener { _, _, position ->
            val data = gridAdapter.getItem(position)
            toProductDetail(data.id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        binding.apply {
            rvFavorite.layoutManager = LinearLayoutManager(requireContext())
            rvFavorite.addItemDecoration(SpaceItemDecoration())
            rvFavorite.adapter = listAdapter
            // Two columns that stack items vertically, with no item decoration, unlike the
            // favorites list.
            rvRecommend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvRecommend.adapter = gridAdapter
            toolBar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            parentRefresh.setOnRefreshListener {
                // A single pull resets both lists, and each setPage call is given parentRefresh.
                refreshListFirstPage()
                refreshGridFirstPage()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first grid request, so the user is already on the adapter when the first
        // page of recommendations arrives.
        gridAdapter.user = viewModel.getCurrentUser()
        initPage()
        refreshListFirstPage()
        refreshGridFirstPage()
    }

    private fun initPage() {
        listReq.resetPage()
        pageReq.resetPage()
    }

    private fun reloadListPage() {
        // Advances before requesting, and appendPage receives listReq together with the response
        // for that page.
        listReq.nextPage()
        viewModel.getFavoriteList(listReq).observe(viewLifecycleOwner) { pageResp ->
            listAdapter.appendPage(pageResp, listReq)
        }
    }

    private fun refreshListFirstPage() {
        // Returns to the first page, so a refresh after several load-more calls starts over
        // instead of continuing.
        listReq.resetPage()
        viewModel.getFavoriteList(listReq).observe(viewLifecycleOwner) { pageResp ->
            listAdapter.setPage(pageResp, refresh = binding.parentRefresh)
        }
    }

    private fun loadMoreGridPage() {
        // Advances the recommendation page independently of listReq, then appends the result
        // through appendPage with pageReq.
        pageReq.nextPage()
        viewModel.getRecommendProduct(pageReq).observe(viewLifecycleOwner) { pageResp ->
            gridAdapter.appendPage(pageResp, pageReq)
        }
    }

    private fun refreshGridFirstPage() {
        // Resets only the grid's paging; the favorites list is reset by its own call, which runs
        // alongside this one on pull-to-refresh.
        pageReq.resetPage()
        viewModel.getRecommendProduct(pageReq).observe(viewLifecycleOwner) { pageResp ->
            gridAdapter.setPage(pageResp, refresh = binding.parentRefresh)
        }
    }
}
