/*
 * Builds the display data for recording one program and emits it once, together with the
 * recordable length in whole minutes. Channel data is loaded on the view model's dispatcher, and
 * times are then compared in seconds against the current clock. The recording start is clamped to
 * now. The duration text, the start–end interval text and the channel image are all derived from
 * that clamped start and the program's end.
 */
package unnamed

import java.util.Date
import kotlin.math.max
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.providers.TimeProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ProgramInfoEmitter(private val viewModel: ProfileSearchViewModel) :
    suspend (FlowCollector<Pair<ProgramInfo, Int>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<ProgramInfo, Int>>) {
        val program: ProgramData = viewModel.program
        // The result may be null, and then the image has no icon or color.
        val data: ChannelData? = withContext(viewModel.dispatcher) { viewModel.loadChannelData() }
        // Times are handled in seconds
        val now = TimeProvider.getCurrentTimeMillis() / 1000L
        // Recording cannot start before now
        val recordStart: Long = when {
            // With a known start, for example start 1000 and now 1200, recording begins at 1200. A
            // future start of 1500 stays 1500.
            program.start == null -> now
            else -> max(program.start ?: 0L, now)
        }
        val title = program.title
        val subtitle = program.subtitle
        val end = program.end
        val formattedDuration: String? = if (end != null) {
            DurationFormatter.LONG.format(end - recordStart)
        } else {
            null
        }
        // The leading number of the formatted duration selects the plural form
        val intValue: Int = formattedDuration?.split(" ")?.getOrNull(0)?.toIntOrNull() ?: 0
        val args = arrayOf<Any>(intValue)
        val durationText = PluralResourceText(args, R.plurals.schedule_program_recording_duration, intValue)
        val start = program.start
        val programEnd = program.end
        val intervalEnd = program.end
        val intervalText: StringResource? = if (intervalEnd != null) {
            val endTime = formatHourMinute(intervalEnd)
            val endTimeText = CategoryTitle(endTime)
            // A null start counts as now, so it takes the interval branch with recordStart equal
            // to now. Only a start already in the past uses the "now until end" wording.
            if ((start ?: now) < now) {
                StringResource(R.string.schedule_program_recording_start_date_now, arrayOf<Any>(endTimeText))
            } else {
                val intervalArgs = arrayOf<Any>(formatHourMinute(recordStart), endTimeText)
                StringResource(R.string.schedule_program_recording_interval, intervalArgs)
            }
        } else {
            null
        }
        val date: Date? = toDate(program.start)
        val date1: Date? = toDate(program.end)
        val iconLight: String? = data?.iconLight
        val color: String? = data?.color
        val image = ImageRef(date, date1, iconLight, ImageSize.H88, color)
        val info = ProgramInfo(title, subtitle, durationText, start, recordStart, programEnd, intervalText, image)
        val durationEnd = program.end
        // For example, end 4000 and recordStart 1200 leave 2800 s, which is 46 minutes because
        // integer division drops the remainder. An end already passed gives 0.
        val minutes: Int = if (durationEnd != null) {
            val remaining = durationEnd - recordStart
            if (remaining < 0L) {
                0L
            } else {
                remaining
            }.div(60L).toInt()
        } else {
            0
        }
        // Each collection of the flow emits exactly one pair.
        collector.emit(Pair(info, minutes))
    }
}
