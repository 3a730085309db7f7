/*
 * Moshi adapter that maps OverQuotaError to a JSON object with the keys next_quota and
 * can_increase. fromJson reads each known key through a nullable boxed adapter and clears that
 * key's bit in a mask. It then calls either the plain constructor or, if any key was missing, a
 * cached reflective defaults constructor. toJson writes both keys in order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OverQuotaErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OverQuotaError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_quota", "can_increase")

  /**
   * javaObjectType asks for boxed Integer so JSON null can become a null Int; the Boolean adapter
   * below does the same.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "nextQuota")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canIncrease")

  @Volatile
  private var constructorRef: Constructor<OverQuotaError>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("OverQuotaError").append(')')
  }

  override fun fromJson(reader: JsonReader): OverQuotaError {
    var nextQuota: Int? = null
    var canIncrease: Boolean? = null
    // Bit 0 tracks nextQuota and bit 1 tracks canIncrease; a bit still set means "use the
    // default".
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // nextQuota
          nextQuota = nullableIntAdapter.fromJson(reader)
          _mask = _mask and 1.inv()
        }
        1 -> {
          // canIncrease
          canIncrease = nullableBooleanAdapter.fromJson(reader)
          _mask = _mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen leaves -4, equal to 3.inv(); explicit JSON nulls count as seen.
    if (_mask == 3.inv()) {
      return OverQuotaError(
        nextQuota = nextQuota,
        canIncrease = canIncrease
      )
    }
    // Example: only can_increase present gives mask -3, so the defaults constructor fills
    // nextQuota with null. The constructor signature matches the two boxed parameters plus mask
    // and marker.
    val localConstructor: Constructor<OverQuotaError> = this.constructorRef ?:
        OverQuotaError::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        nextQuota,
        canIncrease,
        _mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OverQuotaError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_quota")
    this.nullableIntAdapter.toJson(writer, value_.nextQuota)
    writer.name("can_increase")
    this.nullableBooleanAdapter.toJson(writer, value_.canIncrease)
    writer.endObject()
  }
}
