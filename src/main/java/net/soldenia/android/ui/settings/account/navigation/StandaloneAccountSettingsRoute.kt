package net.soldenia.android.ui.settings.account.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable so implementations can be used as type-safe Navigation Compose destinations.
 * Not sealed: its routes (DeleteAccountInformation, DeleteAccountConfirmation) are Java classes;
 * a non-sealed interface is polymorphically serializable without the annotation.
 */
interface StandaloneAccountSettingsRoute
