/*
 * Suspend wrappers over the app's repositories, token, EPG and player services, some adding a
 * delay, a dispatcher switch, a volume mapping or a default value.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.AppVersionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.player.PlayerManager

/**
 * Waits 1.5 s, then refreshes the rights token; a failure is only logged.
 */
suspend fun getRefreshRightToken() {
    delay(1500L)
    // Only ApiException is caught and logged; any other exception reaches the caller.
    try {
        TokenService.rightsToken.refresh(false)
    } catch (error: ApiException) {
        EventLogger.logError("BaseCodePresenter", "Failed to refresh rights token", error)
    }
}

suspend fun getRecordList() = UserRepository.getRecordList()

suspend fun checkMinimumUserVersion() = AppVersionRepository.getMinAppVersions()

suspend fun setDefaultVolume(on: Boolean) {
    // true maps to volume 100 and false to 0, with the flag also passed on.
    PlayerManager.setVolume(
        if (on) 100 else 0,
        on
    )
}

suspend fun forceRefreshEpg() {
    ChannelEpgService.forceRefreshEpg()
}

suspend fun forceRefreshEpgOnIo() {
    // Runs the same refresh as forceRefreshEpg, but on Dispatchers.IO.
    withContext(Dispatchers.IO) {
        ChannelEpgService.forceRefreshEpg()
    }
}

suspend fun getRecordQuota() = UserRepository.getRecordQuota()

/**
 * A null list or a null global field both give an empty list.
 */
suspend fun getGlobalMyList() =
    UserRepository.getMyList()?.global ?: emptyList()

suspend fun getVodHomeStructure() = VodRepository.getVodHome()
