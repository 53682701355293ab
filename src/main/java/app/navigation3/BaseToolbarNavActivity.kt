/*
 * Hosts a navigation graph given at construction and binds it to a custom toolbar, whose title and
 * back button follow the current destination. onCreate sets the graph, builds appBarConfiguration,
 * then hands the toolbar, controller and configuration to NavToolbarHelper. onSupportNavigateUp
 * and setToolbarTitle rely on that setup having already run.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.melnorel.dxui.R
import app.base.FontScaleActivity
import app.databinding.ActivityToolbarNavBinding

abstract class BaseToolbarNavActivity (
    private val startGraph:Int,
    private val topLevelDestinationIds:Set<Int>
) : FontScaleActivity() {


    private lateinit var binding: ActivityToolbarNavBinding

    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onSupportNavigateUp():Boolean {
        val navController = findNavController(R.id.nav_host_container)
        // Up first pops the back stack through the configuration; when that cannot go further, the
        // fallback listener runs onBackPressed. super is consulted only if navigateUp returns
        // false.
        return navController.navigateUp(appBarConfiguration)
            || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolbarNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(startGraph)
        // Destinations in topLevelDestinationIds are treated as roots with no up arrow; there is
        // no drawer, and leaving the start destination falls back to a normal back press.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onBackPressed()
                true
            }.build()

        setSupportActionBar(binding.toolBar)
        // The action bar's own title stays hidden because titles are drawn centred by the toolbar
        // through setCenterTitle.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        NavToolbarHelper.setupWithNavController(binding.toolBar, navController, appBarConfiguration)
    }


    /**
     * Valid only after onCreate, since binding is assigned there.
     */
    fun setToolbarTitle(title: CharSequence?) {
        binding.toolBar.setCenterTitle(title)
    }
}
