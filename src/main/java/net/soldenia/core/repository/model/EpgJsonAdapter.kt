/*
 * Converts Epg to and from a JSON object with the keys start, end and entries, skipping any other
 * key. start and end go through a boxed nullable Long adapter, and entries goes through a map
 * adapter built for Map of String to List of LiveItem. A bit mask records which keys appeared.
 * That choice decides between a direct constructor call and a cached reflective constructor that
 * lets Epg apply defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpgJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Epg>() {
  private val options = JsonReader.Options.of("start", "end", "entries")

  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "start")

  /**
   * The parameterized type makes Moshi supply adapters for the map, the list and LiveItem, so each
   * LiveItem is converted by whatever adapter this Moshi instance holds for it.
   */
  private val nullableMapOfStringListOfLiveItemAdapter = moshi.adapter<Map<String,
      List<LiveItem>>?>(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, LiveItem::class.java)), emptySet(), "entries")

  @Volatile
  private var constructorRef: Constructor<Epg>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Epg)"

  override fun fromJson(reader: JsonReader): Epg {
    var start: Long? = null
    var end: Long? = null
    var entries: Map<String, List<LiveItem>>? = null
    // Bits worth 1, 2 and 4 are cleared when start, end and entries are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          start = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 1)
        }
        1 -> {
          end = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 2)
        }
        2 -> {
          entries = nullableMapOfStringListOfLiveItemAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 4)
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with 1, 2 and 4 cleared. For example, if start and entries are present but
    // end is not, the mask is 0xfffffffa, so the reflective path runs and end takes its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Epg(
          start = start,
          end = end,
          entries = entries
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Epg> = this.constructorRef ?: Epg::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor lookup names the raw Map class because generic types are erased. The
      // arguments are the three values, then the mask, then null for the marker parameter.
      localConstructor.newInstance(
          start,
          end,
          entries,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, and the keys are written as start, end, entries, with the map serialised
   * by the same parameterized adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Epg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    nullableLongAdapter.toJson(writer, value_.start)
    writer.name("end")
    nullableLongAdapter.toJson(writer, value_.end)
    writer.name("entries")
    nullableMapOfStringListOfLiveItemAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
