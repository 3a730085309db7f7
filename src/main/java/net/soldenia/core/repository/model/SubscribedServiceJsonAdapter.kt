/*
 * Converts SubscribedService to and from a JSON object with one nullable ticket_id key read as a
 * boxed Long. A one-bit mask tells an explicit value, including JSON null, apart from an absent
 * key. An absent key is filled through a cached reflective constructor, so ticketId takes its
 * declared default of null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscribedServiceJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribedService>() {
    @Volatile
    private var constructorRef: Constructor<SubscribedService>? = null
    private val options = JsonReader.Options.of("ticket_id")
    /**
     * javaObjectType selects the boxed Long so that a JSON null can be carried.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "ticketId")

    override fun fromJson(reader: JsonReader): SubscribedService {
        reader.beginObject()
        var ticketId: Long? = null
        // The bit is cleared once the property has been read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    ticketId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the key was present and the one-argument constructor is
        // enough.
        if (mask0 == 1.inv()) {
            return SubscribedService(ticketId)
        }
        // A missing property takes its default value through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: SubscribedService::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here mask0 is still -1 with bit 0 set, so the constructor ignores the passed ticketId
        // and uses the default, which is null.
        return localConstructor.newInstance(ticketId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SubscribedService?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ticket_id")
        nullableLongAdapter.toJson(writer, value_.ticketId)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: a 21-character prefix, the 17-character type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("SubscribedService").append(')') }
}
