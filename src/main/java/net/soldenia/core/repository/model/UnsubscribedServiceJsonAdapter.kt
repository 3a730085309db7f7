/*
 * Reads and writes UnsubscribedService as a JSON object with Moshi. It matches the single key
 * ticket_id through a prebuilt options table and passes the number itself to a nullable Long
 * adapter obtained from the Moshi instance.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnsubscribedServiceJsonAdapter(moshi: Moshi) : JsonAdapter<UnsubscribedService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket_id")
    /**
     * The boxed Long type lets a JSON null read back as a null ticketId instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "ticketId")

    override fun fromJson(reader: JsonReader): UnsubscribedService {
        reader.beginObject()
        var ticketId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticketId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored. A missing ticket_id leaves the result's ticketId null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnsubscribedService(ticketId = ticketId)
    }

    override fun toJson(writer: JsonWriter, value: UnsubscribedService?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ticket_id")
        nullableLongAdapter.toJson(writer, (value as UnsubscribedService).ticketId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(UnsubscribedService)") }
    }
}
