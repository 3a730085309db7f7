package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.AppVersionRepository
import net.soldenia.core.repository.model.AppVersions
import kotlin.coroutines.CoroutineContext

class AppUpdateChecker {

    val dispatcher: CoroutineContext = Dispatchers.IO

    /**
     * Checks for app update. Returns a pair of [Boolean] (whether update is mandatory) and the download URL
     * of the app.
     */
    suspend fun checkForUpdate(): Pair<Boolean, String?> {
        // An update is mandatory only when minVersionCode exceeds 192. A missing code counts as 0,
        // and missing versions give (false, null).
        return withContext(dispatcher) {
            // Fetch app versions
            AppVersionRepository.getMinAppVersions()
        }?.let { appVersions: AppVersions ->
            return@let Pair(
                (appVersions.androidMobile?.minVersionCode ?: 0) > 192,
                appVersions.androidMobile?.downloadUrl
            )
        } ?: Pair(false, null)
    }

}
