/*
 * Moshi adapter that reads and writes an enum as a JSON string, using a constant's @Json name when
 * present and its constant name otherwise. A string that matches no constant decodes to the
 * fallback constant instead of failing. The init block fills two parallel lists once, and fromJson
 * and toJson translate by index between them. The companion factory hands out this adapter only
 * for the exact enum class requested without qualifier annotations.
 */
package net.soldenia.stats.repository.adapter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal class EnumJsonAdapter<T : Enum<T>>(private val enumType: Class<T>, private val fallbackValue: T) :
    JsonAdapter<T>() {
    /**
     * Parallel to jsonNames: the entry at index i in one list belongs with the entry at index i in
     * the other.
     */
    private val values: MutableList<T> = mutableListOf()
    private val jsonNames: MutableList<String> = mutableListOf()
    /**
     * Set in init to the JSON name of fallbackValue, used by toJson when a value has no index.
     */
    private var fallbackJsonName: String? = null

    init {
        for (value in enumType.enumConstants.orEmpty()) {
            var jsonName = value.name
            // Each enum constant is a public static field of the same name, which is where @Json
            // sits.
            val metadataJsonName = enumType.getField(value.name).getAnnotation(Json::class.java)
            if (metadataJsonName != null) {
                jsonName = metadataJsonName.name
            }
            values.add(value)
            jsonNames.add(jsonName)
            if (value == fallbackValue) {
                fallbackJsonName = jsonName
            }
        }
    }

    override fun fromJson(reader: JsonReader): T {
        // Moshi's nextString also accepts numbers as text, but throws on a JSON null or a
        // non-string token.
        val jsonName = reader.nextString()
        var index = -1
        // The first match wins, so if two constants share a JSON name the earlier one is decoded.
        for ((foundIndex, name) in jsonNames.withIndex()) {
            if (name == jsonName) {
                index = foundIndex
                break
            }
        }
        // With no match, index stays -1, getOrNull(-1) gives null, and the fallback is returned;
        // e.g. "NEW_KIND" becomes UNKNOWN.
        return values.getOrNull(index) ?: fallbackValue
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            // The cast selects the String? overload, which writes a JSON null.
            writer.value(null as String?)
        } else {
            writer.value(jsonNames.getOrNull(values.indexOf(value)) ?: fallbackJsonName)
        }
    }

    companion object {
        private fun <T : Enum<T>> createJsonAdapter(
            enumType: Class<T>,
            fallbackValue: T,
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi,
        ): JsonAdapter<T>? {
            // An annotated or different type yields null, so Moshi moves on to its other
            // factories.
            return if (annotations.isEmpty() && Types.equals(enumType, type)) {
                EnumJsonAdapter(enumType, fallbackValue)
            } else {
                null
            }
        }

        /**
         * Creates a new factory that encodes enums by their custom name (declared with @Json
         * annotation) or their programmatic name (enum constant name).
         */
        fun <T : Enum<T>> create(
            type: Class<T>,
            fallbackValue: T,
        ): JsonAdapter.Factory = JsonAdapter.Factory { requestedType, annotations, moshi ->
            createJsonAdapter(type, fallbackValue, requestedType, annotations, moshi)
        }
    }
}
