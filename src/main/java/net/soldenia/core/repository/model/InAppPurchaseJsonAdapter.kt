/*
 * Maps InAppPurchase to and from a JSON object with the required keys product_id and
 * subscription_id, read in any order with unknown keys skipped. Each value must be a non-null
 * string. A null value fails during the loop and an absent key fails when the object is built, so
 * no partly filled InAppPurchase is returned.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


/**
 * Generated JSON adapter for [InAppPurchase].
 */
class InAppPurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<InAppPurchase>() {

    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "subscription_id")

    /**
     * One non-null String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productId"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(InAppPurchase)"

    override fun fromJson(reader: JsonReader): InAppPurchase {
        reader.beginObject()
        var productId: String? = null
        var subscriptionId: String? = null
        // A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull(
                            "productId",
                            "product_id",
                            reader,
                        )
                    }
                }
                1 -> {
                    subscriptionId = stringAdapter.fromJson(reader)
                    if (subscriptionId == null) {
                        throw Util.unexpectedNull(
                            "subscriptionId",
                            "subscription_id",
                            reader,
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object is consumed. With both keys
        // missing, the productId error is raised first because arguments are evaluated left to
        // right.
        return InAppPurchase(
            productId ?: throw Util.missingProperty("productId", "product_id", reader),
            subscriptionId
                ?: throw Util.missingProperty("subscriptionId", "subscription_id", reader),
        )
    }

    /**
     * Both names are written every time, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: InAppPurchase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)

        writer.name("subscription_id")
        stringAdapter.toJson(writer, value_.subscriptionId)

        writer.endObject()
    }
}
