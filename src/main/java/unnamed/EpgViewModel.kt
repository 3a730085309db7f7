/*
 * Turns an EpgPopular response into PopularSuggestion items for display. loadProgramItems holds a
 * mutex for its whole run, so calls run one after another. Each call clears and refills the shared
 * entries list and then stores popular.end in end; callers can read both after the call. Entries
 * without both start and end, or whose end is not later than now, are dropped. Channel data from
 * channelEpgService supplies the channel id, icon, placeholder images, lock state and recording
 * permission for each suggestion.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex as ContinuationHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import net.soldenia.core.model.ProgramData
import android.icu.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.EpgRepository
import net.soldenia.core.repository.model.EpgPopular
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider

internal class EpgViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: EpgRepository,
    private val channelEpgService: ChannelEpgService
) : BaseViewModel() {

    private val lock = ContinuationHolder() // Used to only allow sequential calls to loadProgramItems
    /**
     * Holds only the suggestions of the latest call, in the same order as the returned list.
     */
    val entries = ArrayList<PopularSuggestion>()
    /**
     * Only updated after mapping finishes, so if mapping throws it keeps the previous call's
     * value.
     */
    var end: Int? = null
    private val state = MutableStateFlow<UiStateBase>(LoadingState)
    val readOnlyState = state

    suspend fun loadProgramItems(popular: EpgPopular): List<PopularSuggestion> {
        // Seconds since the epoch, matching the seconds in channel.start/end. For example,
        // 1_700_000_000_500 ms gives 1_700_000_000, and an entry ending exactly then is filtered
        // out because the check is a strict greater-than.
        val now = TimeProvider.currentTimeMillis / 1000
        lock.lock() // Only allows sequential execution
        return try {
            // Cleared before mapping; if popular.entries is null, entries stays empty and an empty
            // list is returned.
            entries.clear()
            val items = popular.entries

            // Filter past records and map
            val suggestions = items?.filter { item ->
                item.live?.let { channel ->
                    channel.start != null && channel.end != null && channel.end!! > now
                } == true
            }?.map { item ->
                // Map to a suggestion
                val channel = item.live
                // The id may be null; channelData may then be null too, and every use below has a
                // fallback.
                val channelData = channelEpgService.getChannel(channel?.channelId)
                // Prefers durationSeconds floored to whole minutes, e.g. 5430 s gives 90.
                // Otherwise it uses end minus start, e.g. 1000 to 4600 gives 60. Stays null if
                // neither is known.
                val durationMinutes = channel?.durationSeconds?.let { value ->
                    (value / 60).toInt()
                } ?: run {
                    // Fallback: compute duration from start/end if available
                    pairOfNotNull(channel?.start, channel?.end)?.let { (startSec, endSec) ->
                        ((endSec - startSec) / 60).toInt()
                    }
                }
                // Both times are present for every item that passed the filter. The date uses the
                // device locale, with start converted to milliseconds for the formatter.
                val stringResource = pairOfNotNull(channel?.start, channel?.end)?.let { (startSec, endSec) ->
                    val dateStr = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
                        .format(startSec * 1000)
                    val startTime = ComposeFunctionHelper.formatHourFromSeconds(startSec.toLong())
                    val endTime = ComposeFunctionHelper.formatHourFromSeconds(endSec.toLong())
                    StringResource(
                        net.soldenia.androidmobile.R.string.activity_suggested_records_start_end_time,
                        dateStr,
                        startTime,
                        endTime
                    )
                }
                // durationSeconds is rebuilt from whole minutes, so 5430 s is stored as 5400. The
                // description falls back to shortDescription, and both images fall back to the
                // channel placeholder.
                val program = ProgramData(
                    channelId = channelData?.id,
                    diffusionId = channel?.id.orEmpty(),
                    contentId = channel?.contentId.orEmpty(),
                    title = channel?.title.orEmpty(),
                    subtitle = channel?.subTitle,
                    description = channel?.description ?: channel?.shortDescription,
                    parentalRating = channel?.parentalRating,
                    start = channel?.start,
                    end = channel?.end,
                    durationSeconds = durationMinutes?.let { it * 60 },
                    itemImg = (item.pictures?.main ?: channelData?.placeholder?.main)?.let { url -> FormattedImgUrl(url, ImageSize.H320).value },
                    previewImg = item.pictures?.preview ?: channelData?.placeholder?.main,
                    genre = channel?.genre,
                    year = channel?.year,
                    casting = channel?.casting.orEmpty()
                )
                // With no channel data this gives an empty channel id, not locked, UNLOCKED and
                // recording allowed. also adds each result to entries while mapping.
                PopularSuggestion(
                    channelData?.id.orEmpty(),
                    channelData?.iconLight?.let { url -> FormattedImgUrl(url, ImageSize.H32).value },
                    program,
                    channelData?.access?.isLocked() ?: false,
                     channelData?.access?.let { access ->
                        AccessMapper.toLockState(
                            access,
                            ChannelSource.CHANNEL,
                            0L
                        )
                    } ?: LockState.UNLOCKED,
                    channelData?.npvrAllowed ?: true
                ).also { entries.add(it) }
            }
            end = popular.end
            suggestions ?: emptyList()
        } finally {
            // Runs on success and on failure, so a throwing call does not leave later calls
            // waiting on the lock.
            lock.unlock(null)
        }
    }
}
