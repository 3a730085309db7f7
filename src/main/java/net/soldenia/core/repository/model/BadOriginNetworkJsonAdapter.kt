/*
 * Maps BadOriginNetwork to and from a JSON object with a single origin_ip string. Reading clears
 * one mask bit when the key appears and then uses the plain constructor. Without the key it uses
 * the cached reflective default-arguments constructor. Writing always emits origin_ip.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadOriginNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<BadOriginNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("origin_ip")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "originIp")

    @Volatile
    private var constructorRef: Constructor<BadOriginNetwork>? = null

    override fun fromJson(reader: JsonReader): BadOriginNetwork {
        reader.beginObject()
        // Only bit 0 is used: a present origin_ip gives 0xFFFFFFFE, while an absent one leaves -1.
        var mask0 = -1
        var originIp: String? = null
        while (reader.hasNext()) {
            // Any other key is skipped along with its value, so extra fields do not fail the read.
            when (reader.selectName(options)) {
                0 -> {
                    originIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves the mask at -1 and takes the reflective path, where originIp
        // gets its default.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BadOriginNetwork(
                originIp = originIp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BadOriginNetwork> = this.constructorRef ?:
                BadOriginNetwork::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            // Passing the unchanged mask tells the defaults constructor which parameter to fill
            // itself.
            localConstructor.newInstance(
                originIp,
                mask0,
                null
            )
        }
    }

    /**
     * Only a null value throws; the field inside it may still be null.
     */
    override fun toJson(writer: JsonWriter, value_: BadOriginNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin_ip")
        nullableStringAdapter.toJson(writer, value_.originIp)
        writer.endObject()
    }

    /**
     * 38 is the exact result length: 21 for the prefix, 16 for the class name, 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BadOriginNetwork").append(')') }
}
