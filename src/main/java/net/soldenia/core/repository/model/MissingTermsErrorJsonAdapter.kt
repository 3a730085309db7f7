/*
 * Reads and writes MissingTermsError as a JSON object with a terms key and a token key, each
 * handled by its own delegate adapter obtained from Moshi. Unlike the External adapter, it keeps
 * no mask, because the only defaults are nulls.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MissingTermsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<MissingTermsError>() {
    private val options: Options = Options.of("terms", "token")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "terms"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): MissingTermsError {
        reader.beginObject()
        var terms: List<String>? = null
        var token: String? = null
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values. If a key repeats, the last value
            // read is kept.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> terms = nullableListOfStringAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its local null, which equals the data class default,
        // so the plain constructor is enough.
        return MissingTermsError(terms, token)
    }

    override fun toJson(writer: JsonWriter, value: MissingTermsError?) {
        // A null value is refused. Wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output uses the same names as options, so fromJson can read it back.
        writer.name("terms"); nullableListOfStringAdapter.toJson(writer, value.terms)
        writer.name("token"); nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MissingTermsError)"
}
