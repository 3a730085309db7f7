/*
 * Converts Meta to and from JSON objects with the fields key and value, both handled by one
 * nullable String adapter, and skips unknown fields. fromJson records which fields appeared in a
 * bit mask. When both were read it calls the constructor directly; otherwise it calls the defaults
 * constructor by reflection and caches it.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "key")

  @Volatile
  private var constructorRef: Constructor<Meta>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')')
      }

  override fun fromJson(reader: JsonReader): Meta {
    var key: String? = null
    var value: String? = null
    // Each set bit marks a parameter still to default: bit 0 for key, bit 1 for value. Reading a
    // field clears its bit.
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
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
      }
    }
    reader.endObject()
    // Reading both fields leaves 0xfffffffc. With only key the mask is 0xfffffffe, so the
    // reflective path is taken.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters have defaults, call the constructor directly
      return Meta(key, value)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
         
      val localConstructor = this.constructorRef ?:
          Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(key, value, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
