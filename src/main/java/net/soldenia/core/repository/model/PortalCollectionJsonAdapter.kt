/*
 * Converts PortalCollection to and from JSON, mapping the keys program_count and
 * need_parental_code onto the Kotlin properties. When reading, each value goes to a nullable
 * adapter taken from the Moshi instance at construction, and a bit mask records which keys
 * appeared. If all five keys were present, the normal constructor is called. Otherwise the Kotlin
 * defaults constructor is found by reflection, cached, and told through the mask which parameters
 * to default. Writing emits all five keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import android.annotation.SuppressLint
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "warnings")
@SuppressLint("BadMethodUse-java.lang.Class.newInstance")
public class PortalCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortalCollection>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "program_count",
      "entries", "need_parental_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "programCount")

  private val nullableListOfPortalItemAdapter: JsonAdapter<List<PortalItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PortalItem::class.java),
      emptySet(), "entries")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needParentalCode")

  @Volatile
  private var constructorRef: Constructor<PortalCollection>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PortalCollection").append(')') }

  public override fun fromJson(reader: JsonReader): PortalCollection {
    var id: String? = null
    var title: String? = null
    var programCount: Int? = null
    var entries: List<PortalItem>? = null
    var needParentalCode: Boolean? = null
    // All bits start set and each key read clears its own bit. For example, reading only id and
    // title leaves 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // A JSON null still counts as present, because the bit is cleared whatever value was
          // read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          programCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          entries = nullableListOfPortalItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          needParentalCode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear, which happens only when every one of the five
    // keys was read.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PortalCollection(
          id = id,
          title = title,
          programCount = programCount,
          entries = entries,
          needParentalCode = needParentalCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PortalCollection> = this.constructorRef ?:
          PortalCollection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // Set bits in the passed mask make the constructor use the declared default for those
      // parameters. The trailing null fills the marker parameter.
      return localConstructor.newInstance(id, title, programCount, entries, needParentalCode,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PortalCollection?) {
    if (value_ == null) {
      // A null value ends in this exception; wrapping the adapter with nullSafe() is the way to
      // accept null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("program_count")
    nullableIntAdapter.toJson(writer, value_.programCount)
    writer.name("entries")
    nullableListOfPortalItemAdapter.toJson(writer, value_.entries)
    writer.name("need_parental_code")
    nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
    writer.endObject()
  }
}
