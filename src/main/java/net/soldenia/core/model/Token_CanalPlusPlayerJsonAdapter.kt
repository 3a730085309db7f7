/*
 * Reads and writes Token.CanalPlusPlayer as a JSON object whose only property is a required
 * passToken string, and skips any other key on reading.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


public class Token_CanalPlusPlayerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Token.CanalPlusPlayer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("passToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "passToken")

    public override fun fromJson(reader: JsonReader): Token.CanalPlusPlayer {
        var passToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
            // A passToken given as JSON null fails at once with Moshi's unexpected-null error, and
            // a repeated key keeps the last value.
            0 -> {
              passToken = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("passToken", "passToken", reader)
            }
            else -> {}
          }
        }
        reader.endObject()
        // If the key never appeared, passToken is still null here and building fails with a
        // missing-property error, so a returned object always has a non-null token.
        return Token.CanalPlusPlayer(
            passToken = passToken ?: throw Util.missingProperty("passToken", "passToken", reader)
        ) as Token.CanalPlusPlayer
      }

    public override fun toJson(writer: JsonWriter, value_: Token.CanalPlusPlayer?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("passToken")
      stringAdapter.toJson(writer, value_.passToken)
      writer.endObject()
    }

    /**
     * 43 is the exact length: a 21-character prefix, a 21-character type name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Token.CanalPlusPlayer").append(')') }
}
