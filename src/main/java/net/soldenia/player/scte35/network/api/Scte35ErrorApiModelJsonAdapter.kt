/*
 * Reads and writes Scte35ErrorApiModel as an object with the keys code, msg and
 * channel_not_supported. fromJson accepts the keys in any order, skips unknown ones and allows any
 * of the three to be absent or null. The nested channel_not_supported object is decoded by the
 * adapter that Moshi resolves for ChannelNotSupportedInfo.
 */
package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


internal class Scte35ErrorApiModelJsonAdapter(moshi: Moshi): JsonAdapter<Scte35ErrorApiModel>() {
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Scte35ErrorApiModel)")}

  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "channel_not_supported")

  /**
   * One String adapter serves both code and msg. Sharing works because both are nullable strings
   * without qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val channelNotSupportedInfoAdapter: JsonAdapter<ChannelNotSupportedInfo?> =
      moshi.adapter(ChannelNotSupportedInfo::class.java, emptySet(), "channelNotSupportedInfo")

  public override fun fromJson(reader: JsonReader): Scte35ErrorApiModel {
    var code: String? = null
    var message: String? = null
    var channelNotSupportedInfo: ChannelNotSupportedInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        // The msg value is stored in message. If the key is repeated, the last value read is kept.
        1 -> message = stringAdapter.fromJson(reader)
        2 -> channelNotSupportedInfo = channelNotSupportedInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Scte35ErrorApiModel(
        code = code,
        message = message,
        channelNotSupportedInfo = channelNotSupportedInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value: Scte35ErrorApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.name("channel_not_supported")
    channelNotSupportedInfoAdapter.toJson(writer, value.channelNotSupportedInfo)
    writer.endObject()
  }
}
