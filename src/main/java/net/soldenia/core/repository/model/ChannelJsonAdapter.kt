/*
 * Converts Channel to and from JSON objects for Moshi, using one delegate adapter per value type
 * taken from the Moshi instance given at construction. fromJson accepts names in any order and
 * records in a bit mask which of the five properties appeared. When all five appeared it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic default-argument constructor, found
 * by reflection, so that absent properties take their declared defaults. toJson emits all five
 * names in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Channel>() {
  /**
   * selectName returns the index of the matched name in this list, so the when branches below
   * depend on this order. A name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "promo_price",
      "promo_msg", "abo_msg", "engagement")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "engagementMonths")

  @Volatile
  private var constructorRef: Constructor<Channel>? = null

  override fun fromJson(reader: JsonReader): Channel? {
    var price: Long? = null
    var promoPrice: Long? = null
    var promoMessage: String? = null
    var subscribeDescription: String? = null
    var engagementMonths: Int? = null

    // All bits start set, and each property read clears its own bit: price 1, promo_price 2,
    // promo_msg 4, abo_msg 8 and engagement 16. If all five appear, -1 with the low five bits
    // cleared is -32. If only price appears, the mask is -2, and the constructor defaults the
    // other four.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          promoPrice = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          promoMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          subscribeDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          engagementMonths = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -32) {
      return Channel(
        price = price,
        promoPrice = promoPrice,
        promoMessage = promoMessage,
        subscribeDescription = subscribeDescription,
        engagementMonths = engagementMonths
      )
    } else {
      // The reflected constructor takes the five values, then the int mask, then a marker
      // argument, for which null is passed below. It is looked up on first use and kept in
      // constructorRef for later calls.
      val localConstructor = constructorRef ?:
          Channel::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
        price,
        promoPrice,
        promoMessage,
        subscribeDescription,
        engagementMonths,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Channel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableLongAdapter.toJson(writer, value.price)
    writer.name("promo_price")
    nullableLongAdapter.toJson(writer, value.promoPrice)
    writer.name("promo_msg")
    nullableStringAdapter.toJson(writer, value.promoMessage)
    writer.name("abo_msg")
    nullableStringAdapter.toJson(writer, value.subscribeDescription)
    writer.name("engagement")
    nullableIntAdapter.toJson(writer, value.engagementMonths)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(Channel).
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Channel").append(')')
  }
}
