package unnamed

import com.google.android.gms.cast.MediaSeekOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.android.chromecast.CastPlayerActivity
import net.soldenia.core.repository.model.AntiAdSkippingMarkers
import net.soldenia.core.repository.model.Thumbnails
import net.soldenia.core.services.ChannelEpgService
import org.json.JSONObject

/**
 * The cast expanded controller's presenter (CastPlayerActivity): loads what the screen shows about
 * the media playing on the receiver (the live channel and its program, the recording or the
 * replay program), runs the program actions (record, restart, next program) and sends the player
 * commands to the receiver through the session's RemoteMediaClient.
 */
class CastPlayerPresenter(val view: CastPlayerActivity) : BasePresenter() {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    var currentPlayerData: PlaybackContent? = null
    var currentProgram: LiveChannelData? = null
    var currentPositionMs: Long = 0L
    var recordRequestJob: Job? = null
    var programRequestJob: Job? = null
    var updateJob: Job? = null
    var channelJob: Job? = null
    val requestedSections: MutableSet<Long> = mutableSetOf()

    val thumbnailsAdapter: Lazy<JsonAdapter<Thumbnails>> = lazy { Moshi.Builder().build().adapter(Thumbnails::class.java) }
    var thumbnailsData: ThumbnailsData? = null
    val antiAdSkippingPeriods: MutableList<AntiAdSkippingMarkers.Period> = mutableListOf()

    /**
     * Loads the channel's program on air at [timeMs] (now when null) and shows it. A channel
     * change ([changeChannel]) drops the data of the previous channel first; [cancelPrevious]
     * cancels a load still running.
     */
    fun loadChannel(channelId: String?, timeMs: Long?, changeChannel: Boolean, cancelPrevious: Boolean) {
        if (channelId == null) {
            return
        }
        if (cancelPrevious) {
            channelJob?.cancel()
        }
        if (changeChannel) {
            currentProgram = null
            currentPlayerData = null
            requestedSections.clear()
        }
        channelJob = launch(dispatcher) {
            val time = timeMs ?: net.soldenia.core.services.providers.TimeProvider.currentTimeMillis
            val found = ChannelEpgService.getChannelProgramAt(channelId, time = time) ?: return@launch
            val number = ChannelEpgService.getNumber(channelId)
            val data = LivePlayerPresenter.createChannelState(channelId, found.first, number, found.second?.diffusionId, found.second)
            currentProgram = data
            withContext(mainDispatcher) {
                view.showLiveData(data)
            }
        }
    }

    /** Shows the loaded content, on the main thread. */
    suspend fun showPlayerData(data: PlaybackContent) {
        currentPlayerData = data
        withContext(mainDispatcher) {
            view.updatePlayerData(data)
        }
    }

    /**
     * Sends [command] to the receiver as the custom data of a seek to [positionMs] (the position
     * it stands at, so playback does not move). The seek buttons stay disabled until the receiver
     * answers: [onSuccess] gets the position, [onError] runs when the receiver refuses it or no
     * session is there, [onComplete] gets the result either way.
     */
    fun sendCommand(
        positionMs: Long,
        command: PlayerCommand,
        onSuccess: (Long) -> Unit,
        onError: (() -> Unit)?,
        onComplete: ((Any?) -> Unit)?,
    ) {
        val client = view.remoteMediaClient
        if (client == null) {
            onError?.invoke()
            onComplete?.invoke(null)
            return
        }
        view.controlsEnabled = false
        view.updateSeekButtons()
        currentPositionMs = positionMs
        val seekPosition = if (client.isLiveStream) client.approximateStreamPosition else positionMs
        val options = MediaSeekOptions.Builder()
            .setPosition(seekPosition)
            .setCustomData(JSONObject().put("command", command.toString()))
            .build()
        client.seek(options).setResultCallback { result ->
            if (result.status.isSuccess) {
                onSuccess(seekPosition)
            } else {
                view.controlsEnabled = true
                view.updateSeekButtons()
                onError?.invoke()
            }
            onComplete?.invoke(result)
        }
    }
}
