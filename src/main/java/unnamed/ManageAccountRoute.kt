package unnamed

import kotlinx.serialization.Serializable
import net.soldenia.android.ui.settings.account.navigation.StandaloneAccountSettingsRoute

/** The account settings' menu, the start of ManageAccountActivity's graph. */
@Serializable
object ManageAccountRoute : StandaloneAccountSettingsRoute
