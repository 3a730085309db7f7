/*
 * Wraps a NavController so that every navigation to a Route uses the same back-stack rules: pop to
 * the start destination, keep a single top copy, and save and restore state.
 */
package net.soldenia.android.ui.main.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

class OqeeNavigationActions(
    val navController: NavController,
) {
    fun navigateTo(route: Route) {
        navController.navigate(
            route = route,
            navOptions = navOptions {
                configureNavOptions(this)
            }
        )
    }

    fun navigateTo(destination: OqeeTopLevelDestination) {
        navigateTo(destination.route)
    }

    /**
     * Popping inclusively to the start destination with saveState, plus launchSingleTop and
     * restoreState, leaves one copy of the target and brings back its saved state when it is
     * selected again.
     */
    private fun configureNavOptions(builder: NavOptionsBuilder) {
        val graph = navController.graph
        builder.popUpTo(graph.findStartDestination().id) {
            inclusive = true
            saveState = true
        }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
