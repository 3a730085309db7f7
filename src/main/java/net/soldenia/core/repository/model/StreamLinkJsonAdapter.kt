/*
 * Maps StreamLink to and from a JSON object with the keys dash and hls, both decoded and encoded
 * through a single nullable String adapter. fromJson records which keys appeared in a bit mask. It
 * then chooses between the plain constructor and a lazily cached synthetic constructor that fills
 * in defaults for absent keys.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreamLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dash", "hls")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dash")

    @Volatile
    private var constructorRef: Constructor<StreamLink>? = null

    override fun fromJson(reader: JsonReader): StreamLink {
        reader.beginObject()
        var dash: String? = null
        var hls: String? = null
        // Bit 0 tracks dash and bit 1 tracks hls; a bit still set when the object ends marks that
        // key as absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hls = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"hls":"x"} leaves 0xfffffffd, so
        // dash goes through the defaults path.
        if (mask0 == 0xfffffffc.toInt()) {
            return StreamLink(dash, hls)
        }
        // Some values were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<StreamLink> = this.constructorRef
            ?: StreamLink::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(dash, hls, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: StreamLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dash")
        nullableStringAdapter.toJson(writer, value_.dash)
        writer.name("hls")
        nullableStringAdapter.toJson(writer, value_.hls)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the label's length: 21 characters of prefix, 10 for StreamLink and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(StreamLink)") }
}
