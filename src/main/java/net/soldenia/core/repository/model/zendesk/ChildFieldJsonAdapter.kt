/*
 * Converts ChildField to and from JSON with Moshi. Construction asks Moshi for one delegate
 * adapter per property, and both directions route each value through them. fromJson walks the
 * object once, matching every key against a fixed name table, while toJson writes the same three
 * keys in a fixed order.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ChildField] where every field is read as nullable
 */
class ChildFieldJsonAdapter(moshi: Moshi) : JsonAdapter<ChildField>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson rely
     * on this order: id is 0, is_required 1, required_on_statuses 2.
     */
    private val options =
        JsonReader.Options.of("id", "is_required", "required_on_statuses")

    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRequired"
    )

    private val nullableRequiredOnStatusesAdapter = moshi.adapter<RequiredOnStatuses?>(
        RequiredOnStatuses::class.java,
        emptySet(),
        "requiredOnStatuses"
    )

    override fun toString() = "GeneratedJsonAdapter(ChildField)"

    override fun fromJson(reader: JsonReader): ChildField {
        reader.beginObject()
        // Keys missing from the input leave these null, and a repeated key keeps its last value.
        var id: Long? = null
        var isRequired: Boolean? = null
        var requiredOnStatuses: RequiredOnStatuses? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> isRequired = nullableBooleanAdapter.fromJson(reader)
                2 -> requiredOnStatuses = nullableRequiredOnStatusesAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key yields -1; its name and value are both skipped so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChildField(
            id,
            isRequired,
            requiredOnStatuses
        )
    }

    override fun toJson(writer: JsonWriter, value: ChildField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("is_required")
        nullableBooleanAdapter.toJson(writer, value.isRequired)
        writer.name("required_on_statuses")
        nullableRequiredOnStatusesAdapter.toJson(writer, value.requiredOnStatuses)
        writer.endObject()
    }
}
