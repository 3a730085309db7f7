package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

/**
 * Maps DslShutdown to and from a JSON object whose keys differ from the property names, for
 * example "msg" to message and "shutdown_date_ts" to shutdownTimestamp.
 */
class DslShutdownJsonAdapter(
  moshi: yz5
) : kh4<DslShutdown>() {
  /**
   * The order of these names sets the branch numbers used in fromJson.
   */
  private val options = gj4.a("header", "title", "msg", "button_text",
      "qr_code_url", "shutdown_date_ts")

  private val nullableStringAdapter = moshi.b<String?>(String::class.java,
      emptySet(), "header")

  private val nullableLongAdapter = moshi.b<Long?>(Long::class.javaObjectType,
      emptySet(), "shutdownTimestamp")

  /**
   * Filled on the first reflective call; concurrent first calls may each look it up and store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DslShutdown>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DslShutdown)"

  override fun fromJson(reader: jj4): DslShutdown {
    var header: String? = null
    var title: String? = null
    var message: String? = null
    var button: String? = null
    var qrCode: String? = null
    var shutdownTimestamp: Long? = null
    // A cleared bit records that a key was read, even with a null value; only button (8), qrCode
    // (16) and shutdownTimestamp (32) are tracked, while header, title and message never clear a
    // bit.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.W(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
        }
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
    reader.h()
    // 0xffffffc7 is -1 with bits 8, 16 and 32 cleared, so all three tracked keys were present.
    // With only "button_text" read the mask is 0xfffffff7, so the reflective path runs.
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
          eja.c).also { this.constructorRef = it }
      // Each bit still set makes the Kotlin defaults constructor use that parameter's default; the
      // trailing null fills its last parameter.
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
   * Always writes all six keys in this fixed order, including null fields.
   */
  override fun toJson(writer: fk4, value_: DslShutdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.q("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.q("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.q("msg")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.q("button_text")
    nullableStringAdapter.toJson(writer, value_.button)
    writer.q("qr_code_url")
    nullableStringAdapter.toJson(writer, value_.qrCode)
    writer.q("shutdown_date_ts")
    nullableLongAdapter.toJson(writer, value_.shutdownTimestamp)
    writer.l()
  }
}
