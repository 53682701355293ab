/*
 * Shows one tab of points balance logs as a paged list. The log type comes in through the fragment
 * arguments and selects both the row layout and the BalanceLogReq query. Once the view exists, the
 * fragment observes the user to pick up the points icon, then loads the first page through
 * refreshPage, which resets paging and replaces the list. Load-more advances the same request and
 * appends to the list. Tapping a row's txt_id view copies that log's id to the clipboard.
 */
package app.points2

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage
import app.ui.decor.SpaceItemDecoration
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R
import user.UserViewModel

class PointsLogFragment : BaseFragment() {

    companion object {
        const val KEY_TYPE = "com.landalin.box.user.points.PointsLogFragment_key_type"

        fun newInstance(type: Int): PointsLogFragment {
            return PointsLogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TYPE, type)
                }
            }
        }
    }

    private var binding: FragmentListBinding? = null
    /**
     * type is filled from the arguments in onCreate. The adapter and request are lazy and read
     * type on first access, so neither may be touched before onCreate assigns it.
     */
    private var type: Int = 0
    private val viewModel: UserViewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(this), UserViewModel::class.java)
    }
    private val adapter: PointsLogAdapter by lazy { PointsLogAdapter(type) }
    /**
     * category is fixed at 2. One request object is shared by refresh and load-more, which move
     * its page in place.
     */
    private val request: BalanceLogReq by lazy { BalanceLogReq(type = type, category = 2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or missing key yields 0, which selects the consume layout.
        type = arguments?.getInt(KEY_TYPE) ?: 0
        adapter.addChildClickViewIds(R.id.txt_id)
        adapter.setOnItemChildClickListener(this::onItemChildClick)
        adapter.loadMoreModule.setOnLoadMoreListener(this::onLoadMore)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        getBinding().listView.run {
            addItemDecoration(SpaceItemDecoration())
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PointsLogFragment.adapter
        }
        return getBinding().root
    }

    /**
     * Throws if called outside the span between onCreateView and onDestroyView, because binding is
     * null there.
     */
    fun getBinding(): FragmentListBinding = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getUser().observe(viewLifecycleOwner, ::onUserChanged)
        refreshPage()
    }

    fun getRequestValue(): BalanceLogReq {
        return request
    }

    /**
     * Advances the shared request to the next page and appends the results. It is called only from
     * onLoadMore. Each call attaches a new observer to the LiveData that getBalanceLogs returns.
     */
    private fun loadFirstPage() {
        request.nextPage()
        viewModel.getBalanceLogs(request)
            .observe(viewLifecycleOwner, ::onBalanceLoaded)
    }

    /**
     * Resets the request's paging and loads from the start. onRefreshed then updates the
     * empty-state view and replaces the adapter's data.
     */
    private fun refreshPage() {
        request.resetPage()
        viewModel.getBalanceLogs(request)
            .observe(viewLifecycleOwner, ::onRefreshed)
    }

    private fun onBalanceLoaded(resp: ApiPageResp<BalanceLog>) {
        adapter.appendPage(resp, request)
    }

    /**
     * The adapter parameter shadows the property, so the body uses this.adapter to reach the typed
     * PointsLogAdapter, whose getItem returns a BalanceLog.
     */
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.txt_id -> {
                ClipboardUtils.copyText(this.adapter.getItem(position).id)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    private fun onLoadMore() {
        loadFirstPage()
    }

    private fun onRefreshed(resp: ApiPageResp<BalanceLog>) {
        getBinding().emptyLayout.showPageState(resp)
        adapter.setPage(resp)
    }

    /**
     * Only rows bound after this runs show the new icon URL, because the adapter reads imageUrl at
     * bind time.
     */
    private fun onUserChanged(user: User?) {
        adapter.imageUrl = user?.pointsIcon
    }
}
