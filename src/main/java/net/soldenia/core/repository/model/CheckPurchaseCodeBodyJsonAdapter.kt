/*
 * Reads and writes CheckPurchaseCodeBody as an object with one required string key, purchase_code,
 * failing on a null or absent value instead of building a body without it.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class CheckPurchaseCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPurchaseCodeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("purchase_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "actualCode")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CheckPurchaseCodeBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckPurchaseCodeBody {
        // Nullable here only so that a missing key can be detected after the loop.
        var actualCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is refused at once; a repeated key keeps the last value.
                    actualCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actualCode", "purchase_code", reader)
                }
            }
        }
        reader.endObject()
        // Reached with null only when purchase_code never appeared; unknown keys alone leave it
        // null.
        return CheckPurchaseCodeBody(actualCode ?: throw Util.missingProperty("actualCode",
                "purchase_code", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CheckPurchaseCodeBody?) {
        if (value_ == null) {
            error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase_code")
        // Always written, since the property cannot be null.
        stringAdapter.toJson(writer, value_.actualCode)
        writer.endObject()
    }
}
