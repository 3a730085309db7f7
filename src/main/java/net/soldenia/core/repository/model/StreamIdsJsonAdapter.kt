/*
 * Converts StreamIds to and from JSON objects. fromJson walks the object once, stores each
 * recognised key in a local and clears that key's bit in a mask. The mask then picks either the
 * plain constructor or Kotlin's synthetic defaults constructor, which is looked up once and
 * cached. toJson writes the three keys in a fixed order through one shared nullable Int adapter,
 * which also serves rashId and dashFallbackId despite its label.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreamIdsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamIds>() {
    /**
     * The index in this list is the value selectName returns, so when branches 0, 1 and 2 must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dash", "rash", "dash_fallback")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "dashId")

    @Volatile
    private var constructorRef: Constructor<StreamIds>? = null

    override fun fromJson(reader: JsonReader): StreamIds {
        reader.beginObject()
        var dashId: Int? = null
        var rashId: Int? = null
        var dashFallbackId: Int? = null
        // All bits start set, and a set bit later tells the synthetic constructor to use that
        // parameter's default. An explicit JSON null still clears the bit, and a repeated key just
        // overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dashId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rashId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dashFallbackId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared, so every key appeared. Example:
        // {"dash":5} leaves 0xfffffffe, so rashId and dashFallbackId fall back to their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return StreamIds(dashId, rashId, dashFallbackId)
        }
        // Some values were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<StreamIds> = this.constructorRef
            ?: StreamIds::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(dashId, rashId, dashFallbackId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: StreamIds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dash")
        nullableIntAdapter.toJson(writer, value_.dashId)
        writer.name("rash")
        nullableIntAdapter.toJson(writer, value_.rashId)
        writer.name("dash_fallback")
        nullableIntAdapter.toJson(writer, value_.dashFallbackId)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(StreamIds)") }
}
