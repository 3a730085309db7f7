/*
 * Runs one of five suspend bodies chosen by the integer case, casting the two untyped call
 * arguments (and the two stored ones) to the types that case expects, so mismatched arguments fail
 * with a ClassCastException. Case 2 builds the delete-suggestions screen state from a record list
 * and a flag: an error for an empty list, otherwise a title counting the selected records, their
 * total duration and whether the validate button is enabled. Case 3 turns a failure into an error
 * state and emits it, and the last case emits a single load status.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException

class DeleteSuggestionsLambda(
    private val case: Int,
    private val arg1: Any?,
    private val arg2: Any?
) {
    // Runs the body selected by [case] with the two lambda arguments.
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(first: Any?, second: Any?): Any? = when (case) {
        0 -> {
            // Case 0 ignores both call arguments: it unwraps the target from the holder in arg1
            // and runs the suspend action stored in arg2 on it.
            val action = arg2 as suspend (ActionTarget) -> Unit
            action((arg1 as ValueHolder).value as ActionTarget)
            Unit
        }
        1 -> {
            // Case 1 ignores the first argument and hands the entry's key, with a callback built
            // from the entry and 7, to the processor stored in arg2.
            val entry = second as NamedEntry
            (arg2 as EntryProcessor).process(entry.key, EntryCallback(entry, 7))
            Unit
        }
        2 -> invokeSuspend(first as List<RecordDetailsResult>, second as Boolean)
        3 -> {
            (first as FlowCollector<Any?>).emit(invokeErrorSuspend(second as Throwable))
            Unit
        }
        else -> {
            val collector = first as FlowCollector<Any?>
            val statuses = second as Array<LoadStatus>
            // Emits the first status that differs from the idle one, or the idle one.
            var selected: LoadStatus? = null
            for (status in statuses) {
                if (status != IdleStatus) {
                    selected = status
                    break
                }
            }
            collector.emit(selected ?: IdleStatus)
            Unit
        }
    }

    fun invokeSuspend(list: List<RecordDetailsResult>, enabled: Boolean): Any {
        return if (enabled) {
            if (list.isEmpty()) {
                ErrorState2(StringResource(R.string.recording_delete_suggestion_list_error_empty_list))
            } else {
                var countChecked = 0
                for (item in list) {
                    if (item.isSelected) {
                        countChecked++
                    }
                }

                val titleText = PluralResourceText(
                    R.plurals.recording_delete_suggestion_list_title,
                    listOf(countChecked),
                    countChecked
                )

                var totalMs = 0L
                for (item in list) {
                    if (item.isSelected) {
                        val durationMs = item.recording.duration
                        totalMs += durationMs
                    }
                }

                // Integer division drops the remainder, so for example 2500 ms of selected
                // recordings is formatted as 2 seconds.
                val totalSeconds = totalMs / 1000L
                val totalText = StringResource(
                    R.string.recording_delete_suggestion_list_total_duration,
                    listOf(DurationFormatter.REGULAR.format(totalSeconds))
                )

                // With records present but none selected, the title counts zero and the validate
                // button stays disabled.
                val buttonEnabled = countChecked > 0
                LoadedState(
                    DeleteSuggestionsContent(
                        titleText,
                        list,
                        totalText,
                        buttonEnabled,
                        StringResource(R.string.recording_delete_list_button_validate)
                    )
                )
            }
        } else {
            // When the flag is false the list is not looked at, even if it is empty.
            Defaults
        }
    }

    fun invokeErrorSuspend(err: Throwable): ErrorState2 {
        // Any other Throwable is passed on as null, so its own details never reach the message.
        val apiErr = if (err is ApiException) err else null
        val fallback = UiHelpers.toMessage(apiErr)
        return ErrorState2(fallback)
    }
}
