/*
 * Converts VodOrderGroup to and from JSON with Moshi. fromJson reads the four known names, skips
 * any others, and records which names were present in a bitmask. If all four appeared, it calls
 * the primary constructor; otherwise it uses a defaults constructor, found by reflection, to fill
 * the absent fields. toJson always writes all four names in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VodOrderGroupJsonAdapter(moshi: Moshi) : JsonAdapter<VodOrderGroup>() {
  /**
   * selectName returns indexes 0 to 3 in this order, and the branches below depend on them, so the
   * order must not change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "picture",
      "entries")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableListOfVodOrderItemAdapter: JsonAdapter<List<VodOrderItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VodOrderItem::class.java), emptySet(),
      "entries")

  @Volatile
  private var constructorRef: Constructor<VodOrderGroup>? = null

  public override fun fromJson(reader: JsonReader): VodOrderGroup {
    var key: String? = null
    var title: String? = null
    var picture: String? = null
    var entries: List<VodOrderItem>? = null
    // All bits start set, and reading a name clears its bit (key is bit 0, title 1, picture 2,
    // entries 3), even when the value is JSON null.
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
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          picture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          entries = nullableListOfVodOrderItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The low four bits are clear only when all four names were read; for example, JSON with just
    // key and title leaves 0xfffffffc, so the else branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      VodOrderGroup(
          key = key,
          title = title,
          picture = picture,
          entries = entries
      )
    } else {
      // Kotlin's defaults constructor takes the fields, then the mask, where set bits mean use the
      // default, then a marker passed as null; it is looked up once and cached in constructorRef.
      val localConstructor: Constructor<VodOrderGroup>? = this.constructorRef
          ?: VodOrderGroup::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor!!.newInstance(
          key,
          title,
          picture,
          entries,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VodOrderGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("picture")
    nullableStringAdapter.toJson(writer, value_.picture)
    writer.name("entries")
    nullableListOfVodOrderItemAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VodOrderGroup").append(')') }
}
