/*
 * Reads and writes Scte35AdApiModel as a JSON object with the keys error_urls, events_urls and
 * creative. The constructor fetches delegate adapters from Moshi once: one for the string list,
 * one for the map of string lists and one for the creative object. fromJson gathers each field
 * into a nullable local and skips unknown keys, then builds the model. The events_urls and
 * creative keys must be present and non-null, but error_urls may be absent or null.
 */
package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


internal class Scte35AdApiModelJsonAdapter(moshi: Moshi): JsonAdapter<Scte35AdApiModel>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Scte35AdApiModel)")}

  /**
   * The option indexes must match the when branches in fromJson: 0 is error_urls, 1 is events_urls
   * and 2 is creative. Reordering one side without the other sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_urls",
      "events_urls",
      "creative")

  private val errorUrlsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errorUrls")

  private val eventsUrlsAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "eventsUrls")

  private val creativeAdapter: JsonAdapter<Scte35AdCreativeApiModel> =
      moshi.adapter(Scte35AdCreativeApiModel::class.java, emptySet(), "creative")

  public override fun fromJson(reader: JsonReader): Scte35AdApiModel {
    var errorUrls: List<String>? = null
    var eventsUrls: Map<String, List<String>>? = null
    var creative: Scte35AdCreativeApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorUrls = errorUrlsAdapter.fromJson(reader)
        // When a required field holds an explicit JSON null, parsing fails at once through
        // unexpectedNull, which is a separate case from the key being absent.
        1 -> eventsUrls = eventsUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventsUrls",
            "events_urls", reader)
        2 -> creative = creativeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creative",
            "creative", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required key is caught only here, after the whole object has been read. For
    // example, {"creative":{}} gets past the loop and then throws missingProperty for eventsUrls.
    return Scte35AdApiModel(
        errorUrls = errorUrls,
        eventsUrls = eventsUrls ?: throw Util.missingProperty("eventsUrls", "events_urls", reader),
        creative = creative ?: throw Util.missingProperty("creative", "creative", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Scte35AdApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_urls")
    errorUrlsAdapter.toJson(writer, value.errorUrls)
    writer.name("events_urls")
    eventsUrlsAdapter.toJson(writer, value.eventsUrls)
    writer.name("creative")
    creativeAdapter.toJson(writer, value.creative)
    writer.endObject()
  }
}
