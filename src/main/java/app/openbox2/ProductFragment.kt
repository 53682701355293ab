/*
 * Lists the prizes of one box level in a vertical RecyclerView, taking the level from its
 * arguments and the prizes from the activity-scoped OpenBoxViewModel. Every page of the level
 * pager therefore reads the same view model instance. onCreateView inflates the list and attaches
 * an empty adapter. onActivityCreated, which runs afterwards, loads that level's prizes into the
 * adapter and wires item clicks. A click navigates to the product list for the tapped prize.
 */
package app.openbox2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toProductListFor
import app.openbox3.OpenBoxViewModel
import app.ui.decor.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

class ProductFragment : BaseFragment() {
    companion object Factory {
        const val KEY_LEVEL = "com.melnorel.douxiang.openbox.product.ProductFragment_key_level"

        /**
         * Use this rather than the constructor so the level travels in the arguments bundle, which
         * the fragment keeps when it is recreated.
         */
        fun newInstance(level: Int): ProductFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_LEVEL, level)
            return ProductFragment().apply {
                arguments = bundle
            }
        }
    }

    private val viewModel by activityViewModels<OpenBoxViewModel> { createDataFactoryForDataOwner(this) }

    private var _binding: FragmentListBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding: FragmentListBinding
        get() = _binding!!

    /**
     * Falls back to 0 when the fragment has no arguments; Bundle.getInt also yields 0 when the key
     * is missing.
     */
    private val level: Int by lazy {
        arguments?.getInt(KEY_LEVEL) ?: 0
    }

    private val prizeAdapter : PrizeAdapter by lazy {
        PrizeAdapter()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the list loaded in onActivityCreated, so the prize matches the row that
        // was tapped.
        val prize = prizeAdapter.getItem(position)
        toProductListFor(
            productId = prize.productId
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prizeAdapter.setNewInstance(viewModel.getPrizesByLevel(level))
        prizeAdapter.setOnItemClickListener(this::onItemClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attaching, because the RecyclerView or pager adds the returned root
        // itself.
        _binding = FragmentListBinding.inflateAttached(inflater, container, false)
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration())
            adapter = prizeAdapter
        }
        return binding.root
    }
}
