/*
 * Converts events to and from JSON for Moshi by writing each one as two strings: a marker naming
 * its subtype, then that event's own JSON from a plain Moshi instance with no added adapters.
 * Reading takes the same two strings back in order and picks the adapter by marker.
 */
package net.soldenia.stats.queue.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import net.soldenia.stats.model.Event
import net.soldenia.stats.model.Event.ContentDetailEvent
import net.soldenia.stats.model.Event.ContentEvent
import net.soldenia.stats.model.Event.ExternalEvent

/**
 * Writes each event as its type marker followed by the event's own JSON as a string.
 */
class EventJsonAdapter {
    private companion object {
        /**
         * These markers are stored with the data, so renaming one makes events already saved under
         * it decode as null.
         */
        private const val CONTENT_EVENT_MARKER = "ContentEvent"
        private const val CONTENT_EVENT_DETAILS_MARKER = "ContentEventDetails"
        private const val CONTENT_EVENT_APP_SESSION = "ContentEventAppSession"

        private fun createMoshi(): Moshi {
            return Moshi.Builder().build()
        }
    }

    private val moshi: Moshi by lazy { createMoshi() }

    @FromJson
    fun fromJson(reader: JsonReader): Event? {
        // Within a list each event takes two array slots. Two saved events read as
        // ["ContentEvent", "{...}", "ContentEventAppSession", "{...}"], consumed two strings per
        // call.
        val type = reader.nextString()
        val eventObj = reader.nextString()
        return when(type) {
            CONTENT_EVENT_MARKER ->
                moshi.adapter(ContentEvent::class.java).fromJson(eventObj)
            CONTENT_EVENT_DETAILS_MARKER ->
                moshi.adapter(ContentDetailEvent::class.java).fromJson(eventObj)
            CONTENT_EVENT_APP_SESSION ->
                moshi.adapter(ExternalEvent::class.java).fromJson(eventObj)
            else -> null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Event?) {
        if (value == null) {
            writer.nullValue()
        } else if (value is ContentEvent) {
            writer.value(CONTENT_EVENT_MARKER)
            writer.value(moshi.adapter(ContentEvent::class.java).toJson(value))
        } else if (value is ContentDetailEvent) {
            writer.value(CONTENT_EVENT_DETAILS_MARKER)
            writer.value(moshi.adapter(ContentDetailEvent::class.java).toJson(value))
        } else if (value is ExternalEvent) {
            writer.value(CONTENT_EVENT_APP_SESSION)
            writer.value(moshi.adapter(ExternalEvent::class.java).toJson(value))
        } else {
            // Thrown for any other Event subtype; saveQueue catches it and skips the write.
            throw RuntimeException()
        }
    }

}
