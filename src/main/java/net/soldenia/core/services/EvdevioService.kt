/*
 * Reports playback of live channels, timeshift and replay to an AppSdk tagger. Player events
 * arrive through manualLive, manualPlayback and probeReplay, which drive a StateMachine that turns
 * play, stop, resume and idle requests into tagger calls in a fixed order. While playing, one
 * coroutine polls PlayerManager every second through latestPlayerPosition and forwards a smoothed
 * playhead in seconds; on live streams it also calls sendMetadata, which loads new program
 * metadata from ChannelEpgService whenever the program changes. The channelNumber,
 * currentProgramId, currentStreamType and currentMediaName fields hold what was last reported, so
 * that repeated events can be skipped.
 */
package net.soldenia.core.services

import android.content.Context
import android.util.Log
import com.torvetia.app.sdk.AppSdk
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.services.EvdevioService.StateMachine.NielsenPlayState.IDLE
import net.soldenia.core.services.EvdevioService.StateMachine.NielsenPlayState.PLAY
import net.soldenia.core.services.EvdevioService.StateMachine.NielsenPlayState.STOP
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsTracker

object EvdevioService : CoroutineScope {

    private const val TAG = "EvdevioService"
    const val MEDIA_NAME_KEY = "mediaName"

    var channelNumber: Int? = null
    /**
     * Parent of every coroutine launched here; the coroutineContext getter replaces it once it is
     * cancelled.
     */
    private var job: Job = SupervisorJob()
    private var context: Context? = null

    private const val APP_ID = "<NIELSEN_APP_ID>"

    // metadata keys
    private const val CLI_MD = "cli_md"
    private const val CLI_CH = "cli_ch"
    private const val CLI_CN = "cli_cn"
    private const val IS_LIVE_STREAM = "islivestn"
    private const val ASSET_ID = "assetid"
    private const val LENGHT = "length"
    private const val PROGRAM = "program"
    private const val SUBBRAND = "subbrand"
    private const val TITLE = "title"
    private const val TYPE = "type"
    private const val NOL_P0 = "nol_p0"
    private const val NOL_P1 = "nol_p1"
    private const val NOL_P2 = "nol_p2"
    private const val NOL_P3 = "nol_p3"
    private const val NOL_P4 = "nol_p4"

    /**
     * Starts with no tagger, so no SDK call is made until updateConsent installs a machine built
     * with consent.
     */
    var stateMachine: StateMachine = StateMachine(null)

    /**
     * Non-null from the start of a polling loop until stopSendingPosition, so startSendPosition
     * never runs two loops at once.
     */
    private var sendPositionJob: Job? = null
    var currentProgramId: String? = null
    var currentStreamType: String? = null
    var currentMediaName: String? = null
    private var pollingPlayerPosition: Boolean = false
    private const val MS_CID_KEY = "msCid"
    private const val CMS_S1_KEY = "cmsS1"
    private const val CMS_S2_KEY = "cmsS2"
    private const val CMS_S3_KEY = "cmsS3"
    private const val CMS_S4_KEY = "cmsS4"
    private const val CMS_S5_KEY = "cmsS5"

    /**
     * Allowed moves are IDLE to PLAY by requestPlay, PLAY to STOP by requestStop, STOP to PLAY by
     * requestResume, and any state to IDLE by requestIdle. A request made from the wrong state is
     * only logged. With a null tagger the state still changes but nothing is sent.
     */
    class StateMachine(private val tagger: AppSdk?) {

        enum class NielsenPlayState {
            IDLE,
            PLAY,
            STOP
        }

        /**
         * Set only by an accepted requestPlay; requestResume needs it, so resuming works only
         * inside a session that requestPlay opened.
         */
        private var playData: JSONObject? = null
        private var innerState: NielsenPlayState = IDLE
        /**
         * Gates setPlayheadPosition until loadMetadata has been called since the last requestIdle.
         */
        private var loadMetadataReady = false

        val isTaggerAvailable: Boolean
            get() = this.tagger != null

        fun loadMetadata(data: JSONObject) {
            Log.i(TAG, "loadMetadata: innerState $innerState")
            tagger?.loadMetadata(data)
            loadMetadataReady = true
        }

        @Synchronized
        fun requestIdle() {
            Log.i(TAG, "requestIdle: innerState $innerState")
            when (innerState) {
                PLAY -> {
                    Log.i(TAG, "requestIdle: tagger stop")
                    tagger?.stop()
                    Log.i(TAG, "requestIdle: tagger end")
                    tagger?.end()
                }
                STOP -> {
                    Log.i(TAG, "requestIdle: tagger end")
                    tagger?.end()
                }
                IDLE -> Log.w(TAG, "requestIdle: unexpected")
            }
            loadMetadataReady = false
            playData = null
            innerState = IDLE
        }

