/*
 * Exposes resize to page JavaScript; the base ignores it, and subclasses override.
 */
package web

import android.webkit.JavascriptInterface

open class WebViewBridge {
    @JavascriptInterface
    open fun resize(size: Float) {
    }
}
