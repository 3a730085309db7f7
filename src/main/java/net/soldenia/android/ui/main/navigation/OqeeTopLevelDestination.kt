/*
 * Describes one top-level destination: its Route, selected and unselected icons, label text,
 * optional logo and Compose content.
 */
package net.soldenia.android.ui.main.navigation

import androidx.compose.runtime.Composable

data class OqeeTopLevelDestination(
    val route: Route,
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val iconTextId: Int,
    val logoId: Int? = null,
    val composable: @Composable () -> Unit,
)
