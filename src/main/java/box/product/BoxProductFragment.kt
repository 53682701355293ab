/*
 * Lists the prizes of one box level in a vertical RecyclerView. The level arrives through the
 * argument bundle built by newInstance, and the prize list is read from the activity-scoped
 * OpenBoxViewModel. Tapping a prize shows its tip and closes the enclosing dialog.
 */
package box.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentListBinding
import app.base.BaseFragment
import app.fragment.dataFactory
import app.fragment.showToastMessage
import app.ui.decor.SpaceItemDecoration
import app.openbox3.OpenBoxViewModel

class BoxProductFragment : BaseFragment() {

    private var _binding: FragmentListBinding? = null
    private val binding: FragmentListBinding
        get() = _binding!!

    private val viewModel: OpenBoxViewModel by activityViewModels { dataFactory }
    /**
     * Read once on first use. Without arguments it is 0, so the fragment then asks for level 0
     * prizes.
     */
    private val level by lazy {
        arguments?.getInt(KEY_LEVEL) ?: 0
    }

    private val adapter by lazy { BoxPrizeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled once in onCreate, not once per view. The lazy adapter therefore keeps its list
        // when the view is recreated, but the list is never reloaded.
        adapter.setList(viewModel.getPrizesByLevel(level))
        adapter.setOnItemClickListener { _, view, position ->
            onItemClicked(view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)

        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration())
            adapter = this@BoxProductFragment.adapter
        }

        return binding.root
    }

    companion object  {

        const val KEY_LEVEL = "com.melnorel.dxcommon.box.product.ProductFragment_key_level"

        fun newInstance(level: Int): BoxProductFragment {
            val fragment = BoxProductFragment()
            fragment.arguments = Bundle().also {
                it.putInt(KEY_LEVEL, level)
            }
            return fragment
        }

        /**
         * Shows the prize's tip, or an empty string if it is null, then dismisses the parent. If
         * there is no parent, or the parent is not a DialogFragment, the exception is only
         * printed.
         */
        private fun BoxProductFragment.onItemClicked(view: View, position: Int) {
            showToastMessage(adapter.getItem(position).tip.orEmpty())
            runCatching {
                (requireParentFragment() as DialogFragment).dismiss()
            }.onFailure { it.printStackTrace() }
        }
    }
}
