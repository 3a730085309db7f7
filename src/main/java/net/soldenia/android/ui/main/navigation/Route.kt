/*
 * Serializable routes used as type-safe navigation destinations. Channels carries a launchEpg flag
 * that defaults to false.
 */
package net.soldenia.android.ui.main.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route {
    @Serializable
    data object HomePager : Route
    @Serializable
    data object OqeeCine : Route
    @Serializable
    data class Channels(val launchEpg: Boolean = false) : Route
    @Serializable
    data object MyList : Route
    @Serializable
    data object HomeSearch : Route
}
