/*
 * Maps the license response to and from JSON for Moshi, reading license through a nullable string
 * adapter and expiration through a nullable boxed Long adapter. fromJson loops over names,
 * clearing bit 0 of mask0 for license and bit 1 for expiration. It calls the direct constructor
 * only when both were seen; otherwise it reflectively calls the Kotlin defaults constructor,
 * cached in constructorRef. toJson writes both keys in declaration order.
 */
package net.soldenia.core.repository.model.free

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OqeeDrmResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OqeeDrmResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("license", "expiration")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "license")
    /**
     * javaObjectType asks for the boxed java.lang.Long so that JSON null can map to a null
     * expiration.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expiration")
    @Volatile
    private var constructorRef: Constructor<OqeeDrmResponse>? = null

    override fun fromJson(reader: JsonReader): OqeeDrmResponse {
        reader.beginObject()
        var license: String? = null
        var expiration: Long? = null
        // A cleared bit in mask0 marks a field read from the JSON; set bits fall back to defaults.
        var mask0 = -0x1
        while (reader.hasNext()) {
            val selected = reader.selectName(options)
            when (selected) {
                -0x1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    license = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    expiration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0x3.inv() means bits 0 and 1 are both clear. Example: a body with only license leaves
        // mask0 as 0x1.inv(), with bit 1 still set, so expiration takes its default, null.
        if (mask0 == 0x3.inv()) {
            return OqeeDrmResponse(license, expiration)
        }
        // Some fields are missing: use the synthetic defaults constructor.
        val constructor = this.constructorRef ?: OqeeDrmResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return constructor.newInstance(
            license,
            expiration,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OqeeDrmResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("license")
        nullableStringAdapter.toJson(
            writer,
            value_.license,
        )
        writer.name("expiration")
        nullableLongAdapter.toJson(
            writer,
            value_.expiration,
        )
        writer.endObject()
    }

    override fun toString(): String { return ("GeneratedJsonAdapter("+ ("OqeeDrmResponse" +")")); }
}
