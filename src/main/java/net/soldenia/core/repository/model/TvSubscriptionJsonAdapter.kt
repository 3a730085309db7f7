/*
 * Converts TvSubscription to and from a JSON object with fourteen snake_case keys, handing each
 * value to a Moshi adapter picked by its Kotlin type. fromJson reads keys in any order into local
 * variables and records in a bit mask which defaultable properties appeared. It then builds the
 * object either through the primary constructor or through Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes all
 * fourteen keys back in one fixed order. can_unsubscribe is the only key that must be present and
 * non-null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TvSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TvSubscription>() {
    /**
     * A key's position in this list is the index selectName returns and the when branch in
     * fromJson that handles it. Index i also owns mask bit 1 shl i, so index 13 owns 0x2000.
     * Reordering keys therefore means renumbering both the branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "type", "price", "promo_price", "promo_end_date", "promo_msg",
            "abo_methode", "desc", "abo_msg", "engagement", "state", "can_unsubscribe",
            "commitment_end_date");

    @Volatile
    private var constructorRef: Constructor<TvSubscription>? = null

    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableChannelOfferTypeAdapter: JsonAdapter<ChannelOfferType?>
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableChannelOfferStateAdapter: JsonAdapter<ChannelOfferState?>
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        val types = emptySet<Annotation>()
        // The third argument only names a property in Moshi's error messages. The Int adapter
        // found under subscribeMethod is also used for engagement, and the String adapter serves
        // all five string keys.
        nullableStringAdapter = moshi.adapter(String::class.java, types, "id")
        nullableChannelOfferTypeAdapter = moshi.adapter<ChannelOfferType?>(ChannelOfferType::class.java, types, "type")
        nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, types, "price")
        nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, types, "subscribeMethod")
        nullableChannelOfferStateAdapter = moshi.adapter<ChannelOfferState?>(ChannelOfferState::class.java, types, "state")
        booleanAdapter = moshi.adapter(Boolean::class.java, types, "canUnsubscribe")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TvSubscription {
        // Each property starts null, so a key missing from the JSON leaves its variable null and
        // its mask bit set.
        var id: String? = null
        var name: String? = null
        var type: ChannelOfferType? = null
        var price: Long? = null
        var promoPrice: Long? = null
        var promoEndDate: Long? = null
        var promoMessage: String? = null
        var subscribeMethod: Int? = null
        var description: String? = null
        var subscribeDescription: String? = null
        var engagement: Int? = null
        var state: ChannelOfferState? = null
        var canUnsubscribe: Boolean? = null
        var commitmentEndDate: Long? = null
        // One bit per parameter that has a default value; a cleared bit means the value was read.
        var mask0 = -1

        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored and still clears the bit, so it replaces the
                    // constructor default instead of falling back to it.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = nullableChannelOfferTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    price = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    promoPrice = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    promoEndDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    promoMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    subscribeMethod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    subscribeDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    engagement = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    state = nullableChannelOfferStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                // can_unsubscribe has no default and clears no bit, so 0x1000 stays set. A JSON
                // null here fails at once with unexpectedNull, while a missing key fails later
                // with missingProperty.
                12 -> canUnsubscribe = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canUnsubscribe", "can_unsubscribe", reader)
                13 -> {
                    commitmentEndDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x2fff covers bits 0 to 11 plus bit 13, which is every key except can_unsubscribe. For
        // example, an object lacking only promo_msg leaves 0x40 set, so mask0 differs from ~0x2fff
        // and the defaults constructor is used.
        if (mask0 == 0x2fff.inv()) {
            // Every parameter with a default was read, so the primary constructor can be used directly.
            return TvSubscription(id, name, type, price, promoPrice, promoEndDate, promoMessage,
                subscribeMethod, description, subscribeDescription, engagement, state, canUnsubscribe ?:
                throw Util.missingProperty("canUnsubscribe", "can_unsubscribe", reader),
                commitmentEndDate)
        }
        // Otherwise the synthetic defaults constructor fills in the parameters whose bits are still set.
        val localConstructor: Constructor<TvSubscription> = this.constructorRef
            ?: TvSubscription::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                ChannelOfferType::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, ChannelOfferState::class.java,
                Boolean::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The parameter list must match the getDeclaredConstructor list exactly, including
        // primitive boolean for canUnsubscribe. mask0 goes in the int slot, and each set bit makes
        // that parameter take its declared default. null fills the DEFAULT_CONSTRUCTOR_MARKER
        // slot.
        return localConstructor.newInstance(id, name, type, price, promoPrice, promoEndDate, promoMessage,
            subscribeMethod, description, subscribeDescription, engagement, state, canUnsubscribe ?:
            throw Util.missingProperty("canUnsubscribe", "can_unsubscribe", reader),
            commitmentEndDate, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TvSubscription?) {
        // A null value is refused rather than written as JSON null; callers who need that wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written on each call. For null properties, the writer's serializeNulls
        // setting decides whether the key appears with a null value.
        writer.beginObject();
        writer.name("id");
        nullableStringAdapter.toJson(writer, value_.id);
        writer.name("name");
        nullableStringAdapter.toJson(writer, value_.name);
        writer.name("type");
        nullableChannelOfferTypeAdapter.toJson(writer, value_.type);
        writer.name("price");
        nullableLongAdapter.toJson(writer, value_.price);
        writer.name("promo_price");
        nullableLongAdapter.toJson(writer, value_.promoPrice);
        writer.name("promo_end_date");
        nullableLongAdapter.toJson(writer, value_.promoEndDate);
        writer.name("promo_msg");
        nullableStringAdapter.toJson(writer, value_.promoMessage);
        writer.name("abo_methode");
        nullableIntAdapter.toJson(writer, value_.subscribeMethod);
        writer.name("desc");
        nullableStringAdapter.toJson(writer, value_.description);
        writer.name("abo_msg");
        nullableStringAdapter.toJson(writer, value_.subscribeDescription);
        writer.name("engagement");
        nullableIntAdapter.toJson(writer, value_.engagementMonths);
        writer.name("state");
        nullableChannelOfferStateAdapter.toJson(writer, value_.state);
        writer.name("can_unsubscribe");
        booleanAdapter.toJson(writer, value_.canUnsubscribe);
        writer.name("commitment_end_date");
        nullableLongAdapter.toJson(writer, value_.commitmentEndDate);
        writer.endObject();
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TvSubscription)";
    }
}
