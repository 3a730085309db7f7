/*
 * Moshi adapter that turns JSON objects into ChannelNumberInfo and back, delegating each property
 * to an adapter obtained from the supplied Moshi instance. These delegates include nested
 * ChannelType, ChannelVod and Mosaic values and a map of strings. fromJson tracks in a bit mask
 * which optional properties appeared, and it requires channel_id, failing when that value is null
 * or absent. When every optional property was present it calls the constructor directly; otherwise
 * it calls the synthetic default-argument constructor, which it looks up by reflection once and
 * caches.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ChannelNumberInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelNumberInfo>() {
  /**
   * This order sets the indices that selectName returns and that the when below matches. Unknown
   * names yield -1 and are skipped together with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "type", "channel_id",
      "notice_msg", "regional_channel", "vod", "mosaic")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  private val nullableChannelTypeAdapter: JsonAdapter<ChannelType?> =
      moshi.adapter(ChannelType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "noticeMessage")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "regional")

  private val nullableChannelVodAdapter: JsonAdapter<ChannelVod?> =
      moshi.adapter(ChannelVod::class.java, emptySet(), "vod")

  private val nullableMosaicAdapter: JsonAdapter<Mosaic?> = moshi.adapter(Mosaic::class.java,
      emptySet(), "mosaic")

  @Volatile
  private var constructorRef: Constructor<ChannelNumberInfo>? = null

  override fun fromJson(reader: JsonReader): ChannelNumberInfo? {
    var number: Int? = null
    var type: ChannelType? = null
    var channelId: String? = null
    var noticeMessage: String? = null
    var regional: Map<String, String>? = null
    var vod: ChannelVod? = null
    var mosaic: Mosaic? = null

    // Bits 1, 2, 8, 16, 32 and 64 belong to number, type, notice_msg, regional_channel, vod and
    // mosaic. channelId has no default, so case 2 never clears bit 4. Clearing all six bits gives
    // -1 minus 123, which is -124.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          type = nullableChannelTypeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        // A JSON null here throws at once rather than leaving channelId unset.
        2 -> channelId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("channelId", "channel_id", reader)
        3 -> {
          noticeMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          regional = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          vod = nullableChannelVodAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          mosaic = nullableMosaicAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -124) {
      @Suppress("UNCHECKED_CAST")
      return ChannelNumberInfo(
        number = number,
        type = type,
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        noticeMessage = noticeMessage,
        regional = regional,
        vod = vod,
        mosaic = mosaic
      )
    } else {
      // The looked-up signature lists the seven property types, then the int mask and the marker,
      // matching the arguments passed to newInstance below, where null is passed for the marker.
      val localConstructor = constructorRef ?:
          ChannelNumberInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              ChannelType::class.java, String::class.java, String::class.java, Map::class.java,
              ChannelVod::class.java, Mosaic::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
        number,
        type,
        channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        noticeMessage,
        regional,
        vod,
        mosaic,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ChannelNumberInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether null values actually appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("number")
    nullableIntAdapter.toJson(writer, value.number)
    writer.name("type")
    nullableChannelTypeAdapter.toJson(writer, value.type)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value.channelId)
    writer.name("notice_msg")
    nullableStringAdapter.toJson(writer, value.noticeMessage)
    writer.name("regional_channel")
    nullableMapOfStringStringAdapter.toJson(writer, value.regional)
    writer.name("vod")
    nullableChannelVodAdapter.toJson(writer, value.vod)
    writer.name("mosaic")
    nullableMosaicAdapter.toJson(writer, value.mosaic)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(ChannelNumberInfo).
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ChannelNumberInfo").append(')')
  }
}