        @Synchronized
        fun requestPlay(data: JSONObject) {
            Log.i(TAG, "requestPlay: innerState $innerState")
            when (innerState) {
                IDLE -> {
                    Log.i(TAG, "requestPlay: tagger play")
                    playData = data
                    tagger?.play(data)
                    innerState = PLAY
                }
                else -> Log.i(TAG, "requestPlay: cannot play")
            }
        }

        @Synchronized
        fun requestResume() {
            Log.i(TAG, "requestResume: innerState $innerState $playData")
            when (innerState) {
                STOP -> {
                    playData?.let {
                        innerState = PLAY
                    }
                }
                else -> Log.i(TAG, "requestResume: cannot resume")
            }
        }

        @Synchronized
        fun requestSeekSequence() {
            Log.i(TAG, "requestSeekSequence:")
            requestStop()
            requestResume()
        }

        @Synchronized
        fun requestStop() {
            Log.i(TAG, "requestStop: innerState $innerState")
            when (innerState) {
                PLAY -> {
                    Log.i(TAG, "requestStop: tagger stop")
                    tagger?.stop()
                    innerState = STOP
                }
                else -> Log.w(TAG, "requestStop: unexpected, do noting")
            }
        }

        fun setPlayheadPosition(value: Long) {
            if (loadMetadataReady) {
                tagger?.setPlayheadPosition(value)
            }
        }
    }

    var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() {
            val currentJob = job
            if (currentJob.isCancelled) {
                job = SupervisorJob()
            }
            return job + Dispatchers.Main
        }

    /**
     * Builds a new SDK with the consent flags and then swaps the state machine. On a JSONException
     * the old machine stays in place.
     */
    private fun init(context: Context, consent: Boolean = true) {
        if (this.context == null) {
            this.context = context
        }
        try {
            val nielsenConfigJSON = JSONObject()
                    .put("appid", APP_ID)
                    .put("enableFpid", consent.toString())
                    .put("optout", (!consent).toString())
                    .put("nol_devDebug", false)
            // logs every event reported by the SDK
            val appSdk = AppSdk(
                    context,
                    nielsenConfigJSON
            ) { timestamp, code, description ->
                Log.d(TAG, "SDK callback onAppSdkEvent $timestamp $code $description")
            }
            // The opt-out URL ends in "0" with consent and in "1" without.
            appSdk.userOptOut("nielsenappsdk://" + if (consent) "0" else "1")
            // The old machine is idled first, so an open session gets its end call before that
            // machine is dropped.
            stateMachine.requestIdle()
            stateMachine = if (consent) {
                StateMachine(appSdk)
            } else {
                StateMachine(null)
            }
        } catch (ex: JSONException) {
            Log.e(TAG, "Couldn\u2019t prepare JSONObject for appSdkConfig", ex)
        }
    }

    private fun isMediamatAllow(): Boolean {
        return AnalyticsTracker.mediamatAllowed
    }

    private fun startSendPosition(isLive: Boolean) {
        // Starts no loop while one exists or while the machine has no tagger. cancel() stops every
        // child of the current job, and launch then runs under the fresh job from
        // coroutineContext.
        if (sendPositionJob == null && stateMachine.isTaggerAvailable) {
            cancel()
            sendPositionJob = launch(Dispatchers.Default) {
                pollingPlayerPosition = true
                var previousPosition: Long? = null
                var prettyPosition: Long? = null
                latestPlayerPosition(isLive)
                        .cancellable()
                        .collect { position ->
                            if (isLive) {
                                // Live positions are epoch seconds, and each one is used to look
                                // up the program airing at that moment.
                                sendMetadata(position)
                            }

                            val previous = previousPosition
                            val pretty = prettyPosition
                            // keeps the reported position continuous unless the player jumped
                            prettyPosition = if (pretty != null && (previous == null || abs(position - previous) < 4)) {
                                pretty + 1
                            } else {
                                position
                            }
                            previousPosition = position
                            stateMachine.setPlayheadPosition(prettyPosition!!)
                        }
            }
        }
    }

    private fun stopSendingPosition() {
        // The flag and the job reference are cleared before cancel(), so a later startSendPosition
        // can launch a new loop.
        pollingPlayerPosition = false
        sendPositionJob = null
        cancel()
    }

