/*
 * Loads the profiles that a start-up profile picker shows, and stores the one the user picks.
 * Profiles come from a list in the saved state under EXTRA_PICK_FROM_LIST, or from the profiles
 * service when that list is absent or empty, and they are fetched on the injected dispatcher. A
 * successful load becomes a loaded screen state in state. An ApiException is logged, reported to
 * crash monitoring and sent through events, while any other failure replaces the screen state with
 * an error. setCurrentProfile fetches the profiles again and writes the matching one to shared
 * preferences.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import androidx.lifecycle.SavedStateHandle as PreferenceStore
import androidx.lifecycle.ViewModel as EventViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as Monitoring
import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState
import net.soldenia.android.ui.settings.profile.ProfileItem as ProfileEvent

class SelectStartProfileViewModel(
    private val dispatcher: CoroutineDispatcher,
    val sharedPrefService: SharedPrefService,
    private val profilesService: ProfilesService,
    val savedStateHandle: PreferenceStore,
    private val analytics: Any?,
) : EventViewModel() {
    /**
     * With replay = 1, the last error is kept for a collector that subscribes after it was
     * emitted.
     */
    private val mutableEvents = MutableSharedFlow<ProfileError>(replay = 1)
    val events: SharedFlow<ProfileError> = mutableEvents.asSharedFlow()

    private val mutableState = MutableStateFlow<ProfilesScreenState>(ProfilesUiState.Initial)
    val state: StateFlow<ProfilesScreenState> = mutableState.asStateFlow()

    /** The screen state as the profile pick of a result (MultiActionCoroutine kind 12) updates it. */
    val selectionState: MutableStateFlow<ProfilesScreenState>
        get() = mutableState

    /** [ProfileSelected] once a picked profile became the current one: the screen opens the main screen. */
    val navigationEvents = MutableSharedFlow<Any>(replay = 1)

    /**
     * Loading starts at construction, so state leaves Initial without any call from the screen.
     */
    init {
        loadProfiles()
    }

    fun loadProfiles() {
        viewModelScope.launch {
            fetchProfiles().onSuccess { profiles ->
                // The loaded state the screen lists; the add tile always shows, as in the settings'
                // profile strip (the server refuses a profile past the account's maximum).
                mutableState.value = LoadedProfilesState(
                    profiles.map { ProfileEvent(it) },
                    sharedPrefService.readCurrentProfile() != null,
                    true,
                    sharedPrefService.readIsNeedSelectProfile(),
                )
            }.onFailure {
                handleProfilesError(it as Exception)
            }
        }
    }

    fun getPickedProfiles(): List<Profile> {
        // A missing key gives null, which becomes an empty list.
        return savedStateHandle.get(
            EXTRA_PICK_FROM_LIST
        ) as ArrayList<Profile>? ?: emptyList()
    }

    private suspend fun fetchProfiles(): Result<List<Profile>> = withContext(dispatcher) {
        // Because of ifEmpty, an empty picked list falls through to the service: zero picked
        // profiles leads to a service fetch. runCatching turns anything thrown into a failed
        // Result.
        runCatching { getPickedProfiles().ifEmpty { profilesService.getProfilesList() } }
    }

    private suspend fun handleProfilesError(e: Exception) {
        // Only API failures become one-off events. They also leave the current screen state
        // unchanged.
        if (e is ApiException) {
            Log.e(TAG, "Error in getProfiles", e)
            Monitoring.getInstance().log("Error in getProfiles")
            Monitoring.getInstance().recordException(e)
            mutableEvents.emit(ProfileError(e))
        } else {
            // Other errors go into the screen state itself and replace any loaded list.
            mutableState.emit(ProfilesErrorState(e))
        }
    }

    suspend fun setCurrentProfile(item: ProfileEvent): Profile? {
        // The profiles are fetched again rather than read from state, so the pick is checked
        // against the current list. A failed fetch is handled as in loadProfiles and returns null.
        val profiles = fetchProfiles().getOrElse {
            (it as? Exception)?.let { e -> handleProfilesError(e) }
            return null
        }

        // Matching is by id only. If ids are duplicated, the first match wins.
        val profile = profiles.firstOrNull { it.id == item.id } ?: run {
            Log.e(TAG, "Error in setCurrentProfile: Profile not found")
            mutableState.value = ProfilesErrorState(Exception("Error in setCurrentProfile: Profile not found"))
            return null
        }

        // Only a profile that was found is persisted, and the same profile is returned to the
        // caller.
        sharedPrefService.writeCurrentProfile(profile)
        return profile
    }
}

private const val EXTRA_PICK_FROM_LIST: String = "EXTRA_PICK_FROM_LIST"

private const val TAG = "SelectStartProfileViewModel"
