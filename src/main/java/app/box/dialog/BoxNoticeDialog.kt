/*
 * Shows a bottom dialog whose WebView loads the notice page from ArticleUrls, with a close button
 * that dismisses it. A FileChooserClient is made once per fragment in onCreate, attached as the
 * WebView's chrome client in onViewCreated, and given activity results so a file picker opened by
 * the page can return its pick. The view binding exists only between onCreateView and
 * onDestroyView.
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
import app.binding3.BoxNoticeBinding
import app.dialog.BottomDialog
import api.ArticleUrls
import app.web.FileChooserClient

/**
 * 盒子须知 dialog，通过 WebView 加载须知页面
 */
class BoxNoticeDialog : BottomDialog() {

    companion object {

        fun show(fm: FragmentManager) {
            BoxNoticeDialog().show(fm, "BoxNoticeDialog")
        }
    }

    private var _binding: BoxNoticeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: BoxNoticeBinding get() = _binding!!
    private var chromeClient: FileChooserClient? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not passed on, so every result reaching this fragment goes to the chooser
        // client.
        chromeClient?.onActivityResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made here, not per view, so the client is ready whenever onActivityResult arrives.
        chromeClient = FileChooserClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BoxNoticeBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed WebView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.supportMultipleWindows()
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.builtInZoomControls = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView rather than an external
        // browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = chromeClient
        binding.webView.loadUrl(ArticleUrls.boxNoticeUrl())
    }
}
