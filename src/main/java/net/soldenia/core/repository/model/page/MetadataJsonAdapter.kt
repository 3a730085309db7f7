/*
 * Converts Metadata to and from a JSON object with keys key and value, using one String adapter
 * for both. fromJson clears a bit in mask0 for each key it reads. It then calls the two-argument
 * constructor when both keys appeared, and otherwise the defaults-taking constructor located by
 * reflection and cached in constructorRef. toJson writes both keys in order on every call.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor


internal class MetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "value"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "key")

    @Volatile
    private var constructorRef: Constructor<Metadata>? = null

    override fun fromJson(reader: JsonReader): Metadata {
        var key: String? = null
        var value: String? = null
        // A set bit marks a property that was not present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than key and value are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
            }
        }
        reader.endObject()
        // Matches only when bits 0 and 1 were both cleared. With only "value" present, mask0 stays
        // 0xfffffffe and key falls back to its default through the else branch.
        if (mask0 == (0xfffffffc).toInt()) {
            return Metadata(
                    key,
                    value
            )
        } else {
            // Missing properties: the synthetic defaults constructor applies their default values
            @Suppress("unchecked_cast")
            val localConstructor = constructorRef ?:
                Metadata::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // mask0 selects which parameters take defaults; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    key,
                    value,
                    mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        // Null is rejected here; writing null needs nullSafe() around the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 equals 21 + 8 + 1, the exact length of the result.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Metadata")
            append(')')
        }
    }
}
