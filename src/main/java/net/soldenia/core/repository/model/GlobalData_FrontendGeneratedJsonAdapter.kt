/*
 * Converts between GlobalData.FrontendGenerated and a JSON object with the keys id and styles. id
 * goes through the adapter Moshi supplies for GlobalData.GeneratedType. styles goes through a
 * nested map adapter whose inner values may be any JSON value. fromJson tracks the two keys in a
 * bitmask. When both keys appeared it uses the plain constructor; otherwise it uses a cached
 * reflective constructor that supplies defaults for the missing property.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class GlobalData_FrontendGeneratedJsonAdapter(moshi: Moshi): JsonAdapter<GlobalData.FrontendGenerated>() {

    @Volatile
    private var constructorRef: Constructor<GlobalData.FrontendGenerated>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "styles")

    private val nullableGeneratedTypeAdapter: JsonAdapter<GlobalData.GeneratedType?>
    private val nullableMapOfStringMapOfStringNullableAnyAdapter:
            JsonAdapter<Map<String, Map<String, Any?>>?>

    init {
        val noMask: Set<Annotation> = emptySet()

        // Moshi resolves the adapter for GlobalData.GeneratedType; how an id string or object
        // becomes that type is decided by that adapter.
        nullableGeneratedTypeAdapter = moshi.adapter(GlobalData.GeneratedType::class.java, noMask, "id")
        val noMask_: Set<Annotation> = emptySet()


        // Upper bound of the wildcard for the inner map's values
        val types: Array<Type> = arrayOf(Any::class.java)
        // The result is an adapter for Map<String, Map<String, ? extends Object>>. Because of the
        // wildcard, Moshi's Object adapter reads each inner value, producing maps, lists, strings,
        // Doubles, Booleans or null.
        nullableMapOfStringMapOfStringNullableAnyAdapter =
            moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,

                    Types.subtypeOf(types[0])

            )), noMask_, "styles")

    }

    override fun fromJson(reader: JsonReader): GlobalData.FrontendGenerated {
        reader.beginObject()
        var id: GlobalData.GeneratedType? = null
        var styles: Map<String, Map<String, Any?>>? = null
        // Bit 1 stands for id and bit 2 for styles.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableGeneratedTypeAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    styles = this.nullableMapOfStringMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. A body with only styles leaves -3, so bit 1 stays set
        // and id receives its default.
        if (mask1 == -4) {
            return GlobalData.FrontendGenerated(id, styles)
        } else {
            // Absent properties get their defaults through the synthetic constructor taking the mask
            var tmpconstructorRef_ = this.constructorRef
            if (tmpconstructorRef_ == null) {
                // The parameter types follow the synthetic default constructor: the two
                // properties, the Int mask, then the marker class.
                val paramsattribute: Array<Class<*>> = arrayOf(

                    GlobalData.GeneratedType::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType!!,

                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                val newConstructor : Constructor<GlobalData.FrontendGenerated> =
                    GlobalData.FrontendGenerated::class.java.getDeclaredConstructor(*paramsattribute)
                tmpconstructorRef_ = newConstructor
                this.constructorRef = tmpconstructorRef_
            }
            // The trailing null fills the marker slot.
            return tmpconstructorRef_.newInstance(
                id,
                styles,

                mask1,

                null,)

        }
    }

    override fun toJson(writer: JsonWriter, value_: GlobalData.FrontendGenerated?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            this.nullableGeneratedTypeAdapter.toJson(writer, value_.id)
            writer.name("styles")
            // Inner map values are written back through the Object adapter, so a number read from
            // JSON returns as a Double.
            this.nullableMapOfStringMapOfStringNullableAnyAdapter.toJson(writer, value_.styles)
            writer.endObject()

        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        // The capacity of 50 matches the length of the appended text.
        return StringBuilder(50).append("GeneratedJsonAdapter(GlobalData.FrontendGenerated)").toString()
    }
}
