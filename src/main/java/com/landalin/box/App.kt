package com.landalin.box

import app.core.AppConfig
import app.generated.AppDirections
import app.navigation4.AppNavigator
import app.ui.header.ScaleRefreshHeader
import app.viewmodel.BaseApplication
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The application. The API host is a setting: the system property [HOST] (and [H5_HOST]) points
 * runs and tests at another server; without it the code's own host stays.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        val host = System.getProperty(HOST) ?: AppConfig.host
        AppConfig.configure(host, System.getProperty(H5_HOST) ?: AppConfig.h5Host)
        Utils.init(this)
        AppDirections.appDirections = AppNavigator()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ScaleRefreshHeader(context) }
    }

    companion object {
        const val HOST = "app.host"
        const val H5_HOST = "app.h5Host"
    }
}
