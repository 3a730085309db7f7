/*
 * Reads and writes UnsubscribedOfferResponse as a JSON object with a single token key. Because
 * token is nullable and never required, several inputs all produce a response whose token is null:
 * an empty object, an object with only unknown keys, and {"token":null}.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class UnsubscribedOfferResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnsubscribedOfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token");

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnsubscribedOfferResponse {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated token key overwrites the earlier value, so the last one wins.
                0 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnsubscribedOfferResponse(token)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnsubscribedOfferResponse?) {
        // Only the response itself must be non-null; a null token passes through the nullable
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnsubscribedOfferResponse)"
    }
}
