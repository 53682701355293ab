package app.boxes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.section.appendPage
import app.section.setPage
import app.base.BaseFragment
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.AppDirections
import app.generated.showPageState
import app.main.MainViewModel
import app.openbox3.OpenBoxViewModel
import app.ui.decor.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.landalin.box.R

/**
 * Lists boxes filtered by category.
 */
class RecommendListFragment : BaseFragment() {

    companion object {
        /**
         * Key shared by newInstance, which writes the category id, and request, which reads it
         * back. Both sides must use this same constant.
         */
        private const val CATEGORY_ID_KEY =
            "com.landalin.box.main.recommend.RecommendListFragment_key_category_id"

        /**
         * Static factory method, Use `recommend category id` as arguments
         * construct this class.
         */
        fun newInstance(categoryId: String?): RecommendListFragment {
            // A null categoryId is stored as null, so the request is then built with no category
            // filter value.
            return RecommendListFragment().apply {
                arguments = Bundle().apply { putString(CATEGORY_ID_KEY, categoryId) }
            }
        }
    }

    private var bindingOrNull: FragmentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = bindingOrNull!!

    /**
     * Scoped to the app_navigation graph, so fragments in the same graph share one instance.
     */
    private val recommendViewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) {
        createDataFactoryForDataOwner(this)
    }
    private val boxViewModel by activityViewModels<OpenBoxViewModel> {
        createDataFactoryForDataOwner(this)
    }

    private val adapter by lazy { RecommendBoxAdapter() }
    /**
     * Built once per fragment instance and then paged in place by nextPage and resetPage. Its page
     * position survives view recreation.
     */
    private val request by lazy { BoxReq(categoryId = arguments?.getString(CATEGORY_ID_KEY)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate because the adapter lives as long as the fragment.
        // Registering again on every new view would stack listeners.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val box = adapter.getItem(position)
            findNavController().navigate(AppDirections.toBoxDetail(box.id))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingOrNull = FragmentListBinding.inflateAttached(inflater, container, false)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.addItemDecoration(SpaceItemDecoration(space = SizeUtils.dp2px(1F)))
        binding.listView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself stays alive, for example on the
        // back stack.
        bindingOrNull = null
    }

    override fun onResume() {
        super.onResume()
        // Lay the list out again each time the page comes back into view.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only loads when nothing has been loaded yet, so returning to the page keeps its list.
        loadIfEmpty()
    }

    private fun loadNextPage() {
        // Advances the page before fetching. The observer is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        recommendViewModel.fetchBoxes(request.apply { nextPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.appendPage(pageResp, request)
            }
    }

    private fun refresh() {
        // Resets to the first page and replaces the whole list, not appending to it.
        recommendViewModel.fetchBoxes(request.apply { resetPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.setPage(pageResp)
                binding.emptyView.showPageState(pageResp)
            }
    }

    private fun loadIfEmpty() {
        // The adapter outlives the view, so its data is still there after returning from another
        // page.
        if (adapter.data.isEmpty()) refresh()
    }
}
