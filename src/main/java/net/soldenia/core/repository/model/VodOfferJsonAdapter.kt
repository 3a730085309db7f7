/*
 * Converts VodOffer to and from JSON objects with eleven keys, mapping snake_case names such as
 * "provider_id" to properties such as providerId. fromJson gathers values in locals while a
 * bitmask records which keys appeared. When all eleven keys appeared it builds the object
 * directly; otherwise it calls the default-argument constructor through reflection, which is
 * cached after the first lookup. toJson writes all eleven keys in the same order as the options
 * table, and adapters for shared value types are reused across fields.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodOfferJsonAdapter(moshi: Moshi) : JsonAdapter<VodOffer>() {
  /**
   * The position of each name in this list is the index selectName yields, and it matches the when
   * branches and bit positions below: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "format",
      "versions", "subtitles", "provider_id", "tvod_duration", "price", "is_promo",
      "original_price")

  /**
   * This adapter is shared by id, name and provider_id; the last argument is only a label that
   * Moshi uses in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableVodOfferTypeAdapter: JsonAdapter<VodOfferType?> =
      moshi.adapter(VodOfferType::class.java, emptySet(), "type")

  private val nullableVodFormatAdapter: JsonAdapter<VodFormat?> =
      moshi.adapter(VodFormat::class.java, emptySet(), "format")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "versions")

  /**
   * javaObjectType requests the boxed Integer so that a JSON null maps to null; this adapter is
   * shared by tvod_duration, price and original_price.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "tvodDuration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromo")

  /**
   * Filled on the first use of the default path; if two calls race, both may look up the
   * constructor, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<VodOffer>? = null

  override fun fromJson(reader: JsonReader): VodOffer? {
    var id: String? = null
    var name: String? = null
    var type: VodOfferType? = null
    var format: VodFormat? = null
    var versions: List<String>? = null
    var subtitles: List<String>? = null
    var providerId: String? = null
    var tvodDuration: Int? = null
    var price: Int? = null
    var isPromo: Boolean? = null
    var originalPrice: Int? = null
    // Starts with all bits set, and cleared bits mark keys that were read. A key given as an
    // explicit JSON null still clears its bit and passes null rather than the default. A repeated
    // key overwrites the earlier value.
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
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          type = nullableVodOfferTypeAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          format = nullableVodFormatAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          versions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          subtitles = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          providerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          tvodDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isPromo = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          originalPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with the low eleven bits cleared, meaning every key was present. If only "price"
    // was missing, mask0 is -2048 or 0x100, which is -1792, so the else path runs.
    return if (mask0 == -2048) {
      VodOffer(
          id = id,
          name = name,
          type = type,
          format = format,
          versions = versions,
          subtitles = subtitles,
          providerId = providerId,
          tvodDuration = tvodDuration,
          price = price,
          isPromo = isPromo,
          originalPrice = originalPrice
      )
    } else {
      // These parameter types must match the declared constructor exactly: boxed types for the
      // nullable properties, then a primitive int mask, then the marker class.
      val localConstructor: Constructor<VodOffer> = this.constructorRef ?:
          VodOffer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          VodOfferType::class.java, VodFormat::class.java, List::class.java, List::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 makes the constructor use that property's default instead of the
      // passed value, which is always null for keys that were not read.
      localConstructor.newInstance(
          id,
          name,
          type,
          format,
          versions,
          subtitles,
          providerId,
          tvodDuration,
          price,
          isPromo,
          originalPrice,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VodOffer?) {
    // Null input is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableVodOfferTypeAdapter.toJson(writer, value_.type)
    writer.name("format")
    nullableVodFormatAdapter.toJson(writer, value_.format)
    writer.name("versions")
    nullableListOfStringAdapter.toJson(writer, value_.versions)
    writer.name("subtitles")
    nullableListOfStringAdapter.toJson(writer, value_.subtitles)
    writer.name("provider_id")
    nullableStringAdapter.toJson(writer, value_.providerId)
    writer.name("tvod_duration")
    nullableIntAdapter.toJson(writer, value_.tvodDuration)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("is_promo")
    nullableBooleanAdapter.toJson(writer, value_.isPromo)
    writer.name("original_price")
    nullableIntAdapter.toJson(writer, value_.originalPrice)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("VodOffer").append(')') }
}
