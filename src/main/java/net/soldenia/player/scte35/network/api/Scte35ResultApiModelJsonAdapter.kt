/*
 * Converts Scte35ResultApiModel to and from a JSON object whose single known key, ads, maps string
 * keys to ad objects. The map adapter is built from a parameterized Map<String, Scte35AdApiModel>
 * type. As a result, each value is decoded by the ad model's own adapter, which enforces that ad's
 * required fields.
 */
package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


internal class Scte35ResultApiModelJsonAdapter(moshi: Moshi): JsonAdapter<Scte35ResultApiModel>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Scte35ResultApiModel)")}

  private val options: JsonReader.Options = JsonReader.Options.of("ads")

  private val adsAdapter: JsonAdapter<Map<String, Scte35AdApiModel>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Scte35AdApiModel::class.java), emptySet(), "ads")

  public override fun fromJson(reader: JsonReader): Scte35ResultApiModel {
    var ads: Map<String, Scte35AdApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null ads key leaves the map null. A single malformed ad entry makes the
        // whole result fail to parse.
        0 -> ads = adsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Scte35ResultApiModel(
        ads = ads
    )
  }

  public override fun toJson(writer: JsonWriter, value: Scte35ResultApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ads")
    adsAdapter.toJson(writer, value.ads)
    writer.endObject()
  }
}
