package unnamed

import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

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
}
