/*
 * Reads and writes ChannelOffer as a JSON object keyed id, name, type, channel, pack,
 * inapp_purchase and desc, passing each value to the Moshi adapter for its type. fromJson gathers
 * fields into locals while a bitmask records which keys appeared. When all seven keys appeared it
 * calls the primary constructor; otherwise it calls a reflective default-arguments constructor
 * that is looked up once and cached. toJson writes the same seven keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelOfferJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelOffer>() {
    /**
     * Key order here sets the index selectName returns, which the when branches and the mask bits
     * rely on (index n clears bit 1 shl n); reordering one without the others assigns values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "type",
        "channel",
        "pack",
        "inapp_purchase",
        "desc"
    )
    /**
     * Shared by id, name and desc, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableChannelOfferTypeAdapter: JsonAdapter<ChannelOfferType?> =
        moshi.adapter(ChannelOfferType::class.java, emptySet(), "type")

    private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter(Channel::class.java,
        emptySet(), "channel")

    private val nullableChannelPackAdapter: JsonAdapter<ChannelPack?> =
        moshi.adapter(ChannelPack::class.java, emptySet(), "pack")

    private val nullableInAppPurchaseAdapter: JsonAdapter<InAppPurchase?> =
        moshi.adapter(InAppPurchase::class.java, emptySet(), "inAppPurchase")

    @Volatile
    private var constructorRef: Constructor<ChannelOffer>? = null

    override fun fromJson(reader: JsonReader): ChannelOffer {
        var id: String? = null
        var name: String? = null
        var type: ChannelOfferType? = null
        var channel: Channel? = null
        var pack: ChannelPack? = null
        var inAppPurchase: InAppPurchase? = null
        var description: String? = null
        // Each field read clears its bit; bits still set make the constructor use its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; its name and value are skipped so
            // unknown keys don't fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = nullableChannelOfferTypeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    channel = nullableChannelAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    pack = nullableChannelPackAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    inAppPurchase = nullableInAppPurchaseAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 through 6 cleared, which happens only when all seven keys were
        // read, so no defaults are needed and the plain constructor is used.
        if (mask == -128) {
            return ChannelOffer(id, name, type, channel, pack, inAppPurchase, description)
        }
        // The constructor Kotlin generates for default arguments takes the seven fields, an int
        // bitmask and a marker argument; storing it lets later calls skip the reflective lookup.
        val localConstructor: Constructor<ChannelOffer> = this.constructorRef
            ?: ChannelOffer::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ChannelOfferType::class.java,
                Channel::class.java,
                ChannelPack::class.java,
                InAppPurchase::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set tells the constructor to use that parameter's default; for example,
        // JSON with only id and name gives mask -1 and ~1 and ~2 = -4, so the other five fields
        // take their null defaults.
        return localConstructor.newInstance(
            id,
            name,
            type,
            channel,
            pack,
            inAppPurchase,
            description,
            mask,
            null
        )
    }

    /**
     * Every key is written even when its value is null; whether a null pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableChannelOfferTypeAdapter.toJson(writer, value_.type)
        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value_.channel)
        writer.name("pack")
        nullableChannelPackAdapter.toJson(writer, value_.pack)
        writer.name("inapp_purchase")
        nullableInAppPurchaseAdapter.toJson(writer, value_.inAppPurchase)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelOffer)"
    }
}
