/*
 * Shows a recharge screen that loads a balance and a list of amounts, lets the user pick one, and
 * pays for it through the Alipay SDK. A tap on the pay button passes only if the agreement box is
 * checked. It then goes to submitOrder when isOpenBox is set, or to submitRecharge otherwise; each
 * asks a view model for a PayOrder. That order's payInfo goes to PayTask on a background thread,
 * and a result status of "9000" leads to pollPayResult for a server-side check. The isOpenBox flag
 * also decides whether the highlighted statement is shown and whether success navigates forward or
 * pops back with a fragment result.
 */
package com.melnorel.dxcommon.recharge

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.navOptions
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxui.label.LabelView
import app.base.EdgeToEdgeFragment
import app.network.api.ApiConfig.ARTICLE_URLS
import app.databinding.FragmentRechargeBinding
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import app.fragment.createDataFactoryForHost
import app.format.PriceFormatter
import app.fragment2.setFragmentResult
import kotlinx.coroutines.launch
import app.generated.AppDirections
import app.openbox3.OpenBoxViewModel
import pay.PayResult
import app.recharge.RechargeFragmentArgs
import app.recharge.RechargeViewModel
import app.ui.dialog.RuleDialogFragment

class RechargeFragment : EdgeToEdgeFragment() {
  private var _binding: FragmentRechargeBinding? = null
  /**
   * Valid only between onCreateView assigning _binding and the view being torn down; any earlier
   * access throws.
   */
  private val binding get() = _binding!!
  private val navArgs: RechargeFragmentArgs by navArgs()

  /**
   * Scoped to the recharge_navigation graph, so every fragment in that graph shares this instance
   * while the graph stays on the back stack.
   */
  private val rechargeViewModel: RechargeViewModel by navGraphViewModels(R.id.recharge_navigation) { createDataFactoryForHost(this) }

  /**
   * Activity-scoped, so it is shared with other fragments of the host activity; only its
   * order-creation call is used here.
   */
  private val orderViewModel: OpenBoxViewModel by activityViewModels { createDataFactoryForHost(this) }

  /**
   * Seeded once from the first amount on the first successful load, so later reloads keep the same
   * preselected label.
   */
  private var selectedAmount: RechargeInfo.Amount? = null

  private var payProgressDialog: LoadingDialog? = null
  private val amountChangedListener = object : LabelView.LabelChangedListener<RechargeInfo.Amount> {
    override fun onLabelChanged(labels: MutableList<RechargeInfo.Amount>) {
      // Treats the first reported label as the single selection, so the list must hold at least
      // one element.
      val selectedAmount = labels[0]
      binding.rechargeAmountText.text = PriceFormatter.formatPriceText(selectedAmount.amount)
    }

  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentRechargeBinding.inflate(inflater, container, false)
    BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
    // The statement area exists only in open-box mode; otherwise it stays hidden even after data
    // arrives.
    binding.statementText.isGone = !navArgs.isOpenBox
    binding.amountLabel.setLabelChangedListener(amountChangedListener)
    binding.rechargeButton.setOnClickListener(::onPayClick)
    binding.toolbar.setNavigationOnClickListener(::onBackClick)
    setupAgreementText()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadRechargeInfo()
  }

  private fun loadRechargeInfo() {
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed; unboxingAmount
    // is forwarded to the request.
    rechargeViewModel.getRechargeInfo(navArgs.unboxingAmount).observe(viewLifecycleOwner, ::bindRechargeInfo)
  }

