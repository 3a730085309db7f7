/*
 * Reads and writes Signatures as a JSON object with one key, "signatures", whose value is
 * delegated to a Moshi adapter for a nullable List of String. Unknown keys are skipped. fromJson
 * records in one mask bit whether the key appeared, and then picks the direct constructor or
 * Kotlin's default-argument constructor, which is cached after the first reflective lookup.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignaturesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Signatures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("signatures")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "signatures")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; a race on first use
   * just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Signatures>? = null

  override fun fromJson(reader: JsonReader): Signatures {
    var signatures: List<String>? = null
    // One bit is cleared for each property read; the set bits select defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          signatures = nullableListOfStringAdapter.fromJson(reader)
          // Cleared even for a JSON null value, so an explicit null is kept rather than replaced
          // by the default.
          mask0 = mask0 and -2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key seen: -1 and -2 = -2, so no default is needed. A missing key leaves -1, and the set bit
    // 0 selects the default.
    if (mask0 == -2) {
      return Signatures(signatures)
    } else {
      val localConstructor: Constructor<Signatures>? = constructorRef
      val constructor: Constructor<Signatures>
      if (localConstructor == null) {
        // Parameters are the List, the int mask, then the marker type, in that order.
        constructor = Signatures::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructor
      } else {
        constructor = localConstructor
      }
      // The trailing null fills the marker parameter.
      return constructor.newInstance(signatures, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Signatures?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signatures")
    nullableListOfStringAdapter.toJson(writer, value_.signatures)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Signatures)"
}
