/*
 * Collects the data for one statistics event, checks it and turns it into one of the Event
 * variants. A builder is created only through newEvent, which fixes the event type, the profile
 * and the creation time. Callers chain the setters, which all return the same builder. They may
 * call checkDataConsistency to compare incoming data with what the builder already holds, and they
 * finish with tryBuild. tryBuild picks a per-type method from eventType. That method fetches the
 * required fields through the require helpers, runs the verify checks and hands the values to a
 * build method that converts milliseconds to seconds. A missing field gives null and a warning
 * log; a failed check is logged and then thrown as InvalidEventException.
 */
package net.soldenia.stats.model

import android.util.Log

import kotlin.time.Duration.Companion.seconds

import net.soldenia.stats.EventType
import net.soldenia.stats.EventType.APP_SESSION
import net.soldenia.stats.EventType.CONTENT_DEEPLINK
import net.soldenia.stats.EventType.HIT_PROGRAM_DETAIL
import net.soldenia.stats.EventType.LIVE
import net.soldenia.stats.EventType.NPVR
import net.soldenia.stats.EventType.REPLAY
import net.soldenia.stats.EventType.VOD
import net.soldenia.stats.ProgramType
import net.soldenia.stats.enums.Source
import net.soldenia.stats.model.EventBuilder.InvalidEventException.Reason.DURATION_GREATER_THAN_POSSIBLE
import net.soldenia.stats.model.EventBuilder.InvalidEventException.Reason.DURATION_TOO_SHORT
import net.soldenia.stats.model.EventBuilder.InvalidEventException.Reason.FUTURE_DATE_TIME
import net.soldenia.stats.model.EventBuilder.InvalidEventException.Reason.START_GREATER_THAN_STOP

/**
 * Holds three values fixed at construction and a set of optional fields that the chained setters
 * fill in. The creation time serves as the event's dateTime and as the reference point for the
 * elapsed-time check in verifyDurationValidity.
 */
class EventBuilder
/**
 * Private, so instances come from newEvent. newEvent never passes dateTimeMillis, so it is always
 * the moment of construction.
 */
