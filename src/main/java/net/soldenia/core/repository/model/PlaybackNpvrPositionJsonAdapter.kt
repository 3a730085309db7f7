/*
 * Converts a JSON object with the keys position, record_id and hidden to and from
 * PlaybackNpvrPosition through Moshi. fromJson reads each known key with a nullable delegate
 * adapter and records the keys it saw in a bitmask. If all three keys were present it calls the
 * primary constructor. Otherwise it calls the reflective constructor that applies the Kotlin
 * default arguments for the missing keys. toJson writes the same three keys in a fixed order, and
 * the only state kept between calls is the cached constructor.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json adapter for [PlaybackNpvrPosition].
 */
class PlaybackNpvrPositionJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackNpvrPosition>() {
    @Volatile
    private var constructorRef: Constructor<PlaybackNpvrPosition>? = null

    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns below.
     */
    private val options = JsonReader.Options.of("position", "record_id", "hidden")

    private val nullableIntAdapter = moshi.adapter<Int?>(java.lang.Integer::class.java, emptySet(), "position")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "recordId")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(java.lang.Boolean::class.java, emptySet(), "hidden")

    override fun fromJson(reader: JsonReader): PlaybackNpvrPosition? {
        reader.beginObject()
        var position: Int? = null
        var recordId: String? = null
        var hidden: Boolean? = null
        // Each bit still set marks a field that was absent from the json
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    // Clearing the bit even when the value is JSON null means an explicit null
                    // counts as present, not as missing.
                    mask = mask and 1.inv()
                }
                1 -> {
                    recordId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    hidden = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, mask is -1 and not 7, which is -8.
        if (mask == -8) {
            return PlaybackNpvrPosition(
                position = position, recordId = recordId, hidden = hidden
            )
        }
        // Some fields are missing: let the defaults constructor fill them in
        val localConstructor = constructorRef ?: PlaybackNpvrPosition::class.java.getDeclaredConstructor(
            java.lang.Integer::class.java,
            String::class.java,
            java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, JSON with only position leaves mask at -2, so bits 1 and 2 tell the
        // constructor to use the defaults for recordId and hidden; the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(position, recordId, hidden, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackNpvrPosition?) {
        // Only a non-null value can be written here; error() throws IllegalStateException.
        if (value_ == null) {
            error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("record_id")
        nullableStringAdapter.toJson(writer, value_.recordId)
        writer.name("hidden")
        nullableBooleanAdapter.toJson(writer, value_.hidden)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaybackNpvrPosition)"
}
