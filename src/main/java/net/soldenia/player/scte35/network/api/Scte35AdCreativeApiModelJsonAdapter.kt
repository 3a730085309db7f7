/*
 * Maps Scte35AdCreativeApiModel to and from a JSON object with the keys url and duration_s. Both
 * fields are nullable, so fromJson never throws because a value is missing or null. Each local
 * starts at null and is overwritten when its key appears, and any other key is skipped. toJson
 * hands both fields to their delegate adapters in a fixed order.
 */
package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


internal class Scte35AdCreativeApiModelJsonAdapter(moshi: Moshi): JsonAdapter<Scte35AdCreativeApiModel>()
    {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Scte35AdCreativeApiModel)")}

  private val options: JsonReader.Options = JsonReader.Options.of("url", "duration_s")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  private val durationSecondsAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "durationSeconds")

  public override fun fromJson(reader: JsonReader): Scte35AdCreativeApiModel {
    var url: String? = null
    var durationSeconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader)
        // The duration is read through a boxed Long adapter, so a JSON null gives null instead of
        // failing. If the key is repeated, the last value read wins.
        1 -> durationSeconds = durationSecondsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Scte35AdCreativeApiModel(
        url = url,
        durationSeconds = durationSeconds
    )
  }

  public override fun toJson(writer: JsonWriter, value: Scte35AdCreativeApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("duration_s")
    durationSecondsAdapter.toJson(writer, value.durationSeconds)
    writer.endObject()
  }
}
