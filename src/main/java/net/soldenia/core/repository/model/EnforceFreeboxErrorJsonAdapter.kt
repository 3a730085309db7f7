/*
 * Converts EnforceFreeboxError to and from a JSON object with the keys freebox_id and
 * redirect_url, skipping any other key. fromJson tracks in a bit mask which of the two keys
 * appeared. When both appeared it calls the constructor directly; otherwise it uses a cached
 * reflective constructor so that the class default fills the missing field.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnforceFreeboxErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnforceFreeboxError>() {
  /**
   * Index 0 is freebox_id and index 1 is redirect_url, matching the when branches and the mask
   * bits worth 1 and 2.
   */
  private val options = JsonReader.Options.of("freebox_id", "redirect_url")

  /**
   * One nullable string adapter serves both fields.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      emptySet(), "freeboxId")

  @Volatile
  private var constructorRef: Constructor<EnforceFreeboxError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EnforceFreeboxError)"

  override fun fromJson(reader: JsonReader): EnforceFreeboxError {
    var freeboxId: String? = null
    var redirectUrl: String? = null
    // 0xfffffffc is -1 with 1 and 2 cleared. For example, if only freebox_id is present, the mask
    // is 0xfffffffe, so the reflective constructor runs and redirectUrl takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          freeboxId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 1)
        }
        1 -> {
          redirectUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 2)
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EnforceFreeboxError(
          freeboxId = freeboxId,
          redirectUrl = redirectUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<EnforceFreeboxError> = this.constructorRef ?: EnforceFreeboxError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the two strings, then the mask, then null
      // for the marker parameter.
      localConstructor.newInstance(
          freeboxId,
          redirectUrl,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, and each field is written through the nullable adapter, so null fields go
   * through the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: EnforceFreeboxError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("freebox_id")
    nullableStringAdapter.toJson(writer, value_.freeboxId)
    writer.name("redirect_url")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }
}
