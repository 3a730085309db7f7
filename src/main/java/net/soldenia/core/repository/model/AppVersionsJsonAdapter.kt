/*
 * Converts AppVersions to and from a JSON object whose five keys each hold an optional AppVersion,
 * handing every nested value to one shared AppVersion adapter from Moshi. fromJson gathers values
 * into locals and records in a bitmask which keys appeared. When all five appeared it calls the
 * plain constructor; when any is missing it uses Kotlin's default-argument constructor, found by
 * reflection and cached in constructorRef. toJson names the five keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor


class AppVersionsJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersions>() {
  /**
   * selectName returns an index into this list, so the order of the names fixes the branches in
   * fromJson: 0 is androidmobile and 4 is mini4k.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("androidmobile", "androidtv_store", "firetv", "androidtv", "mini4k")

  private val nullableAppVersionAdapter: JsonAdapter<AppVersion?> =
      moshi.adapter(AppVersion::class.java, emptySet(), "androidMobile")

  @Volatile
  private var constructorRef: Constructor<AppVersions>? = null

  /**
   * The capacity of 33 is the exact length of the result: 21 characters of prefix, 11 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AppVersions").append(')')
  }

  override fun fromJson(reader: JsonReader): AppVersions {
    var androidMobile: AppVersion? = null
    var androidtvStore: AppVersion? = null
    var fireTv: AppVersion? = null
    var androidtv: AppVersion? = null
    var mini4k: AppVersion? = null
    // Every bit starts set, and each recognised key clears its own bit even when its JSON value is
    // null, so a bit still set means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared, meaning all five keys were seen. If only
    // firetv arrived, mask0 is 0xfffffffb and the else branch runs.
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
      // In Kotlin's default-argument constructor, a set mask bit makes that parameter take its
      // default (null here) instead of the passed value. Set bits above the fifth have no
      // parameter to act on.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AppVersions> = this.constructorRef ?:
          AppVersions::class.java.getDeclaredConstructor(
              AppVersion::class.java,
              AppVersion::class.java,
              AppVersion::class.java,
              AppVersion::class.java,
              AppVersion::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            // The constructor is stored after the first lookup so later inputs with missing keys
            // skip reflection, and Volatile makes the stored reference visible to other threads.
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

  override fun toJson(writer: JsonWriter, value_: AppVersions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("androidmobile")
    nullableAppVersionAdapter.toJson(writer, value_.androidMobile)
    writer.name("androidtv_store")
    nullableAppVersionAdapter.toJson(writer, value_.androidtvStore)
    writer.name("firetv")
    nullableAppVersionAdapter.toJson(writer, value_.fireTv)
    writer.name("androidtv")
    nullableAppVersionAdapter.toJson(writer, value_.androidtv)
    writer.name("mini4k")
    nullableAppVersionAdapter.toJson(writer, value_.mini4k)
    writer.endObject()
  }
}
