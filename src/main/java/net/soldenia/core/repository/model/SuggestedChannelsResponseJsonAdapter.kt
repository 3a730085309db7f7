/*
 * Converts SuggestedChannelsResponse to and from a JSON object with the keys "channels" and
 * "variant_id". The list is handled by a Moshi adapter for
 * List<SuggestedChannelsResponse.Channel>, which uses the Channel adapter for each element; the
 * variant ID uses a nullable String adapter. Reading fills local variables in whatever order the
 * keys appear and skips unknown keys. Writing always sends both key names, channels first.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


class SuggestedChannelsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedChannelsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channels", "variant_id")
    /**
     * The element type is built with Types.newParameterizedType so that Moshi can resolve the
     * adapter for the generic List.
     */
    private val nullableListOfChannelAdapter: JsonAdapter<List<SuggestedChannelsResponse.Channel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedChannelsResponse.Channel::class.java), emptySet(), "channels")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "variantId")
    override fun fromJson(reader: JsonReader): SuggestedChannelsResponse {
        var channels: List<SuggestedChannelsResponse.Channel>? = null
        var variantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is channels and 1 is variant_id, matching the order in options. Any other name
            // gives -1, and a missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> channels = nullableListOfChannelAdapter.fromJson(reader)
                1 -> variantId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key must be consumed so that the next hasNext or
                    // selectName starts at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestedChannelsResponse(
            channels,
            variantId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestedChannelsResponse?) {
        if (value_ == null) {
            // A null instance is rejected here. Callers that need nullable values must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        // A null list is passed to the nullable adapter as is, and the writer decides how to
        // output it.
        nullableListOfChannelAdapter.toJson(writer, value_.channels)
        writer.name("variant_id")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SuggestedChannelsResponse").append(')') }
}
