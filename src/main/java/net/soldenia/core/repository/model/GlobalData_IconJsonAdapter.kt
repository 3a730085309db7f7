/*
 * Converts between GlobalData.Icon and a JSON object with the keys id, color and focused_color,
 * using one nullable String adapter for all three. fromJson marks each key it reads in a three-bit
 * mask. It calls the plain constructor only when all three keys appeared; otherwise it uses a
 * reflective constructor, cached after the first lookup, that lets Icon fill in the absent ones.
 * toJson writes the three keys in a fixed order from id, color and focusedColor.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GlobalData_IconJsonAdapter(moshi: Moshi): JsonAdapter<GlobalData.Icon>() {

    @Volatile
    private var constructorRef: Constructor<GlobalData.Icon>? = null


    /**
     * Indices follow this order: id 0, color 1, focused_color 2. Their mask bits are 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "color", "focused_color")

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val noMask: Set<Annotation> = emptySet()
        nullableStringAdapter = moshi.adapter(String::class.java, noMask, "id")
    }

    override fun fromJson(reader: JsonReader): GlobalData.Icon {
        reader.beginObject()
        var id: String? = null
        var color: String? = null
        var focused_color: String? = null
        // The mask starts at -1, all bits set. A bit is cleared when its key is read, even if the
        // value is null.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so the name and then its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    focused_color = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared. A body without focused_color leaves -4: bit 4
        // stays set, so focusedColor gets its default.
        if (mask1 == -8) {
            return GlobalData.Icon(id, color, focused_color)
        } else {
            // Absent properties get their defaults through the synthetic constructor taking the mask
            var tmpconstructorRef_ = this.constructorRef
            if (tmpconstructorRef_ == null) {
                // The parameter types must match the constructor: three Strings, the Int mask,
                // then the marker class.
                val paramsattribute: Array<Class<*>> = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,


                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                val newConstructor : Constructor<GlobalData.Icon> =
                    GlobalData.Icon::class.java.getDeclaredConstructor(*paramsattribute)
                tmpconstructorRef_ = newConstructor
                this.constructorRef = tmpconstructorRef_
            }
            // null fills the marker slot, and the mask selects which arguments the constructor
            // replaces with defaults.
            return tmpconstructorRef_.newInstance(
                id,
                color,
                focused_color
                ,mask1,
                null,)

        }
    }

    override fun toJson(writer: JsonWriter, value_: GlobalData.Icon?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            this.nullableStringAdapter.toJson(writer, value_.id)
            writer.name("color")
            this.nullableStringAdapter.toJson(writer, value_.color)
            writer.name("focused_color")
            // The property focusedColor is written under focused_color, the same key that options
            // reads.
            this.nullableStringAdapter.toJson(writer, value_.focusedColor)
            writer.endObject()

        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        // The builder capacity of 37 equals the text's length.
        return StringBuilder(37).append("GeneratedJsonAdapter(GlobalData.Icon)").toString()
    }
}
