/*
 * Converts JSON objects to and from EpgPopular. fromJson walks the object's keys and matches each
 * one against a fixed name table. It hands each value to a per-type adapter obtained from the
 * shared Moshi instance, then builds the model once the object closes. toJson writes the three
 * keys back in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


class EpgPopularJsonAdapter(moshi: Moshi) : JsonAdapter<EpgPopular>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "start", 
    "end", 
    "entries")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "start")

    private val nullableListOfLiveItemAdapter: JsonAdapter<List<LiveItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LiveItem::class.java), emptySet(),
            "entries")

    override fun toString(): String = "GeneratedJsonAdapter(EpgPopular)"

    override fun fromJson(reader: JsonReader): EpgPopular {
        var start: Int? = null
        var end: Int? = null
        var entries: List<LiveItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a missing key leaves that field
            // null.
            when (reader.selectName(options)) {
                0 -> start = nullableIntAdapter.fromJson(reader)

                1 -> end = nullableIntAdapter.fromJson(reader)

                2 -> entries = nullableListOfLiveItemAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key is dropped together with its value, whatever its shape, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EpgPopular(
                start = start,
                end = end,
                entries = entries
                )
    }


    /**
     * A null top-level value throws; callers that need null support wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EpgPopular?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableIntAdapter.toJson(writer, value_.end)
        writer.name("entries")
        nullableListOfLiveItemAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
