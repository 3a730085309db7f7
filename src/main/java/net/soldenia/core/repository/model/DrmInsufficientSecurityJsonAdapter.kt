/*
 * Reads and writes DrmInsufficientSecurity as a JSON object with one optional "key_ids" string
 * array. A mask records whether the key appeared. If it did, the primary constructor gets the
 * parsed value, which may be null. If not, the reflected default-argument constructor is used, and
 * that constructor is cached in a volatile field.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DrmInsufficientSecurityJsonAdapter(moshi: Moshi) : JsonAdapter<DrmInsufficientSecurity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key_ids")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keyIds")

  @Volatile
  private var constructorRef: Constructor<DrmInsufficientSecurity>? = null

  override fun fromJson(reader: JsonReader): DrmInsufficientSecurity {
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var keyIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          keyIds = this.nullableListOfStringAdapter.fromJson(reader)
          // With only one property, the mask is set straight to -1 with bit 0 cleared. A repeated
          // key sets the same mask again, and the last value wins.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when key_ids appeared, even as a JSON null, so the parsed value is passed as
    // given and not defaulted.
    if (mask0 == 0xfffffffe.toInt()) {
      return DrmInsufficientSecurity(keyIds)
    } else {
      // The property is missing: use the synthetic constructor that applies the default
      val localConstructor: Constructor<DrmInsufficientSecurity> = this.constructorRef
          ?: DrmInsufficientSecurity::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // mask0 is still -1 here, so bit 0 is set and the constructor uses the default for keyIds.
      return localConstructor.newInstance(keyIds, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DrmInsufficientSecurity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key_ids")
    this.nullableListOfStringAdapter.toJson(writer, value_.keyIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("DrmInsufficientSecurity").append(')')
  }
}
