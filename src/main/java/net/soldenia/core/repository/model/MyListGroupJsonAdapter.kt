/*
 * Converts MyListGroup to and from a JSON object with the keys type, title, records, vods, portals
 * and adult_section. fromJson reads each known key through the adapter for its type and records
 * which keys appeared by clearing bits in a mask; unknown keys are skipped. A complete object goes
 * to the plain constructor. Otherwise the mask is handed to a defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes all six keys in the same order and maps
 * adultSection back to adult_section.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyListGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyListGroup>() {
  /**
   * A key's position here is both the selectName result and the bit it clears; "portals" is 4 and
   * clears bit 4 through 0xffffffef, so reordering this list means changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "records",
      "vods", "portals", "adult_section")

  private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfRecordAdapter: JsonAdapter<List<Record>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java), emptySet(),
      "records")

  private val nullableListOfVodOrderItemAdapter: JsonAdapter<List<VodOrderItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VodOrderItem::class.java),
      emptySet(), "vods")

  private val nullableListOfVodItemAdapter: JsonAdapter<List<VodItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VodItem::class.java), emptySet(),
      "portals")

  private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java), emptySet(),
      "adultSection")

  @Volatile
  private var constructorRef: Constructor<MyListGroup>? = null

  override fun fromJson(reader: JsonReader): MyListGroup? {
    reader.beginObject()
    // Each bit still set marks a property absent from the JSON, so its default applies
    var mask0 = -1
    var type: Type? = null
    var title: String? = null
    var records: List<Record>? = null
    var vods: List<VodOrderItem>? = null
    var portals: List<VodItem>? = null
    var adultSection: List<Section>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so null replaces the default; a
          // repeated key keeps its last value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          records = nullableListOfRecordAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          vods = nullableListOfVodOrderItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          portals = nullableListOfVodItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          adultSection = nullableListOfSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the name first lets skipValue drop just the unknown value, however deeply
          // nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the six low bits are all cleared, so every key appeared. If the JSON holds
    // only "title", the mask is left at 0xfffffffd, and the defaults constructor fills the other
    // five properties.
    if (mask0 == 0xffffffc0.toInt()) {
      return MyListGroup(
          type = type,
          title = title,
          records = records,
          vods = vods,
          portals = portals,
          adultSection = adultSection
      )
    } else {
      // The six property types come in constructor order, followed by the Int mask and the marker
      // type that select the defaults constructor.
      val localConstructor: Constructor<MyListGroup> = this.constructorRef
          ?: MyListGroup::class.java.getDeclaredConstructor(Type::class.java, String::class.java,
              List::class.java, List::class.java, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The bits still set in mask0 pick which parameters take their defaults; the trailing null
      // occupies the marker slot.
      return localConstructor.newInstance(
          type,
          title,
          records,
          vods,
          portals,
          adultSection,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MyListGroup?) {
    // A null value is rejected here; nullSafe() is the way to write JSON null for it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("records")
    nullableListOfRecordAdapter.toJson(writer, value.records)
    writer.name("vods")
    nullableListOfVodOrderItemAdapter.toJson(writer, value.vods)
    writer.name("portals")
    nullableListOfVodItemAdapter.toJson(writer, value.portals)
    writer.name("adult_section")
    nullableListOfSectionAdapter.toJson(writer, value.adultSection)
    writer.endObject()
  }

  /**
   * The capacity 33 is 21 characters for "GeneratedJsonAdapter(", 11 for the type name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MyListGroup").append(')') }
}
