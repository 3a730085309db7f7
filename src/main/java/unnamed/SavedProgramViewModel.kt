/*
 * Shows as a card the live or upcoming program read from the SavedStateHandle key
 * "key_live_or_coming_program", lets the user adjust the recording margins, and then requests the
 * recording. The card in uiState is built once at construction. The margins flow starts as a copy
 * of that card, and only the margin methods change it afterwards. requestRecord reads the margins
 * at call time, calls recordLive on the IO dispatcher and reports the outcome through the events
 * flow, resolving duplicate errors against the current profile.
 */
package unnamed

import android.icu.util.Calendar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle as PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService

class SavedProgramViewModel(
    userRepository: UserRepository,
    private val channelEpgService: ChannelEpgService,
    private val sharedPrefService: SharedPrefService,
    private val profilesService: ProfilesService,
    coroutineProvider: CoroutineContextProvider,
    private val preferenceStore: PreferenceStore
) : RepositoryViewModel(coroutineProvider, userRepository) {
    companion object {
        /**
         * Formats the full French weekday, two-digit day, month name and year; it is used only for
         * dates other than today and tomorrow.
         */
        val DATE_FORMAT = SimpleDateFormat("EEEE dd MMMM yyyy", Locale.FRENCH)

        /** Minutes recorded after the program unless the user changes it. */
        const val DEFAULT_MARGIN_AFTER = 5

        /** Minutes added or taken by one tap on a margin's picker. */
        const val MARGIN_STEP = 1
    }

    /**
     * The card is null when no program is stored, and each get() call reads the store again. The
     * live icon is set when DateUtils.isExpired holds for the start time, read as seconds.
     */
    private val _state: MutableStateFlow<ProgramCardData?> = MutableStateFlow(
        value = get()?.let { info ->
            ProgramCardData(
                title = info.title,
                channelName = info.channelName,
                channelNumber = info.subtitle,
                durationText =
                get()?.durationSeconds?.toInt()?.div(60)
                    ?.let { durationMinutes ->
                        if (durationMinutes == 0) {
                            // Seconds become whole minutes by integer division: 59 seconds gives 0
                            // and this zero-minute string, while 150 seconds gives 2 and the
                            // plural text.
                            StringResource(R.string.schedule_program_recording_duration_zero_minute)
                        } else {
                            PluralResourceText(
                                arrayOf(durationMinutes),
                                R.plurals.schedule_program_recording_duration,
                                durationMinutes
                            )
                        }
                    },
                broadcastText =
                pairOfNotNull(get()?.startDate, get()?.endDate)
                    ?.let { (startDate, endDate) ->
                        TimeUnit.SECONDS.toMillis(startDate).let { date ->
                            val dateText = when {
                                // Start and end are epoch seconds converted to milliseconds; if
                                // either one is missing, the text is unavailable_data instead.
                                android.text.format.DateUtils.isToday(date) -> StringResource(R.string.today)
                                else -> {
                                    // The calendar named yesterday is moved one day ahead of now,
                                    // so the match below picks out tomorrow by year, month and
                                    // day, whatever the hour.
                                    val yesterday = Calendar.getInstance().apply {
                                        add(Calendar.DATE, 1)
                                    }
                                    val specifiedDate = Calendar.getInstance().apply {
                                        timeInMillis = date
                                    }
                                    when {
                                        yesterday[Calendar.YEAR] == specifiedDate[Calendar.YEAR] &&
                                            yesterday[Calendar.MONTH] == specifiedDate[Calendar.MONTH] &&
                                            yesterday[Calendar.DAY_OF_MONTH] == specifiedDate[Calendar.DAY_OF_MONTH]
                                        -> StringResource(R.string.tomorrow)
                                        else -> ColorParser.capitalize(DATE_FORMAT.format(startDate * 1000))
                                    }
                                }
                            }
                            // Both times use the default locale and time zone with the pattern
                            // H'h'mm, so 9:05 reads 9h05 and 21:30 reads 21h30.
                            StringResource(
                                R.string.schedule_recording_date_time,
                                dateText,
                                android.icu.text.SimpleDateFormat("H'h'mm", Locale.getDefault())
                                    .format(Date(startDate * 1000)),
                                android.icu.text.SimpleDateFormat("H'h'mm", Locale.getDefault())
                                    .format(Date(endDate * 1000))
                            )
                        }
                    } ?: StringResource(
                    R.string.unavailable_data
                ),
                tagStartResIcon =
                if (DateUtils.isExpired(get()?.startDate, TimeUnit.SECONDS))
                    R.drawable.ic_live
                else
                    null,
            )
        }
    )

    /**
     * Nothing shown writes to _state after construction, so uiState keeps its first value.
     */
    val uiState: StateFlow<ProgramCardData?> = _state

    /**
     * The card with the recording's margins as the schedule-live screen edits them: none before a
     * program already on air, [DEFAULT_MARGIN_AFTER] minutes after.
     */
    private val margins: MutableStateFlow<ProgramCardData?> = MutableStateFlow(
        _state.value?.let { card ->
            card.copy(
                marginBefore = if (card.tagStartResIcon != null) null else 0,
                marginAfter = DEFAULT_MARGIN_AFTER,
            )
        }
    )

    /**
     * A null marginBefore marks a program already on air, and onMarginBeforeChange leaves it null.
     */
    val channelRecordData: StateFlow<ProgramCardData?> = margins.asStateFlow()

    private val selectedIndex = MutableStateFlow(0)

    /** The index of the content picked on the schedule-live screen. */
    val selectedContent: StateFlow<Int> = selectedIndex.asStateFlow()

    /** One step up ([increase]) or down of the margin before, never under 0. */
    fun onMarginBeforeChange(increase: Boolean) {
        // With no before-margin the card is returned unchanged, so a live program never gains one.
        margins.update { card ->
            card?.marginBefore?.let { card.copy(marginBefore = stepMargin(it, increase)) } ?: card
        }
    }

    /** One step up ([increase]) or down of the margin after, never under 0. */
    fun onMarginAfterChange(increase: Boolean) {
        margins.update { card -> card?.copy(marginAfter = stepMargin(card.marginAfter, increase)) }
    }

    /**
     * Steps by MARGIN_STEP: 5 up gives 6, and 0 down gives -1, which is clamped to 0. Increases
     * have no upper bound.
     */
    private fun stepMargin(minutes: Int, increase: Boolean): Int =
        if (increase) minutes + MARGIN_STEP else (minutes - MARGIN_STEP).coerceAtLeast(0)

    suspend fun onMarginsIndexChange(index: Int) {
        // A StateFlow does not re-emit an index equal to the current one.
        selectedIndex.emit(index)
    }

    /** The program the recording is for: the one the screen was opened with. */
    fun getSelectedProgram(): LiveOrComingProgram? = get()

    /**
     * Records [program] with the margins picked (UserRepository.recordLive). A refused request is
     * reported as RecordStatusEmitter does: the quota error to the quota flow, a duplicate with the
     * profile that holds it, any other error as an event.
     */
    suspend fun requestRecord(program: LiveOrComingProgram) {
        // The margins are read once, before the request, so later edits do not affect this call.
        val card = margins.value
        try {
            // A missing programId goes through the same catch path as a refused request.
            val diffusionId = program.programId ?: throw ApiException(message = "No diffusion id")
            // A null recordLive result counts as a failure, and a null card sends both margins as
            // null.
            withContext(ioDispatcher) {
                userRepository.recordLive(diffusionId, card?.marginBefore, card?.marginAfter)
            } ?: throw ApiException(message = "Failed to record $diffusionId")
            // This is emitted only when recordLive returned a non-null result.
            events.emit(RecordRequested(program))
        } catch (error: ApiException) {
            // Only ApiException is caught here; other throwables, including cancellation, reach
            // the caller.
            when (error.code) {
                "over_quota" -> reportError(error)
                "duplicate_record" -> checkAndHandleDuplicateRecord(error)
                else -> events.emit(OnErrorEvent(error, emptyList<String>()))
            }
        }
    }

    fun get(): LiveOrComingProgram? =
        preferenceStore.get<LiveOrComingProgram>("key_live_or_coming_program")

    suspend fun checkAndHandleDuplicateRecord(apiException: ApiException) {
        // A missing duplicateRecordError gives null, and if the current profile is also null, the
        // two match and the first branch runs.
        val existingProfileId = apiException.duplicateRecordError?.profileId
        val currentProfileId = sharedPrefService.readCurrentProfile()?.id
        if (existingProfileId == currentProfileId) {
            // When the duplicate belongs to the same profile, no other profile names are attached.
            events.emit(DuplicateRecordState(apiException, listOf()))
        } else {
            // If no profile has the id, or its username is null, otherProfiles ends up empty, just
            // as in the same-profile case.
            val profile = profilesService.getProfilesList().firstOrNull { profile ->
                profile.id == existingProfileId
            }
            events.emit(
                DuplicateRecordState(
                    cause = apiException,
                    otherProfiles = listOf(profile?.username).filterNotNull()
                )
            )
        }
    }
}
