/*
 * Runs a web-based live player inside a WebView as a singleton that implements the app's player,
 * seek, error and state-listener interfaces. createVideoView or usePlayerView binds a
 * PlayerWebView and records its id, and when the page reports it has loaded, startPlayerLive runs
 * the startup routine in the background; play then launches playLoop. Commands leave as JavaScript
 * strings through onePlayerCommand, while queries for position, duration, tracks and programs
 * return through onePlayerInfo on the main thread and are parsed into milliseconds, Track lists or
 * a rating check. Playback state, the stream position pair and the track lists live in internal
 * state flows that the getters read. Commands and queries do nothing while no source is set, and
 * updateSource only accepts a source when the channel right has mobility set to true.
 */
package net.soldenia.core.services.player.canalplus

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.soldenia.androidmobile.R
import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.Track
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerSeekInterface
import net.soldenia.core.services.providers.TimeProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import net.soldenia.core.services.player.canalplus.startPlayerLive as runStartPlayer
import unnamed.AuthBridge
import unnamed.BasePlayerListener
import unnamed.LanguageTrack
import unnamed.StateListener as PlaybackListener
import unnamed.PlayerLoadedListener
import unnamed.PlayerWebView2 as PlayerWebView
import unnamed.RawText as SegmentTitle
import unnamed.ErrorListener as StreamingPlayer
import unnamed.StringResource
import unnamed.ListToStringAppender.appendNumber as appendIndex
import unnamed.ListToStringAppender.concat as buildScript

