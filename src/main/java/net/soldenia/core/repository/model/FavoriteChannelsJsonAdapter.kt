/*
 * Maps FavoriteChannels to and from a JSON object whose only known key holds a string list.
 * Parsing loops over the keys, delegates the list to a Moshi-built List<String> adapter and skips
 * unknown keys. The model is built after endObject.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


class FavoriteChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteChannels>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "channel_ids")

    /**
     * Built once per adapter from a parameterized List<String> type, so each element is read
     * through Moshi's String handling.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "channelIds")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteChannels)"

    override fun fromJson(reader: JsonReader): FavoriteChannels {
        var channelIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channelIds = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteChannels(
                channelIds = channelIds
                )
    }


    override fun toJson(writer: JsonWriter, value_: FavoriteChannels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_ids")
        nullableListOfStringAdapter.toJson(writer, value_.channelIds)
        writer.endObject()
    }
}
