/*
 * Reads and writes Rights as JSON through Moshi. Parsing matches keys against a fixed option list,
 * reads both lists with one shared adapter, and records in a bit mask which keys appeared. If
 * either key is missing, it calls the Kotlin defaults constructor, passing the mask. Writing
 * always emits both keys.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RightsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rights>() {

    /**
     * selectName returns 0 for channels, 1 for packs and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channels", "packs")

    @Volatile
    private var constructorRef: Constructor<Rights>? = null

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types
                .newParameterizedType(List::class.java, String::class.java),
            emptySet(), "channels"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter("  + "Rights"  + ")"
    }

    override fun fromJson(reader: JsonReader): Rights {
        var channels: List<String>? = null
        var packs: List<String>? = null

        // All bits start set; bit 0 is cleared once channels is read and bit 1 once packs is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext() != false) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip!
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    channels = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    packs = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were present. If only channels
        // came, the mask is -2, and bit 1 tells the defaults constructor to default packs.
        if (mask == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Rights(channels, packs)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("LocalVariableName")
            var localConstructorRef = this.constructorRef
            // The constructor is looked up reflectively on first need and kept in the volatile
            // field, so later calls skip the lookup.
            if (localConstructorRef == null) {
                localConstructorRef = Rights::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                this.constructorRef = localConstructorRef
            }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructorRef.newInstance(channels, packs, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Rights?) {
        // A null Rights throws here; writing one requires wrapping the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        nullableListOfStringAdapter.toJson(writer, value.channels)
        writer.name("packs")
        nullableListOfStringAdapter.toJson(writer, value.packs)
        writer.endObject()
    }
}
