/*
 * Converts InAppPurchaseOfferIds to and from a JSON object with Moshi. It reads both keys in any
 * order into nullable locals and builds the object only after the closing brace. Both fields are
 * mandatory: an explicit null and a missing key each raise a JsonDataException naming the property
 * and the key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppPurchaseOfferIdsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppPurchaseOfferIds>() {
  /**
   * The indices 0 and 1 that selectName returns follow the order of these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_id", "product_id")

  /**
   * One non-null String adapter serves both fields, on both the read and the write path.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  override fun toString(): String = "GeneratedJsonAdapter(InAppPurchaseOfferIds)"

  override fun fromJson(reader: JsonReader): InAppPurchaseOfferIds {
    var subscriptionId: String? = null
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId", "subscription_id", reader)
        1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so the failure happens here rather than
    // inside the loop.
    return InAppPurchaseOfferIds(
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
        "subscription_id", reader), productId = productId ?: throw Util.missingProperty("productId",
        "product_id", reader))
  }

  override fun toJson(writer: JsonWriter, value: InAppPurchaseOfferIds?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 

    writer.beginObject()
    writer.name("subscription_id")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.name("product_id")
    stringAdapter.toJson(writer, value.productId)
    writer.endObject()
  }
}
