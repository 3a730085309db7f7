/*
 * Reports a program's playback position to the user API, picking the replay, NPVR or VOD endpoint
 * by position type.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.PlaybackNpvrPosition
import net.soldenia.core.repository.model.PlaybackPosition
import net.soldenia.core.repository.model.PlaybackPositionType

public class PlaybackPositionRequest(type: PlaybackPositionType, positionId: Int, programKey: String) {
    private val type: PlaybackPositionType = type
    private val positionId: Int = (positionId)
    private val programKey: String = (programKey)

    public suspend fun request(): Response2<Void?>? {
        // A fresh API proxy is made from the authenticated client on every call.
        val userApi: UserApi = RetrofitClient.authInstance.create(UserApi::class.java)
        return when (type) {
            PlaybackPositionType.REPLAY -> userApi.replayProgramPosition(PlaybackPosition(positionId, programKey))
            // NPVR takes its own body type, while replay and VOD share PlaybackPosition.
            PlaybackPositionType.NPVR -> userApi.npvrPosition(PlaybackNpvrPosition(positionId, programKey))
            PlaybackPositionType.VOD -> userApi.vodProgramPosition(PlaybackPosition(positionId, programKey))
        }
    }
}
