/*
 * Converts Mosaic objects to and from JSON objects with the keys "channels" and "display_type",
 * handing each value to an adapter obtained from the supplied Moshi instance. Decoding accepts
 * keys in any order, skips unknown ones and records which of the two keys appeared in a bit mask.
 * When both appeared it calls the Mosaic constructor directly; otherwise it passes the mask to a
 * constructor found by reflection.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MosaicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Mosaic>() {
    /**
     * selectName returns the position in this list: 0 for channels, 1 for display_type, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channels", "display_type")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), setOf(), "channels"
        )

    private val mosaicDisplayTypeAdapter: JsonAdapter<MosaicDisplayType> =
        moshi.adapter(MosaicDisplayType::class.java, setOf(), "displayType")

    /**
     * This is filled on the first decode that lacks a key, so later such decodes reuse the same
     * reflected constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Mosaic>? = null

    override fun fromJson(reader: JsonReader): Mosaic {
        var channels: List<String>? = null
        var displayType: MosaicDisplayType? = null
        // Every bit starts set, and each key that is read clears its own bit (bit 0 for channels,
        // bit 1 for display_type). With both keys present the mask ends as 0xfffffffc, which is
        // -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channels = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null here raises an error naming both the property and the key,
                    // whereas a null channels value is accepted.
                    displayType = mosaicDisplayTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayType",
                        "display_type", reader
                    )
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Mosaic(
                channels = channels,
                displayType = displayType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Mosaic> = this.constructorRef ?: Mosaic::class.java.getDeclaredConstructor(
                List::class.java,
                MosaicDisplayType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // The two values are followed by the mask and a null marker. For example, if only
            // channels was read, the mask is -2 (bit 1 still set) and displayType is passed as
            // null.
            return localConstructor.newInstance(
                channels,
                displayType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Mosaic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        nullableListOfStringAdapter.toJson(writer, value_.channels)
        writer.name("display_type")
        mosaicDisplayTypeAdapter.toJson(writer, value_.displayType)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(")
            append("Mosaic")
            append(')')
        }
    }
}
