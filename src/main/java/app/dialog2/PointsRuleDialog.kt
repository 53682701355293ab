/*
 * Shows a bottom dialog that explains how points and box points can be spent on the current
 * product. It fills its views from three LiveData streams of a MallViewModel shared across the
 * mall navigation graph. User updates fill the balances and ratios, plus the deduction text for
 * single-spec products. Stock updates fill the deduction text for multi-spec products. The
 * exchange-rule response fills the rule text. The binding is created in onCreateView, so the
 * observers registered in onViewCreated can write to it.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.databinding.DialogMallPointsRuleBinding
import app.dialog.BottomDialog
import app.format.PriceFormatter
import app.fragment.createDataFactoryForHost
import app.mall2.MallViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.response.ApiResp

class PointsRuleDialog : BottomDialog() {

    companion object {
        /**
         * Adds a new instance under the tag "PointsRuleDialog", so callers need only a
         * FragmentManager.
         */
        fun show(manager: FragmentManager) {
            val targetDialog = PointsRuleDialog()
            targetDialog.show(manager, "PointsRuleDialog")
        }
    }

    private var _binding: DialogMallPointsRuleBinding?=null

    /**
     * Throws if read before onCreateView assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!

    /**
     * The ViewModel is scoped to the mall_navigation graph, so this dialog reads the same product
     * detail, stock and user as the other screens in that graph.
     */
    private val viewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactoryForHost(this)
    }

    /**
     * Bound to titleText in onCreateView and only dismisses the dialog.
     */
    private fun onCloseButtonClick(view: View){
        dismiss()
    }

    /**
     * Bound to imageView and, like the close handler, only dismisses.
     */
    private fun onConfirmButtonClick(view: View){
        dismiss()
    }

    /**
     * A null user formats zero balances and passes null names to the strings. The deduction text
     * is built here only when isMultiSpec is exactly false, so a missing productDetail updates
     * neither deduction branch. For example, a null maxPoints becomes "0.0".
     */
    private fun bindUserInfo(user: User?) {
        val pp = PriceFormatter.formatPrice(user?.points ?: 0.0)
        val policyName = user?.pointsName
        val bpp = PriceFormatter.formatPrice(user?.boxPoints ?: 0.0)
        val bPName = user?.boxPointsName
        
        // 积分（s） 用户兑换余额表格
        binding.exchangeText.text = getString(R.string.mall_product_detail_points_rule_balance, policyName, pp)
        // 星币（x）用户兑换余额表格
        binding.boxPointsBalanceText.text = getString(R.string.mall_product_detail_points_rule_balance, bPName, bpp)
        // 积分（s） 单规格商品积分抵扣表格
        if (viewModel.productDetail?.isMultiSpec == false) updateDiscountViews(
            (viewModel.productDetail?.maxPoints ?: 0.0).toString(),
            (viewModel.productDetail?.minPoints ?: 0.0).toString(),
            viewModel.productDetail?.maxPointsAmount ?: 0f,
            (viewModel.productDetail?.maxBoxPoints ?: 0.0).toString(),
            (viewModel.productDetail?.minBoxPoints ?: 0.0).toString(),
            viewModel.productDetail?.maxBoxPointsAmount ?: 0f
        )
        // 积分（s）抵扣比例
        binding.ratioValueText.text = getString(R.string.mall_product_detail_points_rule_ratio, viewModel.productDetail?.pointsProportion.toString(), policyName)
        // 星币（x）抵扣比例
        binding.boxPointsRatioText.text = getString(R.string.mall_product_detail_points_rule_ratio, viewModel.productDetail?.boxPointsProportion.toString(), bPName)
    }

    /**
     * Runs only for multi-spec products, taking limits from the selected stock. A null stock gives
     * "0.0" strings and ratios of 0f, which hides both discount groups.
     */
    private fun bindStockInfo(stock: ProductStock?) {
        // 积分（s） 多规格商品积分抵扣表格
        if (viewModel.productDetail?.isMultiSpec == true) updateDiscountViews(
            (stock?.maxPoints ?: 0.0).toString(),
            (stock?.minPoints ?: 0.0).toString(),
            stock?.maxPointsAmount ?: 0f,
            (stock?.maxBoxPoints ?: 0.0).toString(),
            (stock?.minBoxPoints ?: 0.0).toString(),
            stock?.maxBoxPointsAmount ?: 0f
        )
    }

    /**
     * Copies resp.data as the exchange-rule text without checking the response state.
     */
    private fun bindApiResponse(resp: ApiResp<String>) {
        // 积分（s）汇率表格
        binding.exchangeRuleText.text =resp.data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attachToParent because the dialog framework attaches the returned root
        // itself.
        _binding=DialogMallPointsRuleBinding.inflate(inflater,container,false)
        binding.titleText.setOnClickListener { onCloseButtonClick(it) }
        binding.imageView.setOnClickListener { onConfirmButtonClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so their updates stop once the dialog's view is
        // destroyed.
        observeViewModel()
    }

    /**
     * Currency names come from getCurrentUser rather than the observed user. A ratio above zero
     * shows a currency's three views. For example, pointsMaxRatio 0f with boxPointsMaxRatio 0.5f
     * leaves only the box-points rows visible. Text is set even on hidden views.
     */
    private fun updateDiscountViews(
        pointsMaxDeduction: String,
        pointsMinPurchase: String,
        pointsMaxRatio: Float,
        boxPointsMaxDeduction: String,
        boxPointsMinPurchase: String,
        boxPointsMaxRatio: Float
    ) {
        // 积分（s）
        val pointsName = viewModel.getCurrentUser()?.pointsName  
        // 星币（x）
        val boxPointsName = viewModel.getCurrentUser()?.boxPointsName
        // 隐藏时设置GONE，不占据空间
        val needShowPoints = pointsMaxRatio > 0
        // This also hides exchangeText and ratioValueText, which bindUserInfo fills, so a zero
        // ratio hides that currency's balance too.
        binding.pointsDiscountText.visibility = if (needShowPoints) View.VISIBLE else View.GONE
        binding.exchangeText.visibility = if (needShowPoints) View.VISIBLE else View.GONE
        binding.ratioValueText.visibility = if (needShowPoints) View.VISIBLE else View.GONE

        val needShowBoxPoints = boxPointsMaxRatio > 0
        binding.boxPointsDiscountText.visibility = if (needShowBoxPoints) View.VISIBLE else View.GONE
        binding.boxPointsBalanceText.visibility = if (needShowBoxPoints) View.VISIBLE else View.GONE
        binding.boxPointsRatioText.visibility = if (needShowBoxPoints) View.VISIBLE else View.GONE

        // 积分（s） 商品积分抵扣表格
        binding.pointsDiscountText.text = getString(
            R.string.mall_product_detail_points_rule_discount,
            pointsMaxDeduction,
            pointsName,
            pointsMaxRatio.toString(),
            pointsMinPurchase
        )

        // 星币（x） 商品积分抵扣表格
        binding.boxPointsDiscountText.text = getString(
            R.string.mall_product_detail_points_rule_discount,
            boxPointsMaxDeduction,
            boxPointsName,
            boxPointsMaxRatio.toString(),
            boxPointsMinPurchase
        )
    }

    /**
     * 初始化viewModel数据更新view
     */
    private fun observeViewModel() {
        // 用户信息变化时，更新积分和星币余额
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) { user ->
            bindUserInfo(user)
        }

        // 商品stock观察者，更新多规格商品积分抵扣信息
        viewModel.getStockLiveData().observe(viewLifecycleOwner) { stock ->
            bindStockInfo(stock)
        }

        // 积分rule，更新积分（s）与人民币（￥）的汇率
        viewModel.getExchangeTextRule().observe(viewLifecycleOwner) { resp ->
            bindApiResponse(resp)
        }
    }
}
