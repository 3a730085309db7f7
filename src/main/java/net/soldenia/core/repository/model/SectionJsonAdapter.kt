/*
 * Reads and writes a Section as a JSON object with the keys title, type and pictures, handing each
 * value to a nullable adapter obtained from Moshi at construction. fromJson records which keys
 * appeared in a bit mask. When all three are present it calls the Section constructor directly;
 * otherwise it reflectively calls the constructor that takes the mask, so absent properties take
 * their declared defaults. toJson always writes all three names, in that same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and those indexes pick the branches
     * in fromJson, so the order here must match them.
     */
    private val options = JsonReader.Options.of("title", "type", "pictures")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title",
    )

    private val nullableSectionItemTypeAdapter: JsonAdapter<SectionItemType?> = moshi.adapter(
        SectionItemType::class.java, emptySet(), "type",
    )

    private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> = moshi.adapter(
        ContentPictures::class.java, emptySet(), "pictures",
    )

    /**
     * Filled on the first object that lacks a key and reused afterwards; volatile so other threads
     * see the cached constructor once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<Section>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"Section"})"

    override fun fromJson(reader: JsonReader): Section? {
        var title: String? = null
        var type: SectionItemType? = null
        var pictures: ContentPictures? = null
        // All bits start set, and bits 0, 1 and 2 are cleared when title, type or pictures is
        // read, even if the value is JSON null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = nullableSectionItemTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    pictures = nullableContentPicturesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Keys outside options are consumed along with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means exactly the low three bits are clear, so every key was seen. For {"title":"A"}
        // the mask ends at -2, so the reflective path runs and type and pictures keep their
        // defaults.
        if (mask0 == -8) {
            return Section(
                title = title,
                type = type,
                pictures = pictures,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?:
                Section::class.java.getDeclaredConstructor(String::class.java, SectionItemType::class.java,
                    ContentPictures::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                title,
                type,
                pictures,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableSectionItemTypeAdapter.toJson(writer, value_.type)
        writer.name("pictures")
        nullableContentPicturesAdapter.toJson(writer, value_.pictures)
        writer.endObject()
    }
}
