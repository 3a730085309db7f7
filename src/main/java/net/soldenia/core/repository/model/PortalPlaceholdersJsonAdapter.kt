/*
 * Converts PortalPlaceholders to and from JSON objects with the keys wide and square, passing each
 * value to Moshi's nullable String adapter. While reading, a bit mask records which keys appeared.
 * If both appeared, the plain constructor is used; otherwise Kotlin's default-argument constructor
 * is looked up once and cached, so missing fields take their declared defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortalPlaceholdersJsonAdapter(moshi: Moshi) : JsonAdapter<PortalPlaceholders>() {
    // Cached constructor that takes the defaults mask, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<PortalPlaceholders>? = null
    private val options: JsonReader.Options =
        JsonReader.Options.of("wide", "square")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "wide")

    override fun fromJson(reader: JsonReader): PortalPlaceholders {
        var wide: String? = null
        var square: String? = null
        // Starts with every bit set; each key found clears its own bit, bit 0 for wide and bit 1
        // for square.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so unknown keys and their values
            // are skipped rather than causing a failure.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    wide = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    square = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves mask0 equal to ~3. With only wide present, mask0 is -2, bit 1
        // stays set, and square falls back to its default.
        if (mask0 == (0x00000003.inv())) {
            return PortalPlaceholders(wide, square)
        } else {
            val localConstructor: Constructor<PortalPlaceholders> = this.constructorRef
                ?: PortalPlaceholders::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(wide, square, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PortalPlaceholders?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written every time, even when a value is null, so reading the output back
        // with fromJson takes the plain-constructor path.
        writer.name("wide")
        this.nullableStringAdapter.toJson(writer, value_.wide)
        writer.name("square")
        this.nullableStringAdapter.toJson(writer, value_.square)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PortalPlaceholders)"
    }
}
