/*
 * Builds the panel state for the one programme read from the saved state, and turns a
 * duplicate-record API error into an error event. The record quota and the programme's channel are
 * each fetched by a cold flow that emits once, and the quota fetch runs on flowDispatcher. uiState
 * combines both with maxAttempts, so it keeps Start until both fetches have emitted. After that,
 * each new maxAttempts value re-emits with the latest quota and channel. An error from either
 * fetch is swallowed by catch, which leaves uiState at its last value.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService

class ProfileSearchViewModel(
  savedState: SavedStateHandle,
  private val dispatcher: CoroutineDispatcher,
  flowDispatcher: CoroutineDispatcher,
  private val profilesService: ProfilesService,
  private val sharedPrefService: SharedPrefService,
  userRepository: UserRepository,
  private val channelEpgService: ChannelEpgService,
) : RepositoryViewModel(dispatcher, userRepository) {

  // args
  val program: ProgramData =
    savedState.get<ProgramData>("PROGRAM_ARG")
      ?: error("ProgramData must be provided in the SavedStateHandle")

  /**
   * Starts at 5. Any value set from outside reruns the combine without fetching again.
   */
  val maxAttempts = MutableStateFlow(5)

  /**
   * Runs again whenever collection restarts, for example after uiState has had no subscribers for
   * five seconds, so the quota is fetched anew each time.
   */
  private val programFlow = flow {
      val hasReplay = userRepository.getRecordQuota()
      emit(hasReplay)
    }
    .flowOn(flowDispatcher)

  /**
   * Has no flowOn, so getChannel runs in the collector's context, unlike the quota fetch.
   */
  private val channelFlow = flow {
    emit(channelEpgService.getChannel(program.channelId))
  }

  val uiState =
    combine(maxAttempts, programFlow, channelFlow) { attempts, hasReplay, channel ->
        ProfileUiState(attempts, hasReplay, channel) as ProfilePanelState
      }
      .filterNotNull()
      .catch { }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Start)

  /** Handles DuplicateRecord API exception. */
  suspend fun handleDuplicateRecord(apiException: ApiException) {
    val profileId = apiException.duplicateRecordError?.profileId
    // If both ids are null they compare equal, so the error goes out as a current-profile error.
    val currentProfileId = sharedPrefService.readCurrentProfile()?.id
    if (profileId == currentProfileId) {
      // record is on current profile
      events.emit(OnErrorEvent(apiException, emptyList<String>()))
    } else {
      // record is on other profile, we need to get the other profile's name for displaying an error
      val profiles = profilesService.getProfilesList()
      // When no profile matches, listOfNotNull gives an empty name list, the same payload as the
      // current-profile case.
      val profile = profiles.firstOrNull { it.id == profileId }
      events.emit(OnErrorEvent(apiException, listOfNotNull(profile?.username)))
    }
  }
}
