/*
 * Reads and writes StreamInfo JSON objects with one adapter per property type, each obtained from
 * the Moshi instance at construction. Nested vod and streams objects are handed to the adapters
 * Moshi supplies for StreamVodInfo and StreamLink. fromJson collects values into locals while
 * clearing one bit per recognised key. It then builds the object directly when all six keys
 * arrived, or through the cached synthetic defaults constructor otherwise. toJson writes the six
 * keys in declaration order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreamInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamInfo>() {
    /**
     * Positions 0 to 5 here must line up with the when branches and the mask bits they clear;
     * inserting a name shifts every index after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("number", "type", "channel_id", "vod", "regional_channel", "streams")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "number")

    private val nullableChannelTypeAdapter: JsonAdapter<ChannelType?> =
        moshi.adapter(ChannelType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "channelId")

    private val nullableStreamVodInfoAdapter: JsonAdapter<StreamVodInfo?> =
        moshi.adapter(StreamVodInfo::class.java, emptySet(), "vod")

    /**
     * This adapter is built from a parameterized Map<String, String> type so that the map's keys
     * and values are read as strings.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "regional"
        )

    private val nullableStreamLinkAdapter: JsonAdapter<StreamLink?> =
        moshi.adapter(StreamLink::class.java, emptySet(), "streams")

    @Volatile
    private var constructorRef: Constructor<StreamInfo>? = null

    override fun fromJson(reader: JsonReader): StreamInfo {
        reader.beginObject()
        // Bit n stays set until option n is read; any key that is present, even with a null value,
        // clears its bit.
        var mask0 = -1
        var number: Int? = null
        var type: ChannelType? = null
        var channelId: String? = null
        var vod: StreamVodInfo? = null
        var regional: Map<String, String>? = null
        var streams: StreamLink? = null
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their value, whether that
            // value is a scalar or a nested structure.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableChannelTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    channelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vod = nullableStreamVodInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    regional = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    streams = nullableStreamLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits cleared, one per property. Example: a body with
        // only number and streams gives 0xffffffde, which leaves bits 1 to 4 set, so type,
        // channelId, vod and regional use their defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            return StreamInfo(number, type, channelId, vod, regional, streams)
        }
        // Some values were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<StreamInfo> = this.constructorRef
            ?: StreamInfo::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                ChannelType::class.java,
                String::class.java,
                StreamVodInfo::class.java,
                Map::class.java,
                StreamLink::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed so that set bits select defaults; the trailing null fills the marker
        // parameter that only distinguishes the synthetic constructor's signature.
        return localConstructor.newInstance(number, type, channelId, vod, regional, streams, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: StreamInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("type")
        nullableChannelTypeAdapter.toJson(writer, value_.type)
        writer.name("channel_id")
        nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("vod")
        nullableStreamVodInfoAdapter.toJson(writer, value_.vod)
        writer.name("regional_channel")
        nullableMapOfStringStringAdapter.toJson(writer, value_.regional)
        writer.name("streams")
        nullableStreamLinkAdapter.toJson(writer, value_.streams)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(StreamInfo)") }
}
