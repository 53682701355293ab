/*
 * Bottom dialog that shows the box rules page from ApiConfig in a WebView with JavaScript, zoom
 * and DOM storage enabled. onCreate builds the FileChooserClient, onCreateView inflates the
 * binding and wires the close button, and onViewCreated configures the WebView and loads the page.
 * Activity results are forwarded to the chrome client so the page's file chooser can receive the
 * picked content.
 */
package app.box2

import android.annotation.SuppressLint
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

    private var binding: DialogBoxRuleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val getBinding: DialogBoxRuleBinding get() = binding!!

    private fun onCloseClick(v: View) = dismiss()

    private var chromeClient: FileChooserClient? = null


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = getBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.supportMultipleWindows()
        // Every opening fetches the page from the network instead of the HTTP cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.builtInZoomControls = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true

        getBinding.webView.webViewClient = WebViewClient()
        // onCreate runs before onViewCreated, so the client has already been created here.
        getBinding.webView.webChromeClient = chromeClient
        getBinding.webView.loadUrl(ApiConfig.ARTICLE_URLS.boxRuleUrl)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chromeClient = FileChooserClient(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBoxRuleBinding.inflate(inflater, container, false)
        getBinding.closeButton.setOnClickListener(::onCloseClick)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may outlive it.
        binding = null
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result code and intent to the chrome client, which is null only if onCreate
        // has not yet run.
        chromeClient?.onActivityResult(resultCode, data)
    }


    companion object {
        /**
         * Shows a new instance through the given FragmentManager under the tag BoxRuleDialog.
         */
        fun show(fm: FragmentManager) = BoxRuleDialog().show(fm, "BoxRuleDialog")
    }

}
