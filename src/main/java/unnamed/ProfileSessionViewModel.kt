package unnamed

import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.core.repository.model.Profile

class ProfileSessionViewModel(
	private val profilesService: ProfilesService,
	private val sharedPrefService: SharedPrefService,
	private val viewModelScope: CoroutineDispatcher,
) : BaseViewModel() {

	private val _profileEvents: MutableSharedFlow<Any?> = MutableSharedFlow(replay = 1)
	/**
	 * This exposes the same mutable instance, so callers can emit as well as collect.
	 */
	val profileEvents: MutableSharedFlow<Any?> = _profileEvents

	/** The dispatcher the profile calls run on (MultiActionCoroutine kind 11). */
	val ioDispatcher: CoroutineDispatcher
		get() = viewModelScope

	/**
	 * Saves the name and avatar of [item] to the account's profile with its id (renaming a profile,
	 * MultiActionCoroutine kind 11); the current profile is kept in step. Returns the saved profile,
	 * or null when no profile has that id or the update fails.
	 */
	suspend fun updateProfile(item: ProfileItem): Profile? {
		val profile = profilesService.getProfilesList().firstOrNull { it.id == item.id } ?: return null
		val saved = profilesService.updateProfile(
			profile.copy(
				username = item.name,
				avatarColor = item.color,
				avatarShape = item.shape,
				avatarTone = item.tone,
				url = item.image,
				gender = item.gender,
				ageRange = item.ageRange,
			)
		) ?: return null
		if (sharedPrefService.readCurrentProfile()?.id == saved.id) {
			sharedPrefService.writeCurrentProfile(saved)
		}
		return saved
	}
}
