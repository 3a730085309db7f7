/*
 * Converts BarkerVideo to and from a JSON object with Moshi, reading and writing only the "dash"
 * key through a nullable String adapter taken from the Moshi instance. fromJson records in a bit
 * mask whether "dash" appeared. When it did, the class constructor is called directly. Otherwise a
 * reflective defaults constructor is looked up once, cached in constructorRef and passed the mask
 * so the declared default applies. Unknown keys are skipped.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarkerVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BarkerVideo>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by the others. If two threads
     * get here together, both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BarkerVideo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("dash")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dash"
    )

    override fun fromJson(reader: JsonReader): BarkerVideo {
        var dash: String? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dash = nullableStringAdapter.fromJson(reader)
                    // Example: -1 with bit 0 cleared is -2, the value tested after the loop. A
                    // JSON null still counts as read and clears the bit.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the only defaulted parameter was read, so the reflective constructor is never
        // needed on this path.
        if (mask0 == -2) {
            return BarkerVideo(
                dash = dash
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<BarkerVideo> = this.constructorRef
            ?: BarkerVideo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(dash, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: BarkerVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always named. Whether a null value actually appears in the output is decided
        // by the writer's serializeNulls setting.
        writer.name("dash")
        nullableStringAdapter.toJson(writer, value_.dash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BarkerVideo)"
}
