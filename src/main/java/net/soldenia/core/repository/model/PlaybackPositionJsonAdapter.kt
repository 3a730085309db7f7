/*
 * Maps PlaybackPosition to and from a JSON object with the keys position, program_id and hidden.
 * fromJson delegates each known key to a nullable adapter and clears one mask bit per key it
 * finds. When no bit remains, the object is built directly; otherwise a cached reflective
 * default-argument constructor receives the mask and fills in the absent fields. toJson always
 * emits all three names, and whether null values appear depends on the writer's serializeNulls
 * setting.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json adapter for [PlaybackPosition].
 */
class PlaybackPositionJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackPosition>() {
    /**
     * Found by reflection at most once per read that has missing keys, then shared by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<PlaybackPosition>? = null

    /**
     * The index of each name matches a branch of the when below.
     */
    private val options = JsonReader.Options.of("position", "program_id", "hidden")

    private val nullableIntAdapter = moshi.adapter<Int?>(java.lang.Integer::class.java, emptySet(), "position")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "programId")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(java.lang.Boolean::class.java, emptySet(), "hidden")

    override fun fromJson(reader: JsonReader): PlaybackPosition? {
        reader.beginObject()
        var position: Int? = null
        var programId: String? = null
        var hidden: Boolean? = null
        // Each bit still set marks a field that was absent from the json
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    // Bits 0, 1 and 2 stand for position, program_id and hidden, in that order.
                    mask = mask and 1.inv()
                }
                1 -> {
                    programId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    hidden = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown names and their whole values are skipped, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, position and program_id alone give -1 and not 3, which is -4, so the
        // reflective path runs and hidden keeps its default.
        if (mask == -8) {
            return PlaybackPosition(
                position = position, programId = programId, hidden = hidden
            )
        }
        // Some fields are missing: let the defaults constructor fill them in
        val localConstructor = constructorRef ?: PlaybackPosition::class.java.getDeclaredConstructor(
            java.lang.Integer::class.java,
            String::class.java,
            java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(position, programId, hidden, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackPosition?) {
        // Nullable values need the nullSafe wrapper; a bare null raises IllegalStateException
        // here.
        if (value_ == null) {
            error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("program_id")
        nullableStringAdapter.toJson(writer, value_.programId)
        writer.name("hidden")
        nullableBooleanAdapter.toJson(writer, value_.hidden)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaybackPosition)"
}
