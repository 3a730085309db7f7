/*
 * Converts RecordParam to and from a JSON object with six snake_case keys, reading values through
 * nullable String, Int and Long adapters fetched once from Moshi. fromJson records in a bit mask
 * which keys appeared, then builds the object directly when all six did, or through a cached
 * reflective default-arguments constructor otherwise. toJson writes all six keys in a fixed order
 * and rejects a null value. The options table, the when branches and the mask bits must keep the
 * same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [RecordParam].
 */
class RecordParamJsonAdapter(moshi: Moshi) : JsonAdapter<RecordParam>() {
    /**
     * selectName returns a name's index in this list, so 0 is channel_id and 5 is end; reordering
     * it would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel_id", "diffusion_id",
            "margin_before", "margin_after", "start", "end")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "channelId")
    /**
     * One adapter serves both margins, just as the Long adapter below serves both start and end.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "marginBeforeInSeconds")
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "startDateInSeconds")

    /**
     * Looked up on first need and then reused; threads racing here may each call
     * getDeclaredConstructor and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<RecordParam>? = null

    override fun fromJson(reader: JsonReader): RecordParam {
        var channelId: String? = null
        var diffusionId: String? = null
        var marginBeforeInSeconds: Int? = null
        var marginAfterInSeconds: Int? = null
        var startDateInSeconds: Long? = null
        var endDateInSeconds: Long? = null
        // Each bit is cleared once the matching property has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, with the later value replacing the earlier one. An
            // explicit JSON null still counts as present and clears its bit.
            when (reader.selectName(options)) {
                0 -> {
                    channelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    diffusionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    marginBeforeInSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    marginAfterInSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    startDateInSeconds = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    endDateInSeconds = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including any nested object or array, so reading
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low six bits of -1 gives -64. Example: with "start" absent, bit 0x10 stays
        // set, mask0 is -48 and the reflective path runs.
        if (mask0 == -64) {
            // Every property was present, so the primary constructor is enough.
            return RecordParam(
                    channelId = channelId,
                    diffusionId = diffusionId,
                    marginBeforeInSeconds = marginBeforeInSeconds,
                    marginAfterInSeconds = marginAfterInSeconds,
                    startDateInSeconds = startDateInSeconds,
                    endDateInSeconds = endDateInSeconds
            )
        }
        // Missing properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<RecordParam> = this.constructorRef
                ?: RecordParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits of mask0 tell Kotlin's default-arguments constructor which parameters take
        // their declared defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                channelId,
                diffusionId,
                marginBeforeInSeconds,
                marginAfterInSeconds,
                startDateInSeconds,
                endDateInSeconds,
                mask0,
                null
        )
    }

    /**
     * A null property goes through its nullable adapter, so whether it is written as null or
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RecordParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_id")
        nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("diffusion_id")
        nullableStringAdapter.toJson(writer, value_.diffusionId)
        writer.name("margin_before")
        nullableIntAdapter.toJson(writer, value_.marginBeforeInSeconds)
        writer.name("margin_after")
        nullableIntAdapter.toJson(writer, value_.marginAfterInSeconds)
        writer.name("start")
        nullableLongAdapter.toJson(writer, value_.startDateInSeconds)
        writer.name("end")
        nullableLongAdapter.toJson(writer, value_.endDateInSeconds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecordParam)"
    }
}
