/*
 * Converts between a JSON object and ChannelNotSupportedInfo using Moshi's streaming reader and
 * writer. fromJson reads only the "backoff" key into backOffSeconds and ignores every other key,
 * and toJson writes that key back. The options table and the boxed Long adapter are built once per
 * adapter instance and reused on every call.
 */
package net.soldenia.player.media3.ads.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ChannelNotSupportedInfoJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<ChannelNotSupportedInfo>() {
    /**
     * selectName returns index 0 for "backoff" and -1 for any other name, so the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backoff"
    )

    private val backOffSecondsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "backOffSeconds")

    override fun fromJson(reader: JsonReader): ChannelNotSupportedInfo {
        var backOffSeconds: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // backOffSeconds stays null if the key is absent or holds JSON null, and a
                    // repeated key keeps its last value.
                    backOffSeconds = backOffSecondsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelNotSupportedInfo(
            backOffSeconds = backOffSeconds,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelNotSupportedInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backoff")
        backOffSecondsAdapter.toJson(writer, value_.backOffSeconds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChannelNotSupportedInfo)"
}
