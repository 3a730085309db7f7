package net.soldenia.core.repository.model

import unnamed.JsonAdapter
import unnamed.JsonMapper
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.TypeUtils

class FavoriteChannelsJsonAdapter(moshi: JsonMapper) : JsonAdapter<FavoriteChannels>() {
    /**
     * This is the only known name, so index 0 in fromJson means channel_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "channel_ids")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(TypeUtils.parameterizedTypeOf(List::class.java, String::class.java), emptySet(),
            "channelIds")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteChannels)"

    override fun fromJson(reader: JsonReader): FavoriteChannels {
        var channelIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channelIds = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Other keys are skipped with their values rather than failing the parse.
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
        // A null object is rejected here; nullable values need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when channelIds is null.
        writer.name("channel_ids")
        nullableListOfStringAdapter.toJson(writer, value_.channelIds)
        writer.endObject()
    }
}
