/*
 * Shows a privacy-policy dialog that the user must accept or leave the app, and reports acceptance
 * to the host through a fragment result. The dialog cannot be dismissed by back press, an outside
 * touch or cancel: back and the cancel text both exit the app, and only the OK button dismisses
 * it. The view binding exists only between onCreateView and onDestroyView. The policy text gets
 * two clickable spans that navigate to web pages for the user agreement and the privacy policy.
 */
package app.privacy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import app.binding3.DialogPrivacyPolicyBinding
import app.dialog.BaseDialog
import app.navigation4.NavGraphDirections
import app.network.api.ApiConfig

import com.blankj.utilcode.util.AppUtils
import com.landalin.box.R

/**隐私政策弹窗*/
class PrivacyPolicyDialog : BaseDialog() {


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: DialogPrivacyPolicyBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so click handlers must only fire
     * while the view is alive.
     */
    private val binding get() = _binding!!

    /**
     * Replaces the default back handling so that back exits the app instead of dismissing the
     * dialog.
     */
    class NonCancelableDialog(context: Context, theme: Int) : Dialog(context, theme) {
        override fun onBackPressed() {
            AppUtils.exitApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because onCreateDialog reads theme when it builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.PrivacyDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a NonCancelableDialog with the theme from onCreate, then blocks cancel from
        // outside touches and from cancel calls.
        return NonCancelableDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container, and setupPolicyText must run after this
        // assignment because it reads binding.
        _binding = DialogPrivacyPolicyBinding.inflate(inflater, container, false)
        setupPolicyText()
        binding.cancelText.setOnClickListener { AppUtils.exitApp() }
        binding.okButton.setOnClickListener { agree() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is
        // destroyed.
        _binding = null
    }

    /**
     * Reports acceptance under TAG, which is used as both the request key and the bundle key, so a
     * listener registered for TAG reads true, and then closes the dialog.
     */
    private fun agree() {
        val bundle = Bundle().apply { putBoolean(TAG, true) }
        setFragmentResult(TAG, bundle)
        dismiss()
    }

    /**
     * Finds each bracketed title in the string resource with indexOf and marks it with a clickable
     * span, so the resource text must contain both titles exactly as written here.
     */
    private fun setupPolicyText() {
        val policyContent = getString(R.string.dialog_privacy_policy_content)
        val spannableString = SpannableString(policyContent)
        // 《用户服务协议》 is 8 characters including both brackets, so the span covers the whole title.
        val userPolicyWidth = 8

        var start = policyContent.indexOf("《用户服务协议》")
        var end = start + userPolicyWidth

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUserPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour from the base class but removes the underline.
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(
            clickableSpan1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        start = policyContent.indexOf("《隐私政策》")
        // 8 minus 2 gives 6, the length of 《隐私政策》 including its brackets, so this span covers the
        // whole title.
        end = start +  8 - 2

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(
            clickableSpan2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.contentText.text = spannableString
        // Without LinkMovementMethod the spans would not receive clicks, and the transparent
        // highlight hides the background shown when a link is pressed.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = Color.TRANSPARENT
    }

    private fun openPrivacyPolicy() {
        val privacyUrl = ApiConfig.ARTICLE_URLS.getPrivacyPolicyUrl()
        val title = getString(R.string.title_setting_privacy_policy)
        // Opens the web page through the dialog's NavController, with a localized title and the
        // URL from ApiConfig.
        findNavController().navigate(NavGraphDirections.toWebFragment(title, privacyUrl))
    }

    private fun openUserPolicy() {
        val userPolicyUrl = ApiConfig.ARTICLE_URLS.getUserPolicyUrl()
        val title = getString(R.string.title_setting_user_policy)
        findNavController().navigate(NavGraphDirections.toWebFragment(title, userPolicyUrl))
    }

    companion object {
        /**
         * Used as the fragment-result request key and bundle key in agree, and not as the tag
         * passed to show.
         */
        const val TAG = "com.landalin.box.splash.PrivacyPolicyDialog"

        /**
         * Adds a new dialog to fm under a fixed tag, with no check for an existing one.
         */
        fun show(fm: FragmentManager) {
            val fragment = PrivacyPolicyDialog()
            fragment.show(fm, "PrivacyPolicyDialog")
        }
    }
}
