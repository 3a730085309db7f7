/*
 * Converts MicroBillingAuthorizeBody to and from JSON with Moshi. Decoding collects each known key
 * into a nullable local and skips unknown keys. It then builds the object directly and rejects any
 * required key that is null or absent. Encoding writes all six keys in the same order as the
 * options table.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


public class MicroBillingAuthorizeBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MicroBillingAuthorizeBody>() {
  /**
   * Index order matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "offer_id",
      "session_id", "description", "price", "purchase_code")

  /**
   * Shared by provider, session_id, description and purchase_code; like nullableStringAdapter it
   * returns null for a JSON null, and the ?: throw in fromJson decides which fields reject it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "provider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "offerId")

  /**
   * Primitive int adapter, so price cannot be stored as null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "price")

  /**
   * Needs no mask or reflection because the class declares no defaults: every field except offerId
   * must be present and non-null.
   */
  override public fun fromJson(reader: JsonReader): MicroBillingAuthorizeBody {
    var provider: String? = null
    var offerId: String? = null
    var sessionId: String? = null
    var description: String? = null
    var price: Int? = null
    var purchaseCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails immediately via unexpectedNull, which names
        // both the Kotlin property and the JSON key.
        0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        // offer_id accepts null, and an absent offer_id also leaves offerId null.
        1 -> offerId = nullableStringAdapter.fromJson(reader)
        2 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        5 -> purchaseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "purchaseCode", "purchase_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole unknown value so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are still null here and throw missingProperty; a payload
    // lacking purchase_code fails even if every other key is valid.
    return MicroBillingAuthorizeBody(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        offerId = offerId,
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        purchaseCode = purchaseCode ?: throw Util.missingProperty("purchaseCode", "purchase_code",
            reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: MicroBillingAuthorizeBody?) {
    // Null input throws; wrap with nullSafe() to write null.
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("offer_id")
    // A null offerId is handed to the writer, whose serializeNulls setting decides whether the key
    // appears.
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("purchase_code")
    stringAdapter.toJson(writer, value_.purchaseCode)
    writer.endObject()
  }

  /**
   * 47 is 21 characters for GeneratedJsonAdapter( plus 25 for the class name plus 1 for the
   * closing parenthesis.
   */
  override public fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MicroBillingAuthorizeBody").append(')') }
}
