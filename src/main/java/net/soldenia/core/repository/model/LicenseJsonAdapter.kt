/*
 * Maps License to and from a JSON object holding one optional string under license; any other key
 * is skipped.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LicenseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<License>() {
  private val options: JsonReader.Options = JsonReader.Options.of("license")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "licenseBase64")

  override fun toString(): String = "GeneratedJsonAdapter(License)"

  override fun fromJson(reader: JsonReader): License {
    var licenseBase64: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value and an absent key both leave licenseBase64 null, so no default mask is
        // needed and the plain constructor suffices.
        0 -> licenseBase64 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return License(
        licenseBase64 = licenseBase64)
  }

  override fun toJson(writer: JsonWriter, value: License?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 

    writer.beginObject()
    writer.name("license")
    // When licenseBase64 is null, whether license appears as null or is dropped depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.licenseBase64)
    writer.endObject()
  }
}
