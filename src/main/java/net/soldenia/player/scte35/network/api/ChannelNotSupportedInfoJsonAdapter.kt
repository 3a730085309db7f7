/*
 * Converts ChannelNotSupportedInfo to and from a JSON object whose only known key is backoff,
 * mapped to backOffSeconds. The constructor asks Moshi once for a nullable Long adapter. fromJson
 * matches each name against the prebuilt options, hands the value to that adapter and skips any
 * other key. toJson passes the field to the same delegate whether or not it is null.
 */
package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


internal class ChannelNotSupportedInfoJsonAdapter(moshi: Moshi): JsonAdapter<ChannelNotSupportedInfo>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChannelNotSupportedInfo)")}

  private val options: JsonReader.Options = JsonReader.Options.of("backoff")

  private val backOffSecondsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "backOffSeconds")

  public override fun fromJson(reader: JsonReader): ChannelNotSupportedInfo {
    var backOffSeconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing backoff key or a JSON null leaves backOffSeconds null, and this raises no
        // error because the field is nullable.
        0 -> backOffSeconds = backOffSecondsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelNotSupportedInfo(
        backOffSeconds = backOffSeconds
    )
  }

  public override fun toJson(writer: JsonWriter, value: ChannelNotSupportedInfo?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backoff")
    backOffSecondsAdapter.toJson(writer, value.backOffSeconds)
    writer.endObject()
  }
}
