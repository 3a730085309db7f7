/*
 * Converts CanalBody to and from JSON with Moshi, using one shared adapter for the four string
 * fields and another for the CanalData list. While reading, a bitmask records which of the five
 * keys appeared. If all five appeared, the public constructor is called directly. Otherwise a
 * reflective constructor that takes the mask lets Kotlin fill each absent field with its declared
 * default. Writing emits the five keys in a fixed order through the same adapters.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CanalBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CanalBody>() {
    @Volatile
    private var constructorRef: Constructor<CanalBody>? = null

    /**
     * The index of each name here is the branch number in fromJson, so the two orders must match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deviceKey", "iff", "ifc", "serVer", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceKey")

    private val nullableListOfCanalDataAdapter: JsonAdapter<List<CanalData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CanalData::class.java),
            emptySet(),
            "data",
        )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CanalBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CanalBody {
        var deviceKey: String? = null
        var iff: String? = null
        var ifc: String? = null
        var serVer: String? = null
        var data: List<CanalData>? = null
        // Bits of the fields read from JSON are cleared, the rest fall back to their defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    iff = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    ifc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    serVer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    data = nullableListOfCanalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                else -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is ~0x1F, meaning bits 0 to 4 are all cleared and every key was read, so no default
        // is needed. If only deviceKey was read, mask0 is -2 and the reflective path below runs
        // instead.
        if (mask0 == -32) {
            return CanalBody(
                deviceKey = deviceKey,
                iff = iff,
                ifc = ifc,
                serVer = serVer,
                data = data,
            )
        }
        // This constructor takes the five fields, then the mask, then a marker argument. Each set
        // bit in the mask tells Kotlin to use the declared default instead of the value passed in.
        val localConstructor: Constructor<CanalBody> =
            this.constructorRef
                ?: CanalBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            deviceKey,
            iff,
            ifc,
            serVer,
            data,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CanalBody?) {
        // A null value is rejected rather than written as JSON null; callers who need null output
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("deviceKey")
        nullableStringAdapter.toJson(writer, value.deviceKey)
        writer.name("iff")
        nullableStringAdapter.toJson(writer, value.iff)
        writer.name("ifc")
        nullableStringAdapter.toJson(writer, value.ifc)
        writer.name("serVer")
        nullableStringAdapter.toJson(writer, value.serVer)
        writer.name("data")
        nullableListOfCanalDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
