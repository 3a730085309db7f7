/*
 * Reads and writes ResponseError as a JSON object with the keys code and msg. fromJson records in
 * a bit mask which keys appeared. It then calls either the primary constructor or a cached
 * synthetic constructor that takes the mask and fills in defaults for the missing keys. toJson
 * writes both keys in a fixed order.
 */
package net.soldenia.stats.repository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ResponseError].
 */
public class ResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseError>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResponseError").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<ResponseError>? = null

  public override fun fromJson(reader: JsonReader): ResponseError {
    var code: String? = null

    var msg: String? = null

    // All bits set means every parameter still takes its default. Reading a key clears its bit:
    // bit 0 for code and bit 1 for msg.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch runs only when both bits are cleared. For example, a body with only msg leaves
    // the mask at 0xfffffffd, so bit 0 stays set and the mask path below runs with code defaulted.
    return if (mask0 == 0xfffffffc.toInt()) {
      ResponseError(
        code = code,
        msg = msg
      )
    } else {
      // The constructor is looked up on first need and kept in the volatile field for later calls.
      val localConstructor: Constructor<ResponseError> = this.constructorRef ?:
          ResponseError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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

  public override fun toJson(writer: JsonWriter, value: ResponseError?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.endObject()
  }
}
