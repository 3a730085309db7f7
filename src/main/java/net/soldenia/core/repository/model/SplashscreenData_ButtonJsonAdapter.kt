/*
 * Converts SplashscreenData.Button to and from a JSON object keyed type, label, focused and
 * deeplink, using per-field adapters from the given Moshi. Reading tracks the keys it has seen in
 * a bitmask and then picks either the plain constructor or the cached reflective defaults
 * constructor. Writing emits all four keys in order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SplashscreenData_ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<SplashscreenData.Button>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "focused",
      "deeplink")

  private val nullableTypeAdapter: JsonAdapter<SplashscreenData.Button.Type?> =
      moshi.adapter(SplashscreenData.Button.Type::class.java, emptySet(), "type")

  /**
   * Reused for both label and deeplink.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "focused")

  @Volatile
  private var constructorRef: Constructor<SplashscreenData.Button>? = null

  @Suppress("ComplexRedundantLet")
  override fun fromJson(reader: JsonReader): SplashscreenData.Button {
    var type: SplashscreenData.Button.Type? = null
    var label: String? = null
    var focused: Boolean? = null
    var deeplink: String? = null
    // Each bit still set marks a property absent from the JSON, left to its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the options order; -1 means an unknown key, whose value is skipped.
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          focused = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only when all four keys appeared: the mask starts at -1, and clearing bits 1, 2, 4 and
    // 8 leaves -16.
    if (mask == -16) {
      return SplashscreenData.Button(
          type = type,
          label = label,
          focused = focused,
          deeplink = deeplink
      )
    }
    // Every Button default is null, so this path yields the same values as explicit nulls. The
    // constructor it looks up is stored in constructorRef, so the reflection runs once per
    // adapter.
    val localConstructor: Constructor<SplashscreenData.Button> = this.constructorRef
        ?: SplashscreenData.Button::class.java.getDeclaredConstructor(
            SplashscreenData.Button.Type::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(type, label, focused, deeplink, mask, null)
  }

  @Suppress("ComplexRedundantLet")
  override fun toJson(writer: JsonWriter, value: SplashscreenData.Button?) {
    // A null Button is rejected here; callers must wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value.type)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("focused")
    nullableBooleanAdapter.toJson(writer, value.focused)
    writer.name("deeplink")
    nullableStringAdapter.toJson(writer, value.deeplink)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("SplashscreenData.Button").append(')')
  }
}
