/*
 * Persists the pending stats events as one JSON string in a private preferences file and reads
 * them back, so the queue survives process restarts. Every read, write and clear of that file runs
 * inside the same Mutex on the IO dispatcher, so those calls never overlap. Serialization goes
 * through a lazily built List<Event> adapter around EventJsonAdapter, which decides how each event
 * subtype is written.
 */
package net.soldenia.stats.queue

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.stats.model.Event
import net.soldenia.stats.queue.adapter.EventJsonAdapter

/**
 * class responsible to save and retrieve stats queue
 */
class StatsQueueSaver (context: Context) {
    private companion object {
        private const val TAG = "QueueSaver"

        private const val PREFS_NAME = "stats_queue"
        private const val PREFS_QUEUE_KEY = "queue"

        /**
         * initialize moshi json serializer/unserializer and adapter with custom event adapter
         */
        private fun createEventListAdapter(): JsonAdapter<List<Event>> {
            // init moshi for lists of events
            val moshi = Moshi.Builder()
                .add(EventJsonAdapter())
                .build()

            // build the List<Event> type used to look up the adapter
            val eventListType =
                Types.newParameterizedType(List::class.java, Event::class.java)

            return moshi.adapter(eventListType)
        }
    }

    /**
     * Mutex is not reentrant, so a method must release it before calling another method here that
     * takes it, as restoreQueue does before calling clearPrefs.
     */
    private val lock = Mutex()
    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )
    private val adapter: JsonAdapter<List<Event>> by lazy { createEventListAdapter() }

    /**
     * @returns a list of events if there was any stored in preferences or null if none were to be found
     */
    suspend fun restoreQueue(): List<Event>? {
        Log.i(TAG,"[restoreQueue] restoring queue from preferences.")
        val json = lock.withLock { withContext(Dispatchers.IO) { prefs.getString(PREFS_QUEUE_KEY, null) } }
        // A missing key, an empty string or whitespace-only content all mean nothing is stored.
        if (json.isNullOrEmpty() || json.isBlank()) {
            Log.i(TAG,"[restoreQueue] there were no events to be restored.")
            return null
        }
        val events = try {
            // Entries the adapter could not map to a known event come back as null and are dropped
            // here, as are expired events, so the returned list may be shorter than the saved one.
            adapter.fromJson(json)?.filterNotNull()?.filter { !it.isExpired }
        } catch (e: Exception) {
            Log.e(TAG, "[restoreQueue] failed to convert events back from JSON: ${e.message}\n\nJSON was: $json", e)
            // Unparsable data is wiped so the next restore does not fail on the same content
            // again.
            clearPrefs()
            return null
        }
        if (events == null) {
            Log.e(TAG, "[restoreQueue] could not get queue from preferences for an unknown reason.")
        } else {
            Log.i(TAG,"[restoreQueue] successfully retrieved ${events.size} event(s) from preferences.")
        }
        return events.also {
            if (it == null) {
                Log.i(TAG,"[restoreQueue] there were no events to be restored.")
            }
        }
    }

    suspend fun saveQueue(events: List<Event>) {
        Log.i(TAG,"[saveQueue] will store ${events.size} event(s) in preferences.")
        // The lock is taken only for the write itself, after serializing. If an event has an
        // unhandled subtype, the adapter throws, nothing is written and the previously stored
        // queue is kept.
        val json = try {
            adapter.toJson(events)
        } catch (e: Exception) {
            Log.e(TAG, "[saveQueue] failed to convert events to JSON: ${e.message}", e)
            return
        }
        lock.withLock {
            withContext(Dispatchers.IO) {
                prefs.edit { putString(PREFS_QUEUE_KEY, json) }
            }
        }
    }

    suspend fun clearPrefs() {
        Log.i(TAG,"[clearPrefs] will remove all data in preferences file.")
        // Clears every key in the preferences file, not only the queue entry.
        lock.withLock { withContext(Dispatchers.IO) { prefs.edit { clear() } } }
    }

}
