package unnamed

import kotlinx.serialization.Serializable
import net.soldenia.android.ui.settings.account.navigation.StandaloneAccountSettingsRoute

/**
 * The account deletion's confirmation route: the [reason] chosen and the optional [extra] text.
 * (The Java copy of the serialization plugin's output, rewritten as the @Serializable class the
 * plugin generates it from; both fields are required when decoding.)
 */
@Serializable
data class DeleteAccountConfirmation(@JvmField val reason: String, @JvmField val extra: String?) : StandaloneAccountSettingsRoute
