/*
 * Converts CanalData to and from JSON, handing the actKey enum and the nested CanalValue to
 * adapters obtained from the Moshi instance. While reading, a bitmask records which of the two
 * keys were read. That mask decides between calling the direct constructor and calling a cached
 * reflective one that applies defaults to the missing fields.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CanalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CanalData>() {
    @Volatile
    private var constructorRef: Constructor<CanalData>? = null

    /**
     * Position 0 is actKey and position 1 is value, matching the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actKey", "value")

    private val nullableCanalActKeyAdapter: JsonAdapter<CanalActKey?> =
        moshi.adapter(CanalActKey::class.java, emptySet(), "actKey")

    private val nullableCanalValueAdapter: JsonAdapter<CanalValue?> =
        moshi.adapter(CanalValue::class.java, emptySet(), "value")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CanalData").append(')')
    }

    override fun fromJson(reader: JsonReader): CanalData {
        var actKey: CanalActKey? = null
        var value: CanalValue? = null
        // Bits of the fields read from JSON are cleared, the rest fall back to their defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actKey = nullableCanalActKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = nullableCanalValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                else -> {
                    // The unknown key and its value are both consumed, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is ~0x3, meaning both keys were read. With only actKey present, mask0 stays -2 with
        // bit 1 set, so value takes its default of null.
        if (mask0 == -4) {
            return CanalData(
                actKey = actKey,
                value = value,
            )
        }
        // The lookup runs once and later calls reuse constructorRef. The Int argument is the mask,
        // whose set bits select the defaults.
        val localConstructor: Constructor<CanalData> =
            this.constructorRef
                ?: CanalData::class.java.getDeclaredConstructor(
                    CanalActKey::class.java,
                    CanalValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            actKey,
            value,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CanalData?) {
        // Throws instead of writing JSON null, following Moshi's nullSafe() convention.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("actKey")
        nullableCanalActKeyAdapter.toJson(writer, value.actKey)
        writer.name("value")
        nullableCanalValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
