/*
 * Converts CanalResponse to and from a JSON object with the keys status and message. fromJson
 * walks the object key by key, hands each known key to a nullable Int or String adapter fetched
 * from Moshi at construction, skips any other key, and builds the data class after the closing
 * brace; toJson writes both keys in that fixed order. A missing key leaves its property null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CanalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CanalResponse>() {
    /**
     * selectName returns the position in this list, so 0 is status and 1 is message; reordering it
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "status", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CanalResponse").append(')') }

    override fun fromJson(reader: JsonReader): CanalResponse {
        var status: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CanalResponse(
                status = status,
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: CanalResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
