/*
 * Converts Live to and from a JSON object with the keys "id", "channel_id", "start" and "end",
 * mapping channel_id onto channelId. fromJson reads each known key through a nullable adapter and
 * clears that key's bit in mask0, skipping unknown keys. If all four keys are present it builds
 * Live directly. Otherwise it calls the reflected defaults constructor, cached in constructorRef,
 * with the mask so that Live fills in its defaults for the missing keys. toJson writes all four
 * keys, nulls included.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveJsonAdapter(moshi: Moshi) : JsonAdapter<Live>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "channel_id", "start", "end")

  /**
   * Requesting the boxed java.lang.Long class yields an adapter that can return null for a JSON
   * null id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "channelId")

  /**
   * Shared by start and end, since both are nullable Ints.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "start")

  @Volatile
  private var constructorRef: Constructor<Live>? = null

  override fun fromJson(reader: JsonReader): Live {
    var id: Long? = null
    var channelId: String? = null
    var start: Int? = null
    var end: Int? = null
    // Bits 0 to 3 stand for id, channel_id, start and end, in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // channel_id
          channelId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // start
          start = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // end
          end = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields were present: no defaults needed
    if (mask0 == -16) {
        return Live(
          id = id,
          channelId = channelId,
          start = start,
          end = end
        )
    } else {
      // The parameter types must match Live's synthetic constructor exactly, with the boxed Long
      // and Integer types first, then the int mask and the marker, or the lookup fails.
      val localConstructor: Constructor<Live> = this.constructorRef ?:
          Live::class.java.getDeclaredConstructor(java.lang.Long::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          id,
          channelId,
          start,
          end,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Live?) {
    value_?.let { it ->
      writer.beginObject()
      writer.name("id")
      nullableLongAdapter.toJson(writer, it.id)
      writer.name("channel_id")
      nullableStringAdapter.toJson(writer, it.channelId)
      writer.name("start")
      nullableIntAdapter.toJson(writer, it.start)
      writer.name("end")
      nullableIntAdapter.toJson(writer, it.end)
      writer.endObject()
    } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Live)") }
}
