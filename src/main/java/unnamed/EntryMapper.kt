/*
 * Turns a single argument into one of two UI actions, chosen by a byte code. For code 9 the
 * argument is a request key: when it is the notification-permission key, the activity's view model
 * checks the permission and gets a result callback. For code 19 the argument is a channel string,
 * which is passed back through the fragment result API. The target is cast to whatever the code
 * expects, so a mismatched code and target fail with a cast exception when invoked.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.navigation.OqeeNavigationActions
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.android.ui.settings.account.ManageAccountActivity
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription
import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionProvider

/** Single-argument callback; [kind] selects which behaviour is applied to [target]. */
class EntryMapper : (Any?) -> Any? {
    /**
     * Only 9 and 19 are handled; any other value makes invoke throw IllegalArgumentException.
     */
    val kind: Byte
    val target: Any?

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p0: Any?): Any? {
        val target = this.target
        return when (kind.toInt()) {
            9 -> {
                val activity = target as NotificationPermissionActivity
                val key = p0 as String
                // Reading the lazy's value creates the view model on first access.
                val viewModel = activity.viewModelLazy.value as LoginNotificationViewModel
                // Any other key is ignored, and the call still returns Unit.
                if (key == "notification_permission_request") {
                    viewModel.notificationService.checkPermission(activity, SwitchLambda(viewModel, 9) as (Boolean, TextResource?) -> Unit)
                }
                Unit
            }
            19 -> {
                val fragment = target as Fragment
                val channel = p0 as String
                // The listener registered under CHANGE_CHANNEL_REQUEST_KEY receives a bundle whose
                // CHANNEL_REQUEST_KEY entry holds the channel string unchanged.
                fragment.setFragmentResult("CHANGE_CHANNEL_REQUEST_KEY", bundleOf(Pair("CHANNEL_REQUEST_KEY", channel)))
                Unit
            }
            // no file creates another kind (their cases stand in src/unreached)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