    /**
     * Emits one position per second, in whole seconds, and reads the player on mainDispatcher. A
     * tick is skipped while a non-live stream buffers or while an ad plays; an ad also requests
     * stop.
     */
    private fun latestPlayerPosition(isLive: Boolean) = flow {
        var previousPosition: Long? = null

        while (true) {
            if (!isLive && withContext(mainDispatcher) { PlayerManager.isBuffering() }) {
                delay(1000)
                continue
            }
            if (withContext(mainDispatcher) { PlayerManager.isPlayingAd() }) {
                stateMachine.requestStop()
                delay(1000)
                continue
            }

            val (position, duration) = withContext(mainDispatcher) {
                PlayerManager.getCurrentStreamInfos()
            }
            val value: Long = if (isLive) {
                // Live value is the wall clock minus the distance behind the live edge. Example:
                // duration 3,600,000 and position 3,540,000 give now minus 60,000 ms. Other
                // streams use the player position in ms.
                TimeProvider.getCurrentTimeMillis() - (duration - position)
            } else {
                position
            }.let {
                if (previousPosition != null) {
                    val diff = abs(previousPosition!! - it)
                    // Between one-second ticks the position should move by about 1000 ms; a jump
                    // of 4000 ms or more, such as 10,000 to 15,000, runs the stop-and-resume seek
                    // sequence.
                    if (diff >= 4000) {
                        stateMachine.requestSeekSequence()
                    }
                }
                it
            }
            previousPosition = value
            // Converts ms to seconds by truncation, so 3,540,999 becomes 3540.
            emit(value / 1000)
            delay(1000)
        }
    }

    private fun resetState() {
        stateMachine.requestIdle()
    }

    private suspend fun sendMetadata(value: Long) {
        // Seconds are turned back to ms for the program lookup; the method returns quietly when
        // nothing is found.
        val (channelData, program) = ChannelEpgService.getChannelProgramAt(channelNumber = channelNumber, time = value * 1000) ?: return

        // A channel without both mediamat ids clears the live fields, but the polling loop keeps
        // running.
        if (channelData.mediamatSerial == null || channelData.mediamatLiveId == null) {
            channelNumber = null
            currentProgramId = null
            currentStreamType = null
            return
        }
        // Metadata is sent only when the program changes. If both ids are null, nothing is sent.
        if (program?.contentId != currentProgramId) {
            try {
                currentProgramId = program?.contentId
                val newStreamType = computeCurrentStreamType()
                // A switch between LIVE and TIMESHIFTING restarts the session with idle and then
                // play.
                if (currentStreamType != null && currentStreamType != newStreamType) {
                    stateMachine.requestIdle()
                    stateMachine.requestPlay(JSONObject().apply { channelData.mediamatChannelName?.let { put("channelName", it) } })
                }
                val metadata = JSONObject().apply {
                    // toInt throws on a non-numeric id; the catch below then resets
                    // currentProgramId and rethrows.
                    put(CLI_CH, channelData.mediamatLiveId!!.toInt().toString())
                    channelData.mediamatVcid?.let { put(SUBBRAND, it) }
                    currentStreamType = newStreamType
                    put(CLI_MD, newStreamType)
                    put(IS_LIVE_STREAM, "y")
                    put(LENGHT, "86400")
                    put(TYPE, "content")
                    put(ASSET_ID, program?.diffusionId)
                    put(PROGRAM, program?.title)
                    put(TITLE, program?.subtitle ?: program?.title)
                }
                stateMachine.loadMetadata(metadata)
                // Moves STOP back to PLAY, for example after an ad stopped the session; in PLAY it
                // only logs.
                stateMachine.requestResume()
            } catch (e: Throwable) {
                // Clearing the id makes the next tick retry this program.
                currentProgramId = null
                throw e
            }
        }
    }

    private suspend fun computeCurrentStreamType(): String {
        return if (withContext(Dispatchers.Main) { PlayerManager.isLive() }) "LIVE" else "TIMESHIFTING"
    }

    fun clear() {
        context = null
    }

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * forceStop tears everything down and returns. The channel is prepared again only while
     * playing, and only when the channel or the stream type differs from the last report. If
     * preparation fails, the method ends with the state cleared. Otherwise playing starts the live
     * loop and resumes, and not playing stops the loop and sends stop.
     */
    suspend fun manualLive(channelNumber: Int, isPlaying: Boolean, forceStop: Boolean = false) {
        if (!isMediamatAllow()) {
            return
        }

        var recomputeChannelData = true
        if (forceStop) {
            stopSendingPosition()
            stateMachine.requestIdle()
            this.channelNumber = null
            this.currentStreamType = null
            return
        }
        if (this.channelNumber == channelNumber) {
            recomputeChannelData = this.currentStreamType != computeCurrentStreamType()
        }

        if (recomputeChannelData && isPlaying) {
            stopSendingPosition()
            stateMachine.requestIdle()

            this.channelNumber = null
            this.currentStreamType = null

            if (!prepareAppSdk(channelNumber)) {
                return
            }
        }

        if (isPlaying) {
            startSendPosition(true)
            stateMachine.requestResume()
        } else {
            stopSendingPosition()
            stateMachine.requestStop()
        }
    }

