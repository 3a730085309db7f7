/*
 * Maps Promo to and from a JSON object with five string keys: start_date, end_date,
 * daily_start_time, daily_end_time and token. All five are read and written through one shared
 * nullable string adapter. fromJson records the keys it has seen in a bitmask and calls the
 * five-argument constructor only when all five appeared. Otherwise it calls the Kotlin
 * default-argument constructor by reflection and caches that constructor for later calls. toJson
 * writes the five keys back in the same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoJsonAdapter(moshi: Moshi) :
    JsonAdapter<Promo>() {
  /**
   * This order fixes both the when branch and the mask bit for each key: start_date is index 0 and
   * bit 0, and token is index 4 and bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date",
      "daily_start_time", "daily_end_time", "token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startDate")

  @Volatile
  private var constructorRef: Constructor<Promo>? = null

  override fun fromJson(reader: JsonReader): Promo {
    var result: Promo
    reader.beginObject()
    var startDate: String? = null
    var endDate: String? = null
    var dailyStartTime: String? = null
    var dailyEndTime: String? = null
    var token: String? = null
    // Reading all five keys clears bits 0 through 4, which leaves 0xffffffe0.
    var mask = 0xffffffff.toInt()
    while (reader.hasNext()) {
      // When a key is repeated, the later value replaces the earlier one. Names not listed in
      // options return -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          dailyStartTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          dailyEndTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"start_date":"s","token":"t"} clears bits 0 and 4, giving 0xffffffee. That differs
    // from 0xffffffe0, so endDate and the two daily times come from Promo's defaults.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters
      result = Promo(startDate, endDate, dailyStartTime, dailyEndTime, token)
    } else {
      // Reflection instantiation
      var localConstructor: Constructor<Promo>? = this.constructorRef
      if (localConstructor == null) {
        // The parameters are five Strings, then the int mask, then the marker type. If these do
        // not match Promo's constructor, getDeclaredConstructor throws NoSuchMethodException on
        // the first partial object.
        localConstructor = Promo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // newInstance wraps any exception thrown by the constructor in an InvocationTargetException.
      result = localConstructor.newInstance(startDate, endDate, dailyStartTime, dailyEndTime,
          token, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Promo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Every property is written under its snake_case key. For null values, whether the key
      // appears depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("start_date")
      nullableStringAdapter.toJson(writer, value_.startDate)
      writer.name("end_date")
      nullableStringAdapter.toJson(writer, value_.endDate)
      writer.name("daily_start_time")
      nullableStringAdapter.toJson(writer, value_.dailyStartTime)
      writer.name("daily_end_time")
      nullableStringAdapter.toJson(writer, value_.dailyEndTime)
      writer.name("token")
      nullableStringAdapter.toJson(writer, value_.token)
      writer.endObject()
    }
  }

  override fun toString(): String =
      buildString(27) {
          append("GeneratedJsonAdapter(").append("Promo").append(')')
      }
}
