/*
 * Converts a JSON object with external_links, background_img and barker_video to and from
 * ChannelVod, handing each value to the adapter for its type. fromJson records in mask0 which keys
 * appeared. If all three did, it calls the primary constructor; otherwise it reaches the defaults
 * constructor, whose defaults are null, by reflection and caches it in constructorRef. toJson
 * always writes all three keys in that order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelVodJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelVod>() {
    /**
     * Indices 0, 1 and 2 are the when branches in fromJson, so reordering names here means
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("external_links",
            "background_img", "barker_video")

    private val nullableDeepLinkAdapter: JsonAdapter<DeepLink?> = moshi.adapter(DeepLink::class.java,
            emptySet(), "externalLinks")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundImg")

    private val nullableBarkerVideoAdapter: JsonAdapter<BarkerVideo?> =
            moshi.adapter(BarkerVideo::class.java, emptySet(), "barkerVideo")

    @Volatile
    private var constructorRef: Constructor<ChannelVod>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChannelVod").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelVod {
        var externalLinks: DeepLink? = null
        var backgroundImg: String? = null
        var barkerVideo: BarkerVideo? = null
        // Bit 1 is externalLinks, 2 backgroundImg, 4 barkerVideo; a cleared bit means the key was
        // present, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    externalLinks = nullableDeepLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    backgroundImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    barkerVideo = nullableBarkerVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 7.inv() is -8, with all three bits cleared. Example: {"background_img":"a"} leaves -3,
        // so the defaults constructor gets mask -3 and fills externalLinks and barkerVideo with
        // their null defaults.
        if (mask0 == 7.inv()) {
            return ChannelVod(externalLinks, backgroundImg, barkerVideo)
        } else {
            val localConstructor = this.constructorRef ?: ChannelVod::class.java.getDeclaredConstructor(DeepLink::class.java, String::class.java, BarkerVideo::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(externalLinks, backgroundImg, barkerVideo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChannelVod?) {
        if (value_ == null) {
            // A null ChannelVod is rejected with IllegalStateException; wrapping with nullSafe
            // handles null before this is reached.
            error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_links")
        nullableDeepLinkAdapter.toJson(writer, value_.externalLinks)
        writer.name("background_img")
        nullableStringAdapter.toJson(writer, value_.backgroundImg)
        writer.name("barker_video")
        nullableBarkerVideoAdapter.toJson(writer, value_.barkerVideo)
        writer.endObject()
    }
}
