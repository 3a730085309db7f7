/*
 * Converts PlaybackInfoMedia to and from a JSON object keyed type, url and image. type and url are
 * required and must not be null, while image may be absent or null. fromJson tracks only the image
 * key in its bitmask. It then picks either the plain constructor or a defaults constructor found
 * by reflection and cached in constructorRef.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PlaybackInfoMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaybackInfoMedia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "image")
    private val playbackInfoMediaTypeAdapter: JsonAdapter<PlaybackInfoMediaType> =
        moshi.adapter(PlaybackInfoMediaType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableImageDataAdapter: JsonAdapter<ImageData?> =
        moshi.adapter(ImageData::class.java, emptySet(), "imageData")

    @Volatile
    private var constructorRef: Constructor<PlaybackInfoMedia>? = null
    override fun fromJson(reader: JsonReader): PlaybackInfoMedia {
        reader.beginObject()
        // Only bit 2, for image, is ever cleared. type and url have no defaults, so they get no
        // bit.
        var mask = -1
        var type: PlaybackInfoMediaType? = null
        var url: String? = null
        var imageData: ImageData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for type or url throws at once with the key name. A
                // missing key is only caught after the object ends.
                0 -> type = playbackInfoMediaTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> {
                    imageData = nullableImageDataAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is every bit except bit 2, meaning image was present. If image was absent,
        // mask stays -1 and the defaults constructor sets imageData to its default of null.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlaybackInfoMedia(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                imageData = imageData
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PlaybackInfoMedia> =
                this.constructorRef ?:
                PlaybackInfoMedia::class.java.getDeclaredConstructor(PlaybackInfoMediaType::class.java, String::class.java,
                    ImageData::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
            // type and url are checked here too, so a missing required key throws a
            // missing-property error in either branch.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                imageData,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackInfoMedia?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("type")
        playbackInfoMediaTypeAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        // The image key is written even when imageData is null, and the writer's null handling
        // decides whether it appears.
        writer.name("image")
        nullableImageDataAdapter.toJson(writer, value_.imageData)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PlaybackInfoMedia")
            .append(')')
    }
}
