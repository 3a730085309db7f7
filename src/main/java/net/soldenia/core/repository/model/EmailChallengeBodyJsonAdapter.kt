/*
 * Converts EmailChallengeBody to and from a JSON object whose only recognised key is token, which
 * must be present and non-null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class EmailChallengeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailChallengeBody>() {
  private val options = JsonReader.Options.of("token")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(EmailChallengeBody)"

  override fun fromJson(reader: JsonReader): EmailChallengeBody {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for token fails at once with unexpectedNull. If token appears more than
          // once, the last value read wins.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        }
      }
    }
    reader.endObject()
    // token has no default, so an object without it fails here with missingProperty and no
    // instance is built.
    return EmailChallengeBody(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailChallengeBody?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
