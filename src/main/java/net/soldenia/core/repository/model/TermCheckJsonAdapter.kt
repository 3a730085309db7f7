/*
 * Reads and writes TermCheck JSON objects for Moshi. fromJson matches each name against options,
 * reads the value with the delegate adapter for its type and clears that field's bit in mask0.
 * After the object closes, a fully cleared mask calls the primary constructor; otherwise a
 * reflected defaults constructor fills the fields that never appeared, and that constructor is
 * cached in constructorRef. toJson writes the four fields in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermCheckJsonAdapter(moshi: Moshi) : JsonAdapter<TermCheck>() {
  /**
   * Names in index order: selectName returns 0..3, and the when branches and mask bits 0x1..0x8
   * follow that order, so reordering one means reordering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "display",
      "value",
      "mandatory")

  /**
   * One adapter serves both key and display; the last argument only names the property in error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "value")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "mandatory")

  @Volatile
  private var constructorRef: Constructor<TermCheck>? = null

  override fun fromJson(reader: JsonReader): TermCheck {
    var _reader = reader
    var key: String? = null
    var display: String? = null
    // Starts at false so the cast on the direct path holds; when value is absent, this placeholder
    // is passed but bit 0x4 stays set, so the constructor uses the default instead.
    var value_ :Boolean? = false
    var mandatory: Boolean? = null
    // All bits set: a bit still set after the loop marks a parameter whose JSON name never
    // appeared, and that parameter takes its Kotlin default.
    var mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
     when (_reader.selectName(options)) {
         0 -> { 
         key = nullableStringAdapter.fromJson(_reader)
         // The bit is cleared even when the JSON value was null, so an explicit null is passed as
         // null rather than replaced by the default.
         mask0 = mask0 and 0x1.inv()
         }
        1 -> {
         display = nullableStringAdapter.fromJson(_reader)
         mask0 = mask0 and 0x2.inv()
         }
        2 -> { 
         // A JSON null for value stops parsing with an error naming both the property and the JSON
         // name.
         value_ = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("value__", "value", _reader)
        mask0 = mask0 and 0x4.inv()
         }
        3 -> {
        mandatory = nullableBooleanAdapter.fromJson(_reader)
        mask0 = mask0 and 0x8.inv()
      }
                -1 -> {
         // selectName gives -1 for names outside options; both name and value are skipped so the
         // reader is positioned at the next entry.
         _reader.skipName()
         _reader.skipValue()
       }
    }
  }
    _reader.endObject()
   // Equals ~0xf only when all four names appeared; e.g. only key and value gives -1 and ~0x1 and
   // ~0x4 = ~0x5, leaving bits 0x2 and 0x8 set, so the else branch runs.
   if (mask0 == 0xf.inv()){
   return TermCheck(key, display,value_ as Boolean,mandatory)
  } else {
   // Parameter list is the four property types, then the int mask and the marker class, matching
   // Kotlin's synthetic defaults constructor.
   val localConstructor = constructorRef ?: TermCheck::class.java.getDeclaredConstructor(String::class.java,
   String::class.java,
  Boolean::class.java,
  Boolean::class.javaObjectType,
  Int::class.java,
  Util.DEFAULT_CONSTRUCTOR_MARKER).also{
  constructorRef =it
 }
      // The trailing null fills the marker slot; in the example above, set bits 0x2 and 0x8 make
      // the constructor use defaults for display and mandatory.
      return localConstructor.newInstance(key,display,value_,mandatory, mask0, null)
  }
}

  override fun toJson(_writer: JsonWriter, value_: TermCheck?) {
    // Null input is refused; wrapping this adapter with nullSafe() emits JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every object gets the same four names in this order, using the JSON names that options
    // accepts when reading.
    _writer.beginObject()
    _writer.name("key")
    nullableStringAdapter.toJson(_writer, value_.key)
    _writer.name("display")
    nullableStringAdapter.toJson(_writer, value_.display)
    _writer.name("value")
    booleanAdapter.toJson(_writer, value_.value)
    _writer.name("mandatory")
    nullableBooleanAdapter.toJson(_writer, value_.mandatory)
    _writer.endObject()
  }

  /**
   * Capacity 31 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("TermCheck").append(')')
  }
}
