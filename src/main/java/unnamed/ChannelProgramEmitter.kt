/*
 * Takes each emitted (channel number, channel data, program list) triple, finds the program airing
 * at the lookup time and builds the live item and source URL. It then hands all of them, plus any
 * URL error, to ChannelPlayCoroutine on the controller's ioScope. The constructor values are
 * passed through unchanged to that coroutine.
 */
package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class ChannelProgramEmitter(
    val channelId: Long?,
    val channelName: String,
    val sourceProvider: LivePlayerController2,
    val timeline: TimelineState,
    val isRecording: Boolean,
    val isStartup: Boolean,
) : b93 {

    override suspend fun emit(value: Any?) {
        // A null emission ends here and nothing is played. Any other value must be a Triplet, or
        // the cast throws.
        val data = value as Triplet?
        if (data == null) return

        // The triple is read by position: first the channel number (any Number, truncated to Int),
        // then the ChannelData, then the program list.
        val channelNumber = (data.first as Number).toInt()
        val channel = data.second as ChannelData
        val programs = data.third as List<*>

        val time = channelId ?: TimeProvider.currentTimeMillis
        val program: ProgramData? = ChannelEpgService.findProgramAt(time, channelName, programs)

        val liveItem = LivePlayerController2.createLiveItem(channelName, channel, channelNumber, program)

        val errorRef = ev7()
        var sourceUrl: CastTarget? = null
        // An ApiException from the URL lookup is not rethrown. It is stored in errorRef and
        // sourceUrl stays null, so the play coroutine still runs and gets both.
        try {
            val urlProvider = sourceProvider.sourceUrlProvider
            sourceUrl = urlProvider.getLivePlayerSourceUrl(channel, channelNumber)
        } catch (e: ApiException) {
            errorRef.error = e
            sourceUrl = null
        }

        // continue on the controller's coroutine context
        withContext(
            sourceProvider.ioScope,
            ChannelPlayCoroutine(
                timeline,
                isRecording,
                channel,
                sourceProvider,
                channelName,
                isStartup,
                liveItem,
                sourceUrl,
                errorRef,
            ) as suspend CoroutineScope.() -> Any?
        )
    }
}
