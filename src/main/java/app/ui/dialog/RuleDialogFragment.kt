/*
 * Shows a bottom dialog with a title and a WebView that loads a given URL. show stores the title
 * and url in the arguments. onCreate reads them and builds a FileChooserClient from the host
 * activity, onCreateView inflates the binding and sets the title, and onViewCreated configures the
 * WebView and loads the URL. Activity results that reach the fragment are forwarded to that
 * client.
 */
package app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import app.databinding.RuleDialogBinding
import app.dialog.BottomDialog
import app.web.FileChooserClient

class RuleDialogFragment : BottomDialog() {
    companion object {
        private const val ARG_TITLE = "RuleDialog_key_title"
        private const val ARG_URL = "RuleDialog_key_url"
        fun show(fm: FragmentManager, title: String?, url: String) {
            RuleDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_URL, url)
                }
            }.show(fm, "BoxRuleDialog")
        }
    }

    private var title: String? = null
    private var url: String? = null

    private var binding: RuleDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, which clears binding; reading it outside
     * that window throws.
     */
    private val viewBinding: RuleDialogBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it already exists when onViewCreated sets it as the WebView's
        // chrome client.
        chromeClient = FileChooserClient(requireActivity())
        title = requireArguments().getString(ARG_TITLE)
        url = requireArguments().getString(ARG_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RuleDialogBinding.inflate(inflater, container, false)
        viewBinding.titleView.text = "$title "
        viewBinding.dismissButton.setOnClickListener(::dismissClick)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun dismissClick(view: View) {
        dismiss()
    }

    private var chromeClient: FileChooserClient? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.webView.settings.let {
            it.javaScriptEnabled = true
            it.useWideViewPort = true
            it.setSupportZoom(true)
            it.supportMultipleWindows()
            // With LOAD_NO_CACHE the page is fetched from the network on each load rather than
            // from the cache.
            it.cacheMode = WebSettings.LOAD_NO_CACHE

            it.javaScriptCanOpenWindowsAutomatically = true
            it.builtInZoomControls = true
            it.loadWithOverviewMode = true
            it.loadsImagesAutomatically = true
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            it.setAppCacheEnabled(true)
            it.domStorageEnabled = true
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        viewBinding.webView.webViewClient = WebViewClient()
        viewBinding.webView.webChromeClient = chromeClient
        // With a null url the WebView is configured but stays empty.
        url?.let {
            viewBinding.webView.loadUrl(it)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode and data are passed on and requestCode is not checked, so every result
        // delivered here goes to chromeClient.
        chromeClient?.onActivityResult(resultCode, data)
    }
}
