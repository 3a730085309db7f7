package net.soldenia.stats.model

import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.enums.Source
import com.squareup.moshi.JsonClass as AdapterGeneration

/**
 * Base event
 */
@AdapterGeneration(generateAdapter = false)
sealed class Event {

    companion object {
        /**
         * 3 days × 24 h × 3,600 s × 1,000 ms = 259,200,000 ms. Despite the name, the value is in
         * milliseconds.
         */
        private const val AVAILABLE_FOR_MAX_HOUR_MILLIS = 259200000 // (3 days in milli)
        var deviceType = ""
        var deviceId = ""
        /**
         * Read only as the default argument of each subclass constructor, so it is captured per
         * event in the same way as deviceType.
         */
        var appVersion = ""
    }

    abstract val type: EventType
    abstract val appVersion: String
    /**
     * Defaults to the construction time in every subclass. Passing a stored value keeps an event's
     * original age when it is rebuilt, so expiry is not reset.
     */
    abstract val createTimestampMs: Long
    abstract val profileId: String
    abstract val programId: String?
    abstract val variantId: String?
    abstract val source: Source?
    abstract val column: Int?
    abstract val rank: Int?
    abstract val line: Int?
    /**
     * Device type captured when the event is created
     */
    val deviceType: String = Event.deviceType
    /**
     * Copied from the companion when the event is constructed. Changing Event.deviceType or
     * Event.deviceId later leaves existing events untouched, so the companion values must be set
     * before the first event is created.
     */
    val deviceId: String = Event.deviceId
    /**
     * Recomputed on every read against the device clock, so an event becomes expired once it is
     * older than 72 hours, or if the clock moves forward by that much. An event with
     * createTimestampMs in the future never expires until the clock catches up.
     */
    val isExpired: Boolean
        get() = createTimestampMs < System.currentTimeMillis() - AVAILABLE_FOR_MAX_HOUR_MILLIS

    /**
     * Content Event
     */
    @AdapterGeneration(generateAdapter = true)
    data class ContentEvent(
            override val type: EventType,
            override val profileId: String,
            /**
             * Content id
             */
            val contentId: String?,
            /**
             * Program id
             */
            override val programId: String?,
            /**
             * Channel id
             */
            val channelId: String?,
            /**
             * Record id
             */
            val recordId: String?,
            /**
             * Start date in seconds
             */
            val startSecs: Long,
            /**
             * Stop date in seconds
             */
            val stopSecs: Long?,
            /**
             * when event was fired
             */
            val dateTimeSecs: Long,
            /**
             * Variant id
             */
            override val variantId: String? = null,
            /**
             * Source
             */
            override val source: Source?,
            /**
             * Position of the content in the column
             */
            override val column: Int?,
            /**
             * Position of the content in the line
             */
            override val rank: Int?,
            /**
             * line number in the screen
             */
            override val line: Int?,
            /**
             * Local use: time of creation of event, used to expire it
             */
            override val createTimestampMs: Long = System.currentTimeMillis(),
            /**
             * App version
             */
            override val appVersion: String = Event.appVersion
    ) : Event()


    /**
     * Program Detail Event
     */
    @AdapterGeneration(generateAdapter = true)
    data class ContentDetailEvent
    /**
     * Unlike ContentEvent, contentId and programType are required here, and type defaults to
     * HIT_PROGRAM_DETAIL.
     */
    constructor(
            override val type: EventType = EventType.HIT_PROGRAM_DETAIL,
            override val profileId: String,
            /**
             * Program id
             */
            override val programId: String? = null,
            /**
             * when event was fired
             */
            val dateTimeSecs: Long,
            /**
             * Content id
             */
            val contentId: String,
            /**
             * Content type
             */
            val programType: ProgramType,
            /**
             * Variant id
             */
            override val variantId: String? = null,
            /**
             * Source
             */
            override val source: Source?,
            /**
             * Position of the content in the column
             */
            override val column: Int?,
            /**
             * Position of the content in the line
             */
            override val rank: Int?,
            /**
             * line number in the screen
             */
            override val line: Int?,
            /**
             * Local use: time of creation of event, used to expire it
             */
            override val createTimestampMs: Long = System.currentTimeMillis(),
            /**
             * App version
             */
            override val appVersion: String = Event.appVersion
    ) : Event()


    /**
     * External Event
     */
    @AdapterGeneration(generateAdapter = true)
    data class ExternalEvent(
            /**
             * Package name of external
             */
            val packageName: String,
            /**
             * Activity name of external
             */
            val activityName: String,
            /**
             * Start date in seconds
             */
            val startSecs: Long,
            /**
             * Stop date in seconds
             */
            val stopSecs: Long?,
            override val type: EventType = EventType.APP_SESSION,
            override val profileId: String,
            override val programId: String? = null,
            override val variantId: String? = null,
            override val source: Source? = null,
            override val column: Int? = null,
            override val rank: Int? = null,
            override val line: Int? = null,
            override val createTimestampMs: Long = System.currentTimeMillis(),
            override val appVersion: String = Event.appVersion
    ) : Event()
}
