package com.landalin.box

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The start: the launcher shows the graph's start destination. Also the README's start command. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestSupport.server
        }
    }

    @Test
    fun launcherShowsTheStartDestination() {
        // A returning user: the privacy policy was agreed to at the first launch.
        runBlocking { ApplicationProvider.getApplicationContext<App>().container.getSettingsStore().saveFirstLaunch() }
        // The box page plays its music: Robolectric's player needs to be told what the media is.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                TestSupport.idle()
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
                val controller = host.navController
                assertEquals(controller.graph.startDestination, controller.currentDestination!!.id)
                println("screen: " + TestSupport.visibleTexts(activity.window.decorView).joinToString(" | "))
                println("screenshot: " + TestSupport.screenshot(activity, "start"))
            }
        }
    }
}
