/*
 * Converts Condition to and from JSON with Moshi, nesting ChildField handling through a list
 * adapter. Construction fetches one delegate per property; fromJson reads the object's keys once
 * in any order, and toJson always writes parent_field_id, value and child_fields in that order.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [Condition] where every field is read as nullable
 */
class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {

    /**
     * Order matters: selectName returns 0 for parent_field_id, 1 for value and 2 for child_fields,
     * matching the when branches below.
     */
    private val options =
        JsonReader.Options.of("parent_field_id", "value", "child_fields")

    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "parentFieldId"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "value"
    )

    /**
     * A parameterized List<ChildField> type is built because the class literal List::class.java
     * carries no element type; Moshi then reads each element with whatever adapter it resolves for
     * ChildField.
     */
    private val nullableListOfChildFieldAdapter = moshi.adapter<List<ChildField>?>(
        Types.newParameterizedType(List::class.java, ChildField::class.java),
        emptySet(),
        "childFields"
    )

    override fun toString() = "GeneratedJsonAdapter(Condition)"

    override fun fromJson(reader: JsonReader): Condition {
        reader.beginObject()
        var parentFieldId: Long? = null
        var value: String? = null
        var childFields: List<ChildField>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parentFieldId = nullableLongAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> childFields = nullableListOfChildFieldAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, so the loop resumes at the next
                    // key and extra fields cause no error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Condition(
            parentFieldId,
            value,
            childFields
        )
    }

    override fun toJson(writer: JsonWriter, value: Condition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parent_field_id")
        nullableLongAdapter.toJson(writer, value.parentFieldId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("child_fields")
        nullableListOfChildFieldAdapter.toJson(writer, value.childFields)
        writer.endObject()
    }
}
