/*
 * Converts RecordInfo to and from a JSON object whose keys are id, start_time, duration,
 * channel_id, margin_before and margin_after. fromJson matches each name against options by index
 * and decodes the value with one of three nullable adapters. It also clears a bit in a mask for
 * every property it sees. If all six properties appear, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, found by reflection and cached, so
 * missing properties take their declared defaults. toJson writes the six names in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RecordInfo>() {

  @Volatile private var constructorRef: Constructor<RecordInfo>? = null

  /**
   * The position of each name is the index selectName returns, so these positions drive the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "start_time",
      "duration",
      "channel_id",
      "margin_before",
      "margin_after")

  /**
   * Decodes both id and channel_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet<Annotation>(), "startTime")

  /**
   * Shared by duration, marginBefore and marginAfter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<Annotation>(), "duration")

  override fun fromJson(reader: JsonReader): RecordInfo {
    reader.beginObject()
        var id: String? = null
        var startTime: Long? = null
        var duration: Int? = null
        var channelId: String? = null
        var marginBefore: Int? = null
        var marginAfter: Int? = null
        // A cleared bit marks a property that was read from the JSON.
        var mask = -1
    while (reader.hasNext()) {
        // Bit n of the mask stands for options index n. A repeated name overwrites the earlier
        // value and leaves the mask unchanged.
        when (reader.selectName(options)) {
            0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }

            1 -> {
          startTime = nullableLongAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }

            2 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }

            3 -> {
          channelId = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }

            4 -> {
          marginBefore = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }

            5 -> {
          marginAfter = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x20.inv())
        }

            -1 -> {
          // Unknown names are discarded together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        }
      }
      reader.endObject()
      // -64 is -1 with its low six bits cleared, meaning every name was present. If margin_after
      // is absent, bit 0x20 stays set, the mask is -32, and the reflective branch runs.
      return if (mask == -64) {
        RecordInfo(id,
            startTime,
            duration,
            channelId,
            marginBefore,
            marginAfter)
      } else {
        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        if (localConstructor == null) {
          // The parameters are the six properties, then the int mask telling which ones to
          // default, then the marker type that tells the synthetic constructor apart from the
          // primary one.
          localConstructor =
              RecordInfo::class.java.getDeclaredConstructor(String::class.java,
                  Long::class.javaObjectType,
                  Int::class.javaObjectType,
                  String::class.java,
                  Int::class.javaObjectType,
                  Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructor
        }
        // Set bits in the mask make the constructor ignore the passed value and use the default;
        // null fills the marker slot.
        localConstructor.newInstance(id,
            startTime,
            duration,
            channelId,
            marginBefore,
            marginAfter, mask, null)
      }
    }

  override fun toJson(writer: JsonWriter, value_: RecordInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      // Whether a null property still appears as a key with a JSON null depends on the writer's
      // serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("start_time")
      nullableLongAdapter.toJson(writer, value_.startTime)
      writer.name("duration")
      nullableIntAdapter.toJson(writer, value_.duration)
      writer.name("channel_id")
      nullableStringAdapter.toJson(writer, value_.channelId)
      writer.name("margin_before")
      nullableIntAdapter.toJson(writer, value_.marginBefore)
      writer.name("margin_after")
      nullableIntAdapter.toJson(writer, value_.marginAfter)
      writer.endObject()
    }

  /**
   * 32 is the exact length of "GeneratedJsonAdapter(RecordInfo)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RecordInfo").append(')')
    }
}
