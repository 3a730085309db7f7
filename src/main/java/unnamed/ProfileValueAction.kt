package unnamed

import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.androidmobile.R

/**
 * The start profile selection's profile callbacks (SelectStartProfileActivity, and the remote's
 * profile selector, net.soldenia.debug.ProfileRemoteSelector, which replays kind 0): kind 0 picks
 * the profile, kind 1 is a locked profile's tap, which only tells it is locked.
 */
class ProfileValueAction(private val activity: SelectStartProfileActivity, private val kind: Int) : (ProfileItem) -> Unit {
    override fun invoke(item: ProfileItem) {
        if (kind == 0) {
            activity.selectProfile(item)
        } else {
            activity.makeToastFromResource(R.string.lock_corner_locked, true)
        }
    }
}
