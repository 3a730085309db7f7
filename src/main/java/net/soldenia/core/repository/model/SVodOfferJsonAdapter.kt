/*
 * Converts SVodOffer to and from a JSON object with seven fixed keys. Each value goes through a
 * nullable String, Int or Boolean adapter taken from the given Moshi instance. While reading,
 * fromJson records in a bit mask which keys appeared. If all seven did, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor through reflection, so missing keys
 * take their declared defaults. That constructor is looked up once and cached in constructorRef,
 * and toJson writes the same seven keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SVodOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SVodOffer>() {
    /**
     * Key order fixes the indexes that selectName returns, and the when branches in fromJson
     * depend on those indexes; display_price is the JSON name of displayPrice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "duration",
        "description",
        "detail",
        "price",
        "display_price",
        "focused"
    )

    /**
     * One adapter serves all five String fields; "id" is only the field name Moshi uses in its
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "id")

    /**
     * The boxed Integer type lets a JSON null become a null price instead of failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "focused")

    @Volatile
    private var constructorRef: Constructor<SVodOffer>? = null

    override fun fromJson(reader: JsonReader): SVodOffer? {
        var id: String? = null
        var duration: String? = null
        var description: String? = null
        var detail: String? = null
        var price: Int? = null
        var displayPrice: String? = null
        var focused: Boolean? = null

        // -1 has every bit set, and each key read clears its own bit (0x1 for id up to 0x40 for
        // focused), so any bit still set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats in the JSON overwrites the value read earlier; its bit is already
            // cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }

                1 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }

                3 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }

                4 -> {
                    // An explicit JSON null also clears the bit, so price stays null rather than
                    // taking its default of 0.
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }

                5 -> {
                    displayPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }

                6 -> {
                    focused = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits gives 0xFFFFFF80. For example, JSON without price and
        // focused leaves 0x10 and 0x40 set, giving 0xFFFFFFD0, so the else branch runs and those
        // two fields become 0 and false.
        if (mask0 == 0xFFFFFF80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SVodOffer(id, duration, description, detail, price, displayPrice, focused)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    SVodOffer::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                            this.constructorRef = it }
            // The marker argument is passed as null; any exception thrown by the constructor
            // arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(id, duration, description, detail, price, displayPrice, focused,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SVodOffer?) {
        if (value_ == null) {
            // This adapter rejects a null offer; a nullSafe() wrapper handles null before this
            // adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even for null fields; whether a name with a null value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("display_price")
        nullableStringAdapter.toJson(writer, value_.displayPrice)
        writer.name("focused")
        nullableBooleanAdapter.toJson(writer, value_.focused)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SVodOffer)"
    }
}
