/*
 * Reads and writes PlaybackInfoMarker as a JSON object with snake_case keys, using Moshi
 * sub-adapters for String, Long, Boolean and the Type enum. fromJson records in a bitmask which
 * keys appeared, then builds the object with the plain constructor when all six keys were present.
 * Otherwise it uses the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes every property back under the same key names.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PlaybackInfoMarkerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaybackInfoMarker>() {
    /**
     * Order matters: selectName returns the index into this list, and each index picks one branch
     * in fromJson, so reordering keys without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "start_time", "end_time", "display_duration", "autoskip",
        "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * One boxed Long adapter serves start_time, end_time and display_duration, so a JSON null maps
     * to a null property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "startTime")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "autoSkip")
    private val nullableTypeAdapter: JsonAdapter<PlaybackInfoMarker.Type?> = moshi.adapter(PlaybackInfoMarker.Type::class.java, emptySet(), "type")

    /**
     * Filled on the first read that misses a key and reused afterwards. Volatile so a value stored
     * by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PlaybackInfoMarker>? = null
    override fun fromJson(reader: JsonReader): PlaybackInfoMarker {
        reader.beginObject()
        // Starts with all 32 bits set. Each key read clears its bit, from label at bit 0 to type
        // at bit 5. A bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask = -1
        var label: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var displayDuration: Long? = null
        var autoSkip: Boolean? = null
        var type: PlaybackInfoMarker.Type? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default with null.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    displayDuration = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    autoSkip = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all clear. Example: JSON with only label and type gives
        // 0xffffffde, so the reflective branch runs and the other four parameters take their
        // defaults.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlaybackInfoMarker(
                label,
                startTime,
                endTime,
                displayDuration,
                autoSkip,
                type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PlaybackInfoMarker> =
                this.constructorRef ?:
                PlaybackInfoMarker::class.java.getDeclaredConstructor(
                    String::class.java, java.lang.Long::class.java, java.lang.Long::class.java,
                    java.lang.Long::class.java, java.lang.Boolean::class.java,
                    PlaybackInfoMarker.Type::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
            // The last two arguments are the mask and a null DefaultConstructorMarker, matching
            // the extra Int and marker parameters of the constructor looked up above.
            return localConstructor.newInstance(
                label,
                startTime,
                endTime,
                displayDuration,
                autoSkip,
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackInfoMarker?) {
        // A null value throws IllegalArgumentException instead of writing JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("display_duration")
        nullableLongAdapter.toJson(writer, value_.displayDuration)
        writer.name("autoskip")
        nullableBooleanAdapter.toJson(writer, value_.autoSkip)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlaybackInfoMarker").append(')')
    }
}
