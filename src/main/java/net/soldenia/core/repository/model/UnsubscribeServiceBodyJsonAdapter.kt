/*
 * Reads and writes UnsubscribeServiceBody as a JSON object with the keys service_id and
 * purchase_code, using one string adapter for both. The keys may come in any order. A JSON null
 * fails as soon as it is read, and a missing key fails once the object is closed.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UnsubscribeServiceBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnsubscribeServiceBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("service_id", "purchase_code");

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "serviceId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnsubscribeServiceBody {
        var serviceId: String? = null;
        var purchaseCode: String? = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is service_id and 1 is purchase_code, matching options; -1 stands for any
            // other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> serviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceId", "service_id", reader);
                1 -> purchaseCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchaseCode", "purchase_code", reader);
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // Both values are checked here because a key that never appeared leaves its variable null;
        // an empty object {} reports serviceId first.
        return UnsubscribeServiceBody(serviceId ?: throw Util.missingProperty("serviceId", "service_id", reader),
                purchaseCode ?: throw Util.missingProperty("purchaseCode", "purchase_code", reader));
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnsubscribeServiceBody?) {
        // Null is refused; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("service_id");
        stringAdapter.toJson(writer, value_.serviceId);
        writer.name("purchase_code");
        stringAdapter.toJson(writer, value_.purchaseCode);
        writer.endObject();
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnsubscribeServiceBody)";
    }
}
