package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Opens the system picker for a page's file input; the host passes the picker's result on to
 * onActivityResult, which hands the chosen files (or none) back to the page.
 */
class FileChooserClient(private val activity: Activity) : WebChromeClient() {

    private var callback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
    ): Boolean {
        val intent = fileChooserParams?.createIntent() ?: return false
        callback?.onReceiveValue(null)
        callback = filePathCallback
        activity.startActivityForResult(intent, REQUEST_CODE)
        return true
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        callback?.onReceiveValue(FileChooserParams.parseResult(resultCode, data))
        callback = null
    }

    companion object {
        const val REQUEST_CODE = 0x46
    }
}
