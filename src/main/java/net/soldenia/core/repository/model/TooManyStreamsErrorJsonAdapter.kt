/*
 * Reads and writes TooManyStreamsError as a JSON object with the single key
 * max_concurrent_streams, handing the string value to a nullable String adapter taken from the
 * given Moshi. fromJson records which keys appeared in a bitmask. When every key appeared it calls
 * the primary constructor. Otherwise it calls the synthetic defaults constructor, which is found
 * by reflection once and cached in constructorRef. toJson always writes the key, even when the
 * value is null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor


class TooManyStreamsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TooManyStreamsError>() {
    /**
     * Index 0 from selectName maps to max_concurrent_streams, and unknown names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_concurrent_streams")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "maxConcurrentStreams")

    @Volatile
    private var constructorRef: Constructor<TooManyStreamsError>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TooManyStreamsError" + ')'

    override fun fromJson(reader: JsonReader): TooManyStreamsError {
        var maxConcurrentStreams: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxConcurrentStreams = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"max_concurrent_streams":"4"} clears bit 0, so the mask equals 0xfffffffe
        // and the primary constructor runs; for {} the mask stays -1 and the else branch runs.
        return if (mask0 == 0xffff_fffe.toInt()) {
            TooManyStreamsError(
                maxConcurrentStreams = maxConcurrentStreams
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef
                ?: TooManyStreamsError::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                maxConcurrentStreams,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TooManyStreamsError?) {
        if (value_ == null) {
            // Null values are rejected here, so callers that need to write nulls wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_concurrent_streams")
        nullableStringAdapter.toJson(writer, value_.maxConcurrentStreams)
        writer.endObject()
    }
}
