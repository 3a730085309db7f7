/*
 * Reads and writes ImageData as a JSON object with one required key, display_duration_s. fromJson
 * skips unknown keys and fails when the value is null or the key is absent. toJson rejects a null
 * ImageData instead of writing JSON null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


/**
 * Generated JSON adapter for [ImageData].
 */
class ImageDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImageData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("display_duration_s")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "displayDurationSeconds"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(ImageData)"

    override fun fromJson(reader: JsonReader): ImageData {
        reader.beginObject()
        // Nullable so that a missing key can be told apart after the loop; there is no default, so
        // no mask or reflective constructor is involved.
        var displayDurationSeconds: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayDurationSeconds = intAdapter.fromJson(reader)
                    if (displayDurationSeconds == null) {
                        // A present key with a null value fails here, naming both the property and
                        // the JSON key.
                        throw Util.unexpectedNull(
                            "displayDurationSeconds",
                            "display_duration_s",
                            reader,
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If the key appeared more than once, the last value read is the one kept.
        reader.endObject()
        return ImageData(
            displayDurationSeconds
                ?: throw Util.missingProperty("displayDurationSeconds", "display_duration_s", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("display_duration_s")
        intAdapter.toJson(writer, value_.displayDurationSeconds)

        writer.endObject()
    }
}
