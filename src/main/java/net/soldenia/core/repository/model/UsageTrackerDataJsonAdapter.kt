/*
 * Converts UsageTrackerData to and from a JSON object with Moshi. Reading starts every field at
 * zero and walks the keys through a five-name options table whose index picks the field. It
 * rejects explicit nulls, ignores unknown keys, then builds the object positionally. Writing emits
 * all five keys in a fixed order using one Int adapter and one Long adapter.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsageTrackerDataJsonAdapter(moshi: Moshi) : JsonAdapter<UsageTrackerData>() {

    private val options = JsonReader.Options.of(
        "appOpenCount",
        "lastPlayerErrorOccurrenceMs",
        "todayReferenceMs",
        "todayAccumulatedAppUseMs",
        "todayAccumulatedPlayDuration"
    )

    /**
     * Primitive int type, so this adapter can yield null only for a JSON null, which fromJson
     * turns into an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "appOpenCount")

    /**
     * The same Long adapter serves all four Long fields. The name passed to it only matters for
     * Moshi's lookup and error context.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(java.lang.Long.TYPE, emptySet(), "lastPlayerErrorOccurrenceMs")

    override fun fromJson(reader: JsonReader): UsageTrackerData {
        // Each field keeps zero when its key is absent, which matches the constructor defaults. So
        // an empty object {} reads back as UsageTrackerData().
        var appOpenCount = 0
        var lastPlayerErrorOccurrenceMs = 0L
        var todayReferenceMs = 0L
        var todayAccumulatedAppUseMs = 0L
        var todayAccumulatedPlayDuration = 0L


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in the options order (0 to 4), or -1 for any
            // other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is not allowed to stand in for zero.
                    // Util.unexpectedNull builds a JsonDataException that names the field and the
                    // reader path.
                    appOpenCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appOpenCount", "appOpenCount", reader)
                }
                1 -> {
                    lastPlayerErrorOccurrenceMs = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastPlayerErrorOccurrenceMs",
                            "lastPlayerErrorOccurrenceMs",
                            reader
                        )
                }
                2 -> {
                    todayReferenceMs = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("todayReferenceMs", "todayReferenceMs", reader)
                }
                3 -> {
                    todayAccumulatedAppUseMs = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("todayAccumulatedAppUseMs", "todayAccumulatedAppUseMs", reader)
                }
                4 -> {
                    todayAccumulatedPlayDuration = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "todayAccumulatedPlayDuration",
                            "todayAccumulatedPlayDuration",
                            reader
                        )
                }
                -1 -> {
                    // The key and its whole value, even a nested object or array, are skipped so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments must follow the constructor's parameter order exactly. Swapping two
        // Long values would compile without error.
        return UsageTrackerData(
            appOpenCount,
            lastPlayerErrorOccurrenceMs,
            todayReferenceMs,
            todayAccumulatedAppUseMs,
            todayAccumulatedPlayDuration
        )
    }

    override fun toJson(writer: JsonWriter, value: UsageTrackerData?) {
        // A null top-level value is rejected here. Callers that need nulls must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appOpenCount")
        intAdapter.toJson(writer, value!!.run { appOpenCount })

        writer.name("lastPlayerErrorOccurrenceMs")
        longAdapter.toJson(writer, value.run { lastPlayerErrorOccurrenceMs })

        writer.name("todayReferenceMs")
        longAdapter.toJson(writer, value.run { todayReferenceMs })

        writer.name("todayAccumulatedAppUseMs")
        longAdapter.toJson(writer, value.run { todayAccumulatedAppUseMs })

        writer.name("todayAccumulatedPlayDuration")
        longAdapter.toJson(writer, value.run { todayAccumulatedPlayDuration })

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(UsageTrackerData)") }
    }
}
