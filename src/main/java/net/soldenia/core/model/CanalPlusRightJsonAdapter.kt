/*
 * Reads and writes CanalPlusRight as a JSON object with "cat5" and "mobility" keys. fromJson
 * records in a bit mask which keys appeared. When both appear, it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor through cached reflection, so missing keys
 * take their declared defaults. toJson writes both names through one shared nullable Boolean
 * adapter.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class CanalPlusRightJsonAdapter(moshi: Moshi) : JsonAdapter<CanalPlusRight>() {
  /**
   * Option indexes 0 and 1 must stay in this order to match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cat5", "mobility")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cat5")

  @Volatile
  private var constructorRef: Constructor<CanalPlusRight>? = null

  public override fun fromJson(reader: JsonReader): CanalPlusRight? {
    var cat5: Boolean? = null
    var mobility: Boolean? = null
    // All bits start set and each key read clears its own: cat5 clears bit 0 and mobility clears
    // bit 1. Both present gives 0xfffffffc. Only cat5 present gives 0xfffffffe, and the set bit 1
    // tells the defaults constructor to use mobility's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so it counts as present.
          cat5 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          mobility = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so a nested object or array under an unknown key is
          // consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters have defaults, call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      CanalPlusRight(
          cat5 = cat5,
          mobility = mobility
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CanalPlusRight> = this.constructorRef ?:
          CanalPlusRight::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
          }
      // The mask selects which arguments take defaults, and the trailing null fills the
      // DefaultConstructorMarker parameter.
      localConstructor.newInstance(cat5,
      mobility, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CanalPlusRight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cat5")
    nullableBooleanAdapter.toJson(writer, value_.cat5)
    writer.name("mobility")
    nullableBooleanAdapter.toJson(writer, value_.mobility)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(CanalPlusRight)".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CanalPlusRight").append(')') }
}
