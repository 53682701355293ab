/*
 * Shows a WebView page for the URL passed in navigation arguments and turns links on hosts that
 * UriParams.isDouxiangHost accepts into in-app navigation or a dialog instead of web loads. The
 * binding exists only between onCreateView and onDestroyView. The file chooser client is built in
 * onAttach, so it already exists when setupWebView, run from onCreateView, assigns it.
 * onViewCreated then loads the URL with both clients in place, and activity results are passed on
 * to the chooser client.
 */
package com.landalin.box.openbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EdgeToEdgeFragment
import com.landalin.box.R
import app.binding3.FragmentOpenBoxWebBinding
import app.uri.UriParams
import app.navigation4.NavGraphDirections
import app.box.dialog.BoxNoticeDialog
import openboxweb.OpenBoxWebFragmentArgs
import app.web.FileChooserClient

class OpenBoxWebFragment : EdgeToEdgeFragment() {

  private val viewModel by navArgs<OpenBoxWebFragmentArgs>()

  private var binding: FragmentOpenBoxWebBinding? = null

  private var webChromeClient: FileChooserClient? = null

  private val requireBinding: FragmentOpenBoxWebBinding
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    inline get() = binding!!

  private val bindingOrNull: FragmentOpenBoxWebBinding?
    inline get() = binding

  private val webViewClient: WebViewClient = object : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      // Reveals the WebView after each finished page; the safe call skips this if the view was
      // already destroyed while loading.
      bindingOrNull?.run { webView.isVisible = true }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      if (UriParams.isDouxiangHost(request?.url)) {
        // The route type of an in-app link picks the page that handles it
        when (UriParams.getWebViewRouteType(request?.url!!)) {
          2 -> openDetailPage()
          3 -> showChildDialog()
          1 -> openLoginPage()
          // Route 4 leaves this page the same way the system back button would.
          4 -> findNavController().navigateUp()
        }
        // Returning true cancels the WebView load for every matched host, even when the route type
        // matches none of the four cases.
        return true
      }
      return super.shouldOverrideUrlLoading(view, request)
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Passes the result code and data to the chooser client so it can complete a pending file
    // selection.
    webChromeClient?.onActivityResult(resultCode, data)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Created here rather than in onCreateView so that setupWebView finds a non-null client to
    // attach.
    webChromeClient = FileChooserClient(requireActivity())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOpenBoxWebBinding.inflate(inflater, container, false)
    setupWebView()
    return requireBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding after the view is destroyed makes requireBinding throw and
    // bindingOrNull return null from then on.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after setupWebView, so the first page load already goes through the interception above.
    requireBinding.webView.loadUrl(viewModel.url)
  }

  private fun setupWebView() {
    val settings = requireBinding.webView.settings
    settings.javaScriptEnabled = true
    settings.useWideViewPort = true
    settings.setSupportZoom(true)
    settings.supportMultipleWindows()
    // Every load goes to the network and does not use cached copies.
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.builtInZoomControls = true
    settings.loadWithOverviewMode = true
    settings.loadsImagesAutomatically = true
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    settings.setAppCacheEnabled(true)
    settings.domStorageEnabled = true
    requireBinding.webView.webViewClient = webViewClient
    requireBinding.webView.webChromeClient = webChromeClient
  }

  private fun openDetailPage() {
    // The inclusive popUpTo removes this web page from the back stack, so backing out of the box
    // screen does not return here.
    findNavController().navigate(
      NavGraphDirections.toBoxNavigation(),
      NavOptions.Builder()
        .setPopUpTo(R.id.openBoxWebFragment, true)
        .build()
    )
  }

  private fun showChildDialog() {
    BoxNoticeDialog.show(childFragmentManager)
  }

  private fun openLoginPage() {
    findNavController().navigate(
      NavGraphDirections.toLoginNavigation(),
      NavOptions.Builder()
        .setPopUpTo(R.id.openBoxWebFragment, true)
        .build()
    )
  }
}
