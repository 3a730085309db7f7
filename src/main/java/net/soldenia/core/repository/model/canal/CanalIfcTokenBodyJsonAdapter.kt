/*
 * Reads and writes the nonce body as a single-key JSON object for Moshi. During fromJson,
 * selectName matches nonce, unknown keys are skipped, and a bit in mask0 is cleared when nonce
 * appears. Afterwards the mask chooses between the direct constructor and the reflective defaults
 * constructor, whose lookup is cached in constructorRef. toJson writes nonce unconditionally.
 */
package net.soldenia.core.repository.model.canal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CanalIfcTokenBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CanalIfcTokenBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nonce")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")
    @Volatile
    private var constructorRef: Constructor<CanalIfcTokenBody>? = null

    override fun fromJson(reader: JsonReader): CanalIfcTokenBody {
        reader.beginObject()
        var nonce: String? = null
        // A cleared bit in mask0 marks a field read from the JSON; set bits fall back to defaults.
        var mask0 = -0x1
        while (reader.hasNext()) {
            // A repeated nonce key overwrites the earlier value, so the last one wins, and
            // clearing the bit again changes nothing.
            val selected = reader.selectName(options)
            when (selected) {
                -0x1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nonce = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // With no nonce key, mask0 stays -1 and falls through, and the defaults constructor then
        // applies the declared default, null.
        if (mask0 == 0x1.inv()) {
            return CanalIfcTokenBody(nonce)
        }
        // Some fields are missing: use the synthetic defaults constructor.
        val constructor = this.constructorRef ?: CanalIfcTokenBody::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return constructor.newInstance(
            nonce,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CanalIfcTokenBody?) {
        // A null model is rejected rather than written, so callers that want JSON null must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        nullableStringAdapter.toJson(
            writer,
            value_.nonce,
        )
        writer.endObject()
    }

    override fun toString(): String { return ("GeneratedJsonAdapter("+ ("CanalIfcTokenBody" +")")); }
}