    /**
     * Opens a session named after the channel and nulls currentProgramId so the first sendMetadata
     * loads metadata. Returns false, with all live fields cleared, when the serial or the live id
     * is missing.
     */
    private suspend fun prepareAppSdk(overrideChannelNumber: Int): Boolean {
        val channelData = ChannelEpgService.getLocalChannel(channelNumber = overrideChannelNumber)
        if (channelData?.mediamatSerial != null && channelData.mediamatLiveId != null) {
            stateMachine.requestPlay(JSONObject().apply { channelData.mediamatChannelName?.let { put("channelName", it) } })
            currentProgramId = null
            this.channelNumber = overrideChannelNumber
            this.currentStreamType = computeCurrentStreamType()
        } else {
            this.channelNumber = null
            currentProgramId = null
            currentStreamType = null
            return false
        }
        return true
    }

    /**
     * Handles non-live playback; a new stream only ends the current session and waits for
     * probeReplay.
     */
    fun manualPlayback(isPlaying: Boolean, newStream: Boolean, endOfStream: Boolean) {
        if (!isMediamatAllow()) {
            return
        }
        if (newStream) {
            stateMachine.requestIdle()

            return
        }
        if (isPlaying) {
            startSendPosition(false)
            stateMachine.requestResume()
        } else {
            stopSendingPosition()
            // A pause before the end keeps the session resumable in STOP. Otherwise the session
            // ends and currentMediaName is cleared, so the same media can be probed again.
            if (PlayerManager.isPause() && !endOfStream) {
                stateMachine.requestStop()
            } else {
                stateMachine.requestIdle()
                currentMediaName = null
            }
        }
    }

    /**
     * A repeated probe with the same media name returns early; a null name never matches, so the
     * metadata is always rebuilt. If the channel lacks a serial or a replay id, the method returns
     * after the reset with currentMediaName already set. requestPlay runs before loadMetadata,
     * which then lets playhead updates through.
     */
    fun probeReplay(channelId: String, contentData: Map<String, String>?, durationSeconds: Int?) {
        if (!isMediamatAllow() || contentData == null) {
            stopSendingPosition()
            stateMachine.requestIdle()

            return
        }

        val mediaName = contentData[MEDIA_NAME_KEY]
        if (mediaName != null && currentMediaName == mediaName) {
            return
        }
        resetState()
        currentMediaName = mediaName

        val channel = ChannelEpgService.getLocalChannel(channelId)
                ?.takeIf { it.mediamatSerial != null && it.mediamatReplayId != null } ?: return

        val xCMetaData = JSONObject()
        xCMetaData.put(TYPE, "content")
        xCMetaData.put(CLI_MD, "TVOD")
        channel.mediamatReplayId?.let { xCMetaData.put(CLI_CH, it.toInt().toString()) }
        channel.mediamatVcid?.let { xCMetaData.put(SUBBRAND, it) }
        mediaName?.let {
            xCMetaData.put(PROGRAM, it)
            xCMetaData.put(TITLE, it)
        }
        // Each CMS value is prefixed with its slot, so cmsS1 "news" becomes nol_p0 "p0,news".
        contentData[CMS_S1_KEY]?.let { xCMetaData.put(NOL_P0, "p0,$it") }
        contentData[CMS_S2_KEY]?.let { xCMetaData.put(NOL_P1, "p1,$it") }
        contentData[CMS_S3_KEY]?.let { xCMetaData.put(NOL_P2, "p2,$it") }
        contentData[CMS_S4_KEY]?.let { xCMetaData.put(NOL_P3, "p3,$it") }
        contentData[CMS_S5_KEY]?.let { xCMetaData.put(NOL_P4, "p4,$it") }
        xCMetaData.put(IS_LIVE_STREAM, "n")
        contentData[MS_CID_KEY]?.let {
            xCMetaData.put(CLI_CN, it)
            xCMetaData.put(ASSET_ID, it)
        }
        // Without durationSeconds, the player duration in ms is converted to seconds, so 5,400,000
        // becomes 5400.
        xCMetaData.put(LENGHT, durationSeconds ?: (PlayerManager.getCurrentStreamInfos().second.toInt() / 1000))

        val xPlayData = JSONObject()
        channel.mediamatChannelName?.let { xPlayData.put("channelName", it) }

        stateMachine.requestPlay(xPlayData)
        stateMachine.loadMetadata(xCMetaData)
    }

    /**
     * Does nothing until setContext has stored a context; clear() returns it to that state.
     */
    fun updateConsent(hasConsent: Boolean) {
        context?.let {
            init(it, hasConsent)
        }
    }
}
