/*
 * Converts a JSON object with five optional keys to and from ChannelPack. fromJson reads the
 * object once and matches each key through options to one of three nullable adapters. It records
 * in mask0 which keys it saw, and that mask decides whether the primary constructor or Kotlin's
 * defaults constructor builds the result. toJson writes the same five keys through the same
 * adapters. The reflected constructor is looked up once and then cached.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelPackJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelPack>() {
    /**
     * Index order here must match the branches in fromJson: price is 0, promo_price 1, promo_msg
     * 2, abo_msg 3, engagement 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "promo_price",
            "promo_msg", "abo_msg", "engagement")

    /**
     * Shared by price and promo_price; the boxed Long type lets a JSON null come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "promoMessage")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "engagementMonths")

    /**
     * Filled on the first read that misses a key; two threads racing may each look it up, but both
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelPack>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChannelPack").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelPack {
        var price: Long? = null
        var promoPrice: Long? = null
        var promoMessage: String? = null
        var subscribeDescription: String? = null
        var engagementMonths: Int? = null
        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // property that takes its default. A key sent as null still clears its bit and yields
        // null, not the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    price = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    promoPrice = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    promoMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subscribeDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    engagementMonths = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // True only when all five low bits were cleared. Example: {"price":10,"engagement":12}
        // clears bits 1 and 0x10, giving -18 instead of -32, so the defaults path runs with
        // promoPrice, promoMessage and subscribeDescription defaulted.
        if (mask0 == 0x1f.inv()) {
            return ChannelPack(price, promoPrice, promoMessage, subscribeDescription,
                    engagementMonths)
        } else {
            val localConstructor = this.constructorRef ?: ChannelPack::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(price, promoPrice, promoMessage, subscribeDescription, engagementMonths, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChannelPack?) {
        if (value_ == null) {
            error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in a fixed order; a null property goes through the writer's
        // own null handling rather than being left out here.
        writer.beginObject()
        writer.name("price")
        nullableLongAdapter.toJson(writer, value_.price)
        writer.name("promo_price")
        nullableLongAdapter.toJson(writer, value_.promoPrice)
        writer.name("promo_msg")
        nullableStringAdapter.toJson(writer, value_.promoMessage)
        writer.name("abo_msg")
        nullableStringAdapter.toJson(writer, value_.subscribeDescription)
        writer.name("engagement")
        nullableIntAdapter.toJson(writer, value_.engagementMonths)
        writer.endObject()
    }
}
