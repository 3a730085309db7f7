/*
 * Converts GlobalData.Text to and from a JSON object with five keys. Four are strings and "bold"
 * is a Boolean. One String adapter reads and writes all four string keys. fromJson records each
 * key it sees by clearing that key's bit in a mask, and it skips unknown keys. It builds the
 * object directly only when all five keys were present; otherwise it uses the cached
 * default-arguments constructor so missing properties get their defaults. toJson writes the five
 * names in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalData_TextJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalData.Text>() {
    /**
     * The order of these names sets the selectName indexes 0 to 4 and the bit each one clears:
     * text 1, color 2, focused_color 4, variant 8, bold 16.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "color", "focused_color", "variant", "bold")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "text")

    /**
     * The object Boolean type is used so that a JSON null can be read as null rather than failing
     * as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "bold")

    @Volatile
    private var constructorRef: Constructor<GlobalData.Text>? = null

    override fun fromJson(reader: JsonReader): GlobalData.Text {
        // Each bit still set marks a property missing from the JSON
        var mask = -1
        reader.beginObject()
        var text: String? = null
        var color: String? = null
        var focusedColor: String? = null
        var variant: String? = null
        var bold: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    focusedColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    variant = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    bold = nullableBooleanAdapter.fromJson(reader)
                    // Bit 4 stands for "bold". Each branch clears a different bit, so a key that
                    // appears twice only overwrites its value.
                    mask = mask and 16.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -32 means the low five bits are all cleared. Example: a JSON object with only "text" and
        // "bold" leaves mask -1 & ~1 & ~16 = -18, so color, focused_color and variant fall back to
        // their defaults through reflection.
        if (mask == -32) {
            return GlobalData.Text(text, color, focusedColor, variant, bold)
        }
        // Missing properties get their defaults through the synthetic default-arguments constructor
        val constructor = this.constructorRef ?: GlobalData.Text::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The argument order must match the parameter types passed to getDeclaredConstructor: five
        // values, then the mask, then null for the marker.
        return constructor.newInstance(text, color, focusedColor, variant, bold, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GlobalData.Text?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("text")
            nullableStringAdapter.toJson(writer, value_.text)
            writer.name("color")
            nullableStringAdapter.toJson(writer, value_.color)
            writer.name("focused_color")
            nullableStringAdapter.toJson(writer, value_.focusedColor)
            writer.name("variant")
            nullableStringAdapter.toJson(writer, value_.variant)
            writer.name("bold")
            nullableBooleanAdapter.toJson(writer, value_.bold)
            writer.endObject()
        } else {
            // Throws instead of writing null. Callers must use nullSafe to write a nullable value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString() = "GeneratedJsonAdapter(GlobalData.Text)"
}
