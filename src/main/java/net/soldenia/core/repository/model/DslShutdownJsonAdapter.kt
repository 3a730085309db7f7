/*
 * Converts DslShutdown to and from a JSON object with the keys header, title, msg, button_text,
 * qr_code_url and shutdown_date_ts. fromJson reads the keys in any order into local variables. It
 * records in a bit mask which of the last three keys were seen. It then calls the constructor
 * directly, or it calls a cached reflective constructor that lets DslShutdown supply its own
 * defaults for the missing keys. toJson writes all six keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DslShutdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DslShutdown>() {
  /**
   * Option indexes 0 to 5 match the when branches in fromJson, so reordering these names means
   * reordering those branches too.
   */
  private val options = JsonReader.Options.of("header", "title", "msg", "button_text",
      "qr_code_url", "shutdown_date_ts")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      emptySet(), "header")

  /**
   * The boxed Long class is used so that a JSON null or an absent key can be held as null instead
   * of a primitive.
   */
  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "shutdownTimestamp")

  /**
   * Caches the reflective constructor lookup. It is volatile so that other threads see the stored
   * reference, and a race between threads at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DslShutdown>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DslShutdown)"

  override fun fromJson(reader: JsonReader): DslShutdown {
    var header: String? = null
    var title: String? = null
    var message: String? = null
    var button: String? = null
    var qrCode: String? = null
    var shutdownTimestamp: Long? = null
    // Starts with every bit set. Bits worth 8, 16 and 32 are cleared when button_text, qr_code_url
    // and shutdown_date_ts are read. header, title and msg clear no bit and are passed on as read,
    // or as null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key given as JSON null and a key that is absent both leave null here.
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> {
          button = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 8)
        }
        4 -> {
          qrCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 16)
        }
        5 -> {
          shutdownTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 32)
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with 8, 16 and 32 cleared, so the direct call runs only when all three
    // tracked keys were present. For example, if only button_text and qr_code_url are present, the
    // mask is 0xffffffe7, so the reflective path runs with 32 still set and DslShutdown uses its
    // default for shutdownTimestamp.
    return if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DslShutdown(
          header = header,
          title = title,
          message = message,
          button = button,
          qrCode = qrCode,
          shutdownTimestamp = shutdownTimestamp
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DslShutdown> = this.constructorRef ?: DslShutdown::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          header,
          title,
          message,
          button,
          qrCode,
          shutdownTimestamp,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null, and whether null fields appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DslShutdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("button_text")
    nullableStringAdapter.toJson(writer, value_.button)
    writer.name("qr_code_url")
    nullableStringAdapter.toJson(writer, value_.qrCode)
    writer.name("shutdown_date_ts")
    nullableLongAdapter.toJson(writer, value_.shutdownTimestamp)
    writer.endObject()
  }
}
