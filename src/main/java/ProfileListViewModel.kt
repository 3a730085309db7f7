package unnamed

import net.soldenia.core.services.ProfilesService

/**
 * Adds no members beyond the ProfilesService it receives.
 */
class ProfileListViewModel(
	private val profilesService: ProfilesService,
) : BaseViewModel()
