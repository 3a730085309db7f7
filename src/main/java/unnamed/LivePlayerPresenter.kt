package unnamed

import net.soldenia.android.ui.player.LivePlayerContract
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.ads.AntiAdSkippingHandler
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import net.soldenia.core.services.providers.TimeProvider
import java.io.Serializable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MultiTypeHolder as SearchEngine

class LivePlayerPresenter(
    override val view: LivePlayerContract,
    val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val epgService: ChannelEpgService,
    private val prefService: SharedPrefService,
    private val antiAdSkippingHandler: AntiAdSkippingHandler,
    val playerManager: PlayerManager,
    usageTracker: UsageTrackerRepository,
) : BasePlaybackPresenter(view, usageTracker) {

    val searchEngine = SearchEngine(SubscriptionRepository, Dispatchers.IO)

    val sourceUrlProvider: LivePlayerSourceUrlProvider<PlayerSourceUrl> = LivePlayerSourceUrlProviderImpl()

    var channelId: String? = null

    var currentJob: Job? = null

    var pendingChannelId: String? = null

    var secondaryJob: Job? = null

    /** True while [loadChannelSource] opens a channel's stream: the screen's onStart then starts none. */
    var isOpeningPlayer = false

    fun checkSeek(
        position: Long,
        seekType: PlayerActionTarget,
        onAllowed: (Any?) -> Unit,
        onPremiumFeatureRequired: () -> Unit,
        onError: (Any?) -> Unit,
    ) {
        val channel = epgService.getLocalChannel(channelId)
        // On channels protected against ad skipping, the handler decides whether the seek may happen
        if (channel != null && channel.enableAntiAdSkipping && prefService.hasFeature(Feature.ANTI_AD_SKIPPING)) {
            val type = when (seekType) {
                is StartOverActionTarget -> AntiAdSkippingHandler.SeekType.StartOver(seekType.startOverId)
                BackToLiveActionTarget -> AntiAdSkippingHandler.SeekType.BackToLive
                is SeekActionTarget -> AntiAdSkippingHandler.SeekType.Manual(seekType.isLive)
                is ProgramSeekActionTarget -> AntiAdSkippingHandler.SeekType.Probe(seekType.isLive)
            }
            antiAdSkippingHandler.checkCanSeek(this, channel.id, position, type, onAllowed) {
                onPremiumFeatureRequired()
            }
            onError(null)
            return
        }
        onError(null)
        onAllowed(null)
    }

    suspend fun getProgramInfos(
        absolutePosition: Long,
        position: Long,
        programDiffusionId: String?,
    ): Serializable {
        val channel = epgService.getLocalChannel(channelId)
        if (channel != null && channel.enableAntiAdSkipping && prefService.hasFeature(Feature.ANTI_AD_SKIPPING)) {
            return antiAdSkippingHandler.getPreviousProgramInfos(programDiffusionId, absolutePosition)
        }
        val programAt = epgService.getChannelProgramAt(channelId, time = position - 1000L)
        val callbackProgram = programAt?.second
        val id = callbackProgram?.diffusionId
        // program bounds are stored in seconds
        val start = callbackProgram?.start?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds ?: 0L
        val stop = callbackProgram?.end?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds ?: 0L
        return id to (start to stop)
    }

    fun switchChannel(channelNumber: Int?, id: String?) {
        if (id != null) {
            val channel = epgService.getLocalChannel(id)
            if (channel != null) {
                if (channel.isCanalPlusGroup == true) {
                    val error = PlayerError(
                        "",
                        false,
                        0,
                        TextResource(R.string.player_canal_plus_subscription_title),
                        TextResource(R.string.player_canal_plus_subscription_message),
                        false
                    )
                    val nextContentId = pendingChannelId
                    view.showCanalPlusSubscriptionMessage(
                        error,
                        R.string.player_canal_plus_subscription_cta,
                        if (nextContentId != null) CallbackAction { switchChannel(null, nextContentId) } else ExitAction
                    )
                    return
                }
                currentJob?.cancel()
                currentJob = null
                playerManager.stopAndRelease()
                launch {
                    loadChannelSource(channel, id, channelNumber, emptyList(), null)
                }
            }
        }
    }

    suspend fun getChannelStateByNumber(channelNumber: String, time: Long): LiveChannelData? {
        val program = epgService.getNumberChannelProgramAt(channelNumber, time) ?: return null
        val number = program.first
        val localChannel = program.second
        val programData = program.third
        return createChannelState(channelNumber, localChannel, number, null, programData)
    }

    suspend fun getChannelStateByDiffusionId(
        channelNumber: String,
        programDiffusionId: String?,
        start: Long,
        end: Long?,
    ): LiveChannelData? {
        if (programDiffusionId == null) return null
        val program = epgService.getNumberChannelProgramByDiffusionId(channelNumber, programDiffusionId, start)
            ?: return null
        val number = program.first
        val localChannel = program.second
        val programData = program.third
        // the given bounds are in milliseconds, the program stores seconds
        val currentProgram = programData?.copy(
            start = start / 1000L,
            end = (end ?: programData.end ?: 0L) / 1000L,
        )
        return createChannelState(channelNumber, localChannel, number, null, currentProgram)
    }

    fun refreshProgram(id: String) {
        currentJob?.cancel()
        currentJob = null
        currentJob = launch(ioDispatcher) {
            getChannelStateByNumber(id, TimeProvider.currentTimeMillis)
        }
    }

    fun requestChannel(id: String, viewer: Boolean) {
        launch(ioDispatcher) {
            epgService.getLocalChannel(id)?.let { channel ->
                // with no stream handed to the screen, the channel's own is loaded and played
                if (viewer) loadChannelSource(channel, id, null, emptyList(), null)
                else updateChannelState(id, channel, null, emptyList(), TimeProvider.currentTimeMillis, null)
            }
        }
        refreshProgram(id)
    }

    suspend fun updateChannelState(
        id: String,
        channel: ChannelData,
        channelNumber: Int?,
        programs: List<ProgramData>,
        time: Long,
        diffusionId: String?,
    ): LiveChannelData {
        val program = epgService.findProgramAt(time, id, programs)
        val state = createChannelState(id, channel, channelNumber, diffusionId, program)
        withContext(mainDispatcher) {
            view.showLiveData(state)
        }
        return state
    }

    suspend fun loadChannelSource(
        channel: ChannelData,
        channelId: String,
        channelNumber: Int?,
        programs: List<ProgramData>,
        diffusionId: String?,
    ) {
        isOpeningPlayer = true
        try {
            val source = if (channel.isAccessible()) {
                val channelType = channel.channelType
                val parentalToken = ParentalTokenService.parentalToken
                sourceUrlProvider.getLivePlayerSourceUrl(channelId, channelType, channelNumber, parentalToken)
            } else {
                null
            }
            updateChannelState(
                channelId,
                channel,
                channelNumber,
                programs,
                TimeProvider.currentTimeMillis,
                diffusionId,
            )
            if (!channel.isAccessible()) {
                // a locked channel: its offers decide (the in-app purchase, the offer dialog, or nothing)
                withContext(mainDispatcher) { PlaybackSuspendLambda(this@LivePlayerPresenter, channelId, channel, channelNumber).invoke(null) }
                return
            }
            val sourceUrls = PlaybackHelper.toUnifiedSource(source) ?: return
            withContext(mainDispatcher) {
                view.playStream(sourceUrls)
            }
            view.confirmChannelChange(channelId)
        } catch (error: ApiException) {
            withContext(mainDispatcher) {
                view.showToastMessage(error.mapApiErrorToMessage())
            }
        } finally {
            isOpeningPlayer = false
        }
    }

    /** The parental token (cat 5) the live streams are played with, null when none is valid. */
    fun getParentalToken(): String? = ParentalTokenService.parentalToken

    /**
     * The record button: the program on air on [channelNumber] opens the program's recording
     * panel, a channel with no program on air the channel's one.
     */
    suspend fun sendChannelNumber(channelNumber: Int?) {
        if (channelNumber == null) return
        val (channel, program) =
            epgService.getChannelProgramAt(channelNumber = channelNumber, time = TimeProvider.currentTimeMillis) ?: return
        withContext(mainDispatcher) {
            if (program != null) view.showEpgRecord(program) else view.showNoEpgRecord(channel)
        }
    }

    /** Waits until the channel's promotion changes, then has the view play with the new promo token. */
    suspend fun awaitPromoChange(changeDelay: Long) {
        delay(changeDelay)
        withContext(mainDispatcher) {
            view.onPromoChange()
        }
    }

    companion object {
        @JvmStatic
        fun createChannelState(
            id: String,
            channel: ChannelData,
            channelNumber: Int?,
            diffusionId: String?,
            program: ProgramData?,
        ): LiveChannelData {
            val programStart = toDate(program?.start)
            val programEnd = toDate(program?.end)
            val image = ProgressRingData(
                programStart,
                programEnd,
                channel.iconLight,
                ImageSize.H88,
                channel.color,
            )
            val isStartOver = programStart != null
            val isCurrent = programEnd != null && programEnd.time < TimeProvider.currentTimeMillis
            val type = channel.channelType
            val diffusionIdOrCatchupId = program?.diffusionId
            val programTitle = program?.title ?: channel.name
            val description = program?.subtitle
            val npvrState = if (channel.npvrAllowed == true) PermissionState.ALLOWED else PermissionState.DISABLED
            val timeShiftState = if (
                channel.timeShiftingAllowed == true && (channel.hasDash || channel.canalPlusChannelId != null)
            ) {
                PermissionState.ALLOWED
            } else {
                PermissionState.DISABLED
            }
            return LiveChannelData(
                true,
                id,
                channelNumber,
                diffusionId,
                type,
                diffusionIdOrCatchupId,
                programTitle,
                description,
                image,
                StatusPair(npvrState, timeShiftState),
                isStartOver,
                isCurrent,
                channel.access,
                channel.castAllowed != false,
            )
        }
    }

    /**
     * The player plays the channel the screen asked for (LivePlayerCallbacks.onReady sets
     * [pendingChannelId] first): it becomes the channel the seek and program checks are made on.
     */
    fun onPlayerReady() {
        channelId = pendingChannelId
    }

    /**
     * A tap on the video: the activity shows the controls; the presenter's part is the ad
     * click-through, and ad services are not rebuilt.
     */
    override fun onPlayerClick() = Unit
}
