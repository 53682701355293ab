/*
 * Reacts to navigation destination changes by building an app bar title from the destination label
 * and choosing the navigation icon. The actual toolbar calls are left to subclasses through
 * setTitle and setNavigationIcon. Top-level destinations come from the AppBarConfiguration and are
 * matched against the destination and its parent graphs. One DrawerArrowDrawable is created lazily
 * and reused, so later changes animate its progress between the drawer icon at 0 and the up arrow
 * at 1.
 */
package ui.navigation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.ui.AppBarConfiguration
import com.melnorel.dxui.R
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Listens for destination changes and updates the app bar title and navigation icon.
 */
abstract class AbstractAppBarNavigator internal constructor(
    protected val context: Context,
    private val configuration: AppBarConfiguration
) : OnDestinationChangedListener {

    private val topLevelDestinationIds = configuration.topLevelDestinations
    /**
     * Held weakly so this listener does not keep the openable layout alive; null when the
     * configuration has no such layout.
     */
    private val drawerLayoutRef = configuration.openableLayout?.let(::WeakReference)

    private var drawerArrowDrawable: DrawerArrowDrawable? = null
    private var drawerArrowAnimator: ValueAnimator? = null

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination !is NavGraph) {
            val drawerLayout = drawerLayoutRef?.get()
            // Only a reference that existed and has since been cleared counts as gone; a
            // configuration without a layout keeps listening.
            if (drawerLayoutRef != null && drawerLayout == null) {
                // The openable layout is gone; stop listening for destination changes
                controller.removeOnDestinationChangedListener(this)
            }
            destination.label?.let { label ->
                StringBuffer().apply {
                    // Placeholders are written as an apostrophe followed by {name}, and each match
                    // is replaced by that argument's value. For example, label Order '{id} with id
                    // 42 gives Order 42, and a missing argument throws.
                    val matcher = Pattern.compile("'\\{(.+?)\\}").matcher(label)
                    while (matcher.find()) {
                        val argName = matcher.group(1)
                        if (arguments?.containsKey(argName) == true) {
                            matcher.appendReplacement(this, "")
                            append("${arguments[argName]}")
                        } else {
                            throw IllegalArgumentException(
                                "Could not find $argName in $arguments to fill label $label"
                            )
                        }
                    }
                    matcher.appendTail(this)
                    setTitle(this)
                }
            }
            // A top-level destination without a drawer shows no icon, a top-level destination with
            // a drawer shows the drawer icon, and any other destination shows the up arrow.
            val isTopLevel = isTopLevelDestination(destination, topLevelDestinationIds)
            if (drawerLayout == null && isTopLevel) {
                setNavigationIcon(null, 0)
            } else {
                animateNavigationIcon(isTopLevel && drawerLayout != null)
            }
        }
    }

    /**
     * This function traverses up the NavDestination hierarchy to see if `destination` has
     * an ancestor that matches one of the IDs in `topLevelDestinationIds`.
     */
    private fun isTopLevelDestination(destination: NavDestination?, topLevelDestinationIds: Set<Int>): Boolean {
        var currentDestination: NavDestination? = destination
        do {
            // A null destination falls back to id -1, so the loop still runs once and returns
            // false unless -1 is in the set.
            if (topLevelDestinationIds.contains(currentDestination?.id ?: -1)) {
                return true
            }
            currentDestination = currentDestination?.parent
        } while (currentDestination != null)
        return false
    }

    private fun animateNavigationIcon(hasDrawer: Boolean) {
        var shouldAnimate = false
        // The first call sets progress directly with no animation; later calls animate from the
        // current progress.
        if (drawerArrowDrawable == null) {
            drawerArrowDrawable = DrawerArrowDrawable(context)
        } else {
            shouldAnimate = true
        }
        setNavigationIcon(
            drawerArrowDrawable, if (hasDrawer) {
                R.string.nav_app_bar_open_drawer_description
            } else {
                R.string.nav_app_bar_navigate_up_description
            }
        )
        val endValue = if (hasDrawer) 0F else 1F
        if (shouldAnimate) {
            val startValue = drawerArrowDrawable?.progress ?: 0F
            // Cancelling first stops an earlier run from overwriting progress while the new one
            // plays.
            drawerArrowAnimator?.cancel()
            drawerArrowAnimator = ObjectAnimator.ofFloat(
                drawerArrowDrawable!!,
                "progress",
                startValue,
                endValue
            ).also(ObjectAnimator::start)
        } else {
            drawerArrowDrawable?.progress = endValue
        }
    }

    protected abstract fun setTitle(title: CharSequence)

    protected abstract fun setNavigationIcon(icon: Drawable? = null, @StringRes contentDescription: Int)

}
