/*
 * Converts SubscribeOfferBody to and from a JSON object whose three keys are all required and
 * non-null. Both string properties share one string adapter, and offer_type goes through the
 * ChannelOfferType adapter from Moshi. Unknown keys are skipped, and a repeated key keeps its last
 * value. Writing emits the keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeOfferBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeOfferBody>() {
    private val options = JsonReader.Options.of("offer_id", "offer_type", "purchase_code")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val channelOfferTypeAdapter = moshi.adapter<ChannelOfferType>(ChannelOfferType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SubscribeOfferBody {
        reader.beginObject()
        var id: String? = null
        var type: ChannelOfferType? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // only after the loop with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "offer_id", reader)
                1 -> type = channelOfferTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "offer_type", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "purchase_code", reader)
            }
        }
        reader.endObject()
        // The null checks run in parameter order, so when several keys are absent the error names
        // offer_id first.
        return SubscribeOfferBody(
            id = id ?: throw Util.missingProperty("id", "offer_id", reader),
            type = type ?: throw Util.missingProperty("type", "offer_type", reader),
            code = code ?: throw Util.missingProperty("code", "purchase_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeOfferBody?) {
        // Null input is refused; wrapping the adapter with nullSafe() is what lets a null be
        // written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("offer_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("offer_type")
        channelOfferTypeAdapter.toJson(writer, value_.type)
        writer.name("purchase_code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: a 21-character prefix, the 18-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("SubscribeOfferBody").append(')') }
}
