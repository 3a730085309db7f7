package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import net.soldenia.core.repository.UserRepository

/**
 * Adds nothing to BaseViewModel; both arguments pass straight to it.
 */
class UserScopedViewModel(
	private val dispatcher: CoroutineDispatcher,
	private val userRepository2: UserRepository
) : BaseViewModel(dispatcher, userRepository2)
