package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A day of the programme guide's day selection (ViewUtils.DaySelectionSheet): today, or another calendar day. */
sealed class EpgDay {
    abstract fun label(context: Context): String
}

/** Today. */
class TodayDay private constructor() : EpgDay() {
    override fun label(context: Context): String = context.getString(R.string.today)

    companion object {
        @JvmField
        val INSTANCE = TodayDay()
    }
}

/** The day of [calendar]; two are the same day when their year and day of the year are. */
class CalendarDay(@JvmField val calendar: Calendar) : EpgDay() {
    override fun label(context: Context): String =
        SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).format(calendar.time).replaceFirstChar { it.uppercase() }

    override fun equals(other: Any?): Boolean = other is CalendarDay &&
        other.calendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
        other.calendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)

    override fun hashCode(): Int = calendar.get(Calendar.YEAR) * 400 + calendar.get(Calendar.DAY_OF_YEAR)
}

/** The position of [selected] in [days] (-1 when absent): the sheet's selected row. */
class SelectedDayIndex(private val days: List<*>?, private val selected: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = days?.indexOf(selected) ?: -1
}

/** A row of the sheet was picked (its index, its day): hands the day to [onSelect]. */
class DaySelectHandler(private val onSelect: (Any?) -> Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, day: Any?): Any? = onSelect(day)
}

/**
 * A row of the day selection: the day's label, bold for the [selected] day; a plain block taking the composer, which the
 * sheet wraps as a composable lambda (a composable lambda wrapped in another failed its call with the day: the outer
 * one took it for a block of no argument, the first function type it implements).
 */
fun DayLabelContent(selected: EpgDay, kind: Int): (Any?, Composer, Int) -> Unit {
    val label: @Composable (Any?) -> Unit = { day ->
        val context = LocalContext.current
        Text(
            (day as EpgDay).label(context),
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
            fontWeight = if (day == selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
    return { day, composer, changed -> (label as ComposableLambda).invoke(day, composer, changed) }
}
