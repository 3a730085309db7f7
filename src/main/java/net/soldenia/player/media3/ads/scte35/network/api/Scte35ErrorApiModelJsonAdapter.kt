/*
 * Converts Scte35ErrorApiModel to and from JSON with the keys code, msg and channel_not_supported.
 * fromJson accepts any subset of those keys in any order, skips others, and leaves missing ones
 * null, so it never throws for an absent key. The nested object is parsed by whichever adapter
 * Moshi returns for ChannelNotSupportedInfo. toJson writes all three keys in a fixed order.
 */
package net.soldenia.player.media3.ads.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class Scte35ErrorApiModelJsonAdapter(moshi: com.squareup.moshi.Moshi) :
        JsonAdapter<Scte35ErrorApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg",
        "channel_not_supported")

    /**
     * A single String adapter serves both code and msg; the "code" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val channelNotSupportedInfoAdapter: JsonAdapter<ChannelNotSupportedInfo?> =
        moshi.adapter(ChannelNotSupportedInfo::class.java, emptySet(), "channelNotSupportedInfo")

    override fun fromJson(reader: JsonReader): Scte35ErrorApiModel {
        var code: String? = null
        var message: String? = null
        var channelNotSupportedInfo: ChannelNotSupportedInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code and msg share stringAdapter, which yields null for a JSON null, so
                    // either field may end up null.
                    code = stringAdapter.fromJson(reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // The result is stored without a null check, unlike the required fields in
                    // Scte35AdApiModelJsonAdapter.
                    channelNotSupportedInfo = channelNotSupportedInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property checks are needed here, because every constructor parameter is
        // nullable.
        return Scte35ErrorApiModel(
            code = code,
            message = message,
            channelNotSupportedInfo = channelNotSupportedInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: Scte35ErrorApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("channel_not_supported")
        channelNotSupportedInfoAdapter.toJson(writer, value_.channelNotSupportedInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Scte35ErrorApiModel)"
}
