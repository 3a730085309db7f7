/*
 * Reads and writes the generic Response<T> envelope with the keys success, result and error.
 * result is decoded by the adapter Moshi provides for the single type argument passed in types.
 * Parsing follows a bitmask scheme: each key seen clears a bit, and a partial object is built
 * through the default-argument constructor.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Response<T>>() {
  init {
    // Exactly one Type is needed, because types[0] supplies the adapter for T.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "result", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(),
      "result")

  private val nullableResponseErrorAdapter: JsonAdapter<ResponseError?> =
      moshi.adapter<ResponseError?>(ResponseError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<Response<T>>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Response").append(')')
  }

  override fun fromJson(reader: JsonReader): Response<T> {
    // The false start value is never used directly. If success is absent, its bit stays set and
    // the constructor's default replaces it.
    var success: Boolean? = false
    var result: T? = null
    var error: ResponseError? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for success is rejected with an exception, because the property is a
          // non-null Boolean.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          result = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          error = nullableResponseErrorAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, meaning success, result and error all appeared.
    return if (mask0 == 0xfffffff8.toInt()) {
      Response<T>(
        success = success as Boolean,
        result = result,
        error = error
      )
    } else {
      // Erasure makes T's parameter Any in the reflected signature, hence the unchecked cast to
      // Constructor<Response<T>>.
      val localConstructor: Constructor<Response<T>> = this.constructorRef ?:
          @Suppress("UNCHECKED_CAST")
          (Response::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Any::class.java, ResponseError::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Response<T>>).also { this.constructorRef = it }
      localConstructor.newInstance(
          success,
          result,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Response<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("result")
    nullableTNullableAnyAdapter.toJson(writer, value_.result)
    writer.name("error")
    nullableResponseErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
