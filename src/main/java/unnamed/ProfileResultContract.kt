package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity

/**
 * Opens the settings menu of one profile (UpdateProfilesSettingsMenuActivity, its "ARG_PROFILE_ITEM"
 * extra) and gives back the screen's result code (5: the current profile was changed).
 */
class ProfileResultContract : ActivityResultContract<ProfileItem, Int>() {
    override fun createIntent(context: Context, input: ProfileItem): Intent =
        Intent(context, UpdateProfilesSettingsMenuActivity::class.java).putExtra("ARG_PROFILE_ITEM", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
