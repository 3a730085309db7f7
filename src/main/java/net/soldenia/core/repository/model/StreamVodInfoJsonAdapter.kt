/*
 * Converts StreamVodInfo to and from a JSON object with the keys background_img and
 * external_links, handing each value to a nullable adapter from the Moshi instance. While reading,
 * fromJson records in a bit mask which keys appeared. If both appeared it calls the two-argument
 * constructor directly; otherwise it passes the mask to a reflective constructor, which is looked
 * up once and cached.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreamVodInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamVodInfo>() {
    /**
     * Filled on the first read that lacks a key; volatile so other threads see the stored
     * reference, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StreamVodInfo>? = null
    private val options = JsonReader.Options.of("background_img", "external_links")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "backgroundImg")
    private val nullableDeepLinkAdapter = moshi.adapter<DeepLink?>(DeepLink::class.java, emptySet(), "externalLinks")

    override fun fromJson(reader: JsonReader): StreamVodInfo {
        reader.beginObject()
        var backgroundImg: String? = null
        var externalLinks: DeepLink? = null
        // Each bit is cleared once the matching property has been read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    backgroundImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    externalLinks = nullableDeepLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is the value once both bits are cleared; an explicit JSON null still clears its bit,
        // so that null is kept rather than replaced by a default.
        if (mask0 == 3.inv()) {
            return StreamVodInfo(backgroundImg, externalLinks)
        }
        // Missing properties take their default values through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: StreamVodInfo::class.java.getDeclaredConstructor(
                String::class.java, DeepLink::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit makes that parameter take its default: with only background_img read, mask0
        // is -2, so externalLinks is defaulted and the null passed for it is ignored.
        return localConstructor.newInstance(backgroundImg, externalLinks, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: StreamVodInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("background_img")
        nullableStringAdapter.toJson(writer, value_.backgroundImg)
        writer.name("external_links")
        nullableDeepLinkAdapter.toJson(writer, value_.externalLinks)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("StreamVodInfo").append(')') }
}
