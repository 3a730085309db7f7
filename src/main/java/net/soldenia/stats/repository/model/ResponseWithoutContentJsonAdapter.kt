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
 * JsonAdapter for [ResponseWithoutContent].
 */
public class ResponseWithoutContentJsonAdapter(moshi: yz5) : kh4<ResponseWithoutContent>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseWithoutContent").append(')')
  }

  private val options: gj4 = gj4.a("success", "error")

  private val booleanAdapter: kh4<Boolean> = moshi.b(Boolean::class.java, up2.a, "success")

  private val nullableResponseErrorAdapter: kh4<ResponseError?> =
      moshi.b(ResponseError::class.java, up2.a, "error")

  @Volatile
  private var constructorRef: Constructor<ResponseWithoutContent>? = null

  public override fun fromJson(reader: jj4): ResponseWithoutContent {
    // Placeholder only; if "success" is absent its mask bit stays set and the constructor default
    // applies.
    var success: Boolean? = false

    var error: ResponseError? = null

    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.W(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
          // An explicit null is rejected because the property is a non-null Boolean.
          if (success == null) {
            throw eja.m("success", "success", reader)
          }
        }
        1 -> {
          error = nullableResponseErrorAdapter.fromJson(reader)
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
    // Example: only "error" present gives mask0 = 0xfffffffd, so the defaults constructor runs.
    // The !! below holds because reaching here with bit 0 cleared means the null check passed.
    return if (mask0 == 0xfffffffc.toInt()) {
      ResponseWithoutContent(
          success = success!!,
          error = error
      )
    } else {
      // Looked up once and reused; a race only repeats the lookup.
      val localConstructor: Constructor<ResponseWithoutContent> = this.constructorRef ?:
          ResponseWithoutContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ResponseError::class.java, Int::class.javaPrimitiveType, eja.c).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
        success,
        error,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: fk4, value: ResponseWithoutContent?) {
    if (value == null) {
      wia.u("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.b()
    writer.q("success")
    booleanAdapter.toJson(writer, value.success)
    writer.q("error")
    nullableResponseErrorAdapter.toJson(writer, value.error)
    writer.l()
  }
}
