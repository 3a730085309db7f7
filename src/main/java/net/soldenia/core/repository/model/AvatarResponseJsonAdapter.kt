/*
 * Converts AvatarResponse to and from a JSON object keyed age_ranges, colors, tones and
 * mobile_tones. Reading records in a bit mask which keys appeared. It then builds the instance
 * with the plain constructor when all four did, or else with Kotlin's default-arguments
 * constructor, which is looked up by reflection once and cached. Writing emits all four keys in a
 * fixed order through the nested list adapters.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvatarResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("age_ranges", "colors", "tones", "mobile_tones")
    private val nullableListOfAgeRangeAdapter: JsonAdapter<List<AgeRange>?> =
        moshi.adapter<List<AgeRange>?>(
            Types.newParameterizedType(MutableList::class.java,
                    AgeRange::class.java),
            emptySet(), "ageRanges")

    /**
     * One adapter serves colors, tones and mobileTones, since all three share the List<String>
     * type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(MutableList::class.java,
                    String::class.java),
            emptySet(), "colors")

    /**
     * Filled on the first fallback read; concurrent first calls may each repeat the lookup, which
     * only yields the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<AvatarResponse>? = null

    override fun fromJson(reader: JsonReader): AvatarResponse {
        reader.beginObject()
        // Starts with every bit set; bit n is cleared when key n is read, even if its value is
        // JSON null, and a repeated key only overwrites the value.
        var mask0 = -1
        var ageRanges: List<AgeRange>? = null
        var colors: List<String>? = null
        var tones: List<String>? = null
        var mobileTones: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ageRanges = nullableListOfAgeRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    colors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    tones = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    mobileTones = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON holding only colors leaves the mask at 0xFFFFFFFD, so bits 0, 2 and 3
        // stay set and the defaults path fills ageRanges, tones and mobileTones with their
        // defaults.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AvatarResponse(
                ageRanges = ageRanges,
                colors = colors,
                tones = tones,
                mobileTones = mobileTones
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AvatarResponse> = this.constructorRef ?:
                AvatarResponse::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            // Arguments are the four values, then the mask telling which parameters take defaults,
            // then null for the marker parameter.
            localConstructor.newInstance(
                ageRanges,
                colors,
                tones,
                mobileTones,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; whether a null field's key is written
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AvatarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age_ranges")
        nullableListOfAgeRangeAdapter.toJson(writer, value_.ageRanges)
        writer.name("colors")
        nullableListOfStringAdapter.toJson(writer, value_.colors)
        writer.name("tones")
        nullableListOfStringAdapter.toJson(writer, value_.tones)
        writer.name("mobile_tones")
        nullableListOfStringAdapter.toJson(writer, value_.mobileTones)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact result length: 21 for the prefix, 14 for the class name, 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AvatarResponse").append(')') }
}
