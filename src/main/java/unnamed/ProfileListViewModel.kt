package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.ProfilesService

/**
 * Adds no members beyond the ProfilesService it receives.
 */
class ProfileListViewModel(
	private val profilesService: ProfilesService,
) : BaseViewModel() {

	/**
	 * Deletes the profile [id] (UpdateProfilesSettingsMenuActivity): [onSuccess] once the account's
	 * profiles no longer hold it, [onError] when there is no id or the call fails.
	 */
	fun deleteProfile(id: String?, onError: () -> Unit, onSuccess: () -> Unit) {
		if (id == null) return onError()
		viewModelScope.launch {
			val deleted = try {
				profilesService.deleteProfile(id)
			} catch (exception: ApiException) {
				false
			}
			if (deleted) onSuccess() else onError()
		}
	}
}
