/*
 * Converts Thumbnails to and from JSON objects with the keys width, height, nb_rows, nb_columns,
 * interval and pattern. fromJson reads keys in any order, holds each value in a local variable and
 * clears one mask bit per key it sees. If all six keys appeared, it calls the primary constructor
 * directly. Otherwise it calls, by reflection, a constructor that also takes the mask, and caches
 * that constructor in constructorRef. toJson writes the same six keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailsJsonAdapter(moshi: Moshi) : JsonAdapter<Thumbnails>()  {
    /**
     * Filled on the first decode that lacks a key. It is volatile so that a reference stored by
     * one thread is seen by other threads, and concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Thumbnails>? = null

    /**
     * selectName returns an index into this list, so the order must match the when branches: 0 is
     * width and 5 is pattern.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height",
	      "nb_rows", "nb_columns", "interval", "pattern")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
	      emptySet(), "width")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	      "pattern")

    override fun fromJson(reader: JsonReader): Thumbnails {
        var width: Int? = null
        var height: Int? = null
        var nbRows: Int? = null
        var nbColumns: Int? = null
        var interval: Int? = null
        var pattern: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1, and both their name and their value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    width = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    height = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    nbRows = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    nbColumns = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    interval = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // An explicit null for pattern throws here instead of falling back to the
                    // empty default.
                    pattern = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pattern", "pattern", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 has every bit set except the low six, so it means all six keys were read. If only
        // pattern was absent, the mask is -32 and the reflective path runs instead.
        if (mask0 == -64) {
            return Thumbnails(width, height, nbRows, nbColumns, interval, pattern!!)
        }
        // Some properties were absent: let the synthetic defaults constructor fill them in
        val localConstructor: Constructor<Thumbnails> = this.constructorRef
            ?: Thumbnails::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor use the declared default for that parameter, so a
        // missing pattern becomes an empty string and a missing width stays null.
        return localConstructor.newInstance(width, height, nbRows, nbColumns, interval, pattern, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Thumbnails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        this.nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        this.nullableIntAdapter.toJson(writer, value_.height)
        writer.name("nb_rows")
        this.nullableIntAdapter.toJson(writer, value_.nbRows)
        writer.name("nb_columns")
        this.nullableIntAdapter.toJson(writer, value_.nbColumns)
        writer.name("interval")
        this.nullableIntAdapter.toJson(writer, value_.intervalSeconds)
        writer.name("pattern")
        this.stringAdapter.toJson(writer, value_.pattern)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(").append("Thumbnails").append(')') }
    }
}