private constructor(
    private val eventType: EventType,
    private val profileId: String,
    private val dateTimeMillis: Long = System.currentTimeMillis()
) {

    // Like every field below, this can be read publicly but changes only through its chained
    // setter. It is only used by APP_SESSION events and by the consistency check.
    var activityName: String? = null
        private set

    var channelId: String? = null
        private set

    // column, line and rank are copied unchanged into content and detail events. ExternalEvent
    // does not receive them.
    var column: Int? = null
        private set

    var contentId: String? = null
        private set

    var line: Int? = null
        private set

    var packageName: String? = null
        private set

    var programId: String? = null
        private set

    var programType: ProgramType? = null
        private set

    var rank: Int? = null
        private set

    var recordId: String? = null
        private set

    // Left null if never set. Every content build replaces null with Source.OTHER.
    var source: Source? = null
        private set

    // Stored in milliseconds and divided by 1000 when built. checkDataConsistency rejects a later
    // start that is earlier than this stored one.
    var startMillis: Long? = null
        private set

    var stopMillis: Long? = null
        private set

    var variantId: String? = null
        private set

    // Differs from buildContentEventDetail by passing type explicitly and requiring a non-null
    // programId. Integer division truncates the creation time, so 1_234_999 ms becomes 1_234 s.
    private fun buildContentDeeplinkEvent(
        contentId: String,
        programId: String,
        programType: ProgramType
    ) =
        Event.ContentDetailEvent(
            type = this.eventType,
            profileId = this.profileId,
            contentId = contentId,
            programId = programId,
            programType = programType,
            dateTimeSecs = dateTimeMillis / 1000,
            variantId = variantId,
            source = source ?: Source.OTHER,
            column = column,
            rank = rank,
            line = line
        )

    // contentId and programId come from the builder fields and may be null. channelId and recordId
    // come only from the arguments, so VOD and REPLAY events leave them out even when set on the
    // builder. A null stop stays null instead of being divided.
    private fun buildContentEvent(
        channelId: String? = null,
        recordId: String? = null,
        start: Long,
        stop: Long? = null
    ) =
        Event.ContentEvent(
            type = eventType,
            profileId = profileId,
            contentId = contentId,
            programId = programId,
            channelId = channelId,
            recordId = recordId,
            startSecs = start / 1000,
            stopSecs = stop?.let { it / 1000 },
            dateTimeSecs = dateTimeMillis / 1000,
            variantId = variantId,
            source = source ?: Source.OTHER,
            column = column,
            rank = rank,
            line = line
        )

    // Does not pass type, so the event gets whatever type ContentDetailEvent uses when none is
    // given. programId may be null here.
    private fun buildContentEventDetail(
        contentId: String,
        programId: String? = null,
        programType: ProgramType
    ): Event.ContentDetailEvent =
        Event.ContentDetailEvent(
            profileId = profileId,
            contentId = contentId,
            programId = programId,
            programType = programType,
            dateTimeSecs = dateTimeMillis / 1000,
            variantId = variantId,
            source = source ?: Source.OTHER,
            column = column,
            rank = rank,
            line = line
        )

    /** Check if crucial data is different than associated with the event. */
    fun checkDataConsistency(
        eventType: EventType,
        profileId: String? = null,
        contentId: String? = null,
        programId: String? = null,
        channelId: String? = null,
        recordId: String? = null,
        startMillis: Long? = null,
        stopMillis: Long? = null,
        programType: ProgramType? = null,
        packageName: String? = null,
        activityName: String? = null
    ): DataError? {
        // Only the first branch whose guard holds is evaluated, and its nested result (even null)
        // ends the check. For example, if both contentIds are set and equal and either start is
        // missing, the result is null and programId, recordId and the rest are never compared.
        return when {
            // eventType and profileId are always compared. Because the stored profileId is never
            // null, leaving the profileId argument at its default null always yields an
            // inconsistency.
            this.eventType != eventType ->
                DataError.InconsistentData("eventType").apply {
                    logInconsistency("eventType", this@EventBuilder.eventType, eventType)
                }
            this.profileId != profileId ->
                DataError.InconsistentData("profileId").apply {
                    logInconsistency("profileId", this@EventBuilder.profileId, profileId)
                }
            this.contentId != null && contentId != null -> {
                when {
                    this.contentId != contentId ->
                        DataError.InconsistentData("contentId").apply {
                            logInconsistency("contentId", this@EventBuilder.contentId, contentId)
                        }
                    // Reached only when the contentIds match. With both starts known, the builder
                    // is treated as stale once more than 5 seconds have passed since creation. For
                    // example, a builder created at 0 and checked at 6_000 ms returns
                    // OutsideTimeFrame.
                    this@EventBuilder.startMillis != null && startMillis != null -> {
                        when {
                            dateTimeMillis + 5.seconds.inWholeMilliseconds <
                                System.currentTimeMillis() ->
                                DataError.OutsideTimeFrame.also {
                                    Log.e(
                                        TAG,
                                        "Event outside of time frame, current event not updated"
                                    )
                                }
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            this.programId != null && programId != null ->
                when {
                    this.programId != programId ->
                        DataError.InconsistentData("programId").apply {
                            logInconsistency("programId", this@EventBuilder.programId, programId)
                        }
                    else -> null
                }
            this.recordId != null && recordId != null ->
                when {
                    this.recordId != recordId ->
                        DataError.InconsistentData("recordId").apply {
                            logInconsistency("recordId", this@EventBuilder.recordId, recordId)
                        }
                    else -> null
                }
            this.channelId != null && channelId != null ->
                when {
                    this.channelId != channelId ->
                        DataError.InconsistentData("channelId").apply {
                            logInconsistency("channelId", this@EventBuilder.channelId, channelId)
                        }
                    else -> null
                }
            // Only a start that moves backwards counts as inconsistent. With a stored start of
            // 10_000, a given 9_000 is rejected, while 10_000 or 12_000 return null.
            this.startMillis != null && startMillis != null ->
                when {
                    this.startMillis!! > startMillis ->
                        DataError.InconsistentData("startMillis [in the past]").apply {
                            logInconsistency(
                                "startMillis [in the past]",
                                this@EventBuilder.startMillis,
                                startMillis
                            )
                        }
                    else -> null
                }
            // Unlike the start, the stop must match exactly.
            this.stopMillis != null && stopMillis != null ->
                when {
                    this.stopMillis != stopMillis ->
                        DataError.InconsistentData("stopMillis").apply {
                            logInconsistency(
                                "stopMillis",
                                this@EventBuilder.stopMillis,
                                stopMillis
                            )
                        }
                    else -> null
                }
            // Reached only if no earlier guard held. It flags a stop that arrives while neither
            // side has a start.
            this.startMillis == null && startMillis == null && stopMillis != null ->
                DataError.InconsistentData("stopMillisWithoutStartMillis").also {
                    Log.e(TAG, "[logInconsistency] stopMillis is <$stopMillis> without startMillis.")
                }
            // The programType, packageName and activityName checks come last, so any earlier
            // branch whose guard held hides a mismatch in these fields.
            this.programType != null && programType != null ->
                when {
                    this.programType != programType ->
                        DataError.InconsistentData("programType").apply {
                            logInconsistency("programType", this@EventBuilder.programType, programType)
                        }
                    else -> null
                }
            this.packageName != null && packageName != null ->
                when {
                    this.packageName != packageName ->
                        DataError.InconsistentData("packageName").apply {
                            logInconsistency("packageName", this@EventBuilder.packageName, packageName)
                        }
                    else -> null
                }
            this.activityName != null && activityName != null ->
                when {
                    this.activityName != activityName ->
                        DataError.InconsistentData("activityName").apply {
                            logInconsistency("activityName", this@EventBuilder.activityName, activityName)
                        }
                    else -> null
                }
            else -> null
        }
    }

    // Logs at error level. Callers invoke it inside apply, so the DataError is still returned.
    private fun logInconsistency(property: String, knownAs: Any?, given: Any?) {
        Log.e(TAG, "[logInconsistency] $property was <$knownAs> but actual is <$given>.")
    }

    // Each require helper returns its field or throws MissingArgumentException with the field
    // name. The try-build methods catch that exception and turn it into null.
    @Throws(MissingArgumentException::class)
    private fun requireActivityName(): String =
        activityName ?: throw MissingArgumentException("activityName")

    @Throws(MissingArgumentException::class)
    private fun requireChannelId(): String =
        channelId ?: throw MissingArgumentException("channelId")

    @Throws(MissingArgumentException::class)
    private fun requireContentId(): String =
        contentId ?: throw MissingArgumentException("contentId")

    @Throws(MissingArgumentException::class)
    private fun requirePackageName(): String =
        packageName ?: throw MissingArgumentException("packageName")

    @Throws(MissingArgumentException::class)
    private fun requireProgramId(): String =
        programId ?: throw MissingArgumentException("programId")

    @Throws(MissingArgumentException::class)
    private fun requireProgramType(): ProgramType =
        programType ?: throw MissingArgumentException("programType")

    @Throws(MissingArgumentException::class)
    private fun requireRecordId(): String =
        recordId ?: throw MissingArgumentException("recordId")

    @Throws(MissingArgumentException::class)
    private fun requireStart(): Long = startMillis ?: throw MissingArgumentException("startMillis")

    @Throws(MissingArgumentException::class)
    private fun requireStop(): Long = stopMillis ?: throw MissingArgumentException("stopMillis")

    // Requires both times and both app names before any check runs, so a missing field yields null
    // even when the times are invalid. Only the start/stop check applies: no future-date or
    // elapsed-time check is made.
    @Throws(InvalidEventException::class)
    private fun tryBuildAppSessionEvent(): Event.ExternalEvent? {
        return try {
            val start = requireStart()
            val stop = requireStop()

            val packageName = requirePackageName()
            val activityName = requireActivityName()

            // Enforces start ≤ stop and at least 10 s of duration. For example, start 0 and stop
            // 9_999 throws DURATION_TOO_SHORT.
            verifyStartAndStop(start, stop)

            Event.ExternalEvent(
                packageName = packageName,
                activityName = activityName,
                startSecs = start / 1000,
                stopSecs = stop / 1000,
                profileId = profileId
            )
        } catch (e: MissingArgumentException) {
            // A missing field is not an error for the caller: it gets null and can add data and
            // call tryBuild again.
            Log.w(TAG, "[tryBuildAppSessionEvent] will not build because ${e.argumentName} is missing.")
            null
        } catch (e: InvalidEventException) {
            Log.w(TAG, "[tryBuildAppSessionEvent] cannot build due to invalid event. Reason is: ${e.reason.message}")
            // Rethrown after logging, so the caller of tryBuild receives the invalid-event reason.
            throw e
        }
    }

    // Runs no verify check, so this path can only return an event or null and never throws
    // InvalidEventException.
    private fun tryBuildContentDeeplinkEvent(): Event.ContentDetailEvent? {
        return try {
            val contentId = requireContentId()
            val programId = requireProgramId()
            val programType = requireProgramType()
            buildContentDeeplinkEvent(contentId, programId, programType)
        } catch (e: MissingArgumentException) {
            Log.w(TAG, "[tryBuildContentDeeplinkEvent] will not build because ${e.argumentName} is missing.")
            null
        }
    }

    // programId is optional for detail hits, and only the creation time is verified.
    @Throws(InvalidEventException::class)
    private fun tryBuildContentEventDetail(): Event.ContentDetailEvent? {
        return try {
            val contentId = requireContentId()
            val programType = requireProgramType()
            // Fails only if the creation time is later than the current clock.
            verifyDateTime(dateTimeMillis)
            buildContentEventDetail(contentId, programId, programType)
        } catch (e: MissingArgumentException) {
            Log.w(TAG, "[tryBuildContentEventDetail] will not build because ${e.argumentName} is missing.")
            null
        } catch (e: InvalidEventException) {
            Log.w(TAG, "[tryBuildContentEventDetail] cannot build due to invalid event. Reason is: ${e.reason.message}")
            throw e
        }
    }

    // LIVE needs a channel and both times. The recordId is never passed on, even when set.
    @Throws(InvalidEventException::class)
    private fun tryBuildLiveContentEvent(): Event.ContentEvent? {
        return try {
            val channelId = requireChannelId()
            val start = requireStart()
            val stop = requireStop()
            // The order is start/stop, then date, then elapsed time, so the first failing check
            // decides the reason that is thrown.
            verifyStartAndStop(start, stop)
            verifyDateTime(dateTimeMillis)
            // Measures elapsed time from the builder's creation, not from the start value. A
            // builder built long after creation therefore passes more easily.
            verifyDurationValidity(dateTimeMillis, start, stop)
            buildContentEvent(channelId, start = start, stop = stop)
        } catch (e: MissingArgumentException) {
            Log.w(TAG, "[tryBuildLiveContentEvent] will not build because ${e.argumentName} is missing.")
            null
        } catch (e: InvalidEventException) {
            Log.e(TAG, "[tryBuildLiveContentEvent] cannot build due to invalid event. Reason is: ${e.reason.message}")
            throw e
        }
    }

    // NPVR needs a recordId as well as a channel. Both are passed on positionally with the times.
    @Throws(InvalidEventException::class)
    private fun tryBuildNpvrContentEvent(): Event.ContentEvent? {
        return try {
            val channelId = requireChannelId()
            val recordId = requireRecordId()
            val start = requireStart()
            val stop = requireStop()
            verifyStartAndStop(start, stop)
            verifyDateTime(dateTimeMillis)
            verifyDurationValidity(dateTimeMillis, start, stop)
            buildContentEvent(channelId, recordId, start, stop)
        } catch (e: MissingArgumentException) {
            Log.w(TAG, "[tryBuildNpvrContentEvent] will not build because ${e.argumentName} is missing.")
            null
        } catch (e: InvalidEventException) {
            Log.e(TAG, "[tryBuildNpvrContentEvent] cannot build due to invalid event. Reason is: ${e.reason.message}")
            throw e
        }
    }

    // Shared by VOD and REPLAY. Channel and record are not required and are never passed on.
    @Throws(InvalidEventException::class)
    private fun tryBuildPlaybackContentEvent(): Event.ContentEvent? {
        return try {
            val start = requireStart()
            val stop = requireStop()
            verifyStartAndStop(start, stop)
            verifyDateTime(dateTimeMillis)
            verifyDurationValidity(dateTimeMillis, start, stop)
            buildContentEvent(start = start, stop = stop)
        } catch (e: MissingArgumentException) {
            Log.w(TAG, "[tryBuildPlaybackContentEvent] will not build because ${e.argumentName} is missing.")
            null
        } catch (e: InvalidEventException) {
            Log.e(TAG, "[tryBuildPlaybackContentEvent] cannot build due to invalid event. Reason is: ${e.reason.message}")
            throw e
        }
    }

    // dateTimeMillis is set at construction, so with newEvent this throws only if the system clock
    // has moved back since the builder was created.
    @Throws(InvalidEventException::class)
    private fun verifyDateTime(dateTimeMillis: Long) {
        if (dateTimeMillis > System.currentTimeMillis()) {
            throw InvalidEventException(FUTURE_DATE_TIME)
        }
    }

    // The watched span may exceed the time elapsed since creation by at most securityDelta.
    // Created 60_000 ms ago, a 64_000 ms span gives 59_000 ≤ 60_000 and passes, while a 66_000 ms
    // span gives 61_000 > 60_000 and throws.
    @Throws(InvalidEventException::class)
    private fun verifyDurationValidity(
        startCreationEvent: Long,
        startProgram: Long,
        endProgram: Long,
        securityDelta: Long = DURATION_SECURITY_DELTA
    ) {
        val durationOfTheProgram = endProgram - startProgram
        val possibleDuration = System.currentTimeMillis() - startCreationEvent

        if (durationOfTheProgram - securityDelta > possibleDuration) {
            throw InvalidEventException(DURATION_GREATER_THAN_POSSIBLE)
        }
    }

    // Equal start and stop pass the first test but fail the second, since 0 < 10_000. A difference
    // of exactly 10_000 ms passes.
    @Throws(InvalidEventException::class)
    private fun verifyStartAndStop(
        startMillis: Long,
        stopMillis: Long,
        minDuration: Long = MIN_EVENT_DURATION_MILLIS
    ) {
        if (startMillis > stopMillis) {
            throw InvalidEventException(START_GREATER_THAN_STOP)
        }

        if (stopMillis - startMillis < minDuration) {
            throw InvalidEventException(DURATION_TOO_SHORT)
        }
    }

    // Like the other setters, this stores the value without validation and returns the same
    // builder for chaining. Setters with non-null parameters cannot clear a field.
    fun fromChannel(channelId: String) =
        apply {
            this.channelId = channelId
        }

    fun fromRecord(recordId: String) =
        apply {
            this.recordId = recordId
        }

    fun ofProgramType(programType: ProgramType) =
        apply {
            this.programType = programType
        }

    fun setActivityName(activityName: String) =
        apply {
            this.activityName = activityName
        }

    fun setColumn(column: Int?) =
        apply {
            this.column = column
        }

    fun setLine(line: Int?) =
        apply {
            this.line = line
        }

    fun setPackageName(packageName: String) =
        apply {
            this.packageName = packageName
        }

    fun setRank(rank: Int?) =
        apply {
            this.rank = rank
        }

    fun setSource(source: Source?) =
        apply {
            this.source = source
        }

    fun setVariantId(variantId: String?) =
        apply {
            this.variantId = variantId
        }

    // The value is stored as given in milliseconds. Nothing checks it against the stop until a
    // build is attempted.
    fun startingAt(relativeStartMillis: Long) =
        apply {
            this.startMillis = relativeStartMillis
        }

    // The parameter name is reused from startingAt, but the value is stored as the stop time.
    fun stoppingAt(relativeStartMillis: Long) =
        apply {
            this.stopMillis = relativeStartMillis
        }

    // Returns null for event types without a branch and for missing fields. It throws
    // InvalidEventException for failed checks on every path except CONTENT_DEEPLINK. Each call
    // reads the current clock again, so retrying later can change the outcome of the time checks.
    @Throws(InvalidEventException::class)
    fun tryBuild(): Event? =
        when (eventType) {
            LIVE -> tryBuildLiveContentEvent()
            NPVR -> tryBuildNpvrContentEvent()
            VOD, REPLAY -> tryBuildPlaybackContentEvent()
            HIT_PROGRAM_DETAIL -> tryBuildContentEventDetail()
            CONTENT_DEEPLINK -> tryBuildContentDeeplinkEvent()
            APP_SESSION -> tryBuildAppSessionEvent()
            else -> null
        }

    fun watchingProgram(programId: String) =
        apply {
            this.programId = programId
        }

    // Accepts null, so unlike most setters it can clear the stored contentId.
    fun withOptionalContentId(contentId: String?) =
        apply {
            this.contentId = contentId
        }

    // The result type of checkDataConsistency, where null means no mismatch was found.
    // InconsistentData names the first differing field, and OutsideTimeFrame marks a builder older
    // than 5 seconds.
    sealed class DataError {
        data class InconsistentData(val dataName: String) : DataError()
        data object OutsideTimeFrame : DataError()
    }

    // Carries a Reason whose text also becomes the exception message, and the try-build methods
    // log that text before rethrowing.
    class InvalidEventException(val reason: Reason) : Exception(reason.message) {
        enum class Reason(val message: String) {
            FUTURE_DATE_TIME("The date time is set in the future."),
            START_GREATER_THAN_STOP("The start time is greater than the stop time."),
            DURATION_GREATER_THAN_POSSIBLE("The watch duration is greater than the time passed."),
            DURATION_TOO_SHORT("The event is too short.")
        }
    }

    // Used only for control flow inside the try-build methods, which catch it and return null. It
    // carries the field name but no message.
    class MissingArgumentException(val argumentName: String) : Exception()

    companion object {
        private const val TAG = "EventBuilder"
        /**
         * 10_000 ms, the shortest start-to-stop span any timed event may have.
         */
        private const val MIN_EVENT_DURATION_MILLIS = 10 * 1_000L
        /**
         * Public and mutable, and read as a default argument on each verifyDurationValidity call.
         * Changing it affects the builds of every builder that follows.
         */
        var DURATION_SECURITY_DELTA = 5_000L

        /**
         * The only construction path in the shown code. It fixes the creation time at this call.
         */
        fun newEvent(eventType: EventType, profileId: String) = EventBuilder(eventType, profileId)
    }
}
