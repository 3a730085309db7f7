/*
 * Converts Availabilities to and from a JSON object with the keys vod, replay and live, each
 * handled by a list adapter for its element type. fromJson records in a bitmask which keys it saw.
 * When all three appeared it calls the ordinary constructor; otherwise it passes the mask to
 * Kotlin's default-argument constructor, which is looked up by reflection once and kept in
 * constructorRef. toJson names the three keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor


class AvailabilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Availabilities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vod", "replay", "live")

  /**
   * Types.newParameterizedType builds the List<ContentVod> type, so Moshi supplies an adapter that
   * knows the element type rather than one for a raw list.
   */
  private val nullableListOfContentVodAdapter: JsonAdapter<List<ContentVod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ContentVod::class.java), emptySet(), "vod")

  private val nullableListOfReplayAdapter: JsonAdapter<List<Replay>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Replay::class.java), emptySet(), "replay")

  private val nullableListOfLiveAdapter: JsonAdapter<List<Live>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Live::class.java),
      emptySet(), "live")

  @Volatile
  private var constructorRef: Constructor<Availabilities>? = null

  /**
   * The capacity of 36 equals the final length: 21 for the prefix, 14 for Availabilities and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Availabilities").append(')')
  }

  override fun fromJson(reader: JsonReader): Availabilities {
    var vod: List<ContentVod>? = null
    var replay: List<Replay>? = null
    var live: List<Live>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys map to -1 and their values are skipped. A key repeated in the input
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          vod = nullableListOfContentVodAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          replay = nullableListOfReplayAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          live = nullableListOfLiveAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the low three bits are clear. For input {"vod":[],"live":null}, mask0 ends
    // at 0xfffffffa: bit 1 is still set, so replay gets its default of null. An explicit null
    // clears its bit but yields the same null as the default would.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Availabilities(
          vod = vod,
          replay = replay,
          live = live
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Availabilities> = this.constructorRef ?:
          Availabilities::class.java.getDeclaredConstructor(
              List::class.java,
              List::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          vod,
          replay,
          live,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Availabilities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vod")
    nullableListOfContentVodAdapter.toJson(writer, value_.vod)
    writer.name("replay")
    nullableListOfReplayAdapter.toJson(writer, value_.replay)
    writer.name("live")
    nullableListOfLiveAdapter.toJson(writer, value_.live)
    writer.endObject()
  }
}
