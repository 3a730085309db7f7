/*
 * Reads and writes TermValidation JSON for Moshi, covering key, version and a nested list of
 * TermCheck values. fromJson reads each known name through its delegate adapter, clears that
 * field's bit in mask0 and skips unknown names. When all three names are present, it calls the
 * constructor directly; otherwise it uses a reflected defaults constructor that is looked up once
 * and cached in constructorRef. toJson writes the three names in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermValidationJsonAdapter(moshi: Moshi) : JsonAdapter<TermValidation>() {
  /**
   * Indices 0..2 correspond to the when branches and to mask bits 0x1, 0x2 and 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "version", "checks")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Uses the boxed Int adapter so that a JSON null version reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  private val nullableListOfTermCheckAdapter: JsonAdapter<List<TermCheck>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermCheck::class.java), emptySet(),
      "checks")

  @Volatile
  private var constructorRef: Constructor<TermValidation>? = null

  override fun fromJson(reader: JsonReader): TermValidation {
    var key: String? = null
    var version: Int? = null
    var checks: List<TermCheck>? = null
    // Every bit starts set; each name read clears its own bit, so a bit still set later means that
    // parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
     when (reader.selectName(options)) {
        0 -> {
        key = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept apart
          // from an absent name.
          mask0 = mask0 and 0x1.inv()
       }
        1 -> {
         version = nullableIntAdapter.fromJson(reader)
         mask0 = mask0 and 0x2.inv()
      }
        2 -> {
         checks = nullableListOfTermCheckAdapter.fromJson(reader)
         mask0 = mask0 and 0x4.inv()
      }
      -1 -> {
         reader.skipName()
         // Unknown names and their values are skipped so the loop resumes at the next name.
         reader.skipValue()
       }
     }
  }
    reader.endObject()
   // Example: a body with only version leaves mask0 = ~0x2, with bits 0x1 and 0x4 still set, so
   // the reflected path is taken.
   if (mask0 == 0x7.inv()){
   return TermValidation(key, version,checks)
  } else {
   val localConstructor = constructorRef ?: TermValidation::class.java.getDeclaredConstructor(
    String::class.java,
     Int::class.javaObjectType,
     List::class.java,
     Int::class.java,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also{
    constructorRef =it
 }
      // The trailing null fills the marker slot; mask0 decides which of key, version and checks
      // receive defaults.
      return localConstructor.newInstance(key,version,checks, mask0, null)
  }
}

  override fun toJson(_writer: JsonWriter, value_: TermValidation?) {
    // Null is rejected; wrapping this adapter with nullSafe() emits JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("key")
     nullableStringAdapter.toJson(_writer, value_.key)
    _writer.name("version")
    nullableIntAdapter.toJson(_writer, value_.version)
    _writer.name("checks")
     nullableListOfTermCheckAdapter.toJson(_writer, value_.checks)
    _writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("TermValidation").append(')')
  }
}
