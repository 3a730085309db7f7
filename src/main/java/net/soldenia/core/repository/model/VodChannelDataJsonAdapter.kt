/*
 * Converts VodChannelData to and from JSON using one shared nullable String adapter. While
 * reading, a three-bit mask records which keys appeared. When all three are present, the class is
 * built directly. Otherwise the cached default-argument constructor is called with the mask so
 * that missing fields take their defaults. Writing always emits the three keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class VodChannelDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VodChannelData>() {
    /**
     * The index of each name is the selectName result, the mask bit number and the constructor
     * parameter position, so these three orders must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("intent", "background", "barkerVideo")

    /**
     * A single String adapter serves all three properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "intent")

    @Volatile
    private var constructorRef: Constructor<VodChannelData>? = null

    override fun fromJson(reader: JsonReader): VodChannelData {
        var intent: String? = null
        var background: String? = null
        var barkerVideo: String? = null
        // Starts with all bits set. Reading a key clears its bit even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    intent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    barkerVideo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared. Example: only intent and barkerVideo present gives
        // -1 and not 1 and not 4 = 0xfffffffa, so bit 1 stays set and background takes its
        // default.
        return if (mask0 == 0xfffffff8.toInt()) {
            VodChannelData(
                intent = intent,
                background = background,
                barkerVideo = barkerVideo
            )
        } else {
            // The constructor is looked up once and cached in the volatile field. Its parameters
            // are three Strings, then the int mask, then the marker.
            val localConstructor: Constructor<VodChannelData> = this.constructorRef ?:
                run {
                    val parameterTypes = arrayOf<Class<*>>(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        Int::class.javaPrimitiveType!!,
                        DefaultConstructorMarker::class.java
                    )
                    VodChannelData::class.java.getDeclaredConstructor(*parameterTypes).also {
                        this.constructorRef = it
                    }
                }
            localConstructor.newInstance(
                intent,
                background,
                barkerVideo,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null item; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: VodChannelData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intent")
        nullableStringAdapter.toJson(writer, value_.intent)
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.name("barkerVideo")
        nullableStringAdapter.toJson(writer, value_.barkerVideo)
        writer.endObject()
    }

    /**
     * A capacity of 36 equals 20 + 1 + 14 + 1, the length of the built text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter")
        append('(')
        append("VodChannelData")
        append(')')
    }
}
