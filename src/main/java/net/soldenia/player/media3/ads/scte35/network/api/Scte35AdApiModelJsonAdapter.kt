/*
 * Reads and writes Scte35AdApiModel JSON with Moshi, mapping error_urls, events_urls and creative
 * onto the model's fields. fromJson walks the object once. It stores each known key in a local,
 * skips other keys, and builds the model only after endObject, so key order in the input does not
 * matter. Required fields can fail in two ways: a JSON null throws at its key, and an absent key
 * throws when the model is built. The creative object goes to whatever adapter Moshi supplies for
 * Scte35AdCreativeApiModel.
 */
package net.soldenia.player.media3.ads.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class Scte35AdApiModelJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<Scte35AdApiModel>() {
    /**
     * Indexes 0, 1 and 2 match the branches in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_urls",
        "events_urls",
        "creative")

    /**
     * The parameterized type lets Moshi resolve List<String>, and error_urls may be null or absent
     * without any error.
     */
    private val errorUrlsAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "errorUrls")

    /**
     * Nested parameterized type for a map from string to string lists, matching the model's
     * Map<String, List<String>> field.
     */
    private val eventsUrlsAdapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "eventsUrls")

    private val creativeAdapter: JsonAdapter<Scte35AdCreativeApiModel> =
            moshi.adapter(Scte35AdCreativeApiModel::class.java, emptySet(), "creative")

    override fun fromJson(reader: JsonReader): Scte35AdApiModel {
        var errorUrls: List<String>? = null
        var eventsUrls: Map<String, List<String>>? = null
        var creative: Scte35AdCreativeApiModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorUrls = errorUrlsAdapter.fromJson(reader)
                }
                1 -> {
                    eventsUrls = eventsUrlsAdapter.fromJson(reader)
                    // An explicit {"events_urls": null} fails here, and the error names both the
                    // Kotlin property and the JSON key.
                    if (eventsUrls == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("eventsUrls", "events_urls", reader)
                    }
                }
                2 -> {
                    creative = creativeAdapter.fromJson(reader)
                    // A JSON null for creative fails at this key, before the rest of the object is
                    // read.
                    if (creative == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("creative", "creative", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are found only here, after the whole object is consumed. For
        // example, {"creative": {}} throws for the missing events_urls.
        return Scte35AdApiModel(
            errorUrls = errorUrls,
            eventsUrls = eventsUrls ?: throw com.squareup.moshi.internal.Util.missingProperty("eventsUrls", "events_urls",
                    reader),
            creative = creative ?: throw com.squareup.moshi.internal.Util.missingProperty("creative", "creative", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Scte35AdApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_urls")
        errorUrlsAdapter.toJson(writer, value_.errorUrls)
        writer.name("events_urls")
        eventsUrlsAdapter.toJson(writer, value_.eventsUrls)
        writer.name("creative")
        creativeAdapter.toJson(writer, value_.creative)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Scte35AdApiModel)"
}
