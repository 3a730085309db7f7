/*
 * Maps enum constants to and from their JSON names and falls back to a fixed value instead of
 * failing. The constructor walks the enum constants once and stores each constant and its @Json
 * name, or its plain name, at the same index in two parallel lists. fromJson and toJson then
 * translate by index across those lists. An unknown name or value is logged through EventLogger
 * and replaced by the fallback. The companion factory supplies this adapter only for the exact
 * enum type with no annotations.
 */
package net.soldenia.core.repository.adapter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.EventLogger

/**
 * Custom Moshi adapter for the enum with default value fallback
 * Factory can provide an instance.
 */
class EnumJsonAdapter<T : Enum<T>> internal constructor(
        private val enumType: Class<T>,
        private val fallbackValue: T
) : JsonAdapter<T>() {

    /**
     * Index i here matches index i in jsonNames, so both lists must always be filled together.
     */
    private val values :MutableList<T> = mutableListOf()
    private val jsonNames: MutableList<String> = mutableListOf()
    private var fallbackJsonName: String? = null

    init {
        // get jsonName as String for each value
        enumType.enumConstants?.forEach { enumValue ->
            val name = enumValue.name
            val annotation = enumType.getField(name).getAnnotation(Json::class.java)
            val jsonName = annotation?.name ?: name
            values.add(enumValue)
            jsonNames.add(jsonName)
            if (enumValue == fallbackValue) {
                fallbackJsonName = jsonName
            }
        }
    }

    override fun fromJson(reader: JsonReader): T? {
        // A JSON null yields null rather than the fallback value.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<T>()
        val jsonName = reader.nextString()
        // indexOfFirst returns -1 when no name matches, and getOrNull(-1) gives null. For example,
        // an unlisted string leads to -1, then null, so the fallback branch is taken.
        return values.getOrNull(jsonNames.indexOfFirst { it == jsonName }).let {
            if (it == null) {
                "EnumJsonAdapter Exception : expected one of ${jsonNames.joinToString()} but have $jsonName. Fallback on $fallbackJsonName".let { message ->
                    EventLogger.logError("EnumJsonAdapter", message, Exception(message))
                }
                fallbackValue
            } else {
                it
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.value(null as String?)
        } else {
            writer.value(
                jsonNames.getOrNull(values.indexOf(value)) ?: run {
                    "EnumJsonAdapter Exception : value $value not found in ${jsonNames.joinToString()}. Fallback on $fallbackJsonName".let { message ->
                        EventLogger.logError("EnumJsonAdapter", message, Exception(message))
                    }
                    fallbackJsonName
                }
            )
        }
    }

    companion object {
        /**
         * Returns null for any other type or when any annotation is present, so Moshi keeps
         * looking for another adapter.
         */
        fun <T : Enum<T>> create(type: Class<T>, fallbackValue: T): JsonAdapter.Factory =
                JsonAdapter.Factory { itType, annotations, _ ->
                    if (!annotations.isEmpty() || !Types.equals(type, itType)) null
                    else EnumJsonAdapter(type, fallbackValue)
                }
    }
}
