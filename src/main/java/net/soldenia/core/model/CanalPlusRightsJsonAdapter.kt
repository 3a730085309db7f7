/*
 * Reads and writes CanalPlusRights as a JSON object with one "channels" key. fromJson records in a
 * bit mask whether the key appeared. When it did, fromJson calls the constructor directly.
 * Otherwise it calls the cached defaults constructor through reflection so channels takes its
 * default. Map values are handled by the adapter Moshi supplies for CanalPlusRight.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class CanalPlusRightsJsonAdapter(moshi: Moshi) : JsonAdapter<CanalPlusRights>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channels")

  /**
   * Built for Map<String, CanalPlusRight>, so each map value is parsed and written by the
   * CanalPlusRight adapter Moshi resolves.
   */
  private val nullableMapOfStringCanalPlusRightAdapter: JsonAdapter<Map<String, CanalPlusRight>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      CanalPlusRight::class.java), emptySet(), "channels")

  @Volatile
  private var constructorRef: Constructor<CanalPlusRights>? = null

  public override fun fromJson(reader: JsonReader): CanalPlusRights? {
    var channels: Map<String, CanalPlusRight>? = null
    // Bit 0 clears when "channels" is read: present gives 0xfffffffe and the direct path, absent
    // leaves -1 and takes the reflective path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here still clears the bit and yields null channels.
          channels = nullableMapOfStringCanalPlusRightAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters have defaults, call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      CanalPlusRights(
          channels = channels
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CanalPlusRights> = this.constructorRef ?:
          CanalPlusRights::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
          }
      // The mask tells the defaults constructor which argument to default, and null fills the
      // marker parameter.
      localConstructor.newInstance(channels,
      mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CanalPlusRights?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("channels")
    nullableMapOfStringCanalPlusRightAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length of "GeneratedJsonAdapter(CanalPlusRights)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CanalPlusRights").append(')') }
}
