/*
 * Shows the prizes of the box held in viewModel.payBox, with its skin image and level labels. The
 * view model is shared across the app_navigation graph, so whoever opens this dialog must set
 * payBox first. Tapping a prize opens that prize's box. On OK, a guest is sent to login. A
 * logged-in user triggers a load of the box open rules, and only a non-empty result hands over to
 * BoxOrderDialog.
 */
package app.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.DialogBoxProductListBinding
import app.dialog.BaseDialog
import app.fragment.createDataFactoryForHost
import app.navigation4.NavGraphDirections
import app.openbox3.OpenBoxViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class BoxProductDialog : BaseDialog() {

    companion object {
        fun show(fm: FragmentManager) = BoxProductDialog().show(fm, "BoxProductDialog")
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws if read outside that
     * window.
     */
    private var binding: DialogBoxProductListBinding? = null
    private val requireBinding get() = binding!!

    private val viewModel by navGraphViewModels<OpenBoxViewModel>(R.id.app_navigation) {
        createDataFactoryForHost()
    }

    /**
     * Created once per dialog instance and kept when the view is recreated, which is why its click
     * listener is attached in onCreate rather than with the views.
     */
    private val adapter by lazy {
        PrizeListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ProductDialog)
        // A prize whose id is null is ignored; otherwise its id becomes the boxId of the box
        // navigation.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).id?.let { boxId ->
                findNavController().navigate(
                    NavGraphDirections.toBoxNavigation(boxId = boxId)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBoxProductListBinding.inflate(inflater, container, false)
        requireBinding.rvProduct.layoutManager = LinearLayoutManager(requireBinding.rvProduct.context)
        requireBinding.rvProduct.addItemDecoration(
            DividerItemDecoration(
                requireBinding.rvProduct.context,
                DividerItemDecoration.VERTICAL
            )
        )
        requireBinding.rvProduct.adapter = adapter

        with(requireBinding) {
            butDismiss.setOnClickListener {
                dismiss()
            }
            butOk.setOnClickListener { button ->
                if (viewModel.isLoggedIn()) {
                    // With no payBox id nothing happens and the button stays enabled; otherwise
                    // the button stays disabled until a rules result arrives, so a second tap
                    // cannot start another load meanwhile.
                    viewModel.payBox.id?.let { boxId ->
                        button.isEnabled = false
                        viewModel.loadBoxOpenRules(boxId).observe(viewLifecycleOwner) {
                            // Null or empty data counts as failure and its message goes to
                            // ToastUtils.W; only a non-empty list replaces this dialog with
                            // BoxOrderDialog.
                            it.data
                                ?.takeIf { p -> p.isNotEmpty() }
                                ?.let {
                                    BoxOrderDialog.show(parentFragmentManager)
                                    dismiss()
                                } ?: ToastUtils.W(it.message)

                            // Runs after either branch, so success and failure both re-enable the
                            // button.
                            button.isEnabled = true
                        }
                    }
                } else {
                    findNavController().navigate(
                        NavGraphDirections.toLoginNavigation()
                    )
                    dismiss()
                }

            }
        }
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setList(viewModel.payBox.prizes)
        adapter.setList(viewModel.payBox.prizes)

        viewModel.payBox.skin?.image?.let { image ->
            Glide.with(requireContext())
                .load(image)
                .x(R.drawable.ic_main_open_top)
                .into(requireBinding.ivBox)
        }

        viewModel.payBox.levels?.let { levels ->
            showLevels(levels)
        }
    }

    /**
     * Level numbers 1 to 5 map one place down onto txtLevel0 to txtLevel4, and any other number is
     * skipped. For levels [1, 3], txtLevel0 and txtLevel2 show their labels while the rest stay
     * gone. A repeated level keeps its last label.
     */
    private fun showLevels(levels: List<Box.Level>) {
        with(requireBinding) {
            // Hiding every label first means a level missing from the list never keeps an earlier
            // visibility.
            txtLevel4.visibility = View.GONE
            txtLevel3.visibility = View.GONE
            txtLevel2.visibility = View.GONE
            txtLevel1.visibility = View.GONE
            txtLevel0.visibility = View.GONE
            levels.forEach {
                when (it.level) {
                    1 -> {
                        txtLevel0.visibility = View.VISIBLE
                        txtLevel0.text = it.label
                    }
                    2 -> {
                        txtLevel1.visibility = View.VISIBLE
                        txtLevel1.text = it.label
                    }
                    3 -> {
                        txtLevel2.visibility = View.VISIBLE
                        txtLevel2.text = it.label
                    }
                    4 -> {
                        txtLevel3.visibility = View.VISIBLE
                        txtLevel3.text = it.label
                    }
                    5 -> {
                        txtLevel4.visibility = View.VISIBLE
                        txtLevel4.text = it.label
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
