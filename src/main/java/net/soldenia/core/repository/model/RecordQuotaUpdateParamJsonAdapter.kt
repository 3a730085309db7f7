/*
 * Reads and writes RecordQuotaUpdateParam as a JSON object with one "limit" key. A one-bit mask
 * records whether the key appeared, and that choice sends construction either to the primary
 * constructor or to a cached reflective default-arguments constructor. toJson writes "limit" and
 * throws on a null object.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [RecordQuotaUpdateParam].
 */
class RecordQuotaUpdateParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecordQuotaUpdateParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limit")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    @Volatile
    private var constructorRef: Constructor<RecordQuotaUpdateParam>? = null

    override fun fromJson(reader: JsonReader): RecordQuotaUpdateParam {
        var limit: Int? = null
        // The lowest bit is cleared once "limit" has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    // With only one bit in use, assigning -2 is the same as clearing bit 0 of -1,
                    // and it stays -2 if "limit" repeats.
                    mask0 = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Taken only when "limit" appeared, even as JSON null; an empty object leaves mask0 at -1
        // and falls through.
        if (mask0 == -2) {
            return RecordQuotaUpdateParam(
                limit = limit
            )
        }
        // A missing "limit" takes its default value through the synthetic constructor.
        val localConstructor: Constructor<RecordQuotaUpdateParam> = this.constructorRef
            ?: RecordQuotaUpdateParam::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Mask -1 has bit 0 set, so the constructor applies the default null for limit.
        return localConstructor.newInstance(limit, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RecordQuotaUpdateParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecordQuotaUpdateParam)"
    }
}
