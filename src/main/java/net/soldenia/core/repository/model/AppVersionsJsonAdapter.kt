package net.soldenia.core.repository.model

import java.lang.reflect.Constructor

import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.up2
import unnamed.yz5

/**
 * The key order in options fixes the indices 0..4 matched below and the bit each one clears in
 * mask0.
 */
class AppVersionsJsonAdapter(moshi: yz5) : kh4<AppVersions>() {
  private val options: gj4 =
      gj4.a("androidmobile", "androidtv_store", "firetv", "androidtv", "mini4k")

  private val nullableAppVersionAdapter: kh4<AppVersion?> =
      moshi.b(AppVersion::class.java, up2.a, "androidMobile")

  @Volatile
  private var constructorRef: Constructor<AppVersions>? = null

  /**
   * Capacity 33 is the exact length: 21 for the prefix, 11 for the class name, 1 for ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AppVersions").append(')')
  }

  override fun fromJson(reader: jj4): AppVersions {
    var androidMobile: AppVersion? = null
    var androidtvStore: AppVersion? = null
    var fireTv: AppVersion? = null
    var androidtv: AppVersion? = null
    var mini4k: AppVersion? = null
    // All bits start set, and each key that is read clears its own bit (0x1 to 0x10, in
    // constructor parameter order).
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.W(options)) {
        0 -> {
          androidMobile = nullableAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          androidtvStore = nullableAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          fireTv = nullableAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          androidtv = nullableAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          mini4k = nullableAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
        }
      }
    }
    reader.h()
    // 0xffffffe0 is -1 with the low five bits cleared, so all five keys arrived. If only "firetv"
    // arrives, mask0 is 0xfffffffb, and Kotlin's synthetic defaults constructor uses defaults for
    // the fields whose bits are still set.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppVersions(
          androidMobile = androidMobile,
          androidtvStore = androidtvStore,
          fireTv = fireTv,
          androidtv = androidtv,
          mini4k = mini4k
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AppVersions> = this.constructorRef ?:
          AppVersions::class.java.getDeclaredConstructor(
              AppVersion::class.java,
              AppVersion::class.java,
              AppVersion::class.java,
              AppVersion::class.java,
              AppVersion::class.java,
              Int::class.javaPrimitiveType,
              eja.c
          ).also {
            // The constructor is cached after the first lookup. Concurrent first calls may each
            // look it up and store the same Constructor.
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          androidMobile,
          androidtvStore,
          fireTv,
          androidtv,
          mini4k,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys are written in a fixed order, and each value, null or not, goes through the nullable
   * adapter.
   */
  override fun toJson(writer: fk4, value_: AppVersions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.q("androidmobile")
    nullableAppVersionAdapter.toJson(writer, value_.androidMobile)
    writer.q("androidtv_store")
    nullableAppVersionAdapter.toJson(writer, value_.androidtvStore)
    writer.q("firetv")
    nullableAppVersionAdapter.toJson(writer, value_.fireTv)
    writer.q("androidtv")
    nullableAppVersionAdapter.toJson(writer, value_.androidtv)
    writer.q("mini4k")
    nullableAppVersionAdapter.toJson(writer, value_.mini4k)
    writer.l()
  }
}
