/*
 * Converts ScheduledRecord to and from a JSON object keyed id, content_id and diffusion_id, the
 * snake_case names coming from the Json annotations on the data class. fromJson matches each key
 * against the options list, stores the string for a known key, skips anything else, and builds the
 * record after the closing brace; toJson writes the same three keys in the same order, so output
 * read back yields equal values. A single nullable String adapter handles all three properties.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScheduledRecordJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledRecord>() {
    /**
     * Must hold the JSON names, not the Kotlin property names; a key such as contentId would fall
     * to the -1 branch and be dropped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "content_id", "diffusion_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ScheduledRecord").append(')') }

    override fun fromJson(reader: JsonReader): ScheduledRecord {
        var id: String? = null
        var contentId: String? = null
        var diffusionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> contentId = nullableStringAdapter.fromJson(reader)
                2 -> diffusionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScheduledRecord(
                id = id,
                contentId = contentId,
                diffusionId = diffusionId
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduledRecord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("diffusion_id")
        nullableStringAdapter.toJson(writer, value.diffusionId)
        writer.endObject()
    }
}
