/*
 * Converts an ApiOauthUrlRequestBody to and from a JSON object with the required string keys
 * provider and platform. Because neither field has a default, fromJson uses no mask or reflection.
 * It throws if a value is a JSON null while reading, and throws after the object ends if either
 * key never appeared. Unknown keys are skipped, and when a key repeats, its last value wins.
 * toJson writes both keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class ApiOauthUrlRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiOauthUrlRequestBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(ApiOauthUrlRequestBody)"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "provider",
        "platform",
    )

    /**
     * A single non-null String adapter handles both keys; the name "provider" only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "provider",
    )

    override fun fromJson(reader: JsonReader): ApiOauthUrlRequestBody {
        var provider: String? = null
        var platform: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here, at the key itself, rather than being left to the
                    // missing-key check below.
                    provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null at this point had no key in the object, so missingProperty reports
        // which key is absent.
        return ApiOauthUrlRequestBody(
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
        )
    }

    /**
     * Calling this with null throws; wrap the adapter in nullSafe to allow a null value.
     */
    override fun toJson(writer: JsonWriter, value_: ApiOauthUrlRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
