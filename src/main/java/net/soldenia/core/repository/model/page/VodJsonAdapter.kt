/*
 * Converts Vod to and from JSON with Moshi. fromJson reads the six known keys in any order,
 * decodes each value with a nullable adapter taken from the Moshi instance, and clears one bit of
 * a mask for each key seen. A full mask of seen keys calls the Vod constructor directly; otherwise
 * the reflective default-argument constructor, cached in constructorRef, receives the mask. toJson
 * writes all six keys in a fixed order.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import net.soldenia.core.repository.model.Provider
import net.soldenia.core.repository.model.VodOfferGroup

class VodJsonAdapter(

    moshi: Moshi

) : JsonAdapter<Vod>() {

    /**
     * Index order here must match the when branches in fromJson and the bit each one clears:
     * content_id is 0 and bit 0, up to ordered_offer_groups as 5 and bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "trailer_ids", "parental_rating",
        "provider_ids", "providers", "ordered_offer_groups")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentId")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "trailerIds")

    /**
     * The boxed Integer type is used so that a JSON null can decode to a null parentalRating
     * instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "parentalRating")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "providerIds")

    private val nullableListOfProviderAdapter: JsonAdapter<List<Provider>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Provider::class.java), emptySet(),
        "providers")

    private val nullableListOfVodOfferGroupAdapter: JsonAdapter<List<VodOfferGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VodOfferGroup::class.java), emptySet(),
        "orderedOfferGroups")

    @Volatile

    private var constructorRef: Constructor<Vod>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Vod").append(')')
    }

    override fun fromJson(reader: JsonReader): Vod {
        var result0: String? = null

        var result1: List<Int>? = null

        var result2: Int? = null

        var result3: List<String>? = null

        var result4: List<Provider>? = null

        var result5: List<VodOfferGroup>? = null

        // Starts with every bit set. Example: JSON with only content_id and parental_rating ends
        // at 0xfffffffa, leaving bits 1, 3, 4 and 5 set for the four absent keys.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableListOfProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableListOfVodOfferGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Names outside options give -1; the name and its value are skipped so extra
                    // keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means the low six bits are all cleared, so every key was present and no
        // default is needed.
        if (mask0 == 0xffffffc0.toInt()) {
            return Vod(
                contentId = result0,
                trailerIds = result1,
                parentalRating = result2,
                providerIds = result3,
                providers = result4,
                orderedOfferGroups = result5
            )
        } else {
            var constructorRef = this.constructorRef

            val constructor: Constructor<Vod>

            if (constructorRef == null) {
                // Parameter types must match the synthetic constructor exactly: erased List for
                // each list, boxed Integer for parentalRating, then the primitive int mask and the
                // DefaultConstructorMarker.
                constructor =
                    Vod::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaObjectType, List::class.java,
                    List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
            } else {
                constructor = constructorRef
            }
            // mask0's set bits tell the constructor which parameters take their declared defaults;
            // null fills the marker slot.
            return constructor.newInstance(result0, result1, result2, result3,
                result4,
                result5, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Vod?) {
        // A null Vod is rejected; nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("trailer_ids")
        nullableListOfIntAdapter.toJson(writer, value_.trailerIds)
        writer.name("parental_rating")
        nullableIntAdapter.toJson(writer, value_.parentalRating)
        writer.name("provider_ids")
        nullableListOfStringAdapter.toJson(writer, value_.providerIds)
        writer.name("providers")
        nullableListOfProviderAdapter.toJson(writer, value_.providers)
        writer.name("ordered_offer_groups")
        nullableListOfVodOfferGroupAdapter.toJson(writer, value_.orderedOfferGroups)
        writer.endObject()
    }
}
