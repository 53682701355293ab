package app.uri

import android.net.Uri

object UriParams {
    const val HEIGHT_KEY="height"
    /**
     * A missing parameter gives 0. Non-numeric text makes toInt throw NumberFormatException.
     */
    fun getHeight(uri: Uri) = uri.getQueryParameter(HEIGHT_KEY)?.toInt() ?: 0

    const val WEB_VIEW_ROUTE_TYPE_KEY="com.melnorel.douxiang"
    const val WEB_VIEW_ROUTE_TYPE_PARAM="webViewRouteType"
    fun getWebViewRouteType(uri: Uri) =
        uri.getQueryParameter(WEB_VIEW_ROUTE_TYPE_PARAM)?.toInt() ?: 0
    const val TYPE_ONE=1
    const val TYPE_TWO=2
    const val TYPE_THREE=3
    const val TYPE_FOUR=4

    /**
     * A null uri never matches.
     */
    fun isDouxiangHost(uri:Uri?)=uri?.host== WEB_VIEW_ROUTE_TYPE_KEY

    /** The app's own route links are handled by the app, not loaded by the WebView. */
    fun handleUri(uri: Uri?) = isDouxiangHost(uri)
}
