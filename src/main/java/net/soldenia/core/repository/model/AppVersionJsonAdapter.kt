/*
 * Converts an AppVersion to and from a JSON object with the keys min_version_code and
 * download_url, and skips any other key. fromJson clears one mask bit for each key it reads, even
 * when the value is null. If both keys were present, the plain constructor is used. If not, the
 * default-argument constructor is found by reflection once, cached, and called with the mask so
 * that the missing fields fall back to their null defaults. toJson writes both keys in a fixed
 * order and rejects a null AppVersion.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {
    override fun toString(): String = "GeneratedJsonAdapter(AppVersion)"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "min_version_code",
        "download_url",
    )

    /**
     * Boxed Int type, so that a JSON null can be decoded into minVersionCode without failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "minVersionCode",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "downloadUrl",
    )

    @Volatile
    private var constructorRef: Constructor<AppVersion>? = null

    override fun fromJson(reader: JsonReader): AppVersion {
        var minVersionCode: Int? = null
        var downloadUrl: String? = null
        // A cleared bit marks a field that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minVersionCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 2 from -1 gives -4, meaning both keys appeared. With only
        // download_url present, the mask is -2, bit 1 is still set, and minVersionCode falls back
        // to its default.
        if (mask == -4) {
            return AppVersion(
                minVersionCode = minVersionCode,
                downloadUrl = downloadUrl,
            )
        }
        // Some fields were missing: the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<AppVersion> = this.constructorRef
            ?: AppVersion::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask selects which arguments to replace with defaults, and the final null fills the
        // marker parameter.
        return localConstructor.newInstance(minVersionCode, downloadUrl, mask, null)
    }

    /**
     * The names written here must stay equal to those in options, or JSON produced by this method
     * would not decode back into the same values.
     */
    override fun toJson(writer: JsonWriter, value_: AppVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("min_version_code")
        nullableIntAdapter.toJson(writer, value_.minVersionCode)
        writer.name("download_url")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.endObject()
    }
}
