/*
 * Converts between GlobalData.Item and a JSON object with the keys type, badge, icon, text,
 * separator and frontend_generated. type is a nullable String, and each of the other keys holds a
 * nested object. Each nested object is read and written by the adapter Moshi returns for its
 * class, which is fetched once in init. fromJson clears one mask bit per key it reads. It uses the
 * plain constructor when all six keys appeared and a cached reflective default-filling constructor
 * otherwise. toJson writes all six keys in the same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GlobalData_ItemJsonAdapter(moshi: Moshi): JsonAdapter<GlobalData.Item>() {

    @Volatile
    private var constructorRef: Constructor<GlobalData.Item>? = null


    /**
     * The option order sets the indices 0 to 5, and the mask bits are 1, 2, 4, 8, 16 and 32 in the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "badge", "icon", "text", "separator", "frontend_generated")

    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableBadgeAdapter: JsonAdapter<GlobalData.Badge?>
    private val nullableIconAdapter: JsonAdapter<GlobalData.Icon?>
    private val nullableTextAdapter: JsonAdapter<GlobalData.Text?>
    private val nullableSeparatorAdapter: JsonAdapter<GlobalData.Separator?>
    /**
     * Each nested adapter comes from Moshi, so how a nested value is parsed, and whether JSON null
     * is accepted, depends on the adapter registered for that class.
     */
    private val nullableFrontendGeneratedAdapter: JsonAdapter<GlobalData.FrontendGenerated?>

    init {
        val noMask: Set<Annotation> = emptySet()
        nullableStringAdapter = moshi.adapter(String::class.java, noMask, "type")
        val noMask_ : Set<Annotation> = emptySet()
        nullableBadgeAdapter = moshi.adapter(GlobalData.Badge::class.java, noMask_, "badge")
        val noMask_0 : Set<Annotation> = emptySet()
        nullableIconAdapter = moshi.adapter(GlobalData.Icon::class.java, noMask_0, "icon")
        val noMask_1 : Set<Annotation> = emptySet()
        nullableTextAdapter = moshi.adapter(GlobalData.Text::class.java, noMask_1, "text")
        val noMask_2 : Set<Annotation> = emptySet()
        nullableSeparatorAdapter = moshi.adapter(GlobalData.Separator::class.java, noMask_2, "separator")
        val noMask_3 : Set<Annotation> = emptySet()
        // The "frontendGenerated" argument is only the label for this lookup; the JSON key remains
        // frontend_generated, as set in options and written by toJson.
        nullableFrontendGeneratedAdapter = moshi.adapter(GlobalData.FrontendGenerated::class.java, noMask_3, "frontendGenerated");
    }

    override fun fromJson(reader: JsonReader): GlobalData.Item {
        // The mask is set to all ones before the object is opened. Reading a key clears its bit,
        // even when the nested adapter returns null.
        var mask = -1
        reader.beginObject()
        var type_ : String? = null
        var badge : GlobalData.Badge? = null
        var icon : GlobalData.Icon? = null
        var text : GlobalData.Text? = null
        var separator : GlobalData.Separator? = null
        var frontendGenerated : GlobalData.FrontendGenerated? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped along with
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type_ = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    badge = this.nullableBadgeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    icon = this.nullableIconAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    text = this.nullableTextAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    separator = this.nullableSeparatorAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    frontendGenerated = this.nullableFrontendGeneratedAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means every key appeared. An item
        // carrying only type and badge leaves -4, so bits 4, 8, 16 and 32 stay set and icon, text,
        // separator and frontendGenerated take their defaults.
        if (mask == -64) {
            return GlobalData.Item(type_, badge, icon, text, separator, frontendGenerated)
        } else {
            // Absent properties get their defaults through the synthetic constructor taking the mask
            var tmpconstructorRef_ = this.constructorRef
            if (tmpconstructorRef_ == null) {
                // The parameter types must follow the constructor's declared order, then the Int
                // mask and the marker class. Changing the order of Item's constructor parameters
                // means changing this array and the argument list below.
                val paramsattribute: Array<Class<*>> = arrayOf(
                    String::class.java,
                    GlobalData.Badge::class.java,
                    GlobalData.Icon::class.java,
                    GlobalData.Text::class.java,
                    GlobalData.Separator::class.java,
                    GlobalData.FrontendGenerated::class.java,

                    Int::class.javaPrimitiveType!!



                    ,Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                val newConstructor : Constructor<GlobalData.Item> =
                    GlobalData.Item::class.java.getDeclaredConstructor(*paramsattribute)
                tmpconstructorRef_ = newConstructor
                this.constructorRef = tmpconstructorRef_
            }
            // The trailing null fills the marker slot.
            return tmpconstructorRef_.newInstance(
                type_,
                badge,
                icon,
                text,
                separator,
                frontendGenerated
                ,mask,

                null,)

        }
    }

    /**
     * Every key is written, even for properties that are null. The nested adapters produce the
     * inner objects, so the output keys for those objects come from their own adapters.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalData.Item?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("type")
            this.nullableStringAdapter.toJson(writer, value_.type)
            writer.name("badge")
            this.nullableBadgeAdapter.toJson(writer, value_.badge)
            writer.name("icon")
            this.nullableIconAdapter.toJson(writer, value_.icon)
            writer.name("text")
            this.nullableTextAdapter.toJson(writer, value_.text)
            writer.name("separator")
            this.nullableSeparatorAdapter.toJson(writer, value_.separator)
            writer.name("frontend_generated")
            this.nullableFrontendGeneratedAdapter.toJson(writer, value_.frontendGenerated)
            writer.endObject()

        } else {
            // A null item is rejected; list elements that may be null need an adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        // The builder capacity of 37 equals the length of the appended text.
        return StringBuilder(37).append("GeneratedJsonAdapter(GlobalData.Item)").toString()
    }
}
