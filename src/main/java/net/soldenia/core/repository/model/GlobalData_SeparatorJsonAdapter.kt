/*
 * Converts GlobalData.Separator to and from a JSON object with the keys "color" and
 * "focused_color". fromJson accepts the keys in any order and skips keys it does not know. It
 * clears one bit of a mask for each key it finds. If both keys are present, it calls the plain
 * constructor. Otherwise it looks up the default-arguments constructor once, caches it, and passes
 * the mask so that absent properties take their declared defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalData_SeparatorJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalData.Separator>() {
    /**
     * The position of each name is the index that selectName returns: "color" is 0 and
     * "focused_color" is 1, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "focused_color")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "color")

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads that race
     * may both look it up, but they get equal results.
     */
    @Volatile
    private var constructorRef: Constructor<GlobalData.Separator>? = null

    override fun fromJson(reader: JsonReader): GlobalData.Separator {
        // Each bit still set marks a property missing from the JSON
        var mask = -1
        reader.beginObject()
        var color: String? = null
        var focusedColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default instead of being treated as missing.
                    mask = mask and 1.inv()
                }

                1 -> {
                    focusedColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // An unknown key has its name and value skipped so the reader stays on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -4 means bits 0 and 1 are cleared, so both keys were seen. If only "color" arrives, the
        // mask is -2 and the reflective path runs.
        if (mask == -4) {
            return GlobalData.Separator(color, focusedColor)
        }
        // Missing properties get their defaults through the synthetic default-arguments constructor
        val constructor = this.constructorRef ?: GlobalData.Separator::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that the default-arguments constructor
        // requires.
        return constructor.newInstance(color, focusedColor, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GlobalData.Separator?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("color")
            nullableStringAdapter.toJson(writer, value_.color)
            writer.name("focused_color")
            nullableStringAdapter.toJson(writer, value_.focusedColor)
            writer.endObject()
        } else {
            // A null value is rejected here. Writing null needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString() = "GeneratedJsonAdapter(GlobalData.Separator)"
}
