/*
 * Maps Category to and from JSON. It reads title and variant_id with a nullable String adapter,
 * and entries with a nullable List<UserHomeItem> adapter obtained from the same Moshi instance,
 * which decides how each UserHomeItem is parsed. fromJson records each seen key in a three-bit
 * mask. After the object ends, it builds the value directly when all keys appeared, or through the
 * reflected Kotlin default-argument constructor when some were missing. toJson writes the three
 * keys back under their JSON names.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    // Reader options
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "variant_id",
            "entries")

    // Property adapters
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi looks up an adapter for
     * List<UserHomeItem> rather than for a raw List.
     */
    private val nullableListOfUserHomeItemAdapter: JsonAdapter<List<UserHomeItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserHomeItem::class.java),
                    emptySet(), "entries")

    // Quick access lazy reference to the constructor
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun fromJson(reader: JsonReader): Category {
        reader.beginObject()
        // Every bit set means every parameter is still missing
        var title: String? = null
        var variantId: String? = null
        var entries: List<UserHomeItem>? = null
        var getterOnlyMask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Name unknown => Skip
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Properties
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    getterOnlyMask = getterOnlyMask and -2
                }
                1 -> {
                    // The JSON name variant_id is mapped to the variantId property here and again
                    // in toJson; both places must change together with the @Json name on the
                    // model.
                    variantId = nullableStringAdapter.fromJson(reader)
                    getterOnlyMask = getterOnlyMask and -3
                }
                2 -> {
                    entries = nullableListOfUserHomeItemAdapter.fromJson(reader)
                    // Bits 0 to 2 stand for title, variantId and entries in that order, matching
                    // the parameter order of the constructor called below.
                    getterOnlyMask = getterOnlyMask and -5
                }
            }
        }
        reader.endObject()
        // Only -8, with all three bits cleared, takes the direct call. An empty object {} leaves
        // the mask at -1, so every field takes its default null.
        val srcInstance = if (getterOnlyMask == -8) {
            // Happy path, no defaults necessary
            Category(title = title,
                    variantId = variantId,
                    entries = entries)
        } else {
            // At least one parameter has a default value. We'll reflect all the defaults
            val constructor = constructorRef
                    ?: Category::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // The raw List class is used for the lookup because generics are erased at runtime;
            // later calls reuse the cached constructor.
            constructor.newInstance(title,
                    variantId,
                    entries,
                    getterOnlyMask,
                    /* marker for DefaultConstructor */ null
            )
        }
        return srcInstance
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        // A null Category is rejected here; nullSafe must wrap this adapter to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("variant_id")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("entries")
        nullableListOfUserHomeItemAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Category)"
    }
}
