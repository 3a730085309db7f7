/*
 * Reads and writes AdsInfo as JSON one field at a time. fromJson matches each key against a fixed
 * option list, passes each value to a nullable AdsFormat, String or Long adapter taken from Moshi,
 * and records in a bit mask which keys it saw. When all six keys appear, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection,
 * cached in a volatile field, so declared defaults fill the missing properties. toJson writes all
 * six keys in the same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AdsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdsInfo>() {
    /**
     * The position of each name in this list is its case number in fromJson's when, so reordering
     * the list would send values to the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "ads_format", "payload", "count", "index", "duration",
        "total_duration",
    )

    private val nullableAdsFormatAdapter = moshi.adapter<AdsFormat?>(
        AdsFormat::class.java, emptySet(),
        "adsFormat"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "payload"
    )

    /**
     * A single Long adapter serves count, index, duration and total_duration.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(),
        "count"
    )

    @Volatile
    private var constructorRef: Constructor<AdsInfo>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AdsInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AdsInfo? {
        // All bits start set, and bit i is cleared when option i is read. A bit still set tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        var adsFormat: AdsFormat? = null
        var payload: String? = null
        var count: Long? = null
        var index: Long? = null
        var duration: Long? = null
        var totalDuration: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop the unknown key together with its whole
                    // value, including any nested objects.
                    reader.skipValue()
                }
                0 -> {
                    adsFormat = nullableAdsFormatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    payload = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    count = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    index = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalDuration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -0x40 is -1 with the low six bits cleared, meaning every key was seen. For example, if
        // only ads_format and payload are present, the mask is -1 & ~0x1 & ~0x2 = -4, so the
        // reflective branch runs.
        if (mask0 == -0x40) {
            return AdsInfo(
                adsFormat = adsFormat,
                payload = payload,
                count = count,
                index = index,
                duration = duration,
                totalDuration = totalDuration
            )
        } else {
            // The parameter list mirrors the defaults constructor: the six properties, then an int
            // mask, then the marker type.
            val localConstructor: Constructor<AdsInfo> = this.constructorRef
                ?: AdsInfo::class.java.getDeclaredConstructor(
                    AdsFormat::class.java, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                adsFormat,
                payload,
                count,
                index,
                duration,
                totalDuration,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written through the same adapter that reads it.
        writer.beginObject()
        writer.name("ads_format")
        nullableAdsFormatAdapter.toJson(writer, value_.adsFormat)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value_.payload)
        writer.name("count")
        nullableLongAdapter.toJson(writer, value_.count)
        writer.name("index")
        nullableLongAdapter.toJson(writer, value_.index)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("total_duration")
        nullableLongAdapter.toJson(writer, value_.totalDuration)
        writer.endObject()
    }
}
