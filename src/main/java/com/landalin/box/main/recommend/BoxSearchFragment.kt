/*
 * Searches boxes by keyword and shows the results in a two-column staggered grid that loads more
 * pages as the user scrolls. Submitting a query bumps searchGeneration, resets the shared BoxReq
 * and replaces the list. Load-more advances the same request and appends its page only if no newer
 * search has started. Tapping a box opens its detail screen. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.landalin.box.main.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R
import app.base.LightStatusBarFragment
import app.boxes.RecommendBoxAdapter
import app.generated.AppDirections
import app.generated.showPageState
import app.binding3.BoxSearchFragmentBinding
import app.fragment.createDataFactoryForDataOwner
import app.main.MainViewModel
import app.openbox3.OpenBoxViewModel
import app.section.appendPage
import app.section.setPage

class BoxSearchFragment : LightStatusBarFragment() {
    /**
     * Shared with the other destinations of the navigation graph.
     */
    private val viewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) {
        createDataFactoryForDataOwner(this)
    }
    private val sharedViewModel by activityViewModels<OpenBoxViewModel> {
        createDataFactoryForDataOwner(this)
    }
    private var _binding: BoxSearchFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: BoxSearchFragmentBinding
        get() = _binding!!

    private val adapter by lazy { RecommendBoxAdapter() }
    /**
     * One request serves both search and load-more, so the keyword and page carry across calls.
     */
    private val boxRequest = BoxReq()
    /**
     * If non-empty when the view is created, it is submitted as a search and then cleared.
     */
    private var queryText: String? = null
    private var searchGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the adapter outlives each view of this fragment.
        adapter.loadMoreModule.setOnLoadMoreListener { onPollTick() }
        adapter.setOnItemClickListener(::onItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BoxSearchFragmentBinding.inflate(inflater, container, false)
        // Keeps the search field expanded instead of collapsed to an icon.
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.setOnQueryTextListener(queryListener)
        binding.searchView.setOnSearchClickListener(::onSearchClick)
        binding.rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.adapter = adapter
        binding.toolBar.setNavigationOnClickListener(::onNavigationBack)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed.
        _binding = null
    }

    private val queryListener = object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
        override fun onQueryTextChange(query: String?): Boolean {
            // No search runs while typing, only on submit.
            return false
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            search(query)
            KeyboardUtils.hideSoftInput(binding.searchView)
            return true
        }
    }

    private fun loadBoxes() {
        // Advanced before fetching, so the request asks for the page after the last one shown.
        boxRequest.nextPage()
        // Example: a search for "a" makes the generation 1, and load-more captures 1. If a search
        // for "b" then raises it to 2, the late page for "a" arrives with 1 ≠ 2 and is ignored.
        val generation = searchGeneration
        viewModel.fetchActivityBoxList(boxRequest).observe(viewLifecycleOwner) { resp ->
            // A page requested before a newer search is dropped.
            if (generation == searchGeneration) onPollResult(resp)
        }
    }

    private fun onPollTick() {
        loadBoxes()
    }

    private fun onPollResult(resp: ApiPageResp<Box>) {
        adapter.appendPage(resp, boxRequest)
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        adapter.getItem(p)
        val box = adapter.getItem(p)
        findNavController().navigate(AppDirections.toBoxDetail(box.id))
    }

    private fun onSearchClick(view: View) {
        search(binding.searchView.query.toString())
        KeyboardUtils.hideSoftInput(view)
    }

    private fun onNavigationBack(view: View) {
        KeyboardUtils.hideSoftInput(binding.searchView)
        findNavController().navigateUp()
    }

    private fun search(s: String?) {
        // Null or empty input is ignored, and the previous results stay.
        if (!s.isNullOrEmpty()) {
            searchGeneration++
            boxRequest.keyword = s
            // Resets the page so that load-more continues from the first page of the new keyword.
            boxRequest.resetPage()
            viewModel.fetchActivityBoxList(boxRequest).observe(viewLifecycleOwner, ::onQueryResult)
        }
    }

    private fun onQueryResult(resp: ApiPageResp<Box>) {
        // Replaces the whole list rather than appending to it.
        adapter.setPage(resp)
        binding.emptyView.showPageState(resp)
    }

    override fun onResume() {
        super.onResume()
        if (queryText.isNullOrEmpty()) {
            // The keyboard opens only when no query is pending.
            KeyboardUtils.showSoftInput(binding.searchView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)
        binding.emptyView.showEmpty()
        if (!queryText.isNullOrEmpty()) {
            // Submitting through setQuery runs onQueryTextSubmit and so a normal search.
            binding.searchView.setQuery(queryText, true)
            queryText = null
        }
        setStatusBarColor(R.color.color_white)
        if (!queryText.isNullOrEmpty()) {
            binding.searchView.setQuery(queryText, true)
            queryText = null
        } else {
            binding.emptyView.showEmpty()
        }
    }

}
