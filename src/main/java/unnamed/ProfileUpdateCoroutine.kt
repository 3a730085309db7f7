/*
 * Suspend extensions for profile and usage data. updateProfile fetches profiles on ioDispatcher,
 * applies the draft fields to the profile with the draft's id through profilesService, updates the
 * stored current profile and the draft, and reports the result on eventChannel. touchUsage saves
 * the loaded usage data with lastUsageTime set to the current time.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.UsageTrackerData
import net.soldenia.core.services.providers.TimeProvider

internal suspend fun CreateProfileViewModel.updateProfile() {
    try {
        val profiles = withContext(ioDispatcher) {
            fetchProfiles()
        }
        // If no fetched profile has the draft's id, no update is sent and the flow ends with
        // ProfileUpdateError(null).
        val currentProfile = profiles.find { it.id == profileDraft.profileId }

        val updatedProfile = currentProfile?.let {
            profilesService.updateProfile(
                currentProfile.copy(
                    avatar = profileDraft.avatar,
                    name = profileDraft.name,
                    accessPin = profileDraft.accessPin,
                    isChild = profileDraft.isChild,
                    ageRating = profileDraft.ageRating,
                    creationAnswer = profileDraft.creationAnswer,
                    creationQuestion = profileDraft.creationQuestion,
                    emailForRecover = profileDraft.emailForRecover,
                ),
            )
        }

        if (updatedProfile != null) {
            // The stored current profile is rewritten only when it is the one just edited, so
            // editing another profile leaves it unchanged.
            if (updatedProfile.id == sharedPrefService.readCurrentProfile()?.id) {
                sharedPrefService.writeCurrentProfile(updatedProfile)
            }
            profileDraft = ProfileDraftNavArg(updatedProfile)

            eventChannel.send(ProfileUpdateSuccess)
        } else {
            Log.i("CreateProfileViewModel", "Error in updateProfile, display error")
            eventChannel.send(ProfileUpdateError(null))
        }
    } catch (error: ApiException) {
        EventLogger.logError("CreateProfileViewModel", "Error in updateProfile", error)
        eventChannel.send(ProfileUpdateError(error))
    }
}

// Stamps the stored usage tracker data with the current time.
internal suspend fun UsageTrackerStore.touchUsage() {
    val data: UsageTrackerData = load()
    save(data.copy(lastUsageTime = TimeProvider.getCurrentTimeMillis()))
}
