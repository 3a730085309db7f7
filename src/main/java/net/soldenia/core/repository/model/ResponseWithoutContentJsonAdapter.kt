/*
 * Converts the content-less reply envelope, a success flag plus an optional error, between JSON
 * and ResponseWithoutContent. Keys clear mask bits as they are read, and unknown keys are skipped.
 * The mask then decides between the primary constructor and the default-argument one.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseWithoutContentJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseWithoutContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  private val nullableResponseErrorAdapter: JsonAdapter<ResponseError?> =
      moshi.adapter<ResponseError?>(ResponseError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ResponseWithoutContent>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ResponseWithoutContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseWithoutContent {
    var success: Boolean? = false
    var error: ResponseError? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for success throws, while an absent success falls back to the
          // constructor's default.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          error = nullableResponseErrorAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is 0xfffffffc, with bits 0 and 1 cleared, so both keys were read. For example,
    // {"success":true} leaves mask0 = -2, so the reflective path fills error with its default.
    return if (mask0 == -4) {
      ResponseWithoutContent(
        success = success as Boolean,
        error = error
      )
    } else {
      // The constructor is looked up once and cached in constructorRef for later partial objects.
      val localConstructor: Constructor<ResponseWithoutContent> = this.constructorRef ?:
          ResponseWithoutContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              ResponseError::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          success,
          error,
          mask0,
          null
      )
    }
  }

  /**
   * Writes both keys every time, in the order success, then error.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseWithoutContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableResponseErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
