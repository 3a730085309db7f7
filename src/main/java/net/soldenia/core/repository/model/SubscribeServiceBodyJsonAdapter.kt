/*
 * Converts SubscribeServiceBody to and from a JSON object with five required, non-null keys. Three
 * string properties share one string adapter, and offer_id and price share one Int adapter.
 * fromJson collects values in nullable locals while skipping unknown keys. It then builds the
 * object only once every key has been seen, so a partial object is never returned. toJson writes
 * all five keys in declaration order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeServiceBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeServiceBody>() {
    private val options = JsonReader.Options.of("service_id", "description", "offer_id", "price", "purchase_code")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "serviceId")
    /**
     * Int::class.java is the primitive int type, so both offer_id and price are read as whole
     * numbers; a value that does not parse as an Int makes the reader throw.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "offerId")

    override fun fromJson(reader: JsonReader): SubscribeServiceBody {
        reader.beginObject()
        var serviceId: String? = null
        var description: String? = null
        var offerId: Int? = null
        var price: Int? = null
        var purchaseCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Each branch rejects an explicit JSON null at once with unexpectedNull; a key
                // that repeats overwrites the earlier value.
                0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId", "service_id", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> offerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offer_id", reader)
                3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                4 -> purchaseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseCode", "purchase_code", reader)
            }
        }
        reader.endObject()
        // An absent key surfaces here as missingProperty. The checks run in parameter order, so if
        // both service_id and price are missing, the error reports service_id.
        return SubscribeServiceBody(
            serviceId = serviceId ?: throw Util.missingProperty("serviceId", "service_id", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            purchaseCode = purchaseCode ?: throw Util.missingProperty("purchaseCode", "purchase_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeServiceBody?) {
        // A null value is refused; callers that need JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("service_id")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("offer_id")
        intAdapter.toJson(writer, value_.offerId)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("purchase_code")
        stringAdapter.toJson(writer, value_.purchaseCode)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: a 21-character prefix, the 20-character type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("SubscribeServiceBody").append(')') }
}
