/*
 * Decodes and encodes Collection objects for Moshi, one JSON object at a time. Delegate adapters
 * for strings, the integer count, the content list and the picture object are fetched once from
 * the Moshi instance at construction and reused on every call. Decoding walks the object's keys,
 * stores each recognised value in a local slot and records in a bit mask which keys were seen. If
 * all ten keys appeared it calls the plain constructor; otherwise it uses the Kotlin
 * default-argument constructor, found by reflection and cached in the adapter. Encoding writes the
 * ten keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CollectionJsonAdapter(moshi: Moshi) : JsonAdapter<Collection>() {
    /**
     * Key order fixes the index selectName returns, so index n must match when-branch n, slot
     * result n and mask bit 1 shl n; reordering the keys without the branches would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "program_count",
        "portal_id", "channel_logo_url", "name", "genre", "contents", "pictures")

    /**
     * One string adapter serves all seven String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    /**
     * The boxed Integer type makes Moshi return a null-tolerant adapter, so a JSON null decodes to
     * null instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "programCount")

    /**
     * The List<MultiProgramContent> type is built at runtime because a class literal cannot carry
     * generic type arguments.
     */
    private val nullableListOfMultiProgramContentAdapter:
            JsonAdapter<List<MultiProgramContent>?> = moshi.adapter<List<MultiProgramContent>?>(Types.newParameterizedType(
        List::class.java, MultiProgramContent::class.java), emptySet(), "contents")

    private val nullableCollectionPictureAdapter: JsonAdapter<CollectionPicture?> =
            moshi.adapter<CollectionPicture?>(CollectionPicture::class.java, emptySet(), "pictures")

    @Volatile
    private var constructorRef: Constructor<Collection>? = null

    override fun fromJson(reader: JsonReader): Collection {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Int? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: String? = null
        var result8: List<MultiProgramContent>? = null
        var result9: CollectionPicture? = null
        // All bits start set, and each key found clears its own bit, so a bit still set afterwards
        // marks a property the JSON lacked. A key present with an explicit null still clears its
        // bit and yields null, and a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // make decoding fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    result2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    result3 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    result4 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    result5 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    result6 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    result7 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    result8 =
                            this.nullableListOfMultiProgramContentAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    result9 = this.nullableCollectionPictureAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // Every property was present in the JSON
        if (mask0 == (-1024)) {
            // -1024 is -1 with bits 0 to 9 cleared.
            return Collection(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9
            )
        }
        // Missing properties: go through the synthetic constructor that fills in the defaults
        val constructorRef = this.constructorRef ?: Collection::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            CollectionPicture::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults.
        // For example, JSON lacking only "pictures" leaves bit 9 set, giving mask -512, so
        // pictures gets its default null. The trailing null fills the DefaultConstructorMarker
        // parameter.
        val instance = constructorRef.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            result6,
            result7,
            result8,
            result9,
            mask0,
            null
        )
        return instance
    }

    /**
     * Writes all ten keys in declaration order; whether null values actually appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Collection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("program_count")
        this.nullableIntAdapter.toJson(writer, value_.programCount)
        writer.name("portal_id")
        this.nullableStringAdapter.toJson(writer, value_.portalId)
        writer.name("channel_logo_url")
        this.nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("genre")
        this.nullableStringAdapter.toJson(writer, value_.genre)
        writer.name("contents")
        this.nullableListOfMultiProgramContentAdapter.toJson(writer, value_.contents)
        writer.name("pictures")
        this.nullableCollectionPictureAdapter.toJson(writer, value_.pictures)
        writer.endObject()
    }

    /**
     * A capacity of 32 is exactly the length of the returned label.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Collection)") }
}
