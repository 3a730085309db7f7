/*
 * Reads and writes UnSubscribeOfferBody as a JSON object with the keys offer_id, offer_type,
 * purchase_code and immediate. fromJson collects values in any key order and builds the object
 * only when all four are present and non-null. toJson writes all four keys in a fixed order. One
 * string adapter serves both offer_id and purchase_code.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UnSubscribeOfferBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnSubscribeOfferBody>() {
    /**
     * Positions here are the indices handled by the when branches in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "offer_type",
            "purchase_code", "immediate");

    private val stringAdapter: JsonAdapter<String>
    private val channelOfferTypeAdapter: JsonAdapter<ChannelOfferType>
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        val types = emptySet<Annotation>()
        stringAdapter = moshi.adapter(String::class.java, types, "id")
        channelOfferTypeAdapter = moshi.adapter(ChannelOfferType::class.java, types, "type")
        booleanAdapter = moshi.adapter(Boolean::class.java, types, "immediate")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnSubscribeOfferBody {
        var id: String? = null
        var type: ChannelOfferType? = null
        var code: String? = null
        var immediate: Boolean? = null

        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given as JSON null fails here at once with unexpectedNull. A repeated key
                // overwrites the earlier value, and keys that never appear are caught after
                // endObject.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "offer_id", reader);
                1 -> type = channelOfferTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "offer_type", reader);
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "purchase_code", reader);
                3 -> immediate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("immediate", "immediate", reader);
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // Missing keys are checked in argument order, and the first one found is the one reported.
        // For example, an object without offer_id and immediate reports id.
        return UnSubscribeOfferBody(id ?: throw Util.missingProperty("id", "offer_id", reader),
                type ?: throw Util.missingProperty("type", "offer_type", reader),
                code ?: throw Util.missingProperty("code", "purchase_code", reader),
                immediate ?: throw Util.missingProperty("immediate", "immediate", reader));
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnSubscribeOfferBody?) {
        // Null is refused; nullSafe() gives an adapter that writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("offer_id");
        stringAdapter.toJson(writer, value_.id);
        writer.name("offer_type");
        channelOfferTypeAdapter.toJson(writer, value_.type);
        writer.name("purchase_code");
        stringAdapter.toJson(writer, value_.code);
        writer.name("immediate");
        booleanAdapter.toJson(writer, value_.immediate);
        writer.endObject();
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnSubscribeOfferBody)";
    }
}
