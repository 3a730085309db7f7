/*
 * Converts SuggestedChannelsResponse.Channel to and from a JSON object with the keys "id" and
 * "rank", each held in a nullable field. Reading collects both values in any order, skips other
 * names and keeps null for any key that is missing. Writing always sends both key names, id first.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class SuggestedChannelsResponse_ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedChannelsResponse.Channel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rank")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType selects the boxed Integer, so the adapter accepts a JSON null for rank
     * instead of requiring a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    override fun fromJson(reader: JsonReader): SuggestedChannelsResponse.Channel {
        var id: String? = null
        var rank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "id" and 1 is "rank", as listed in options. A duplicate key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> rank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestedChannelsResponse.Channel(
            id,
            rank
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestedChannelsResponse.Channel?) {
        if (value_ == null) {
            // A null Channel is rejected here. Callers that need nullable values must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SuggestedChannelsResponse.Channel").append(')') }
}
