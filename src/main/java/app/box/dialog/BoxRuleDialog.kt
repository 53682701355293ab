/*
 * Shows the box rules page in a bottom dialog by loading a fixed article URL into a WebView. A
 * FileChooserClient built in onCreate serves as the WebView's chrome client. onActivityResult
 * forwards each activity result to that client.
 */
package app.box.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import app.databinding.DialogBoxRuleBinding
import app.dialog.BottomDialog
import app.network.api.ApiConfig
import app.web.FileChooserClient

class BoxRuleDialog : BottomDialog() {

    companion object {
        fun show(fm: FragmentManager) = BoxRuleDialog().show(fm, "BoxRuleDialog")
    }

    private var binding: DialogBoxRuleBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Created in onCreate with the host activity rather than during view setup, so it already
     * exists when onViewCreated assigns it and when onActivityResult forwards to it.
     */
    private var chromeClient: FileChooserClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chromeClient = FileChooserClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBoxRuleBinding.inflate(inflater, container, false).apply {
            closeButton.setOnClickListener { dismiss() }
        }
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scripts, DOM storage and script-opened windows are enabled, and LOAD_NO_CACHE makes the
        // rules page load from the network rather than from cache each time the dialog opens.
        requireBinding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
            supportMultipleWindows()
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setAppCacheEnabled(true)
            domStorageEnabled = true
        }

        requireBinding.webView.webViewClient = WebViewClient()
        requireBinding.webView.webChromeClient = chromeClient

        requireBinding.webView.loadUrl(ApiConfig.ARTICLE_URLS.boxRuleUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode and data are passed on; requestCode is not checked, so every result
        // reaching this dialog goes to the chrome client.
        chromeClient?.onActivityResult(resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
