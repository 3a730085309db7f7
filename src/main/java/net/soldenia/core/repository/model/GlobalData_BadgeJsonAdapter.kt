/*
 * Converts between GlobalData.Badge and a JSON object with seven snake_case keys: the text plus
 * colour strings for the normal and focused states. Every value goes through one shared nullable
 * String adapter. fromJson gives each key its own bit in a mask and clears that bit when the key
 * is read. If all seven keys appeared it calls the plain constructor; otherwise a cached
 * reflective constructor replaces each missing property with its default. toJson maps the
 * camelCase properties back to the same keys.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GlobalData_BadgeJsonAdapter(moshi: Moshi): JsonAdapter<GlobalData.Badge>() {

    @Volatile
    private var constructorRef: Constructor<GlobalData.Badge>? = null


    /**
     * The indices 0 to 6 follow this order, and each key's mask bit is 2 raised to its index: text
     * 1, text_color 2, bg_color 4, border_color 8, focused_text_color 16, focused_bg_color 32,
     * focused_border_color 64.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "text_color", "bg_color", "border_color", "focused_text_color", "focused_bg_color", "focused_border_color");

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val noMask: Set<Annotation> = emptySet()

        nullableStringAdapter = moshi.adapter(String::class.java, noMask, "text")

    }

    override fun fromJson(reader: JsonReader): GlobalData.Badge {
        reader.beginObject()
        var text: String? = null
        var text_color: String? = null
        var bg_color: String? = null
        var border_color: String? = null
        var focused_text_color: String? = null
        var focused_bg_color: String? = null
        var focused_border_color: String? = null
        // Every bit starts set. A bit is cleared once its key has been read, even if the value
        // read is null. If a key appears twice, the later value replaces the earlier one and the
        // mask does not change.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name is skipped here
                    // along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    text_color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    bg_color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    border_color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    focused_text_color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                5 -> {
                    focused_bg_color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    focused_border_color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, which happens only when every key appeared.
        // If the three focused_* keys are missing, the mask is -1 with 1, 2, 4 and 8 cleared,
        // which is -16; bits 16, 32 and 64 stay set and those three properties take their
        // defaults.
        if (mask1 == -128) {
            return GlobalData.Badge(
                text, text_color, bg_color, border_color,
                focused_text_color, focused_bg_color, focused_border_color
            )
        } else {
            // Absent properties get their defaults through the synthetic constructor taking the mask
            var tmpconstructorRef_ = this.constructorRef
            if (tmpconstructorRef_ == null) {
                // The parameter types must match the constructor's: seven Strings, the Int mask,
                // then the marker class. The order matches the property order in the constructor
                // call below.
                val paramsattribute: Array<Class<*>> = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,


                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                val newConstructor : Constructor<GlobalData.Badge> =
                    GlobalData.Badge::class.java.getDeclaredConstructor(*paramsattribute)
                tmpconstructorRef_ = newConstructor
                this.constructorRef = tmpconstructorRef_
            }
            // null fills the marker slot.
            return tmpconstructorRef_.newInstance(
                text,
                text_color,
                bg_color,
                border_color,
                focused_text_color,
                focused_bg_color,
                focused_border_color

                ,mask1,
                null,)

        }
    }

    /**
     * The property names differ from the JSON keys, for example backgroundColor is written under
     * bg_color. The key strings here must stay in step with options, or a written badge would not
     * read back the same.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalData.Badge?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("text")
            this.nullableStringAdapter.toJson(writer, value_.text)
            writer.name("text_color")
            this.nullableStringAdapter.toJson(writer, value_.textColor)
            writer.name("bg_color")
            this.nullableStringAdapter.toJson(writer, value_.backgroundColor)
            writer.name("border_color")
            this.nullableStringAdapter.toJson(writer, value_.borderColor)
            writer.name("focused_text_color")
            this.nullableStringAdapter.toJson(writer, value_.focusedTextColor)
            writer.name("focused_bg_color")
            this.nullableStringAdapter.toJson(writer, value_.focusedBackgroundColor)
            writer.name("focused_border_color")
            this.nullableStringAdapter.toJson(writer, value_.focusedBorderColor)
            writer.endObject()

        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        // The builder capacity of 38 equals the text's length.
        return StringBuilder(38).append("GeneratedJsonAdapter(GlobalData.Badge)").toString()
    }
}
