/*
 * Converts between JSON objects and Replay values for Moshi. fromJson walks the object's keys and
 * matches each one by index against the options table. It decodes each value with one of three
 * delegate adapters and records which keys appeared in a bit mask. That mask decides whether
 * Replay is built directly or through its synthetic defaults constructor, which is cached in
 * constructorRef. toJson writes the ten keys back in a fixed order.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Replay]
 */
class ReplayJsonAdapter(moshi: Moshi) : JsonAdapter<Replay>() {
    /**
     * Index order here is the contract for the when branches in fromJson and the bit each branch
     * clears: the key at index n clears bit 1 shl n. Reordering one without the other puts values
     * into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "content_id",
        "evdevio_info",
        "portal_id",
        "parental_rating",
        "deeplink",
        "broadcast_channel_id",
        "channel_logo_url",
        "channel_name",
        "channel_color"
    )
    /**
     * One String adapter is reused by all eight string properties, both when reading and when
     * writing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )
    
    private val nullableMapOfStringStringAdapter = moshi.adapter<Map<String, String>?>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "evdevioInfo"
    )
    
    /**
     * javaObjectType requests a boxed Integer adapter, so a JSON null yields null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "parentalRating"
    )
    
    @Volatile
    private var constructorRef: Constructor<Replay>? = null
    
    override fun fromJson(reader: JsonReader): Replay {
        reader.beginObject()
        var id: String? = null
        var contentId: String? = null
        var evdevioInfo: Map<String, String>? = null
        var portalId: String? = null
        var parentalRating: Int? = null
        var deeplink: String? = null
        var broadcastChannelId: String? = null
        var channelLogoUrl: String? = null
        var channelName: String? = null
        var channelColor: String? = null
        // All 32 bits start set, and each key that is read clears its own bit. A bit still set
        // among the low ten marks a property that should take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed as a value
                    // rather than defaulted. A repeated key overwrites the earlier value.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    evdevioInfo = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    portalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    parentalRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    broadcastChannelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    channelLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    channelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    channelColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, reached only when all ten keys appeared.
        // Example: an object with just id and channel_name leaves mask0 = 0xfffffefe, so the
        // reflective branch runs and the other eight properties take their defaults.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Replay(
                id = id, 
                contentId = contentId, 
                evdevioInfo = evdevioInfo, 
                portalId = portalId, 
                parentalRating = parentalRating, 
                deeplink = deeplink, 
                broadcastChannelId = broadcastChannelId, 
                channelLogoUrl = channelLogoUrl, 
                channelName = channelName, 
                channelColor = channelColor
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Replay::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Map::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, 
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments must follow Replay's declared parameter order. The mask comes next, and
            // its set bits select defaults; null fills the marker parameter.
            return localConstructor.newInstance(
                id, contentId, evdevioInfo, portalId, parentalRating, deeplink, 
                broadcastChannelId, channelLogoUrl, channelName, channelColor, mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: Replay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written on every call, in options order. For null properties, whether
        // the name and null pair appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("evdevio_info")
        nullableMapOfStringStringAdapter.toJson(writer, value_.evdevioInfo)
        writer.name("portal_id")
        nullableStringAdapter.toJson(writer, value_.portalId)
        writer.name("parental_rating")
        nullableIntAdapter.toJson(writer, value_.parentalRating)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("broadcast_channel_id")
        nullableStringAdapter.toJson(writer, value_.broadcastChannelId)
        writer.name("channel_logo_url")
        nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
        writer.name("channel_name")
        nullableStringAdapter.toJson(writer, value_.channelName)
        writer.name("channel_color")
        nullableStringAdapter.toJson(writer, value_.channelColor)
        writer.endObject()
    }
    
    /**
     * Returns the fixed label GeneratedJsonAdapter(Replay) no matter what state the adapter is in.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Replay"})"
    }
}
