/*
 * Converts Providers to and from a JSON object keyed text and provider_ids, passing each value to
 * a nullable adapter fetched from Moshi once at construction. fromJson notes in a bit mask which
 * keys appeared. It then builds the result with the plain constructor, or, if any key was absent,
 * with the defaults constructor found by reflection and cached in constructorRef.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProvidersJsonAdapter(moshi: Moshi) : JsonAdapter<Providers>() {
  /**
   * The position in this list is the index selectName returns, so the order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "provider_ids")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "providerIds")

  @Volatile
  private var constructorRef: Constructor<Providers>? = null

  override fun fromJson(reader: JsonReader): Providers {
    var text: String? = null
    var providerIds: List<String>? = null
    // All bits start set and each key read clears its own bit, so a set bit means that parameter
    // keeps its default; both keys present gives …11111100, which is -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          providerIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -4) {
      Providers(
          text = text,
          providerIds = providerIds
      )
    } else {
      // With only text present the mask is -2, leaving bit 1 set, so the defaults constructor
      // fills providerIds with its default; the trailing null fills the marker slot.
      val localConstructor = constructorRef ?: Providers::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      localConstructor.newInstance(
      text,
      providerIds,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Providers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("provider_ids")
    nullableListOfStringAdapter.toJson(writer, value_.providerIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Providers").append(')') }
}
