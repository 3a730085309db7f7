/*
 * Serializes the license-request body for Moshi and treats licenseRequest as mandatory. fromJson
 * keeps the value in a nullable local so it can tell absence from presence. It throws as soon as
 * the key carries null, and throws again after the object closes if the key never appeared. No
 * defaults constructor is needed because the only property has no default.
 */
package net.soldenia.core.repository.model.free

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class DrmBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DrmBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("licenseRequest")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "licenseRequest")

    override fun fromJson(reader: JsonReader): DrmBody {
        reader.beginObject()
        var licenseRequest: String? = null
        while (reader.hasNext()) {
            val selected = reader.selectName(options)
            when (selected) {
                -0x1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    licenseRequest = stringAdapter.fromJson(reader)
                    // Throws with the property name, the JSON name and the reader's path, so an
                    // explicit null fails here rather than at the missing-property check.
                    if (licenseRequest == null) {
                        throw Util.unexpectedNull("licenseRequest", "licenseRequest", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (licenseRequest == null) {
            throw Util.missingProperty("licenseRequest", "licenseRequest", reader)
        }
        // Reached only with a non-null value, so the plain constructor is enough.
        return DrmBody(licenseRequest)
    }

    override fun toJson(writer: JsonWriter, value_: DrmBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("licenseRequest")
        stringAdapter.toJson(
            writer,
            value_.licenseRequest,
        )
        writer.endObject()
    }

    override fun toString(): String { return ("GeneratedJsonAdapter("+ ("DrmBody" +")")); }
}
