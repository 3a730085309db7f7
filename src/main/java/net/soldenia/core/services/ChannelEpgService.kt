/*
 * Merges channel, program and EPG data from a list of ChannelEpgProvider instances that init()
 * installs, and answers lookups by channel id or channel number. Most lookups build their result
 * the same way: they walk the providers in order, concatenate their channel lists and merge their
 * program maps, where a later provider's entry replaces an earlier one for the same key. A number
 * resolves through the first provider whose map contains it. Live flows re-run a lookup whenever
 * any provider's channelsFlow emits, and once a minute through a timer flow. When a provider's
 * cached programs cannot answer a time query, getSixHoursEPG fetches entries from EpgRepository
 * instead.
 */
package net.soldenia.core.services

import android.content.Context
import android.util.Log
import java.util.Calendar
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.EpgRepository
import net.soldenia.core.repository.model.ServicePlanChannelCategory
import net.soldenia.core.repository.model.TimeChannel
import net.soldenia.core.services.providers.ChannelEpgProvider
import net.soldenia.core.services.providers.TimeProvider
import unnamed.findProgramAt
import unnamed.pairOf

object ChannelEpgService {
    private const val FIVE_HOURS_SECONDS: Int = 18000
    private const val TAG: String = "ChannelEpgService"
    /**
     * Set only by init(). Every member except clear() reads it, so calling one before init()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var providers: List<ChannelEpgProvider>

    /**
     * Set after fetch() and refreshRightsInfo() finish. If a provider throws first, it keeps its
     * previous value.
     */
    private var rightsLastRefresh: Calendar? = null

    /**
     * Uses the smallest range among the providers, so the result is only as far as every provider
     * reaches. With no providers it is 0.
     */
    val endEpgRange: Long
        get() = providers.minOfOrNull { it.endEpgRange } ?: 0L

    val channelCategoriesFlow: Flow<List<ServicePlanChannelCategory>>
        get() = getFlow { getLocalChannelCategories() }

    /**
     * combine waits until every provider flow has emitted once. Each later emission then yields
     * all providers' lists flattened, in provider order.
     */
    val channelsFlow: Flow<List<ChannelData>>
        get() = combine(providers.map { it.channelsFlow }) { it.toList().flatten() }

    /**
     * Searches the cached list first, by diffusion id only and without regard to time. On a miss
     * it fetches EPG starting at milliseconds / 1000 seconds and matches the entry whose live id
     * equals diffusionId. Returns null when nothing matches.
     */
    private suspend fun findProgramByDiffusionId(
        milliseconds: Long,
        diffusionId: String,
        channelId: String,
        currentPrograms: List<ProgramData>?,
    ): ProgramData? {
        if (currentPrograms != null) {
            val cachedProgram = currentPrograms.find { it.diffusionId == diffusionId }
            if (cachedProgram != null) {
                return cachedProgram
            }
        }
        val timeChannel = getSixHoursEPG(channelId, milliseconds / 1000)
        val entry = timeChannel?.entries?.find { it.live?.id == diffusionId }
        val live = entry?.live ?: return null
        return ProgramData(channelId, entry, live)
    }

    /**
     * Resolves the channel and its cached programs through getChannelPrograms, so channelId takes
     * precedence over channelNumber.
     */
    private suspend fun getChannelProgramByDiffusionId(
        channelId: String? = null,
        channelNumber: Int? = null,
        diffusionId: String,
        time: Long,
    ): Pair<ChannelData, ProgramData>? {
        // Example: time 10_000_000 ms becomes 2_800_000 ms, so getSixHoursEPG starts at second
        // 2800.
        val (channel, channelPrograms) =
            getChannelPrograms(channelId, channelNumber) ?: return null
        // The search starts two hours before the requested time
        val program =
            findProgramByDiffusionId(
                time - 2.hours.inWholeMilliseconds,
                diffusionId,
                channel.id,
                channelPrograms,
            ) ?: return null
        return channel to program
    }

