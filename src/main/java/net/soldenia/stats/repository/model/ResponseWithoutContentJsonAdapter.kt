/*
 * Reads and writes ResponseWithoutContent as a JSON object with the keys success and error. The
 * nested error object goes to the ResponseError adapter obtained from Moshi. fromJson tracks the
 * keys it saw in a bit mask. When both keys appeared it uses the primary constructor; otherwise it
 * uses a cached constructor that applies defaults.
 */
package net.soldenia.stats.repository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ResponseWithoutContent].
 */
public class ResponseWithoutContentJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseWithoutContent>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseWithoutContent").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  private val nullableResponseErrorAdapter: JsonAdapter<ResponseError?> =
      moshi.adapter(ResponseError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ResponseWithoutContent>? = null

  public override fun fromJson(reader: JsonReader): ResponseWithoutContent {
    // Declared nullable so that a JSON null returned by the boolean adapter can be caught below.
    var success: Boolean? = false

    var error: ResponseError? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
          // An explicit null for success fails the whole read, even though the property has a
          // default.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        1 -> {
          error = nullableResponseErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 is cleared only after success was read as non-null, so the !! below cannot throw.
    return if (mask0 == 0xfffffffc.toInt()) {
      ResponseWithoutContent(
          success = success!!,
          error = error
      )
    } else {
      val localConstructor: Constructor<ResponseWithoutContent> = this.constructorRef ?:
          ResponseWithoutContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ResponseError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Bits that are still set tell the constructor to use defaults. For example, an object with
      // only error gives the mask 0xfffffffd, so success becomes false.
      localConstructor.newInstance(
        success,
        error,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ResponseWithoutContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("success")
    // success is written on every call, and error passes through the nullable adapter, which
    // accepts a null value.
    booleanAdapter.toJson(writer, value.success)
    writer.name("error")
    nullableResponseErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
