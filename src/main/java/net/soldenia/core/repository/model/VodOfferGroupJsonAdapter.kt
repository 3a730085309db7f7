/*
 * Converts VodOfferGroup to and from JSON objects with the keys "name" and "offers", handing each
 * value to an adapter fetched from the Moshi instance at construction. Reading collects values in
 * locals and uses a bitmask of seen keys to pick either the plain constructor or, by reflection,
 * the Kotlin default-argument constructor, which is looked up once and then cached. Writing emits
 * both keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodOfferGroupJsonAdapter(moshi: Moshi) : JsonAdapter<VodOfferGroup>() {
  /**
   * The position of each name here sets the number selectName returns: 0 for name and 1 for
   * offers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "offers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfVodOfferAdapter: JsonAdapter<List<VodOffer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VodOffer::class.java),
      emptySet(), "offers")

  @Volatile
  private var constructorRef: Constructor<VodOfferGroup>? = null

  override fun fromJson(reader: JsonReader): VodOfferGroup? {
    var name: String? = null
    var offers: List<VodOffer>? = null
    // Every bit starts set and each key read clears its own bit, so a bit still set later means
    // the property takes its declared default.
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
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          offers = nullableListOfVodOfferAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 1 and 2 cleared, meaning both keys were present. If only "name" was
    // present, the mask is -2 and offers falls back to its default.
    return if (mask0 == -4) {
      VodOfferGroup(
          name = name,
          offers = offers
      )
    } else {
      val localConstructor: Constructor<VodOfferGroup> = this.constructorRef ?:
          VodOfferGroup::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          offers,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VodOfferGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("offers")
    nullableListOfVodOfferAdapter.toJson(writer, value_.offers)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VodOfferGroup").append(')') }
}
