package com.landalin.box

import app.navigation3.BaseNavActivity

/** The launcher: hosts the app_navigation graph. */
class MainActivity : BaseNavActivity() {
    override val layoutResId: Int = R.navigation.app_navigation
}
