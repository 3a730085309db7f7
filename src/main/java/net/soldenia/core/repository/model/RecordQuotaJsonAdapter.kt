/*
 * Converts RecordQuota to and from a JSON object with seven keys, all Int values handled by a
 * single nullable Int adapter. fromJson clears one mask bit per key it reads, calls the primary
 * constructor when all seven appear, and otherwise passes the mask to a default-arguments
 * constructor that is looked up by reflection and cached. toJson always emits the seven keys in
 * options order and refuses a null RecordQuota. The index order in options, the when branches and
 * the mask bits have to match.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [RecordQuota].
 */
class RecordQuotaJsonAdapter(moshi: Moshi) : JsonAdapter<RecordQuota>() {
    /**
     * selectName returns an index into this list, from 0 for current_use to 6 for max_quota, and
     * the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_use", "period_max_usage", "limit", "free",
            "price_per_hour_ct", "period_billing_price", "max_quota")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "currentUse")

    /**
     * Filled on the first fromJson call that lacks a key; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecordQuota>? = null

    override fun fromJson(reader: JsonReader): RecordQuota {
        var currentUse: Int? = null
        var periodMaxUsage: Int? = null
        var limit: Int? = null
        var free: Int? = null
        var pricePerHourCt: Int? = null
        var periodBillingPrice: Int? = null
        var maxQuota: Int? = null
        // Each bit is cleared once the matching property has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value and clears a bit that is already clear;
            // a JSON null is stored as null and still marks the key as seen.
            when (reader.selectName(options)) {
                0 -> {
                    currentUse = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    periodMaxUsage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    free = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    pricePerHourCt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    periodBillingPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    maxQuota = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value even when it is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seven cleared bits leave -128. Example: a body holding only current_use and free clears
        // bits 1 and 8, giving -10, so the default path runs.
        if (mask0 == -128) {
            // Every property was present, so the primary constructor is enough.
            return RecordQuota(
                    currentUse = currentUse,
                    periodMaxUsage = periodMaxUsage,
                    limit = limit,
                    free = free,
                    pricePerHourCt = pricePerHourCt,
                    periodBillingPrice = periodBillingPrice,
                    maxQuota = maxQuota
            )
        }
        // Missing properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<RecordQuota> = this.constructorRef
                ?: RecordQuota::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Every parameter of RecordQuota defaults to null, so a missing key ends up null just as
        // an explicit JSON null does; only the way the object is built differs.
        return localConstructor.newInstance(
                currentUse,
                periodMaxUsage,
                limit,
                free,
                pricePerHourCt,
                periodBillingPrice,
                maxQuota,
                mask0,
                null
        )
    }

    /**
     * Property nulls are passed to the Int adapter, so the writer's serializeNulls setting decides
     * whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: RecordQuota?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_use")
        nullableIntAdapter.toJson(writer, value_.currentUse)
        writer.name("period_max_usage")
        nullableIntAdapter.toJson(writer, value_.periodMaxUsage)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("free")
        nullableIntAdapter.toJson(writer, value_.free)
        writer.name("price_per_hour_ct")
        nullableIntAdapter.toJson(writer, value_.pricePerHourCt)
        writer.name("period_billing_price")
        nullableIntAdapter.toJson(writer, value_.periodBillingPrice)
        writer.name("max_quota")
        nullableIntAdapter.toJson(writer, value_.maxQuota)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecordQuota)"
    }
}