  /**
   * A failed response leaves every view unchanged.
   */
  private fun bindRechargeInfo(resp: ApiResp<RechargeInfo>) {
    if (resp.isSuccess) {
      binding.balanceText.text = PriceFormatter.formatPrice(resp.data?.balance ?: 0F)
      // Example: amounts [10, 50] on the first load set selectedAmount to 10; a later load
      // returning [20] keeps 10 as the preselection.
      if (selectedAmount == null && !resp.data?.amounts.isNullOrEmpty()) {
        selectedAmount = resp.data?.amounts?.get(0)
      }
      binding.amountLabel.setLabels(resp.data?.amounts, selectedAmount?.run { listOf(this) }) { label, holder ->
        holder.setText(R.id.txt_amount, label.amount)
        if (navArgs.isOpenBox) {
          // In open-box mode the prompt_least view shows only on the item at adapter position 0
          // and is hidden on all others.
          holder.getView<View>(R.id.prompt_least).isVisible = holder.adapterPosition == 0
        }
      }
      if (navArgs.isOpenBox) {
        if (resp.data != null) {
          resp.data!!.statement?.let {
            setColorClickSpan(it, resp.data!!.highlights)
          }
        }
      }
    }
  }

  private fun pollPayResult(orderId: String) {
    // The dialog opens before the request and is dismissed on the first response, whatever its
    // outcome.
    val progressDialog = LoadingDialog.show(childFragmentManager, getString(R.string.prompt_box_pay_check_result))
    rechargeViewModel.checkPayResult(orderId).observe(viewLifecycleOwner) { resp ->
      progressDialog.dismiss()
      if (resp.isSuccess) {
        if (resp.data == true) {
          if (navArgs.isOpenBox) {
            // Here resp.msg, not orderId, is passed on as the destination's order id; if msg is
            // null, nothing happens.
            resp.msg?.let { navigateToResult(it) }
          } else {
            navigateBackWithResult(true, orderId)
          }
        } else {
          // A confirmed non-paid result and a failed request both end in the same dialog, falling
          // back to a generic failure string when msg is null.
          val message = resp.msg ?: getString(R.string.prompt_box_pay_failure)
          ResultDialog.show(childFragmentManager, message)
        }

      } else {
        val message = resp.msg ?: getString(R.string.prompt_box_pay_failure)
        ResultDialog.show(childFragmentManager, message)
      }
    }
  }

  private fun onPayClick(view: View) {
    if (binding.agreementCheckBox.isChecked) {
      if (navArgs.isOpenBox) {
        submitOrder(view)
      } else {
        submitRecharge(view)
      }
    } else {
      ToastUtils.showShort(R.string.prompt_recharge_unselected_agreement)
    }
  }

  private fun onBackClick(view: View) {
    findNavController().navigateUp()
  }

  private fun handleOrderResult(view: View, resp: ApiResp<PayOrder>) {
    // Unlike handleRechargeOrder, only the presence of data is checked here; isSuccess is ignored.
    resp.data?.let { aliPay(it) }
    if (resp.data == null) {
      ToastUtils.showShort(resp.msg)
    }
    // Re-enables the button disabled in submitOrder, whatever the outcome.
    view.isEnabled = true
  }

  private fun handleRechargeOrder(view: View, resp: ApiResp<PayOrder>) {
    if (resp.isSuccess && resp.data != null) {
      aliPay(resp.data!!)
    } else {
      ResultDialog.show(childFragmentManager, resp.msg, true)
    }
    view.isEnabled = true
  }

  private fun aliPay(order: PayOrder) {
    // payV2 blocks until the SDK returns, so it runs off the main thread.
    Thread { runAliPay(order) }.start()
  }

  private fun runAliPay(order: PayOrder) {
    val alipay = PayTask(requireActivity())

    // 调用支付接口，获取支付结果
    val result = alipay.payV2(order.payInfo, true)
    val payResult = PayResult(result)
    // Switches back to the lifecycle's main-thread scope before touching dialogs and navigation.
    lifecycleScope.launch {
      // Only this status proceeds to server polling, and only when the order carries an id; any
      // other status just shows resultMessage.
      if (payResult.resultStatus == "9000") {
        order.orderId?.let { pollPayResult(it) }
      } else {
        // 支付失败
        ToastUtils.showShort(payResult.resultMessage)
      }
    }
  }


