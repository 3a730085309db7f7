package net.soldenia.core.services.providers

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.model.PromosData
import net.soldenia.core.repository.EpgRepository
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.repository.model.Epg
import net.soldenia.core.repository.model.ServicePlan
import net.soldenia.core.repository.model.ServicePlanChannelCategory
import net.soldenia.core.repository.model.VodChannelData
import unnamed.AllowedAccess
import unnamed.PromoInfo
import unnamed.PromosWrapper
import unnamed.RestrictedAccess

/**
 * The channels of the service plan and their EPG, as ChannelEpgService and PromoService read them.
 * The channels come from the plan's channel list (numbers, types, notices) joined with its channel
 * map; the EPG from the hourly EPG of all channels. Until the rights are applied (refreshRights),
 * a channel is open only when the plan marks it free; a channel outside the rights is watchable
 * only during its promotions, else locked.
 */
class ServicePlanEpgProvider(
    private val servicePlanProvider: ServicePlanProvider,
    /** Fetches the service plan (the plan provider's cache refreshes as it needs). */
    private val servicePlanRequest: suspend () -> ServicePlan? = { servicePlanProvider.getServicePlan() },
    /** Fetches the EPG of all channels for a timing. */
    private val epgRequest: suspend (EpgRepository.Timing) -> Epg? = { EpgRepository.getEpg(it) },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ChannelEpgProvider, PromoProvider {

    private val mutex = Mutex()
    private val channels = MutableStateFlow<List<ChannelData>>(emptyList())
    private var channelNumberToId: Map<Int, String> = emptyMap()
    private var channelNumberMessage: Map<Int, String?> = emptyMap()
    private var channelCategories: List<ServicePlanChannelCategory> = emptyList()
    private var programs: Map<String, List<ProgramData>?> = emptyMap()
    private val promos: MutableMap<String, PromosData> = mutableMapOf()
    private var rights: Set<String>? = null
    private var lastChannelsRefreshMs: Long? = null
    private var lastEpgRefreshMs: Long? = null
    private val _subscriptions = MutableStateFlow<Map<String, Any>>(emptyMap())

    /** The subscriptions the plan describes, by key (CANAL_PLUS_KEY: the Canal+ subscription link). */
    val subscriptions: Map<String, Any>
        get() = _subscriptions.value

    val subscriptionsFlow: Flow<Map<String, Any>> = _subscriptions.asStateFlow()

    override var endEpgRange: Long = 0L
        private set

    override val channelsFlow: Flow<List<ChannelData>> = channels.asStateFlow()

    override fun clear() {
        channels.value = emptyList()
        channelNumberToId = emptyMap()
        channelNumberMessage = emptyMap()
        channelCategories = emptyList()
        programs = emptyMap()
        promos.clear()
        rights = null
        endEpgRange = 0L
        lastChannelsRefreshMs = null
        lastEpgRefreshMs = null
        _subscriptions.value = emptyMap()
    }

    override suspend fun fetch(context: Context) {
        refreshChannels()
        refreshEpg(EpgRepository.Timing.CURRENT, replace = true)
    }

    override suspend fun forceRefreshNextEpg() = refreshEpg(EpgRepository.Timing.NEXT, replace = false)

    override suspend fun forceRefreshEpg() = refreshEpg(EpgRepository.Timing.CURRENT, replace = true)

    override suspend fun getChannels(): List<ChannelData> {
        if (channels.value.isEmpty()) refreshChannels()
        return channels.value
    }

    override suspend fun getChannelNumberToId(): Map<Int, String> {
        if (channelNumberToId.isEmpty()) refreshChannels()
        return channelNumberToId
    }

    override suspend fun getPrograms(): Map<String, List<ProgramData>?> {
        if (programs.isEmpty()) refreshEpg(EpgRepository.Timing.CURRENT, replace = true)
        return programs
    }

    override fun getLocalChannels(): List<ChannelData> = channels.value

    override fun getLocalChannelNumberToId(): Map<Int, String> = channelNumberToId

    override fun getLocalChannelCategories(): List<ServicePlanChannelCategory> = channelCategories

    override fun getLocalPrograms(): Map<String, List<ProgramData>?> = programs

    override fun getLocalChannelNumberMessage(): Map<Int, String?> = channelNumberMessage

    override fun logRefreshCurrentState(): String =
        "ServicePlanEpgProvider: ${channels.value.size} channels (refreshed at $lastChannelsRefreshMs), " +
            "EPG of ${programs.size} channels up to $endEpgRange (refreshed at $lastEpgRefreshMs), " +
            "rights ${rights?.size ?: "not applied"}"

    override suspend fun refreshRights(servicePlanRightsMap: Set<String>) {
        mutex.withLock {
            rights = servicePlanRightsMap
            channels.value = channels.value.map { it.copy(access = accessOf(it.id, it.freeAccess == true)) }
        }
    }

    override fun getPromos(channelId: String): PromosData? = promos[channelId]

    override fun getAllPromos(): MutableMap<String, PromosData> = promos

    /** Open when free or in the rights; else watchable during its promotions; else locked. */
    private fun accessOf(channelId: String, free: Boolean): PromoInfo {
        if (free || rights?.contains(channelId) == true) return AllowedAccess
        return promos[channelId]?.let { PromosWrapper(it) } ?: RestrictedAccess
    }

    private suspend fun refreshChannels() = mutex.withLock {
        val plan = withContext(ioDispatcher) { servicePlanRequest() } ?: run {
            Log.e(TAG, "refreshChannels: no service plan")
            return@withLock
        }
        val planChannels = plan.channels ?: emptyMap()
        promos.clear()
        planChannels.forEach { (id, channel) ->
            channel.promos?.takeIf { it.isNotEmpty() }?.let { promos[id] = PromosData(it) }
        }
        val numbers = mutableMapOf<Int, String>()
        val messages = mutableMapOf<Int, String?>()
        val list = plan.channelList.orEmpty().mapNotNull { entry ->
            val channel = planChannels[entry.channelId] ?: return@mapNotNull null
            entry.number?.let {
                numbers[it] = entry.channelId
                messages[it] = entry.noticeMessage
            }
            ChannelData(
                id = entry.channelId,
                channelType = entry.type ?: ChannelType.UNKNOWN,
                freeChannelId = channel.freeboxId,
                name = channel.name,
                categoryId = channel.categoryId,
                adult = channel.adult,
                color = channel.color,
                kids = channel.kids,
                iconLight = channel.iconLight,
                iconDark = channel.iconDark,
                placeholder = channel.placeholders,
                access = accessOf(entry.channelId, channel.freeAccess),
                rashId = channel.streams?.rashId,
                rashTimeoutMs = channel.rashTimeout?.let { it * 1000L },
                fallBackDashId = channel.streams?.dashFallbackId,
                dashId = channel.streams?.dashId,
                vodChannelData = entry.vod?.let {
                    VodChannelData(it.externalLinks?.android, it.backgroundImg, it.barkerVideo?.dash)
                },
                timeShiftingAllowed = channel.startOverAllowed,
                npvrAllowed = channel.npvrAllowed,
                castAllowed = channel.castAllowed,
                mosaic = entry.mosaic?.channels,
                mosaicType = entry.mosaic?.displayType ?: net.soldenia.core.repository.model.MosaicDisplayType.LOGO,
                mediamatSerial = channel.mediamatSerial,
                mediamatChannelName = channel.mediamatChannelName,
                mediamatVcid = channel.mediamatVcid,
                mediamatLiveId = channel.mediamatLiveId,
                mediamatReplayId = channel.mediamatReplayId,
                freeAccess = channel.freeAccess,
                isCanalPlusGroup = channel.isCanalPlusGroup,
                canalPlusSubscriptionDeeplink = plan.canal?.subscriptionDeeplink,
                canalPlusChannelId = channel.canalPlusId,
                enableAntiAdSkipping = channel.enableAntiAdSkipping == true,
            )
        }
        channelNumberToId = numbers
        channelNumberMessage = messages
        channelCategories = plan.channelsCategories.orEmpty()
        _subscriptions.value = plan.canal?.subscriptionDeeplink?.let { mapOf(CANAL_PLUS_KEY to it) } ?: emptyMap()
        channels.value = list
        lastChannelsRefreshMs = TimeProvider.getCurrentTimeMillis()
    }

    /**
     * The current hour replaces the programs held; the next hour is added to them, entries of the
     * same diffusion counted once.
     */
    private suspend fun refreshEpg(timing: EpgRepository.Timing, replace: Boolean) {
        val epg = withContext(ioDispatcher) { epgRequest(timing) } ?: run {
            Log.e(TAG, "refreshEpg($timing): no EPG")
            return
        }
        mutex.withLock {
            val fetched = epg.entries.orEmpty().mapValues { (channelId, items) ->
                items.mapNotNull { item -> item.live?.let { ProgramData(channelId, item, it) } }
            }
            programs = if (replace) {
                fetched
            } else {
                (programs.keys + fetched.keys).associateWith { channelId ->
                    ((programs[channelId] ?: emptyList()) + (fetched[channelId] ?: emptyList()))
                        .distinctBy { it.diffusionId }
                        .sortedBy { it.start ?: 0L }
                }
            }
            epg.end?.let { endEpgRange = maxOf(if (replace) 0L else endEpgRange, it) }
            lastEpgRefreshMs = TimeProvider.getCurrentTimeMillis()
        }
    }

    companion object {
        private const val TAG = "ServicePlanEpgProvider"
        const val CANAL_PLUS_KEY = "CANAL_PLUS_KEY"
    }
}
