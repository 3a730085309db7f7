/*
 * Reads and writes InAppSubscriptionResponse as a JSON object with one required "token" key and
 * skips all other keys. Because token has no default, the plain constructor is always used and no
 * mask is needed.
 */
package net.soldenia.core.repository.model.inappsubscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class InAppSubscriptionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InAppSubscriptionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "token")

  override fun fromJson(reader: JsonReader): InAppSubscriptionResponse {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails right away through unexpectedNull. If "token" repeats, the last
        // value wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If "token" never arrived, this fails through missingProperty, but only after the whole
    // object has been consumed.
    return InAppSubscriptionResponse(
      token = token ?: throw Util.missingProperty("token", "token", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppSubscriptionResponse?) {
    // Null input is rejected; a .nullSafe() wrapper handles null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * Names the adapter for debugging output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(InAppSubscriptionResponse)"
}
