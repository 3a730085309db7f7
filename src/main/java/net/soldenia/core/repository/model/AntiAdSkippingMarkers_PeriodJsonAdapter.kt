/*
 * Converts an AntiAdSkippingMarkers.Period to and from a JSON object with the keys type,
 * start_time, end_time and program, handing each value to an adapter taken from the given Moshi.
 * fromJson matches each key by its position in options and clears one bit of a mask for every key
 * it finds. It uses the plain constructor only when all four keys were present. Otherwise it looks
 * up the default-argument constructor once, caches it, and passes the mask so that the absent
 * fields take Period's declared defaults. toJson writes the four keys in a fixed order and rejects
 * a null Period.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.soldenia.core.repository.model.AntiAdSkippingMarkers.Period
import net.soldenia.core.repository.model.AntiAdSkippingMarkers.PeriodType
import net.soldenia.core.repository.model.AntiAdSkippingMarkers.Program

class AntiAdSkippingMarkers_PeriodJsonAdapter(moshi: Moshi) : JsonAdapter<Period>() {
    override fun toString(): String = "GeneratedJsonAdapter(AntiAdSkippingMarkers.Period)"

    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns and that the when
     * branches in fromJson expect, so reordering them would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "start_time",
        "end_time",
        "program",
    )

    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> = moshi.adapter(
        PeriodType::class.java,
        emptySet(),
        "type",
    )

    /**
     * One adapter serves both start_time and end_time, since both fields are nullable Longs.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "startTimeSecs",
    )

    private val nullableProgramAdapter: JsonAdapter<Program?> = moshi.adapter(
        Program::class.java,
        emptySet(),
        "program",
    )

    @Volatile
    private var constructorRef: Constructor<Period>? = null

    override fun fromJson(reader: JsonReader): Period {
        var type: PeriodType? = null
        var startTimeSecs: Long? = null
        var endTimeSecs: Long? = null
        var program: Program? = null
        // A cleared bit marks a field that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullablePeriodTypeAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the default while an absent key does not.
                    mask = mask and 1.inv()
                }
                1 -> {
                    startTimeSecs = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    endTimeSecs = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    program = nullableProgramAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 leaves -16, which means every key appeared. If
        // program is absent, for example, the mask stays at -8, bit 8 is still set, and the code
        // falls through to the default-filling path.
        if (mask == -16) {
            return Period(
                type = type,
                startTimeSecs = startTimeSecs,
                endTimeSecs = endTimeSecs,
                program = program,
            )
        }
        // Some fields were missing: the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<Period> = this.constructorRef
            ?: Period::class.java.getDeclaredConstructor(
                PeriodType::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Program::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that only this synthetic constructor has.
        return localConstructor.newInstance(type, startTimeSecs, endTimeSecs, program, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Period?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullablePeriodTypeAdapter.toJson(writer, value_.type)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value_.startTimeSecs)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value_.endTimeSecs)
        writer.name("program")
        nullableProgramAdapter.toJson(writer, value_.program)
        writer.endObject()
    }
}
