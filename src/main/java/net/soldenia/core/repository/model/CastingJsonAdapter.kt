/*
 * Maps Casting to and from a JSON object with name, role and function keys, all read and written
 * by one shared nullable String adapter. fromJson tracks which keys appeared in a bit mask, with
 * one bit per constructor parameter in declaration order. It picks the direct constructor when all
 * three keys appeared, and the reflected default-argument constructor otherwise. toJson always
 * writes the three keys in that same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CastingJsonAdapter(moshi: Moshi) : JsonAdapter<Casting>() {
    // Reader options
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "role",
            "function")

    // Property adapters
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    // Quick access lazy reference to the constructor
    @Volatile
    private var constructorRef: Constructor<Casting>? = null

    override fun fromJson(reader: JsonReader): Casting {
        reader.beginObject()
        // Every bit set means every parameter is still missing
        var name: String? = null
        var role: String? = null
        var function: String? = null
        var getterOnlyMask: Int = -1
        while (reader.hasNext()) {
            // The index follows the order given to JsonReader.Options.of, so 0, 1 and 2 line up
            // with name, role and function, and -1 marks a name not in the list.
            when (reader.selectName(options)) {
                // Name unknown => Skip
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Properties
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // -2, -3 and -5 clear bits 0, 1 and 2 respectively, leaving every other bit
                    // untouched.
                    getterOnlyMask = getterOnlyMask and -2
                }
                1 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    getterOnlyMask = getterOnlyMask and -3
                }
                2 -> {
                    function = nullableStringAdapter.fromJson(reader)
                    getterOnlyMask = getterOnlyMask and -5
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was seen. For example,
        // {"name":"A","function":"B"} gives -1 and -2 = -2, then -2 and -5 = -6. Since -6 is not
        // -8, the reflective path runs with bit 1 set, so role takes its default null.
        val srcInstance = if (getterOnlyMask == -8) {
            // Happy path, no defaults necessary
            Casting(name = name, role = role, function = function)
        } else {
            // At least one parameter has a default value. We'll reflect all the defaults
            val constructor = constructorRef
                    ?: Casting::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // The parameter types passed to getDeclaredConstructor must match this argument list:
            // three Strings, the int mask, then the marker, here passed as null.
            constructor.newInstance(name,
                    role,
                    function,
                    getterOnlyMask,
                    /* marker for DefaultConstructor */ null
            )
        }
        return srcInstance
    }

    override fun toJson(writer: JsonWriter, value_: Casting?) {
        // A null Casting throws instead of being written as JSON null; wrap with nullSafe for
        // that.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // Null fields are still passed to the adapter; whether the name is dropped or null is
        // written depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("function")
        nullableStringAdapter.toJson(writer, value_.function)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Casting)"
    }
}
