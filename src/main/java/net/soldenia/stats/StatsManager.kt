package net.soldenia.stats

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.soldenia.stats.enums.Source
import net.soldenia.stats.model.Event
import net.soldenia.stats.model.EventBuilder
import net.soldenia.stats.queue.StatsQueue
import net.soldenia.stats.queue.StatsQueueSaver
import net.soldenia.stats.repository.RetrofitClient
import net.soldenia.stats.scheduler.StatsScheduler
import net.soldenia.stats.sender.StatsSender
import net.soldenia.stats.token.AuthToken
import okhttp3.OkHttpClient

/**
 * Entry point of the stats client: builds the events reported by the app, keeps them in the
 * queue (saved to preferences after every change) and sends them when the queue is full, on each
 * scheduler tick and on each retry.
 */
object StatsManager {
    private const val TAG = "StatsManager"

    /**
     * Reaching this many queued events triggers a send.
     */
    private const val MAX_QUEUE_CAPACITY = 50

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val queue = StatsQueue(MAX_QUEUE_CAPACITY) { sendQueueAsync() }
    var queueSaver: StatsQueueSaver? = null
        private set
    val sender = StatsSender()
    private val scheduler = StatsScheduler { sendQueueAsync() }

    /**
     * Restores the saved queue; queue changes wait for it so the saved events are neither
     * overwritten nor pushed twice.
     */
    private var restoreJob: Job? = null

    private var profileId: String? = null

    // Data of the element the user picked, given to the events built after it.
    private var variantId: String? = null
    private var source: Source? = null
    private var column: Int? = null
    private var rank: Int? = null
    private var line: Int? = null

    /**
     * The event being collected: a start waits here for its stop.
     */
    private var currentEvent: EventBuilder? = null
    private val eventLock = Mutex()

    fun init(
        context: Context,
        okHttpClient: OkHttpClient,
        userAgent: String,
        debug: Boolean,
        deviceType: String,
        deviceId: String,
        appVersion: String
    ) {
        Log.i(TAG, "[init] device type $deviceType, app version $appVersion.")
        Event.deviceType = deviceType
        Event.deviceId = deviceId
        Event.appVersion = appVersion
        RetrofitClient.setOkHttpClient(okHttpClient, userAgent, debug)

        val saver = StatsQueueSaver(context.applicationContext)
        queueSaver = saver
        restoreJob = scope.launch {
            // Saved newest first, pushed oldest first, so the queue keeps the saved order.
            saver.restoreQueue()?.asReversed()?.forEach { queue.push(it) }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ApplicationLifecycleObserver(::startServices, ::stopServices)
        )
    }

    fun startServices() {
        scheduler.start()
    }

    fun stopServices() {
        scheduler.cancel()
    }

    /**
     * A null [value] sends the queue one last time without retry, then drops the bearer, the
     * queue and the model data.
     */
    fun setAuthBearer(value: String?) {
        if (value != null) {
            setAuthBearerInternal(value)
        } else {
            scope.launch {
                sender.mode = StatsSender.Mode.DO_NOT_RETRY
                sendQueueAsync().await()
                sender.mode = StatsSender.Mode.NORMAL
                setAuthBearerInternal(null)
                queue.clear()
                clearModelData()
            }
        }
    }

    fun setAuthBearerInternal(value: String?) {
        AuthToken.value = value
    }

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun setVariantId(variantId: String?) {
        this.variantId = variantId
    }

    fun setElementSourceData(source: Source?, column: Int?, rank: Int?, line: Int?) {
        this.source = source
        this.column = column
        this.rank = rank
        this.line = line
    }

    fun clearModelData() {
        variantId = null
        setElementSourceData(null, null, null, null)
    }

    /**
     * Sends a copy of the queue. Sent events leave the queue; a batch the server finds invalid
     * can never be sent again, so the whole queue is dropped.
     */
    fun sendQueueAsync(): Deferred<Unit> = scope.async {
        restoreJob?.join()
        var invalidDetected = false
        sender.sendQueue(
            queue.copy(),
            doOnSent = { sent ->
                queue.flush(sent)
                queueSaver?.saveQueue(queue.copy())
            },
            doOnRetry = { sendQueueAsync() },
            onInvalidDetected = { invalidDetected = true }
        )
        if (invalidDetected) {
            queueSaver?.clearPrefs()
            queue.clear()
        }
    }

    /**
     * Reports an event that needs no stop (program detail hit, deeplink).
     */
    fun onEvent(eventType: EventType, contentId: String, programId: String?, programType: ProgramType) {
        scope.launch {
            synchronousEvent(eventType, contentId, programId, null, null, programType, null, null)
        }
    }

    /**
     * Reports a start or a stop (positions in ms) of the event, and returns once the event, if
     * complete, is queued and saved.
     */
    suspend fun synchronousEvent(
        eventType: EventType,
        contentId: String?,
        programId: String?,
        channelId: String? = null,
        recordId: String? = null,
        programType: ProgramType? = null,
        startPositionMillis: Long? = null,
        endPositionMillis: Long? = null
    ) {
        val event = eventLock.withLock {
            tryBuildEvent(
                eventType, contentId, programId, channelId, recordId, programType,
                startPositionMillis, endPositionMillis
            )
        } ?: return
        restoreJob?.join()
        queue.push(event)
        queueSaver?.saveQueue(queue.copy())
    }

    /**
     * Adds the data to the current event when they match it, else to a new one, and builds it.
     * An incomplete event becomes the current one; a built or invalid current event is dropped.
     */
    private fun tryBuildEvent(
        eventType: EventType,
        contentId: String?,
        programId: String?,
        channelId: String?,
        recordId: String?,
        programType: ProgramType?,
        startMillis: Long?,
        stopMillis: Long?
    ): Event? {
        val profileId = profileId ?: run {
            Log.w(TAG, "[tryBuildEvent] no profile: $eventType event dropped.")
            return null
        }
        val current = currentEvent
        val dataError = current?.checkDataConsistency(
            eventType = eventType,
            profileId = profileId,
            contentId = contentId,
            programId = programId,
            channelId = channelId,
            recordId = recordId,
            startMillis = startMillis,
            stopMillis = stopMillis,
            programType = programType
        )
        val builder = if (current != null && dataError == null) {
            current
        } else {
            EventBuilder.newEvent(eventType, profileId)
                .withOptionalContentId(contentId)
                .setVariantId(variantId)
                .setSource(source)
                .setColumn(column)
                .setRank(rank)
                .setLine(line)
                .apply {
                    programId?.let { watchingProgram(it) }
                    channelId?.let { fromChannel(it) }
                    recordId?.let { fromRecord(it) }
                    programType?.let { ofProgramType(it) }
                }
        }
        startMillis?.let { builder.startingAt(it) }
        stopMillis?.let { builder.stoppingAt(it) }

        return try {
            builder.tryBuild().also { event ->
                if (event == null) {
                    currentEvent = builder
                } else if (builder === currentEvent) {
                    currentEvent = null
                }
            }
        } catch (e: EventBuilder.InvalidEventException) {
            Log.w(TAG, "[tryBuildEvent] $eventType event dropped: ${e.reason.message}")
            if (builder === currentEvent) {
                currentEvent = null
            }
            null
        }
    }
}
