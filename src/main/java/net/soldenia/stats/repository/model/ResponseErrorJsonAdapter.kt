package net.soldenia.stats.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.up2
import unnamed.wia
import unnamed.yz5

/**
 * JsonAdapter for [ResponseError].
 */
public class ResponseErrorJsonAdapter(moshi: yz5) : kh4<ResponseError>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResponseError").append(')')
  }

  private val options: gj4 = gj4.a("code", "msg")

  private val nullableStringAdapter: kh4<String?> = moshi.b(String::class.java, up2.a, "code")

  @Volatile
  private var constructorRef: Constructor<ResponseError>? = null

  public override fun fromJson(reader: jj4): ResponseError {
    var code: String? = null

    var msg: String? = null

    // Each bit starts set; clearing bit 0 or 1 records that "code" or "msg" was present.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.W(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
        }
      }
    }
    reader.h()
    // 0xfffffffc means both low bits were cleared, so every field came from JSON and the plain
    // constructor applies; otherwise the defaults constructor takes the mask to fill missing
    // fields.
    return if (mask0 == 0xfffffffc.toInt()) {
      ResponseError(
        code = code,
        msg = msg
      )
    } else {
      // Cached lookup; concurrent first calls may both resolve it, which only repeats work.
      val localConstructor: Constructor<ResponseError> = this.constructorRef ?:
          ResponseError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, eja.c).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
        code,
        msg,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: fk4, value: ResponseError?) {
    if (value == null) {
      wia.u("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.b()
    writer.q("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.q("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.l()
  }
}
