package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.DeleteRecordingsBody
import net.soldenia.core.repository.model.FavoriteChannels

/**
 * Each function returns a request that is sent only when invoked. The single delete uses only the
 * first id and throws NoSuchElementException on an empty list. Deletes use authRightsInstance;
 * favorites use authInstance.
 */
object RecordingsRepository {

    /** In the case we delete one single recording. */
    internal fun deleteRecordingRequest(recordingIds: List<String>): suspend () -> Any? = {
        RetrofitClient.authRightsInstance
            .create(UserApi::class.java)
            .deleteRecording(recordingIds.first())
    }

    /** In the case we delete multiple recordings. */
    internal fun deleteRecordingsRequest(recordingIds: List<String>): suspend () -> Any? = {
        RetrofitClient.authRightsInstance
            .create(UserApi::class.java)
            .deleteRecordings(DeleteRecordingsBody(recordingIds))
    }

    /** Posts the list of favorite channels. */
    internal fun postFavoriteChannelsRequest(favoriteList: List<String>): suspend () -> Any? = {
        RetrofitClient.authInstance
            .create(UserApi::class.java)
            .postFavoriteChannels(FavoriteChannels(favoriteList))
    }
}
