package net.soldenia.android.ui.settings.account.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable so implementations can be used as type-safe Navigation Compose destinations.
 */
@Serializable
sealed interface StandaloneAccountSettingsRoute
