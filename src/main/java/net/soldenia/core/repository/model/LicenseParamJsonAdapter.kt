/*
 * Converts LicenseParam to and from a one-key JSON object with Moshi. The value is required on
 * both paths: reading rejects a null or a missing key with a JsonDataException, and writing uses a
 * non-null String adapter.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LicenseParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LicenseParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("licenseRequest")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "licenseRequestBase64")

  override fun toString(): String = "GeneratedJsonAdapter(LicenseParam)"

  override fun fromJson(reader: JsonReader): LicenseParam {
    var licenseRequestBase64: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, naming both the property and the JSON key
        // licenseRequest.
        0 -> licenseRequestBase64 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("licenseRequestBase64", "licenseRequest", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName before skipValue consumes both halves of an unknown pair, so the loop
          // stays aligned on names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local is still null here only when licenseRequest never appeared in the object.
    return LicenseParam(
        licenseRequestBase64 = licenseRequestBase64 ?: throw
        Util.missingProperty("licenseRequestBase64", "licenseRequest", reader))
  }

  override fun toJson(writer: JsonWriter, value: LicenseParam?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 

    writer.beginObject()
    writer.name("licenseRequest")
    stringAdapter.toJson(writer, value.licenseRequestBase64)
    writer.endObject()
  }
}
