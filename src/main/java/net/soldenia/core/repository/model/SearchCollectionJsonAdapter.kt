/*
 * Reads and writes SearchCollection as a JSON object with five String keys, all handled by one
 * nullable String adapter from the given Moshi. While reading, fromJson tracks which keys appeared
 * in a bit mask. It builds the object directly when all five appeared. Otherwise it uses the
 * Kotlin defaults constructor through reflection, cached in constructorRef after the first lookup.
 * toJson emits the five keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SearchCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCollection>() {
    /**
     * Index order matches the when branches in fromJson; portal_id and channel_logo_url map to the
     * camel-case properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "type",
        "portal_id",
        "channel_logo_url"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<SearchCollection>? = null

    override fun fromJson(reader: JsonReader): SearchCollection? {
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var portalId: String? = null
        var channelLogoUrl: String? = null

        // Bits 0x1 to 0x10 stand for id through channelLogoUrl; a bit still set after the loop
        // means that key was never seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys and their values are skipped, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }

                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }

                3 -> {
                    portalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }

                4 -> {
                    // An explicit JSON null also clears the bit, which here gives the same null
                    // that the default would.
                    channelLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits of -1 gives 0xFFFFFFE0. For example, JSON with only id and
        // title yields 0xFFFFFFFC, so type, portalId and channelLogoUrl fall back to their null
        // defaults through reflection.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SearchCollection(id, title, type, portalId, channelLogoUrl)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    SearchCollection::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                            this.constructorRef = it }
            return localConstructor.newInstance(id, title, type, portalId, channelLogoUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchCollection?) {
        // A null collection is refused here; wrap the adapter with nullSafe() to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties still have their names written; the writer's serializeNulls setting
        // decides whether they appear in the output.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("portal_id")
        nullableStringAdapter.toJson(writer, value_.portalId)
        writer.name("channel_logo_url")
        nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchCollection)"
    }
}