  private fun navigateBackWithResult(isSuccess: Boolean, orderId: String) {
    val result = Bundle()
    // The boolean entry reuses the request key string, so a listener registered for that key reads
    // its success flag under the same name.
    result.putBoolean("com.melnorel.dxcommon.recharge.RechargeKey_request_key", isSuccess)
    result.putString("com.melnorel.dxcommon.recharge.RechargeKey_order_id_key", orderId)
    setFragmentResult("com.melnorel.dxcommon.recharge.RechargeKey_request_key", result)
    // The result is set before popping, so the previous destination receives it when it resumes.
    findNavController().popBackStack()
  }

  private fun navigateToResult(orderId: String) {
    findNavController().navigate(AppDirections.toOrderRefund(orderId), navOptions {
      // Removing this fragment inclusively means Back from the order screen does not return to the
      // recharge screen.
      popUpTo(R.id.rechargeFragment) {
        inclusive = true
      }
    })
  }

  private fun navigateToPrivacyPolicy() {
    findNavController().navigate(AppDirections.toWeb(getString(R.string.title_setting_privacy_policy), ARTICLE_URLS.getPrivacyPolicyUrl()))
  }

  private fun setupAgreementText() {
    val agreementText = getString(R.string.title_recharge_agreement)
    val spannableString = SpannableString(agreementText)
    val purchaseNoticeTextTitle = "《购买协议须知》"
    val privacyPolicyTextTitle = "《隐私条款》"
    // Span bounds come from finding each bracketed title in the string resource, so each span
    // covers exactly that title, brackets included.
    val purchaseNoticeStartIndex = agreementText.indexOf(purchaseNoticeTextTitle)
    val privacyPolicyStartIndex = agreementText.indexOf(privacyPolicyTextTitle)
    val purchaseNoticeEndIndex = purchaseNoticeStartIndex + purchaseNoticeTextTitle.length
    val privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicyTextTitle.length
    spannableString.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        RuleDialogFragment.show(childFragmentManager, "买家须知", ARTICLE_URLS.payAgreementUrl())
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the default link styling from super but drops the underline.
        ds.isUnderlineText = false
      }

    }, purchaseNoticeStartIndex, purchaseNoticeEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        navigateToPrivacyPolicy()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
      }

    }, privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.agreementText.text = spannableString
    // Without LinkMovementMethod the ClickableSpans would render but never receive taps.
    binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * Colors only the first occurrence of each highlight and skips any highlight not found; for
   * example, statement "pay 10 get 10" with highlight "10" colors characters 4 to 6 only.
   */
  private fun setColorClickSpan(statement: String, highlights: List<String>?) {
    val spannableString = SpannableString(statement)
    val statementHighlightColor = ResourcesCompat.getColor(resources, R.color.color_recharge_statement_highlight, null)
    highlights?.forEach { highlight ->
      val highlightStartIndex = statement.indexOf(highlight)
      if (highlightStartIndex >= 0) {
        val highlightEndIndex = highlightStartIndex + highlight.length
        spannableString.setSpan(object : ForegroundColorSpan(statementHighlightColor) {}, highlightStartIndex, highlightEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    binding.statementText.text = spannableString
  }

  private fun submitOrder(view: View) {
    // Reads the live selection from the label view rather than the selectedAmount field.
    val amount = binding.amountLabel.selectedLabel as RechargeInfo.Amount
    // Disabled to block repeated taps until handleOrderResult re-enables it.
    view.isEnabled = false
    orderViewModel.cratePayOrder(1, amount.amount).observe(viewLifecycleOwner) { resp ->
      handleOrderResult(view, resp)
    }
  }

  private fun submitRecharge(view: View) {
    val amount = binding.amountLabel.selectedLabel as RechargeInfo.Amount
    // Disabled until handleRechargeOrder re-enables it, so one tap creates at most one pending
    // recharge request.
    view.isEnabled = false
    rechargeViewModel.recharge(RechargeReq(amount.amount)).observe(viewLifecycleOwner) { resp ->
      handleRechargeOrder(view, resp)
    }
  }
}