/**
 * The singleton keeps views such as playerView and the debug helper for the life of the process,
 * and this annotation silences the lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
object CanalPlusPlayer :
    PlayerInterface(), PlayerSeekInterface, StreamingPlayer, CoroutineScope, PlaybackListener {
    private const val ONE_PLAYER_URL =
        "https://player.canalplus.com/one/branches/7.8.1/webview.html"

    /**
     * Only one startup coroutine runs at a time: startPlayerLive cancels this job before launching
     * a new one.
     */
    private var startPlayerJob: Job? = null
    override val LOG_TAG = "CanalPlayer"
    override val PLAYER_TAG = LOG_TAG
    override var playerView: View? = null

    override val isPlayingAd: Boolean = false
    override val isPlayingReplacementAd: Boolean = false

    override val shouldHandleAudioFocus = false

    override fun getStatsStreamType(): String = "canalplus"
    override val audienceStreamType: String = "canalplus"
    override val audienceStreamQuality: String? = null

    override fun getAudios(): List<Track.Audio> =
        _currentAudioLanguages.value

    override fun getSubtitles(): List<Track.Subtitles> =
        _currentSubtitles.value

    /**
     * Gives a (0, 0) pair while playback is IDLE, so a stale pair from an earlier stream is never
     * reported before the new one plays.
     */
    override fun getCurrentStreamInfos(): Pair<Long, Long> =
        if (playbackState.value == PlaybackState.IDLE) {
            Pair(0L, 0L)
        } else {
            _currentStreamInfos.value
        }

    /**
     * Written by onStateChanged from the state names the web player sends; isReadyToSeek reads it,
     * and getCurrentStreamInfos reads it to decide between the stored pair and zeros.
     */
    internal var playbackState: MutableStateFlow<PlaybackState> = MutableStateFlow(PlaybackState.IDLE)

    private var fetchDataJob: Job? = null
    private var seekJob: Job? = null

    /**
     * Gets onReady(true) in onWebPlayerReady and is cleared at the end of each seekTo, so it fires
     * for at most one pending seek.
     */
    internal var seekCallbackReady: BasePlayerListener? = null

    /**
     * ignoreUnknownKeys lets the track JSON returned by the page carry extra fields without making
     * decodeFromString throw.
     */
    private val jsonParser = Json {
        ignoreUnknownKeys = true
    }

    // local helper for debug
    internal var helper: CanalPlusDebugHelper? = null

    // private for the player
    internal val _currentStreamInfos = MutableStateFlow<Pair<Long, Long>>(0L to 0L)
    internal val _currentAudioLanguages = MutableStateFlow<List<Track.Audio>>(listOf())
    internal val _currentSubtitles = MutableStateFlow<List<Track.Subtitles>>(listOf())
    /**
     * Id of the bound PlayerWebView; getPlayerWebView looks it up inside playerView, so it must be
     * set by createVideoView or usePlayerView before any command can reach the page.
     */
    private var playerId: Int? = null

    /**
     * The page's loaded signal is the trigger that starts the live player, which is why both
     * view-binding paths register this listener.
     */
    private val canalPlusPlayerCallback = object : PlayerLoadedListener {
        override fun onPlayerLoaded() {
            startPlayerLive()
        }
    }

    /**
     * Every launch in this object shares the single job below, and launches that name no
     * dispatcher run on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    override fun createVideoView(context: Context, allowScreenCapture: Boolean): View {
        super.createVideoView(context, allowScreenCapture)

        // The container gets gravity CENTER and a fresh generated id so it can be identified
        // inside the host layout.
        val lp1 = LinearLayout.LayoutParams(0, 0)
        lp1.gravity = Gravity.CENTER

        val videoContainer = FrameLayout(context)
        videoContainer.layoutParams = lp1
        videoContainer.id = View.generateViewId()

        val playerWebView = PlayerWebView(context)
        playerWebView.id = View.generateViewId()
        // Storing the id here is what lets getPlayerWebView find this web view later through
        // playerView.
        this.playerId = playerWebView.id

        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        playerWebView.layoutParams = lp
        playerWebView.setListener(canalPlusPlayerCallback)
        // Exposes an AuthBridge object to the page's JavaScript under the name androidBridgeAuth.
        playerWebView.addJavascriptInterface(
            AuthBridge(),
            "androidBridgeAuth"
        )
        // Loading the page is asynchronous; commands have effect only after
        // canalPlusPlayerCallback fires and startPlayerLive has run.
        playerWebView.loadUrl(ONE_PLAYER_URL)

        videoContainer.addView(playerWebView)

        // The debug overlay is added only when the debug preference is on, so helper stays null in
        // other cases.
        if (SharedPrefService.readShowPlayerDebug()) {
            helper = CanalPlusDebugHelper()
            videoContainer.addView(
                helper!!.generateDebugView(
                    context,
                    LOG_TAG
                )
            )
        }

        return videoContainer
    }

    /**
     * Always answers false, so the host creates a new view through createVideoView instead of
     * reusing an existing one.
     */
    override fun canUsePlayerView(view: View): Boolean = false

    override fun usePlayerView(view: View, allowScreenCapture: Boolean) {
        super.usePlayerView(view, allowScreenCapture)
        // Anything other than a FrameLayout is ignored and leaves playerId unchanged.
        val videoContainer = view as? FrameLayout ?: return

        videoContainer.children.forEach { child ->
            if (child is PlayerWebView) {
                // Gives the web view an id when it has none, since getPlayerWebView can only find
                // it by id.
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
                this.playerId = child.id
                child.setListener(canalPlusPlayerCallback)
            }
        }
    }

    /**
     * This player is not kept across view changes: it is stopped and released instead.
     */
    override fun keepPlayerOnViewChange() {
        stopAndRelease()
    }

    /**
     * JSONObject throws JSONException when the error string is not a JSON object, and nothing here
     * catches it.
     */
    @Throws(JSONException::class)
    override fun onError(error: String) {
        val detail = JSONObject(error).optJSONObject("detail")
        val fatal = detail?.optBoolean("fatal", false)
            ?: false
        // The report falls back to "canal-unknown" when the current source is not a
        // CanalStreamPlayerSourceUrl or has no freeboxId.
        val freeboxId = (currentSourceUrl as? CanalStreamPlayerSourceUrl)?.freeboxId ?: "canal-unknown"
        // Every error is reported with code 7100, whether or not it is fatal.
        reportError("CanalPlusPlayer", freeboxId, 7100, error)
        // Only errors whose detail.fatal is true reach reportPlayerError; for example
        // {"detail":{"fatal":true}} with no type is reported as "CP00" with a null message.
        if (fatal) {
            val errCode = detail?.optString("type", "CP00") ?: "CP00"
            val errMess = detail?.optString("message")
            launch(Dispatchers.Main) { reportPlayerError(errCode, errMess) }
        } else {
            logWarning("onError no fatal $error")
        }
    }

    override fun onStateChanged(state: String) {
        // The incoming name is matched against PlaybackState entry names; an unknown name such as
        // "FOO" leaves the current state unchanged and updates no debug view.
        playbackState.update { current ->
            PlaybackState.entries.firstOrNull { it.name == state }?.let {
                logInfo("onStateChanged: $it")
                launch(Dispatchers.Main) { applyStateToDebugHelper(it) }
                it
            } ?: current
        }
    }

    override fun play() {
        // Without a source there is nothing to play, so neither buffering nor the loop is started.
        if (currentSourceUrl == null) return
        super.play()
        Log.i(LOG_TAG, "play")
        callback?.onBufferingStateChanged(true)
        // Cancelling the previous loop first means only one playLoop runs at a time.
        fetchDataJob?.cancel()
        fetchDataJob = launch(Dispatchers.Default) {
            playLoop(this)
        }
    }

    override fun pause(silent: Boolean) {
        super.pause(silent)
        logInfo(PLAYER_TAG, "pause")
        onePlayerCommand("window.player.pause()")
    }

    override fun resume() {
        super.resume()
        logInfo("resume")
        onePlayerCommand("window.player.play()")
    }

    override fun stop() {
        // Repeated stops, or a stop after release, are ignored so the stop command is sent at most
        // once per session.
        if (state == State.STOP || state == State.RELEASE) return
        super.stop()
        fetchDataJob?.cancel()
        onePlayerCommand("window.player.stop()")
    }

    override fun release() {
        super.release()
        // remove error and state listeners
        getPlayerWebView()?.errorListeners?.remove(this)
        getPlayerWebView()?.stateListeners?.remove(this)

        setState(State.RELEASE)

        // reset data
        _currentStreamInfos.update { 0L to 0L }

        callback = null
        clearSource()
    }

    override fun updateSource(
        playerSourceUrl: PlayerSourceUrl,
        canPrepareSource: Boolean,
        seekOffsetFromLiveMs: Long?
    ) {
        // The decision depends on the per-channel right found under the source's freeboxId in the
        // current rights token.
        val rights = TokenService.rightsToken.canalPlusRights
        val cpSourceUrl = (playerSourceUrl as? CanalStreamPlayerSourceUrl)
        val freeboxId = cpSourceUrl?.freeboxId
        val freeboxName = cpSourceUrl?.name
        val number = cpSourceUrl?.number
        val channelRight = rights?.channels?.get(freeboxId)

        // must be null or mobility false to show the error
        if (channelRight == null) {
            clearSource()
            callback?.onError(
                PlayerError(
                    tag = LOG_TAG,
                    isFatal = true,
                    code = 7000,
                    title = SegmentTitle(freeboxName.toString()),
                    message = StringResource(
                        R.string.error_canal_subscription_desc,
                        number
                    ),
                    showDiagnosticButton = false
                )
            )
        } else if (channelRight.mobility == true) {
            super.updateSource(playerSourceUrl, canPrepareSource, seekOffsetFromLiveMs)
        } else {
            clearSource()
            callback?.onError(
                PlayerError(
                    tag = "Player Canal",
                    isFatal = true,
                    code = 7001,
                    title = SegmentTitle(freeboxName.toString()),
                    message = StringResource(
                        R.string.error_canal_mobility_desc,
                        number
                    ),
                    showDiagnosticButton = false
                )
            )
        }
    }

    /** Trigger a seek once the player is ready */
    override fun seekToWhenReady(
        positionFromStart: Long?,
        positionFromEnd: Long?,
        relativePosition: Int?,
        refreshTimerCallback: (() -> Unit)?
    ) {
        // Starting a new wait cancels any earlier one, so only the latest seek request survives.
        logInfo("seekToWhenReady: add callback")
        seekJob?.cancel()
        seekJob = launch(Dispatchers.Main) {
            seekWhenReadyOnce(this, positionFromStart, positionFromEnd, relativePosition, refreshTimerCallback)
        }
    }

    /** Trigger a seek if it's possible or return immediately */
    suspend fun seekTo(
        positionFromStart: Long?,
        positionFromEnd: Long?,
        relativePosition: Int?,
        refreshTimerCallback: (() -> Unit)?,
    ) {
        Log.i(
            PLAYER_TAG,
            "seekTo: positionFromStart: $positionFromStart, positionFromEnd: $positionFromEnd, relativePosition: $relativePosition"
        )

        val currentlyPlayingPosition = getContentPosition()
        val videoDuration = getContentDuration()

        // Priority is positionFromStart, then distance from the end, then a ratio in
        // ten-thousandths; for example a duration of 3_600_000 ms with relativePosition 2500 gives
        // 3_600_000 * 2500 / 10_000 = 900_000 ms, and positionFromEnd 60_000 gives 3_540_000 ms.
        val position = positionFromStart
            ?: (positionFromEnd?.let { videoDuration - it })
            ?: (relativePosition?.let { videoDuration * relativePosition / 10_000 })

        // The target is raised to the minimum position the page reports, so a seek never goes
        // before the start of the available window.
        position
            ?.let { maxOf(position, getMinimumPosition()) }
            ?.let { pos ->
                SeekStateListener(currentlyPlayingPosition).let {
                    // The listener is added before the seek command is sent and is given the
                    // position from before the seek.
                    getPlayerWebView()?.stateListeners?.add(it)
                }
                internalSeekTo(pos)
            }
            ?: run {
                logWarning("seekTo: seek position cannot be computed because both positionFromEnd and relativePosition are null")
            }
        // The timer callback runs and the ready listener is cleared even when no position could be
        // computed.
        refreshTimerCallback?.invoke()
        seekCallbackReady = null
    }

    internal fun isReadyToSeek(): Boolean = playbackState.value == PlaybackState.PLAYING

    private fun internalSeekTo(position: Long) {
        // The page expects seconds: 90_500 ms becomes 90.5, which sends
        // window.player.seekTo(90.5).
        val seekTime = position.toDuration(DurationUnit.MILLISECONDS)
            .toDouble(DurationUnit.SECONDS)
        onePlayerCommand("window.player.seekTo($seekTime)")
    }

    override fun setAudio(
        view: View?,
        preferredAudioLanguageIsoCode: String,
        selectedAudioLanguageIsoCode: String,
        trackId: String?,
    ) {
        Log.d(
            PLAYER_TAG,
            "setAudio: " +
                    "preferredAudioLanguageIsoCode = '$preferredAudioLanguageIsoCode', " +
                    "selectedAudioLanguageIsoCode = '$selectedAudioLanguageIsoCode'"
        )
        super.setAudio(
            view,
            preferredAudioLanguageIsoCode,
            selectedAudioLanguageIsoCode,
            trackId
        )
        val audios = _currentAudioLanguages.value
        // An empty selected code means the preferred language is used; otherwise the selected code
        // is tried first and the preferred one is the fallback, so selected "de" with no German
        // track and preferred "fr" picks the French track.
        val radioTrack = audios.firstOrNull {
            if (selectedAudioLanguageIsoCode == "") {
                it.languageIsoCode == preferredAudioLanguageIsoCode
            } else {
                it.languageIsoCode == selectedAudioLanguageIsoCode
            }
        }
            ?: audios.firstOrNull { it.languageIsoCode == preferredAudioLanguageIsoCode }
        // When neither language matches, no track is announced and the audio is left as it is.
        radioTrack?.let {
            launch(Dispatchers.Main) {
                notifyAudioTrackSelected(radioTrack)
            }
        }
    }

    override fun setSubtitle(
        view: View?,
        preferredSubtitleLanguageIsoCode: String,
        selectedSubtitleLanguageIsoCode: String,
        trackId: String?,
    ) {
        Log.i(
            PLAYER_TAG,
            "setSubtitle: " +
                    "preferredSubtitleLanguageIsoCode = '$preferredSubtitleLanguageIsoCode', " +
                    "selectedSubtitleLanguageIsoCode = '$selectedSubtitleLanguageIsoCode'"
        )

        // There is no fallback to the preferred language here, and when nothing matches, null is
        // passed on as the chosen subtitle.
        val subtitle = _currentSubtitles.value.firstOrNull {
            if (selectedSubtitleLanguageIsoCode == "") {
                it.languageIsoCode == preferredSubtitleLanguageIsoCode
            } else {
                it.languageIsoCode == selectedSubtitleLanguageIsoCode
            }
        }

        launch(Dispatchers.Main) {
            notifySubtitleTrackSelected(subtitle)
        }
    }

    private val job: Job = Job()

    private fun startPlayerLive() {
        startPlayerJob?.cancel()
        startPlayerJob = launch(Dispatchers.Default) {
            runStartPlayer()
        }
    }

    /******* PLAYER CANAL *******/

    /**
     * Send a command to One player
     * @param action Command string to send to the player
     */
    private fun onePlayerCommand(action: String) {
        // Commands are dropped while no source is set or while no bound web view can be found.
        if (currentSourceUrl != null) {
            getPlayerWebView()?.let { webView ->
                val jsString = buildScript(webView.javascriptPrefix, action)
                Log.i("JavaScript", "--> $jsString")

                // The page prefix and the action are combined into one script string that the
                // WebView runs through loadUrl.
                webView.loadUrl(jsString)
            }
        }
    }

    /**
     * Send a command to One player
     * @param action Command string to send to the player
     * @param parser parse the result of the command execution
     */
    private suspend fun <T> onePlayerInfo(action: String, parser: (value: String) -> T?): T? {
        // Stays null when there is no source, no web view, or when the parser returns null.
        var out: T? = null
        if (currentSourceUrl != null) {
            getPlayerWebView()?.let { webView ->
                out = withContext(Dispatchers.Main) {
                    evaluateJsInfo(webView, action, parser)
                }
            }
        }
        return out
    }

    internal fun setAudioTrack(track: Track.Audio) {
        // The language code goes straight into the script string, so it must contain no double
        // quotes.
        val cmd = "window.player.setLanguage({ language: \"${track.languageIsoCode}\"})"
        onePlayerCommand(cmd)
    }

    internal fun setSubtitleTrack(track: Track.Subtitles?) {
        if (track == null) {
            onePlayerCommand("window.player.setSubtitle(null)")
        } else {
            // "qad" is the code that parseSubtitleTracks gives to closed-caption tracks; it is
            // sent back as French with closedCaption true, and every other code is sent with
            // closedCaption false.
            val subLangAndCC = if (track.languageIsoCode == "qad") {
                Pair("fr", true)
            } else {
                Pair(track.languageIsoCode, false)
            }
            val cmd = "window.player.setSubtitle({" +
                    "language: \"${subLangAndCC.first}\", " +
                    "\"closedCaption\": ${subLangAndCC.second}})"
            onePlayerCommand(cmd)
        }
    }

    // parsing
    private fun parseAudioTracks(
        activeTrackId: String?,
        tracksListString: String,
    ): List<Track.Audio>? {
        // A blank string or any decode failure gives null, which fetchAudioTracks then turns into
        // an empty list.
        val tracks = if (tracksListString.isBlank()) {
            null
        } else {
            try {
                jsonParser.decodeFromString<List<LanguageTrack>>(tracksListString)
            } catch (e: Exception) {
                null
            }
        }

        // Labels are numbered from one ("Langue 1" for index 0), and a track is selected only when
        // its id equals the active track id.
        return tracks?.mapIndexed { i, t ->
            Track.Audio(
                groupId = appendIndex(i, "audioGroup"),
                languageIsoCode = t.isoCode,
                id = t.id,
                fallbackLabel = "Langue %d".format(i + 1),
                selected = activeTrackId == t.id,
                channelCount = 0,
                codec = ""
            )
        }
    }

    private fun parseCurrentAudioTrack(track: String): LanguageTrack? {
        return if (track.isBlank()) {
            null
        } else {
            try {
                jsonParser.decodeFromString<LanguageTrack>(track)
            } catch (e: Exception) {
                null
            }
        }
    }

    internal suspend fun getCurrentAudioTrack(): LanguageTrack? {
        return onePlayerInfo("window.player.getCurrentLanguage()") {
            return@onePlayerInfo parseCurrentAudioTrack(it)
        }
    }

    private suspend fun getCurrentAudioTrackId(): String? {
        return getCurrentAudioTrack()?.id
    }

    internal suspend fun fetchAudioTracks(): List<Track.Audio> {
        // The current language is asked for first, in a separate query, so the list can mark the
        // active track.
        val activeTrackId: String? = getCurrentAudioTrackId()

        val list = onePlayerInfo("window.player.getAvailableLanguages()") {
            return@onePlayerInfo parseAudioTracks(activeTrackId, it)
        }
        return list ?: listOf()
    }

    // parse subtitles
    private fun parseCurrentSubtitleTrack(track: String): LanguageTrack? {
        return if (track.isBlank()) {
            null
        } else {
            try {
                jsonParser.decodeFromString<LanguageTrack>(track)
            } catch (e: Exception) {
                null
            }
        }
    }

    internal suspend fun getCurrentSubtitleTrack(): LanguageTrack? {
        return onePlayerInfo("window.player.getCurrentSubtitle()") {
            return@onePlayerInfo parseCurrentSubtitleTrack(it)
        }
    }

    private suspend fun getCurrentSubtitleTrackId(): String? {
        return getCurrentSubtitleTrack()?.id
    }

    private fun parseSubtitleTracks(
        activeTrackId: String?,
        tracksListString: String,
    ): List<Track.Subtitles>? {
        val tracks = if (tracksListString.isBlank()) {
            null
        } else {
            try {
                // Same decoding as the audio list: blank or malformed input gives null.
                jsonParser.decodeFromString<List<LanguageTrack>>(tracksListString)
            } catch (e: Exception) {
                null
            }
        }

        return tracks?.mapIndexed { i, t ->
            Track.Subtitles(
                groupId = appendIndex(i, "textGroup"),
                languageIsoCode = if (t.closedCaption == true) "qad" else t.languageCode,
                id = t.id,
                fallbackLabel = "Langue %d".format(i + 1),
                selected = activeTrackId == t.id
            )
        }
    }

    internal suspend fun fetchSubtitleTracks(): List<Track.Subtitles> {
        val activeTrackId: String? = getCurrentSubtitleTrackId()
        val list = onePlayerInfo("window.player.getAvailableSubtitles()") {
            return@onePlayerInfo parseSubtitleTracks(activeTrackId, it)
        }
        return list ?: listOf()
    }

    // content

    private fun parseContentDuration(duration: String): Long {
        // The page reports seconds as text; "3599.6" rounds to 3600 s and gives 3_600_000 ms, and
        // text that is not a number gives 0.
        return duration.toFloatOrNull()?.roundToLong()
            ?.toDuration(DurationUnit.SECONDS)
            ?.inWholeMilliseconds ?: 0L
    }

    internal suspend fun getContentDuration(): Long {
        // The maximum position is used as the content duration, so offsets from the end are
        // measured from it.
        return onePlayerInfo("window.player.getMaximumPosition()") {
            return@onePlayerInfo parseContentDuration(it)
        } ?: 0L
    }

    private fun parseContentPosition(duration: String): Long {
        // Same seconds-to-milliseconds conversion as the duration, with 0 for text that is not a
        // number.
        return duration.toFloatOrNull()?.roundToLong()?.toDuration(DurationUnit.SECONDS)
            ?.inWholeMilliseconds ?: 0L
    }

    internal suspend fun getContentPosition(): Long {
        return onePlayerInfo("window.player.getCurrentTime()") {
            return@onePlayerInfo parseContentPosition(it)
        } ?: 0L
    }

    private fun parseMinimumPosition(minPosition: String): Long {
        return minPosition.toFloatOrNull()?.roundToLong()?.toDuration(DurationUnit.SECONDS)
            ?.inWholeMilliseconds ?: 0L
    }

    internal suspend fun getMinimumPosition(): Long {
        return onePlayerInfo("window.player.getMinimumPosition()") {
            return@onePlayerInfo parseMinimumPosition(it)
        } ?: 0L
    }

    // webview
    internal fun getPlayerWebView(): PlayerWebView? {
        // Returns null before any view is bound, because findViewById is then called with
        // View.NO_ID or on a null playerView.
        return playerView?.findViewById(playerId ?: View.NO_ID)
    }

    internal fun onWebPlayerReady() {
        // Sets up the page's JavaScript event listeners, then ends buffering and signals ready to
        // both the main callback and any pending seek listener.
        getPlayerWebView()?.setupJsEventListeners()
        callback?.onBufferingStateChanged(false)
        callback?.onReady(true)
        seekCallbackReady?.onReady(true)
    }

    private suspend fun isCat5Program(streamTime: Long): Boolean {
        // Reads the live programme list from the page and checks the one that covers the given
        // stream time.
        return onePlayerInfo("window.player.contentDetails.live.programs") {
            return@onePlayerInfo isCat5ProgramInJson(streamTime, it)
        } ?: false
    }

    private fun isCat5ProgramInJson(streamTime: Long, programJson: String): Boolean {
        // The page returns the text "null" when there is no programme list, and that counts as not
        // Cat5.
        if (programJson == "null") return false
        try {
            val programs = JSONArray(programJson)
            for (i in 0 until programs.length()) {
                val program = programs.getJSONObject(i)
                val startTime = program.getLong("startTime")
                val endTime = program.getLong("endTime")
                // The first programme whose start and end bounds both include the time decides the
                // result; a parentalRating of 5 or more counts as Cat5, so a rating of 4 gives
                // false.
                if (startTime <= streamTime && streamTime <= endTime) {
                    val parentalRating = program.getInt("parentalRating")
                    return parentalRating >= 5
                }
            }
        } catch (e: Exception) {
            logInfo("Unable to compute isCat5Program", e)
        }
        return false
    }

    /**
     * Handle Cat5 program :
     * Cat5 program is a live that the user can watch that can contain sensitive image
     */
    internal suspend fun handleIfCat5Program(
        contentDuration: Long? = null,
        contentPosition: Long? = null,
    ): Boolean {
        val nowEpochMs = TimeProvider.getCurrentTimeMillis()
        val duration = contentDuration ?: getContentDuration()
        val position = contentPosition ?: getContentPosition()
        // Works out the wall-clock time at the current playback point by subtracting the distance
        // behind live; for example now 10_000_000 ms, duration 3_600_000 and position 3_540_000
        // are 60_000 ms behind, giving 9_940 s.
        val nowStreamTimeEpochSec = (nowEpochMs - (duration - position)) / 1000L

        // When the programme is Cat5 the error is shown on the main thread and true is returned so
        // the caller can react.
        if (isCat5Program(nowStreamTimeEpochSec)) {
            withContext(Dispatchers.Main) {
                showCat5Error()
            }
            return true
        } else {
            return false
        }
    }
}
