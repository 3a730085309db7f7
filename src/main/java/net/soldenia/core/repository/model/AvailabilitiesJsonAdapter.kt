package net.soldenia.core.repository.model

import java.lang.reflect.Constructor

import unnamed.b39
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.up2
import unnamed.yz5

class AvailabilitiesJsonAdapter(moshi: yz5) : kh4<Availabilities>() {
  /**
   * Indices 0..2 here match the when branches and bits 0x1, 0x2 and 0x4 of mask0.
   */
  private val options: gj4 = gj4.a("vod", "replay", "live")

  private val nullableListOfContentVodAdapter: kh4<List<ContentVod>?> =
      moshi.b(b39.i(List::class.java,
      ContentVod::class.java), up2.a, "vod")

  private val nullableListOfReplayAdapter: kh4<List<Replay>?> =
      moshi.b(b39.i(List::class.java,
      Replay::class.java), up2.a, "replay")

  private val nullableListOfLiveAdapter: kh4<List<Live>?> =
      moshi.b(b39.i(List::class.java, Live::class.java),
      up2.a, "live")

  @Volatile
  private var constructorRef: Constructor<Availabilities>? = null

  /**
   * Capacity 36 is 21 for the prefix, 14 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Availabilities").append(')')
  }

  override fun fromJson(reader: jj4): Availabilities {
    var vod: List<ContentVod>? = null
    var replay: List<Replay>? = null
    var live: List<Live>? = null
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.W(options)) {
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
          reader.g0()
          reader.h0()
        }
      }
    }
    reader.h()
    // 0xfffffff8 is -1 with bits 0-2 cleared, so all three keys arrived. With no "live" key, mask0
    // is 0xfffffffc, and Kotlin's defaults constructor uses the null default for live.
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
              eja.c
          ).also {
            // The constructor is cached after the first lookup. A race on first use only repeats
            // the lookup.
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

  /**
   * All three keys are written in a fixed order, and each list, null or not, goes through its
   * nullable adapter.
   */
  override fun toJson(writer: fk4, value_: Availabilities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.q("vod")
    nullableListOfContentVodAdapter.toJson(writer, value_.vod)
    writer.q("replay")
    nullableListOfReplayAdapter.toJson(writer, value_.replay)
    writer.q("live")
    nullableListOfLiveAdapter.toJson(writer, value_.live)
    writer.l()
  }
}
