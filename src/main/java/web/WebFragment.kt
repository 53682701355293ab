/*
 * Shows a web page inside the app: it reads the title and url from its navigation arguments, puts
 * the title in the toolbar, and loads the url in a WebView with JavaScript and DOM storage on. The
 * toolbar's back arrow navigates up.
 */
package web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding3.WebFragmentBinding

/** The page that rule and policy links open: a toolbar with the title over a WebView loading the url. */
class WebFragment : Fragment() {

    private val args by navArgs<WebFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.setCenterTitle(args.title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(args.url)
        return binding.root
    }
}
