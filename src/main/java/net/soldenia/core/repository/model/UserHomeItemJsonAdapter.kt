/*
 * Converts UserHomeItem to and from JSON one key at a time, handing each value to a per-type Moshi
 * adapter. Reading collects the ten values into locals and tracks in a bitmask which keys were
 * present. If all ten keys were present, the item is built directly. Otherwise Kotlin's
 * default-argument constructor is found by reflection, cached, and called with the mask so that
 * absent fields take their declared defaults. Writing emits all ten keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class UserHomeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserHomeItem>() {
    /**
     * The position of each name here is the index selectName returns, and index n pairs with mask
     * bit 1 shl n and with the nth constructor parameter. Reordering one of these three means
     * reordering all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "pictures", "record", "replay", "live", "vod", "collection", "replay_collection", "promo_banner", "position")

    /**
     * Each delegate adapter is resolved once, when this adapter is constructed, and reused for
     * every read and write.
     */
    private val nullableFormatAdapter: JsonAdapter<Format?> = moshi.adapter(Format::class.java, emptySet(), "type")

    private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> = moshi.adapter(ContentPictures::class.java, emptySet(), "pictures")

    private val nullableRecordInfoAdapter: JsonAdapter<RecordInfo?> = moshi.adapter(RecordInfo::class.java, emptySet(), "record")

    private val nullablePortalProgramAdapter: JsonAdapter<PortalProgram?> = moshi.adapter(PortalProgram::class.java, emptySet(), "replay")

    private val nullableProgramAdapter: JsonAdapter<Program?> = moshi.adapter(Program::class.java, emptySet(), "live")

    private val nullableVodAdapter: JsonAdapter<Vod?> = moshi.adapter(Vod::class.java, emptySet(), "vod")

    /**
     * Shared by the collection and replay_collection keys because both hold a Collection.
     */
    private val nullableCollectionAdapter: JsonAdapter<Collection?> = moshi.adapter(Collection::class.java, emptySet(), "collection")

    private val nullablePromoBannerAdapter: JsonAdapter<PromoBanner?> = moshi.adapter(PromoBanner::class.java, emptySet(), "promoBanner")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null or a missing position
     * stays null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    /**
     * Holds the reflective constructor after the first lookup. Volatile makes a stored reference
     * visible to other threads. Threads that race may each look it up, but every lookup returns
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserHomeItem>? = null

    /**
     * The reader must be at the start of an object. If a key appears twice, the later value wins
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): UserHomeItem {
        var type: Format? = null
        var pictures: ContentPictures? = null
        var record: RecordInfo? = null
        var replay: PortalProgram? = null
        var live: Program? = null
        var vod: Vod? = null
        var collection: Collection? = null
        var replayCollection: Collection? = null
        var promoBanner: PromoBanner? = null
        var position: Int? = null
        // Starts with every bit set. Bit n still set at the end means the key at options index n
        // never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableFormatAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present and is passed through as null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pictures = nullableContentPicturesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    record = nullableRecordInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    replay = nullablePortalProgramAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    live = nullableProgramAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    vod = nullableVodAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    collection = nullableCollectionAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    replayCollection = nullableCollectionAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    promoBanner = nullablePromoBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are both discarded, which lets unknown keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with the low ten bits cleared, meaning all ten keys were read and
        // no defaults are needed.
        return if (mask0 == 0xfffffc00.toInt()) {
            UserHomeItem(
                type = type,
                pictures = pictures,
                record = record,
                replay = replay,
                live = live,
                vod = vod,
                collection = collection,
                replayCollection = replayCollection,
                promoBanner = promoBanner,
                position = position
            )
        } else {
            // Example: JSON containing only type and position gives mask0 = -1 and not 1 and not
            // 512 = 0xfffffdfe. That value is not 0xfffffc00, so this path runs, and bits 1 to 8
            // tell the constructor to use defaults for pictures through promoBanner.
            val localConstructor: Constructor<UserHomeItem> = this.constructorRef ?:
                run {
                    // The parameter order is the ten field types in declaration order, then a
                    // primitive int for the mask, then the marker type. It must match the
                    // constructor exactly or getDeclaredConstructor throws.
                    val parameterTypes = arrayOf<Class<*>>(
                        Format::class.java,
                        ContentPictures::class.java,
                        RecordInfo::class.java,
                        PortalProgram::class.java,
                        Program::class.java,
                        Vod::class.java,
                        Collection::class.java,
                        Collection::class.java,
                        PromoBanner::class.java,
                        Integer::class.javaObjectType,
                        Int::class.javaPrimitiveType!!,
                        DefaultConstructorMarker::class.java
                    )
                    UserHomeItem::class.java.getDeclaredConstructor(*parameterTypes)
                        .also { this.constructorRef = it }
                }
            // The trailing null fills the marker slot; only the mask decides which parameters are
            // replaced by defaults.
            localConstructor.newInstance(
                type,
                pictures,
                record,
                replay,
                live,
                vod,
                collection,
                replayCollection,
                promoBanner,
                position,
                mask0,
                null
            )
        }
    }

    /**
     * A null item is rejected with an exception; callers that need to write null must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserHomeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. Whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("type")
        nullableFormatAdapter.toJson(writer, value_.type)
        writer.name("pictures")
        nullableContentPicturesAdapter.toJson(writer, value_.pictures)
        writer.name("record")
        nullableRecordInfoAdapter.toJson(writer, value_.record)
        writer.name("replay")
        nullablePortalProgramAdapter.toJson(writer, value_.replay)
        writer.name("live")
        nullableProgramAdapter.toJson(writer, value_.live)
        writer.name("vod")
        nullableVodAdapter.toJson(writer, value_.vod)
        writer.name("collection")
        nullableCollectionAdapter.toJson(writer, value_.collection)
        writer.name("replay_collection")
        nullableCollectionAdapter.toJson(writer, value_.replayCollection)
        writer.name("promo_banner")
        nullablePromoBannerAdapter.toJson(writer, value_.promoBanner)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    /**
     * The initial capacity of 34 equals the length of the result: 20 + 1 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter")
        append('(')
        append("UserHomeItem")
        append(')')
    }
}
