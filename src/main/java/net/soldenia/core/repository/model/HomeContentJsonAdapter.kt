/*
 * Maps HomeContent to and from a JSON object with no members. fromJson skips every key and value,
 * then builds a fresh HomeContent. toJson writes an empty object for any non-null value.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeContentJsonAdapter(moshi: Moshi) : JsonAdapter<HomeContent>() {
    /**
     * With no names, selectName always returns -1, so every member goes through the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): HomeContent {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeContent()
    }

    override fun toJson(writer: JsonWriter, value_: HomeContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeContent)"
}
