/*
 * Saves the user's last name through the repository and turns the result into a save action for
 * the screen. The repository work runs in the injected context, and success or failure is then
 * emitted to a flow that replays its latest action.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import unnamed.AccountSettingsSaveActions.ErrorAction
import unnamed.AccountSettingsSaveActions.SuccessAction

class AccountSettingsViewModel(
  private val scope: CoroutineContext,
  val userRepository: UserRepository
) : ViewModel() {
  /**
   * With replay = 1, a collector that subscribes after a save still gets that save's action.
   */
  private val mutableSaveEvents = MutableSharedFlow<AccountSettingsSaveActions>(replay = 1)
  val saveEvents = mutableSaveEvents

  private val mutableUiState = MutableStateFlow(AccountSettingsUiState())
  val uiState: StateFlow<AccountSettingsUiState> = mutableUiState

  suspend fun updatePersonalInfo(lastName: String) {
    val isUpdated = withContext(scope) {
      userRepository
        .updateUserPersonalInfo(lastName)
        .also {
          // Runs after the update returns, whatever its result.
          userRepository.clearUserInfoCache()
        }
    }
    if (isUpdated) {
      mutableSaveEvents.emit(SuccessAction)
    } else {
      mutableSaveEvents.emit(ErrorAction(R.string.account_settings_update_personal_info_failed))
    }
  }
}
