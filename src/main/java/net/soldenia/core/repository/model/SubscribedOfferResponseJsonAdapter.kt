/*
 * Converts SubscribedOfferResponse to and from a JSON object with a single nullable token key; all
 * other keys are skipped. No default handling is needed, since an absent token and a JSON null
 * both yield null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscribedOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribedOfferResponse>() {
    private val options = JsonReader.Options.of("token")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): SubscribedOfferResponse {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // If token repeats, the last value wins.
                0 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubscribedOfferResponse(token)
    }

    override fun toJson(writer: JsonWriter, value_: SubscribedOfferResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        // A null token goes out as JSON null only when the writer serializes nulls; otherwise the
        // key is left out.
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("SubscribedOfferResponse").append(')') }
}
