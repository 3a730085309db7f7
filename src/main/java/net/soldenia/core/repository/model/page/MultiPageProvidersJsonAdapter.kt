/*
 * Converts MultiPageProviders to and from JSON. text and providers_logo are read through delegate
 * adapters, each clearing a mask bit, and any missing key is left to the data class default
 * through a cached reflective constructor call.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MultiPageProvidersJsonAdapter(moshi: Moshi) :
  JsonAdapter<MultiPageProviders>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "providers_logo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Types.newParameterizedType keeps the String element type, so Moshi resolves a list adapter
   * whose elements are read as strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "providersLogo")

  @Volatile
  private var constructorRef: Constructor<MultiPageProviders>? = null

  override fun fromJson(reader: JsonReader): MultiPageProviders {
    var mask0 = -1
    reader.beginObject()
    var text: String? = null
    var providersLogo: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null stores null for providersLogo but still counts the key as present.
          providersLogo = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are cleared, so both keys appeared. With only text present,
    // mask0 is 0xfffffffe and providersLogo takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultiPageProviders(
          text = text,
          providersLogo = providersLogo
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<MultiPageProviders> = this.constructorRef ?:
        MultiPageProviders::class.java.getDeclaredConstructor(
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
      ).also { this.constructorRef = it }
    // The trailing mask and null marker match the Int and DefaultConstructorMarker parameters
    // looked up above.
    return localConstructor.newInstance(
        text,
        providersLogo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiPageProviders?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("providers_logo")
    nullableListOfStringAdapter.toJson(writer, value_.providersLogo)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the length of GeneratedJsonAdapter(MultiPageProviders).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MultiPageProviders").append(')')
    }
}
