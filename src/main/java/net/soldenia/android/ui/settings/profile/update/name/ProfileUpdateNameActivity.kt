/*
 * Shows the name editing screen for the profile passed under "CURRENT_PROFILE_KEY". A submitting
 * flag, held as Compose state, is handed to ProfileNameScreen together with the profile. Both back
 * and validation finish the activity. CollectNameEvents closes the activity on any event it
 * receives.
 */
package net.soldenia.android.ui.settings.profile.update.name

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseNavigationActivity
import unnamed.ParcelReaderUtils
import net.soldenia.android.ui.settings.profile.ProfileItem as ProfileEvent
import unnamed.ProfileNameEvents
import unnamed.ProfileNameScreen
import unnamed.ProfileSessionViewModel
import androidx.activity.compose.setContent

@AndroidEntryPoint
class ProfileUpdateNameActivity : BaseNavigationActivity() {

    val viewModel: ProfileSessionViewModel by viewModels()
    /**
     * Starts false and is not written here, so any change comes from the screen that receives this
     * state object.
     */
    private val submitting = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ProfileNameScreen(
                submitting = submitting,
                currentProfile = getCurrentProfile(),
                onBack = ::finish,
                onValid = ::finish,
            )
        }
    }

    // Runs once for the composition and reacts to the given events
    @Composable
    fun CollectNameEvents(events: ProfileNameEvents) {
        // The Unit key keeps a single collector alive for the composition's lifetime, and every
        // emitted event calls finish().
        LaunchedEffect(Unit) {
            events.collect { finish() }
        }
    }

    /**
     * Uses the same version split as the other profile screens, and as? returns null when the
     * extra is missing or has another type.
     */
    fun getCurrentProfile(): ProfileEvent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ParcelReaderUtils.getParcelableExtraCompat(intent, "CURRENT_PROFILE_KEY", ProfileEvent::class.java) as? ProfileEvent
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>("CURRENT_PROFILE_KEY") as? ProfileEvent
    }
    companion object {
        const val defaultCode = 0
    }
}
