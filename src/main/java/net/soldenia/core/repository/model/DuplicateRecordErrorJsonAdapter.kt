/*
 * Reads and writes DuplicateRecordError as a JSON object with a single profile_id key and skips
 * any other key on input. fromJson records in a bit mask whether profile_id appeared. It then
 * picks the direct constructor, or a cached reflective one that applies the class default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DuplicateRecordErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DuplicateRecordError>() {
  private val options = JsonReader.Options.of("profile_id")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      emptySet(), "profileId")

  @Volatile
  private var constructorRef: Constructor<DuplicateRecordError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DuplicateRecordError)"

  override fun fromJson(reader: JsonReader): DuplicateRecordError {
    var profileId: String? = null
    // Bit 0 is cleared when profile_id is read. If the key is present, the mask is 0xfffffffe and
    // the constructor is called directly. If it is absent, the mask stays -1, so the reflective
    // constructor gets bit 0 set and uses the default null.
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
          // An explicit JSON null and a missing key both end as a null profileId, but only the
          // explicit null clears the bit.
          profileId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 1)
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DuplicateRecordError(
          profileId = profileId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DuplicateRecordError> = this.constructorRef ?: DuplicateRecordError::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          profileId,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value with an exception instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DuplicateRecordError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_id")
    nullableStringAdapter.toJson(writer, value_.profileId)
    writer.endObject()
  }
}
