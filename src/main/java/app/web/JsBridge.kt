/*
 * Object whose annotated resize method JavaScript in a WebView can call with a number.
 */
package app.web

import android.webkit.JavascriptInterface

class JsBridge {
    @JavascriptInterface
    fun resize(value: Float) {
    }
}
