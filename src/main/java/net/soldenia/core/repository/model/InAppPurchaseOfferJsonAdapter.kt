/*
 * Reads and writes InAppPurchaseOffer as a JSON object with Moshi, using one adapter per field
 * type, including a nested InAppPurchaseOfferIds adapter for the inapp key. fromJson gathers each
 * key into a local and records in a bit mask which of the five optional keys appeared, while title
 * stays mandatory. When all five appear, the ordinary constructor is called. Otherwise a
 * reflective constructor receives the mask, so absent properties take their declared defaults.
 * toJson writes all six keys every time, passing null values to the nullable adapters.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InAppPurchaseOfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppPurchaseOffer>() {
  /**
   * The name order fixes the selectName indices 0 to 5 and the mask bit used for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "require_consent",
      "available", "unavailable", "inapp", "pack_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requireConsent")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "available")

  private val nullableInAppPurchaseOfferIdsAdapter: JsonAdapter<InAppPurchaseOfferIds?> =
      moshi.adapter(InAppPurchaseOfferIds::class.java, emptySet(), "inApp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "packId")

  /**
   * Caches the reflective constructor across calls. Volatile makes a lookup done on one thread
   * visible to the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InAppPurchaseOffer>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InAppPurchaseOffer)"

  override fun fromJson(reader: JsonReader): InAppPurchaseOffer {
    var title: String? = null
    // false is only a placeholder: when require_consent is absent, its mask bit stays set and the
    // constructor's default replaces this value.
    var requireConsent: Boolean = false
    var available: List<String>? = null
    var unavailable: List<String>? = null
    var inApp: InAppPurchaseOfferIds? = null
    var packId: String? = null
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          requireConsent = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requireConsent", "require_consent", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // An explicit JSON null is accepted and still clears the bit, so it overrides the
          // default with null.
          available = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          unavailable = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          inApp = nullableInAppPurchaseOfferIdsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          packId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present, so the primary constructor can be used.
    if (mask0 == -63) {
      return InAppPurchaseOffer(
          title = title ?: throw Util.missingProperty("title", "title", reader), requireConsent =
          requireConsent, available = available, unavailable = unavailable, inApp = inApp,
          packId = packId)
    }
    // Otherwise the synthetic constructor fills in the defaults of the missing properties.
    val localConstructor: Constructor<InAppPurchaseOffer> = this.constructorRef ?:
        InAppPurchaseOffer::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
        InAppPurchaseOfferIds::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: with only title and require_consent present, mask0 is -1 and ~2, which is -3. Bits
    // 2 to 5 are still set, so they tell the constructor to default available, unavailable, inapp
    // and pack_id. The final null fills the marker parameter.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader), requireConsent, available,
        unavailable, inApp, packId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: InAppPurchaseOffer?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("require_consent")
    booleanAdapter.toJson(writer, value.requireConsent)
    writer.name("available")
    nullableListOfStringAdapter.toJson(writer, value.available)
    writer.name("unavailable")
    nullableListOfStringAdapter.toJson(writer, value.unavailable)
    writer.name("inapp")
    nullableInAppPurchaseOfferIdsAdapter.toJson(writer, value.inApp)
    writer.name("pack_id")
    nullableStringAdapter.toJson(writer, value.packId)
    writer.endObject()
  }
}
