/*
 * Reads and writes ResetPasswordBody as a JSON object with one string key, email, which is
 * required and must not be null. fromJson skips every other key and fails if email is null or
 * never appears, and toJson writes email alone.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "email")

    override fun toString(): String = buildString (39) {
        append("GeneratedJsonAdapter(").append("ResetPasswordBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetPasswordBody {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // An explicit null fails here at once, before the rest of the object is read.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the throw means the key never appeared; if the email key repeats, the last
        // value is kept.
        return ResetPasswordBody(email = email ?: throw Util.missingProperty("email", "email",
            reader))
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordBody?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
