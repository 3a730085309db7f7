package unnamed

import androidx.compose.runtime.mutableStateOf
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService

/**
 * A channel row of the guide: its local [number], its data and the programmes loaded for the
 * selected slot (null until its first load). The list is Compose state, so the row redraws when
 * HomeViewModel sets it.
 */
class SelectChannel(val number: Int, val channel: ChannelData) {
    val id: String get() = channel.id

    private val programs = mutableStateOf<List<ProgramData>?>(null)

    val programList: List<ProgramData>? get() = programs.value

    fun setProgramList(list: List<ProgramData>) {
        programs.value = list
    }
}

/**
 * Loads the guide of one channel six hours at a time from the start of the selected slot
 * ([slotStart], milliseconds): each loadNextPrograms adds the next six hours to what is loaded.
 */
class ChannelEpgCache(
    private val channelId: String,
    private val service: ChannelEpgService,
    private val slotStart: () -> Long,
) {
    private var loaded: List<ProgramData> = emptyList()
    private var nextStart: Long? = null
    /** Counts the invalidations: a load that began before one adds nothing (its programmes are another slot's). */
    private var generation = 0

    /** Drops what is loaded: the next load starts again at the selected slot. */
    fun invalidate() {
        loaded = emptyList()
        nextStart = null
        generation++
    }

    /**
     * Loads the next six hours ([forceRefresh]: from the slot start again) and returns everything
     * loaded so far, or null when the guide has nothing more for the channel.
     */
    suspend fun loadNextPrograms(forceRefresh: Boolean): List<ProgramData>? {
        if (forceRefresh) invalidate()
        val start = nextStart ?: (slotStart() / 1000)
        val from = generation
        val timeChannel = service.getSixHoursEPG(channelId, start) ?: return null
        if (from != generation) return loaded
        val programs = timeChannel.entries.orEmpty().mapNotNull { item ->
            item.live?.let { program -> ProgramData(channelId, item, program) }
        }
        loaded = (loaded + programs).distinctBy { it.diffusionId }
        nextStart = timeChannel.end?.toLong() ?: (start + OffersManager.SLOT_HOURS * 3600L)
        return loaded
    }
}

/** An item of a channel's error list: the channel's guide failed to load with [message]. */
class ErrorItem(key: String, val message: String?) :
    ContentItem(key, message.orEmpty(), message.orEmpty(), ContentKind.CHANNEL)
