package net.soldenia.core.repository.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads and writes a Pair as a JSON array of its two components, each component held as the JSON
 * text its own adapter writes: [first, second] becomes ["<first as JSON>", "<second as JSON>"].
 * PairJsonAdapterFactory hands in the adapters of both component types and the List<String>
 * adapter for the array.
 */
class PairAdapter(
    private val firstFieldAdapter: JsonAdapter<*>,
    private val secondFieldAdapter: JsonAdapter<*>,
    private val componentFieldAdapter: JsonAdapter<*>
) : JsonAdapter<Pair<Any?, Any?>>() {

    override fun fromJson(reader: JsonReader): Pair<Any?, Any?>? {
        @Suppress("UNCHECKED_CAST")
        val components = (componentFieldAdapter as JsonAdapter<List<String>>).fromJson(reader)
            ?: return null
        if (components.size != 2) {
            throw JsonDataException("Pair expects 2 components but has ${components.size} at ${reader.path}")
        }
        return Pair(firstFieldAdapter.fromJson(components[0]), secondFieldAdapter.fromJson(components[1]))
    }

    override fun toJson(writer: JsonWriter, value: Pair<Any?, Any?>?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val components = listOf(
            (firstFieldAdapter as JsonAdapter<Any?>).toJson(value.first),
            (secondFieldAdapter as JsonAdapter<Any?>).toJson(value.second)
        )
        @Suppress("UNCHECKED_CAST")
        (componentFieldAdapter as JsonAdapter<List<String>>).toJson(writer, components)
    }
}
