/*
 * Converts RequiredOnStatuses to and from JSON with Moshi, using a list-of-strings delegate for
 * statuses and a string delegate for type. fromJson fills whichever of the two keys appear,
 * leaving the rest null, and toJson writes both keys every time.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [RequiredOnStatuses] where every field is read as nullable
 */
class RequiredOnStatusesJsonAdapter(moshi: Moshi) : JsonAdapter<RequiredOnStatuses>() {

    /**
     * selectName returns 0 for statuses and 1 for type, which the when branches in fromJson depend
     * on.
     */
    private val options =
        JsonReader.Options.of("statuses", "type")

    /**
     * The element type is passed through Types because List::class.java alone would give Moshi no
     * element type to pick an adapter for.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String?>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "statuses"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun toString() = "GeneratedJsonAdapter(RequiredOnStatuses)"

    override fun fromJson(reader: JsonReader): RequiredOnStatuses {
        reader.beginObject()
        var statuses: List<String?>? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statuses = nullableListOfStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequiredOnStatuses(
            statuses,
            type
        )
    }

    override fun toJson(writer: JsonWriter, value: RequiredOnStatuses?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statuses")
        nullableListOfStringAdapter.toJson(writer, value.statuses)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
