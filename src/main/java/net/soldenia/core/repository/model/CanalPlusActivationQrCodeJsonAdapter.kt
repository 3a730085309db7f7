/*
 * Converts CanalPlusActivationQrCode to and from a JSON object with Moshi, using the keys header,
 * title and image_url. fromJson matches each key to a local variable through selectName, skips
 * anything else and constructs the object after endObject. toJson writes the three keys in a fixed
 * order through one shared nullable String adapter.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class CanalPlusActivationQrCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CanalPlusActivationQrCode>() {
    /**
     * Index 0 is header, 1 is title and 2 is image_url; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "title",
        "image_url"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "header"
    )

    /**
     * No field is required: an absent key or a JSON null gives null, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): CanalPlusActivationQrCode {
        var header: String? = null
        var title: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CanalPlusActivationQrCode(
            header = header,
            title = title,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: CanalPlusActivationQrCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CanalPlusActivationQrCode)"
}
