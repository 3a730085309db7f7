/*
 * Converts InAppSubscription values to and from JSON objects with snake_case keys through Moshi.
 * fromJson accepts the keys in any order, matches each one against the options table by index, and
 * clears one mask bit for each property it reads; it skips unknown keys. Once the object is
 * closed, the mask decides between the plain constructor and a reflectively found defaults
 * constructor that fills the unread properties. toJson writes the ten keys in the same fixed order
 * as the options table.
 */
package net.soldenia.core.repository.model.inappsubscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InAppSubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InAppSubscription>() {
  @Volatile
  private var constructorRef: Constructor<InAppSubscription>? = null

  /**
   * selectName returns these indices 0 to 9, which pick the when branches and the mask bits 0x1
   * through 0x200. Reordering the names would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "subscription", "product_id", "provider", "subscription_payload",
    "expire_date", "start_date", "charge_amount", "list_price",
    "is_promotional", "promotion_end_date",
  )

  /**
   * One adapter serves all six string properties; the last argument is a label for the lookup and
   * is not a JSON key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "subscription")

  private val nullableInAppSubscriptionProviderAdapter: JsonAdapter<InAppSubscriptionProvider?> =
    moshi.adapter(InAppSubscriptionProvider::class.java, emptySet(), "provider")

  /**
   * javaObjectType requests boxed Integer, so a JSON null reads as null instead of failing as a
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "chargeAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotional")

  override fun fromJson(reader: JsonReader): InAppSubscription {
    // Starts with all bits set, so a bit that is still set means its key never appeared. For
    // example, if only "subscription" and "provider" arrive, the mask is -1 & ~0x1 & ~0x4 = -6.
    var mask = -1
    var subscription: String? = null
    var productId: String? = null
    var provider: InAppSubscriptionProvider? = null
    var payload: String? = null
    var expirationDate: String? = null
    var startDate: String? = null
    var chargeAmount: Int? = null
    var listPrice: Int? = null
    var isPromotional: Boolean? = null
    var promotionEndDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored and still clears the bit, so it replaces any default
          // value.
          subscription = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          provider = nullableInAppSubscriptionProviderAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          payload = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          expirationDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          chargeAmount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          listPrice = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          isPromotional = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          promotionEndDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown keys return -1; discarding both the name and the value keeps the reader
          // aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Every property was read: use the primary constructor; otherwise the synthetic
    // defaults constructor fills in the ones whose bit is still set in the mask.
    if (mask == -1024) {
      // -1024 is ~0x3FF: all ten low bits are cleared while the higher bits stay set.
      return InAppSubscription(
        subscription, productId, provider, payload, expirationDate, startDate,
        chargeAmount, listPrice, isPromotional, promotionEndDate,
      )
    }
    // The parameter list is the ten property types, then an int for the mask, then the marker
    // type; it must match exactly or the lookup throws.
    val constructor = constructorRef ?: InAppSubscription::class.java.getDeclaredConstructor(
      String::class.java, String::class.java, InAppSubscriptionProvider::class.java, String::class.java,
      String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
      Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker slot.
    return constructor.newInstance(
      subscription, productId, provider, payload, expirationDate, startDate,
      chargeAmount, listPrice, isPromotional, promotionEndDate, mask, null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppSubscription?) {
    // Null input is rejected here; a .nullSafe() wrapper writes JSON null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    nullableStringAdapter.toJson(writer, value_.subscription)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("provider")
    nullableInAppSubscriptionProviderAdapter.toJson(writer, value_.provider)
    writer.name("subscription_payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.name("expire_date")
    nullableStringAdapter.toJson(writer, value_.expiration)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.name("charge_amount")
    nullableIntAdapter.toJson(writer, value_.chargeAmount)
    writer.name("list_price")
    nullableIntAdapter.toJson(writer, value_.listPrice)
    writer.name("is_promotional")
    nullableBooleanAdapter.toJson(writer, value_.isPromotional)
    writer.name("promotion_end_date")
    nullableStringAdapter.toJson(writer, value_.promotionEndDate)
    writer.endObject()
  }

  /**
   * Names the adapter for debugging output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(InAppSubscription)"
}
