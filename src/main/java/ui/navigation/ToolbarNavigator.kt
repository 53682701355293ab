/*
 * Applies the shared destination handling to an AppToolbar held by weak reference. It puts the
 * title in the toolbar's center title and swaps the toolbar's navigation icon and description.
 */
package ui.navigation

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.transition.TransitionManager
import com.melnorel.dxui.AppToolbar
import java.lang.ref.WeakReference

class ToolbarNavigator(
    toolbar: AppToolbar,
    configuration: AppBarConfiguration
) : AbstractAppBarNavigator(toolbar.context, configuration) {

    private val appToolbarRef = WeakReference(toolbar)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Returning early skips all title and icon work once the toolbar is gone.
        if (appToolbarRef.get() == null) {
            // The toolbar was garbage collected. Allow this listener to
            // be garbage collected
            controller.removeOnDestinationChangedListener(this)
            return
        }
        super.onDestinationChanged(controller, destination, arguments)
    }

    override fun setNavigationIcon(icon: Drawable?, contentDescription: Int) {
        val toolbar = appToolbarRef.get()
        if (toolbar != null) {
            // A delayed transition runs only when an existing icon is being removed, for example
            // on reaching a top-level destination without a drawer.
            val animate = icon == null && toolbar.navigationIcon != null
            toolbar.setNavigationContentDescription(contentDescription)
            if (animate) {
                TransitionManager.beginDelayedTransition(toolbar)
            }
            toolbar.navigationIcon = icon
        }
    }

    override fun setTitle(title: CharSequence) {
        appToolbarRef.get()?.setCenterTitle(title)
    }

}
