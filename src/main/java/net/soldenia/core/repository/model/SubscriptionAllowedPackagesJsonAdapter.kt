/*
 * Converts SubscriptionAllowedPackages to and from a JSON object whose only known key is
 * "packagesByServiceId". The map value is handed to a Moshi adapter for Map<String,
 * SignaturesByPackage>, which is looked up once when this adapter is built. Reading keeps the
 * field in a local variable, skips every other key, and builds the object only after the closing
 * brace. Writing always passes the key name to the writer, even when the map is null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


class SubscriptionAllowedPackagesJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionAllowedPackages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("packagesByServiceId")
    private val nullableMapOfStringSignaturesByPackageAdapter: JsonAdapter<Map<String, SignaturesByPackage>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, SignaturesByPackage::class.java), emptySet(), "packagesByServiceId")
    override fun fromJson(reader: JsonReader): SubscriptionAllowedPackages {
        var packagesByServiceId: Map<String, SignaturesByPackage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options (0 here) or -1 for any other name. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> packagesByServiceId = nullableMapOfStringSignaturesByPackageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName leaves the value unread, so skipValue consumes it, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionAllowedPackages(
            packagesByServiceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionAllowedPackages?) {
        if (value_ == null) {
            // A null instance is rejected here. Callers that need nullable values must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packagesByServiceId")
        nullableMapOfStringSignaturesByPackageAdapter.toJson(writer, value_.packagesByServiceId)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SubscriptionAllowedPackages").append(')') }
}
