package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import net.soldenia.core.repository.UserRepository

/**
 * The splash's access to the account's user info: [hasUserInfo] tells whether the API has user
 * info for the account, on [dispatcher] (the splash calls it inside withContext(dispatcher)).
 */
class ProfileRepository(val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend fun hasUserInfo(): Boolean = UserRepository.getUserInfo() != null
}
