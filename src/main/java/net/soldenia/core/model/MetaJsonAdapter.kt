package net.soldenia.core.model

import java.lang.reflect.Constructor
import unnamed.EmptyAnnotations
import unnamed.JsonAdapter
import unnamed.JsonMapper
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.CoroutineErrors
import unnamed.ReaderOptions

internal class MetaJsonAdapter(moshi: JsonMapper) : JsonAdapter<Meta>() {
  private val options: ReaderOptions = ReaderOptions.a("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.b<String?>(String::class.java,
      emptySet(), "key")

  /**
   * Looked up once and then reused. Racing threads may each look it up, and whichever result is
   * stored gets used.
   */
  @Volatile
  private var constructorRef: Constructor<Meta>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')')
      }

  override fun fromJson(reader: JsonReader): Meta {
    var key: String? = null
    var value: String? = null
    // Each set bit marks a parameter left to its default: bit 0 for key, bit 1 for value. For
    // example, reading only key gives 0xfffffffe.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      // The index follows the order in options: 0 is key, 1 is value, -1 is any other name.
      when (reader.W(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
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
    reader.h()
    // Both bits cleared means both names were read. An explicit JSON null still counts as read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters have defaults, call the constructor directly
      return Meta(key, value)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
         
      val localConstructor = this.constructorRef ?:
          Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
              EmptyAnnotations.c).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(key, value, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      CoroutineErrors.u("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.b()
    writer.q("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.q("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.l()
  }
}
