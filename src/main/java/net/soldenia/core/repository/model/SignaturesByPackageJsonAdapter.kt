/*
 * Reads and writes SignaturesByPackage as a JSON object with the single camelCase key
 * "signaturesByPackage", whose value is handed to a delegate adapter for a map from String to
 * Signatures. fromJson tracks whether that key appeared in a one-bit mask. If it did, the plain
 * constructor is used; otherwise Kotlin's default-argument constructor is used, looked up by
 * reflection once and cached in constructorRef.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignaturesByPackageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignaturesByPackage>() {
  /**
   * The only name, so index 0 maps to the only named branch and to mask bit 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signaturesByPackage")

  private val nullableMapOfStringSignaturesAdapter:
      JsonAdapter<Map<String, Signatures>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, Signatures::class.java),
      emptySet(), "signaturesByPackage")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; a race on first use
   * just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SignaturesByPackage>? = null

  override fun fromJson(reader: JsonReader): SignaturesByPackage {
    var signaturesByPackage: Map<String, Signatures>? = null
    // One bit is cleared for each property read; the set bits select defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          signaturesByPackage = nullableMapOfStringSignaturesAdapter.fromJson(reader)
          // -2 is -1 with bit 0 cleared; a JSON null value still clears it, so null is passed
          // explicitly rather than defaulted.
          mask0 = mask0 and -2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 is -2 when the key was read and stays -1 when it was missing, in which case set bit 0
    // tells the constructor to apply the default.
    if (mask0 == -2) {
      return SignaturesByPackage(signaturesByPackage)
    } else {
      val localConstructor: Constructor<SignaturesByPackage>? = constructorRef
      val constructor: Constructor<SignaturesByPackage>
      if (localConstructor == null) {
        // Parameters are the Map, the int mask, then the marker type, matching the data class's
        // default-argument constructor.
        constructor = SignaturesByPackage::class.java.getDeclaredConstructor(
          Map::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructor
      } else {
        constructor = localConstructor
      }
      // The trailing null fills the marker parameter.
      return constructor.newInstance(signaturesByPackage, mask0, null)
    }
  }

  /**
   * Throws on null input; wrap with nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: SignaturesByPackage?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signaturesByPackage")
    nullableMapOfStringSignaturesAdapter.toJson(writer, value_.signaturesByPackage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignaturesByPackage)"
}
