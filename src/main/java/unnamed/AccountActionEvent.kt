package unnamed

import kotlinx.serialization.Serializable
import net.soldenia.android.ui.settings.account.navigation.StandaloneAccountSettingsRoute

/** The account settings' change-password destination (ManageAccountCallback kind 0). */
@Serializable
object AccountActionEvent : StandaloneAccountSettingsRoute
