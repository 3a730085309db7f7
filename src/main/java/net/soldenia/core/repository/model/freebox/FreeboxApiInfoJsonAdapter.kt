/*
 * Converts FreeboxApiInfo to and from JSON by matching its ten keys explicitly. fromJson reads
 * each field into a local variable and builds the data class only after the closing brace. toJson
 * writes the keys in a fixed order. Both directions share the three per-type adapters created once
 * in the constructor.
 */
package net.soldenia.core.repository.model.freebox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class FreeboxApiInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FreeboxApiInfo>() {
    /**
     * selectName returns a key's position in this list, so "https_port" gives 2. Reordering the
     * list without also changing the when branches in fromJson would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "box_model_name",
        "api_base_url",
        "https_port",
        "device_name",
        "https_available",
        "box_model",
        "api_domain",
        "uid",
        "api_version",
        "device_type"
    )

    /**
     * One adapter serves all eight String fields. The last argument is only the property name
     * Moshi reports in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "boxModelName"
    )

    /**
     * javaObjectType selects the boxed Integer, so a JSON null decodes to null instead of
     * throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "httpsPort"
    )

    /**
     * Boxed for the same reason as the Int adapter, so a JSON null is accepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "httpsAvailable"
    )

    /**
     * Every key is optional, and keys may come in any order. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FreeboxApiInfo? {
        var boxModelName: String? = null
        var apiBaseUrl: String? = null
        var httpsPort: Int? = null
        var deviceName: String? = null
        var httpsAvailable: Boolean? = null
        var boxModel: String? = null
        var apiDomain: String? = null
        var uid: String? = null
        var apiVersion: String? = null
        var deviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and leaves the reader positioned on that name.
            when (reader.selectName(options)) {
                0 -> boxModelName = nullableStringAdapter.fromJson(reader)
                1 -> apiBaseUrl = nullableStringAdapter.fromJson(reader)
                2 -> httpsPort = nullableIntAdapter.fromJson(reader)
                3 -> deviceName = nullableStringAdapter.fromJson(reader)
                4 -> httpsAvailable = nullableBooleanAdapter.fromJson(reader)
                5 -> boxModel = nullableStringAdapter.fromJson(reader)
                6 -> apiDomain = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> apiVersion = nullableStringAdapter.fromJson(reader)
                9 -> deviceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value have to be skipped. Otherwise the reader would
                    // not advance past the pair and would fail on the next read.
                    reader.skipValue()
                }
            }
        }
        // This runs before the object is built, so an unclosed or malformed object throws instead
        // of returning partial data.
        reader.endObject()
        return FreeboxApiInfo(
            boxModelName = boxModelName,
            apiBaseUrl = apiBaseUrl,
            httpsPort = httpsPort,
            deviceName = deviceName,
            httpsAvailable = httpsAvailable,
            boxModel = boxModel,
            apiDomain = apiDomain,
            uid = uid,
            apiVersion = apiVersion,
            deviceType = deviceType
        )
    }

    /**
     * Null properties are still passed to the writer. Whether they appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FreeboxApiInfo?) {
        // A null top-level value is rejected. Callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("box_model_name")
        nullableStringAdapter.toJson(writer, value_.boxModelName)
        writer.name("api_base_url")
        nullableStringAdapter.toJson(writer, value_.apiBaseUrl)
        writer.name("https_port")
        nullableIntAdapter.toJson(writer, value_.httpsPort)
        writer.name("device_name")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("https_available")
        nullableBooleanAdapter.toJson(writer, value_.httpsAvailable)
        writer.name("box_model")
        nullableStringAdapter.toJson(writer, value_.boxModel)
        writer.name("api_domain")
        nullableStringAdapter.toJson(writer, value_.apiDomain)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("api_version")
        nullableStringAdapter.toJson(writer, value_.apiVersion)
        writer.name("device_type")
        nullableStringAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    /**
     * Fixed label returned when this adapter is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(FreeboxApiInfo)"
}
