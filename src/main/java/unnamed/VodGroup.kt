/*
 * A parcelable vod group reference that fetches its group from the repository on the io dispatcher
 * and returns it on the main dispatcher.
 */
package unnamed

import android.os.Parcelable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.model.Group

@Parcelize
data class VodGroup(
    val id: String,
    val portalId: String?,
) : BaseReplayCollection(), Parcelable {

    suspend fun fetchGroup(
        mainDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher,
        mediaSourceMapper: ByteSourceMapper,
    ): Group? {
        // An api failure gives null instead of propagating, while any other exception still
        // propagates to the caller.
        val group: Group? = try {
            withContext(ioDispatcher) {
                VodRepository.getVodGroup(id)
            }
        } catch (e: ApiException) {
            null
        }
        // Even a null group is handed back on the main dispatcher.
        return withContext(mainDispatcher) {
            group
        }
    }
}
