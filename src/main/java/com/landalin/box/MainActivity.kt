package com.landalin.box

import app.navigation3.BaseToolbarNavActivity

/** The launcher: hosts the app_navigation graph under the toolbar that the Colored* screens show and title. */
class MainActivity : BaseToolbarNavActivity(R.navigation.app_navigation, setOf(R.id.mainFragment))
