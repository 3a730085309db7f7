/*
 * Converts between GlobalData and a JSON object with the keys type and items. type is handled by a
 * nullable String adapter, and items by a List<GlobalData.Item> adapter that Moshi resolves from a
 * parameterized type. fromJson records in a two-bit mask which of the keys appeared. When both
 * appeared it calls the plain constructor; otherwise it uses a cached reflective constructor that
 * lets GlobalData fill in whatever was missing.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GlobalDataJsonAdapter(moshi: Moshi): JsonAdapter<GlobalData>() {

    @Volatile
    private var constructorRef: Constructor<GlobalData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type", "items")

    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfItemAdapter: JsonAdapter<List<GlobalData.Item>?>

    init {
        val noMask: Set<Annotation> = emptySet()
        nullableStringAdapter = moshi.adapter(String::class.java, noMask, "type")
        val noMask_ : Set<Annotation> = emptySet()
        // The parameterized type keeps the element class, so each array element is parsed as a
        // GlobalData.Item instead of an untyped map.
        nullableListOfItemAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,GlobalData.Item::class.java), noMask_, "items")
    }

    override fun fromJson(reader: JsonReader): GlobalData {
        reader.beginObject()

        var type: String? = null
        var items: List<GlobalData.Item>? = null
        // Bit 1 stands for type and bit 2 for items. A bit is cleared when its key is read,
        // whatever value the delegate returns.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    items = this.nullableListOfItemAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. With only type present the mask is -2, so bit 2 stays
        // set and items receives its default.
        if (mask1 == -4) {
            return GlobalData(type, items)
        } else {
            // Absent properties get their defaults through the synthetic constructor taking the mask
            var tmpconstructorRef_ = this.constructorRef
            if (tmpconstructorRef_ == null) {
                // The parameter types follow the synthetic constructor: both properties, the Int
                // mask, then the marker class.
                val paramsattribute: Array<Class<*>> = arrayOf(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,



                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                val newConstructor : Constructor<GlobalData> =
                    GlobalData::class.java.getDeclaredConstructor(*paramsattribute)
                tmpconstructorRef_ = newConstructor
                this.constructorRef = tmpconstructorRef_
            }
            // The null fills the marker slot, and mask1 selects which arguments get defaults.
            return tmpconstructorRef_.newInstance(
                type,
                items,
                mask1,

                null,)




        }
    }

    override fun toJson(writer: JsonWriter, value_: GlobalData?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("type")
            this.nullableStringAdapter.toJson(writer, value_.type)
            writer.name("items")
            this.nullableListOfItemAdapter.toJson(writer, value_.items)
            writer.endObject()

        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(GlobalData)").toString()
    }
}
