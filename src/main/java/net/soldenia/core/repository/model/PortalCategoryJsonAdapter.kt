/*
 * Turns PortalCategory to and from JSON, matching keys by their index in options and reading
 * values through two nested adapters. fromJson tracks which keys appeared in a bitmask. With all
 * three present it calls the constructor directly; otherwise a cached constructor that applies
 * defaults receives the mask.
 */
package net.soldenia.core.repository.model

/**
 * Generated json adapter for PortalCategory objects.
 *
 * @suppress
 */
@Suppress(
    "DEPRECATION",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "UncheckedCast",
    "USELESS_CAST",
)
public class PortalCategoryJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<PortalCategory>() {
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<PortalCategory>? = null

    /**
     * selectName returns indexes into this list, so the cases 0, 1 and 2 below depend on this
     * order.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("category_id", "name", "entries")

    /**
     * Shared by id and name.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter<String?>(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

    private val nullableListOfPortalItemAdapter:
        com.squareup.moshi.JsonAdapter<List<PortalItem>?> =
        moshi.adapter<List<PortalItem>?>(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, PortalItem::class.java),
            kotlin.collections.emptySet(), "entries")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): PortalCategory {
        var id: String? = null
        var name: String? = null
        var entries: List<PortalItem>? = null
        // One bit per property; a cleared bit means the property was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; name clears bit 1 and entries clears bit 2. A repeated key
                    // clears the same bit again, and its later value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    entries = nullableListOfPortalItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped with their whole value, nested ones included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 2 are all cleared, that is when every key was present, even
        // with null values.
        if (mask0 == 0xfffffff8.toInt()) {
            return PortalCategory(
                id = id,
                name = name,
                entries = entries,
            )
        } else {
            // Some properties are missing: use the synthetic constructor that applies defaults
            val localConstructor: java.lang.reflect.Constructor<PortalCategory> =
                this.constructorRef ?: PortalCategory::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits mark defaults: JSON with only name leaves 0xfffffffd, so id and entries get
            // null.
            return localConstructor.newInstance(
                id,
                name,
                entries,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PortalCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written; null properties become JSON nulls unless the writer skips nulls.
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("entries")
        nullableListOfPortalItemAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    /**
     * 36 is the length of the appended text.
     */
    override fun toString(): String = kotlin.text.buildString(36) {
        append("GeneratedJsonAdapter(PortalCategory)")
    }
}