    // Emits once right away, then at the beginning of every following minute
    private fun getDataRefreshFlow(): Flow<Unit> {
        return flow {
            // The first pass skips the delay, so combine in getFlow gets its timer value without
            // waiting up to a minute. The loop never ends by itself; it stops only when the
            // collector cancels.
            var firstExecution = true
            while (true) {
                if (!firstExecution) {
                    delay(getFlowDelay())
                }
                firstExecution = false

                emit(Unit)
            }
        }
    }

    /**
     * The timer flow comes last in the array, after one channelsFlow per provider. action receives
     * the latest value of each but can ignore them. If any provider's flow never emits, nothing is
     * produced.
     */
    private fun <T> getFlow(action: suspend (Array<Any>) -> T): Flow<T> {
        val flows: List<Flow<Any>> = providers.map { it.channelsFlow } + getDataRefreshFlow()
        return combine(flows, action)
    }

    /**
     * The time left until the next whole minute. At 12:00:42.300 the calendar gives 12:01:00.000,
     * so the delay is 17_700 ms. Both the calendar and the subtraction use TimeProvider.
     */
    internal fun getFlowDelay(): Long =
        Calendar.getInstance()
            .apply {
                timeInMillis = TimeProvider.getCurrentTimeMillis()
                add(Calendar.MINUTE, 1)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            .timeInMillis - TimeProvider.getCurrentTimeMillis()

    /**
     * Builds the number → id map with putAll, so if two providers use the same number, the later
     * provider's id wins. Numbers whose id has no matching channel are skipped. The result is
     * sorted by ascending number. Program lists are copied with toList, so later changes to a
     * provider's map do not reach the caller.
     */
    internal suspend fun getNumbersChannelsPrograms(): List<Triple<Int, ChannelData, List<ProgramData>?>> {
        val channelNumberToId = mutableMapOf<Int, String>()
        val channels = mutableListOf<ChannelData>()
        val programs = mutableMapOf<String, List<ProgramData>?>()

        providers.forEach { provider ->
            channelNumberToId.putAll(provider.getChannelNumberToId())
            channels.addAll(provider.getChannels())
            programs.putAll(provider.getPrograms())
        }

        val numberChannelPrograms = mutableListOf<Triple<Int, ChannelData, List<ProgramData>?>>()
        for ((number, id) in channelNumberToId) {
            val channel = channels.firstOrNull { it.id == id } ?: continue
            numberChannelPrograms.add(
                Triple(
                    number,
                    channel,
                    programs[id]?.toList(),
                )
            )
        }

        return numberChannelPrograms.sortedBy { it.first }
    }

    fun clear() {
        Log.v(TAG, "Clear service")
        // The isInitialized guard lets clear() run before init() without throwing.
        if (this::providers.isInitialized) providers.forEach { it.clear() }
    }

    suspend fun fetch(context: Context) {
        // Providers are fetched one after another, in list order.
        providers.forEach { it.fetch(context) }
        rightsLastRefresh = Calendar.getInstance()
    }

    /**
     * If no provider maps the number to a known channel, this returns null without searching
     * programs.
     */
    suspend fun findProgramAt(milliseconds: Long, channelNumber: Int): ProgramData? {
        val channelId = getChannel(channelNumber = channelNumber)?.id ?: return null

        return findProgramAt(milliseconds, channelId, getPrograms(channelNumber = channelNumber))
    }

    suspend fun forceFetchNextTimingEpg() {
        Log.i(TAG, "forceFetchNextTimingEpg")
        providers.forEach { it.forceRefreshNextEpg() }
    }

    suspend fun forceRefreshEpg() {
        Log.i(TAG, "forceRefreshEpg")
        providers.forEach { it.forceRefreshEpg() }
    }

    /**
     * A non-null channelId makes channelNumber irrelevant. Otherwise the first provider whose
     * number map holds channelNumber sets the id. If both are null, no channel matches and the
     * result is null.
     */
    suspend fun getChannel(channelId: String? = null, channelNumber: Int? = null): ChannelData? {
        val channels = mutableListOf<ChannelData>()
        var channelIdToSearch = channelId
        providers.forEach { provider ->
            channels.addAll(provider.getChannels())
            if (channelIdToSearch == null && channelNumber != null) {
                channelIdToSearch = provider.getChannelNumberToId()[channelNumber]
            }
        }
        // The channel may come from a different provider than the one that resolved the number,
        // because all channel lists are merged first.
        return channels.firstOrNull { it.id == channelIdToSearch }
    }

    /**
     * The channel is returned even when no program covers the time, in which case the second value
     * is null.
     */
    suspend fun getChannelProgramAt(
        channelId: String? = null,
        channelNumber: Int? = null,
        time: Long,
    ): Pair<ChannelData, ProgramData?>? {
        val (channel, channelPrograms) =
            getChannelPrograms(channelId, channelNumber) ?: return null
        val program = findProgramAt(time, channel.id, channelPrograms)
        return channel to program
    }

    suspend fun getChannelPrograms(
        channelId: String? = null,
        channelNumber: Int? = null,
    ): Pair<ChannelData, List<ProgramData>?>? {
        val channels = mutableListOf<ChannelData>()
        val programs = mutableMapOf<String, List<ProgramData>?>()
        var channelIdToSearch = channelId
        providers.forEach { provider ->
            channels.addAll(provider.getChannels())
            programs.putAll(provider.getPrograms())
            if (channelIdToSearch == null && channelNumber != null) {
                channelIdToSearch = provider.getChannelNumberToId()[channelNumber]
            }
        }
        val channel = channels.firstOrNull { it.id == channelIdToSearch } ?: return null
        // The channel can exist while programs is null, when no provider has a program entry for
        // this id.
        val channelPrograms = channelIdToSearch?.let { programs[it] }?.toList()
        return channel to channelPrograms
    }

    fun getChannelProgramsFlow(
        channelId: String? = null,
        channelNumber: Int? = null,
    ): Flow<Pair<ChannelData, List<ProgramData>?>?> {
        // The arguments are captured once; each emission repeats the full lookup against the
        // current provider data.
        return getFlow { getChannelPrograms(channelId, channelNumber) }
    }

    suspend fun getChannels(): List<ChannelData> {
        val channels = mutableListOf<ChannelData>()
        providers.forEach { provider -> channels.addAll(provider.getChannels()) }
        return channels
    }

    suspend fun getChannelsPrograms(): List<Pair<ChannelData, List<ProgramData>?>> {
        val channels = mutableListOf<ChannelData>()
        val programs = mutableMapOf<String, List<ProgramData>?>()

        providers.forEach { provider ->
            channels.addAll(provider.getChannels())
            programs.putAll(provider.getPrograms())
        }

        // Channels keep provider order and may contain duplicates across providers. Programs come
        // from the merged map, where the last provider wins.
        return channels.map { Pair(it, programs[it.id]?.toList()) }
    }

    /**
     * Same resolution rules as getChannel, but it reads each provider's local accessors and does
     * not suspend.
     */
    fun getLocalChannel(channelId: String? = null, channelNumber: Int? = null): ChannelData? {
        var channelIdToSearch = channelId
        val channels = mutableListOf<ChannelData>()
        providers.forEach { provider ->
            channels.addAll(provider.getLocalChannels())
            if (channelIdToSearch == null && channelNumber != null) {
                channelIdToSearch = provider.getLocalChannelNumberToId()[channelNumber]
            }
        }
        return channels.firstOrNull { it.id == channelIdToSearch }
    }

    fun getLocalChannelCategories(): List<ServicePlanChannelCategory> {
        val categories = mutableListOf<ServicePlanChannelCategory>()
        providers.forEach { provider -> categories.addAll(provider.getLocalChannelCategories()) }
        // distinctBy keeps the first category seen for each id, so earlier providers take
        // precedence.
        return categories.distinctBy { it.id }
    }

    fun getLocalChannelPrograms(
        channelId: String? = null,
        channelNumber: Int? = null,
    ): Pair<ChannelData, List<ProgramData>?>? {
        var channelIdToSearch = channelId
        val channels = mutableListOf<ChannelData>()
        val programs = mutableMapOf<String, List<ProgramData>?>()
        providers.forEach { provider ->
            channels.addAll(provider.getLocalChannels())
            programs.putAll(provider.getLocalPrograms())
            if (channelIdToSearch == null && channelNumber != null) {
                channelIdToSearch = provider.getLocalChannelNumberToId()[channelNumber]
            }
        }
        val channel = channels.firstOrNull { it.id == channelIdToSearch } ?: return null
        val channelPrograms = channelIdToSearch?.let { programs[it] }?.toList()
        return channel to channelPrograms
    }

    /**
     * Reverse lookup: returns the first number mapped to channelId in the first provider that has
     * one, or null if none does.
     */
    fun getLocalNumber(channelId: String): Int? {
        providers.forEach { provider ->
            val number = provider.getLocalChannelNumberToId().filterValues { it == channelId }.keys
            val value = number.firstOrNull()
            if (value != null) return value
        }
        return null
    }

    fun getLocalNumberChannel(
        channelId: String? = null,
        channelNumber: Int? = null,
    ): Pair<Int, ChannelData>? {
        var number = channelNumber
        var id = channelId
        val channels = mutableListOf<ChannelData>()
        // The loop stops as soon as both the id and the number are known. Channels of providers
        // after that point are not collected, so the channel must come from a provider already
        // visited.
        for (provider in providers) {
            channels.addAll(provider.getLocalChannels())
            if (id == null && number != null) {
                id = provider.getLocalChannelNumberToId()[number]
            }
            if (number == null && id != null) {
                // Only a number that was null on entry is filled here. For an id that came from a
                // number, the lookup above already stored that number.
                number = provider.getLocalChannelNumberToId().filterValues { it == id }.keys.firstOrNull()
            }
            if (id != null && number != null) break
        }
        val channel = channels.firstOrNull { it.id == id }
        return pairOf(number, channel)
    }

    suspend fun getNumber(channelId: String): Int? {
        providers.forEach { provider ->
            val number = provider.getChannelNumberToId().filterValues { it == channelId }.keys
            val value = number.firstOrNull()
            if (value != null) return value
        }
        return null
    }

    /**
     * Runs two independent passes, one for the number and one for the channel, so they may come
     * from different providers.
     */
    suspend fun getNumberChannel(channelId: String?): Pair<Int, ChannelData>? {
        if (channelId == null) return null
        val number = getNumber(channelId)
        val channel = getChannel(channelId)
        return pairOf(number, channel)
    }

    /**
     * Walks the providers in order and returns the first message for this number that is neither
     * blank nor the literal text "null". If none qualifies, it returns an empty string rather than
     * null.
     */
    fun getNumberChannelMessage(channelNumber: Int?): String {
        providers.forEach { provider ->
            val messages = provider.getLocalChannelNumberMessage()
            val message =
                messages.filterKeys { it == channelNumber }.values.firstOrNull().takeIf {
                    !it.isNullOrBlank() && it != "null"
                }
            if (message != null) return message
        }
        return ""
    }

    suspend fun getNumberChannelProgramAt(
        channelId: String,
        time: Long,
    ): Triple<Int, ChannelData, ProgramData?>? {
        // Returns null if the channel is unknown or has no number. A channel with no program at
        // that time still yields a Triple with a null program.
        val (channel, channelProgram) = getChannelProgramAt(channelId, time = time) ?: return null
        val number = getNumber(channelId) ?: return null
        return Triple(
            number,
            channel,
            channelProgram,
        )
    }

    /**
     * The program must exist here, unlike getNumberChannelProgramAt, so a missing diffusion id
     * gives null.
     */
    suspend fun getNumberChannelProgramByDiffusionId(
        channelId: String,
        diffusionId: String,
        time: Long,
    ): Triple<Int, ChannelData, ProgramData>? {
        val (channel, channelProgram) =
            getChannelProgramByDiffusionId(channelId, diffusionId = diffusionId, time = time)
                ?: return null
        val number = getNumber(channelId) ?: return null
        return Triple(
            number,
            channel,
            channelProgram,
        )
    }

    suspend fun getNumberChannelPrograms(channelId: String): Triple<Int, ChannelData, List<ProgramData>?>? {
        var channel: ChannelData? = null
        var number: Int? = null
        var programs: List<ProgramData>? = null
        // Each pass overwrites all three values. The loop stops at the first provider that knows
        // both the number and the channel. If none does, the values come from the last provider
        // only.
        for (provider in providers) {
            val channelNumber =
                provider.getChannelNumberToId().filterValues { it == channelId }.keys.firstOrNull()
            val channelProvided =
                provider.getChannels().firstOrNull { it.id == channelId }
            programs = provider.getPrograms()[channelId]
            number = channelNumber
            channel = channelProvided
            if (channelNumber != null && channelProvided != null) break
        }

        return pairOf(number, channel)?.let { (n, c) ->
            Triple(
                n,
                c,
                programs,
            )
        }
    }

    /**
     * Re-runs getNumberChannelPrograms on every provider emission and on every minute tick.
     */
    fun getNumberChannelProgramsFlow(channelId: String): Flow<Triple<Int, ChannelData, List<ProgramData>?>?> {
        return getFlow { getNumberChannelPrograms(channelId) }
    }

    /**
     * Same merge and ordering as getNumbersChannelsPrograms, without programs. A number that two
     * providers share keeps the later provider's id.
     */
    suspend fun getNumbersChannels(): List<Pair<Int, ChannelData>> {
        val channelNumberToId = mutableMapOf<Int, String>()
        val channels = mutableListOf<ChannelData>()

        providers.forEach { provider ->
            channelNumberToId.putAll(provider.getChannelNumberToId())
            channels.addAll(provider.getChannels())
        }

        val numberChannels = mutableListOf<Pair<Int, ChannelData>>()
        for ((number, id) in channelNumberToId) {
            val channel = channels.firstOrNull { it.id == id } ?: continue
            numberChannels.add(number to channel)
        }

        return numberChannels.sortedBy { it.first }
    }

    fun getNumbersChannelsFlow(): Flow<List<Pair<Int, ChannelData>>> {
        return getFlow { getNumbersChannels() }
    }

    fun getNumbersChannelsProgramsFlow(): Flow<List<Triple<Int, ChannelData, List<ProgramData>?>>> {
        return getFlow { getNumbersChannelsPrograms() }
    }

    /**
     * Programs are merged from all providers before the id is chosen, so the list comes from the
     * last provider holding that id. A number resolves through the first provider mapping it. A
     * null id yields null.
     */
    suspend fun getPrograms(
        channelId: String? = null,
        channelNumber: Int? = null,
    ): List<ProgramData>? {
        val programs = mutableMapOf<String, List<ProgramData>?>()

        var channelIdToSearch = channelId
        providers.forEach { provider ->
            programs.putAll(provider.getPrograms())
            if (channelIdToSearch == null && channelNumber != null) {
                channelIdToSearch = provider.getChannelNumberToId()[channelNumber]
            }
        }

        return channelIdToSearch?.let { programs[it] }?.toList()
    }

    /**
     * start is in epoch seconds and is compared directly with live start and end.
     */
    suspend fun getSixHoursEPG(channelId: String, start: Long): TimeChannel? {
        Log.d(TAG, "get six hours for $channelId begins at $start ")
        val timeChannel1 =
            EpgRepository.getEpgByChannel(channelId, start).also { timeChannel ->
                // Filter to retrieve only entries ending after "start"
                timeChannel?.entries =
                    timeChannel
                        ?.entries
                        ?.filter { (it.live?.end ?: 0L) > start }
                        ?.toMutableList()

                if (timeChannel != null) {
                    val end = timeChannel.end
                    // Example: start 1000 and chunk end 15000 give 14000, which is under 18000, so
                    // a second chunk is fetched from 15000. The merged result then takes that
                    // chunk's end.
                    if (end != null && end.toLong() - start < FIVE_HOURS_SECONDS) {
                        val nextTimeChannel = EpgRepository.getEpgByChannel(channelId, end.toLong())
                        timeChannel.end = nextTimeChannel?.end
                        val nextEntries = nextTimeChannel?.entries
                        if (nextEntries != null) {
                            if (!timeChannel.entries.isNullOrEmpty() && nextEntries.isNotEmpty()) {
                                // Drop the duplicated entry at the junction of both chunks
                                if (
                                    timeChannel.entries?.lastOrNull()?.live?.start ==
                                        nextEntries.first().live?.start
                                ) {
                                    // remove drops an element equal to the next chunk's first
                                    // entry, if the current list holds one, before the next chunk
                                    // is appended.
                                    timeChannel.entries?.remove(nextEntries.first())
                                }
                            }
                            timeChannel.entries?.addAll(nextEntries)
                        }
                    }
                }
            }
        val entries = timeChannel1?.entries
        // The extra fetch below applies only when exactly one entry remains. Null results, or any
        // other count, are returned as they are.
        return if (timeChannel1 == null || entries == null || entries.size != 1) {
            timeChannel1
        } else {
            // A single entry that began before start means the request fell inside it, so more
            // data is fetched from its end.
            if ((entries.first().live?.start ?: 0L) < start) {
                Log.d(
                    TAG,
                    "get six hours for $channelId not enough, request begins at $start ",
                )
                // Not enough EPG: fetch more from the end of the only entry
                val endTimestamp = entries.first().live?.end
                val nextTimeChannel =
                    if (endTimestamp != null) {
                        EpgRepository.getEpgByChannel(channelId, endTimestamp)
                    } else {
                        null
                    }
                // end is replaced even when the follow-up fetch returns null, which leaves it
                // null.
                timeChannel1.end = nextTimeChannel?.end
                val nextEntries = nextTimeChannel?.entries
                if (nextEntries != null) {
                    if (nextEntries.isNotEmpty()) {
                        // Drop the duplicated entry at the junction of both chunks
                        if (
                            timeChannel1.entries?.lastOrNull()?.live?.start ==
                                nextEntries.first().live?.start
                        ) {
                            timeChannel1.entries?.remove(nextEntries.first())
                        }
                    }
                    timeChannel1.entries?.addAll(nextEntries)
                }
            }
            timeChannel1
        }
    }

    /**
     * Must be called before any other member except clear(). A later call replaces the whole
     * provider list.
     */
    fun init(providers: List<ChannelEpgProvider>) {
        this@ChannelEpgService.providers = providers
    }

    fun logRefreshCurrentState() {
        Log.i(TAG, "logRefreshCurrentState")
        // Each line is the provider's simple class name, followed by the state text it reports.
        providers.forEach {
            Log.i(
                TAG,
                StringBuilder(it::class.java.simpleName)
                    .append(" - ")
                    .append(it.logRefreshCurrentState())
                    .toString(),
            )
        }
    }

    suspend fun refreshRightsInfo() {
        Log.i(TAG, "refreshRightsInfo")
        // One rights map is fetched and passed to every provider, so all providers receive the
        // same map.
        val servicePlanRightsMap = RightsService.getRights(false, true)
        providers.forEach { it.refreshRights(servicePlanRightsMap) }
        rightsLastRefresh = Calendar.getInstance()
    }

    /**
     * Tries the cached list first. On a miss it fetches EPG from the requested second, which
     * getSixHoursEPG may extend.
     */
    suspend fun findProgramAt(
        milliseconds: Long,
        channelId: String,
        currentPrograms: List<ProgramData>?,
    ): ProgramData? {
        if (currentPrograms != null) {
            val cachedProgram = findProgramAt(milliseconds, currentPrograms)
            if (cachedProgram != null) {
                return cachedProgram
            }
        }
        val timeChannel = getSixHoursEPG(channelId, milliseconds / 1000)
        val entries = timeChannel?.entries ?: return null
        val entry =
            entries.firstOrNull {
                val live = it.live
                val time = milliseconds / 1000
                live?.end != null &&
                    live.start != null &&
                    live.start <= time &&
                    live.end > time
            }
        val live = entry?.live ?: return null
        return ProgramData(channelId, entry, live)
    }
}
