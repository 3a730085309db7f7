/*
 * Reads and writes ErrorData objects and delegates the single nested error object to an adapter
 * fetched from Moshi. Names are resolved through a one-entry options table, so selectName returns
 * 0 or -1 and any other key is skipped.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class ErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "enforce_freebox")

    private val nullableEnforceFreeboxErrorAdapter:
            JsonAdapter<EnforceFreeboxError?> = moshi.adapter(EnforceFreeboxError::class.java,
            emptySet(), "enforceFreebox")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorData)"

    override fun fromJson(reader: JsonReader): ErrorData {
        var enforceFreebox: EnforceFreeboxError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys keep the last value, and an absent key yields an ErrorData with a null
            // field.
            when (reader.selectName(options)) {
                0 -> enforceFreebox = nullableEnforceFreeboxErrorAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorData(
                enforceFreebox = enforceFreebox
                )
    }


    /**
     * Throws on a null ErrorData itself; only the inner field may be null.
     */
    override fun toJson(writer: JsonWriter, value_: ErrorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enforce_freebox")
        nullableEnforceFreeboxErrorAdapter.toJson(writer, value_.enforceFreebox)
        writer.endObject()
    }
}
