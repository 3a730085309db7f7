/*
 * Moshi adapter for PlaybackHeaders with its single key X-Fbx-Npvr-Token. A key that is seen
 * clears its bit in a mask. A bit that stays set sends construction through the cached Kotlin
 * default-arguments constructor, which fills in the declared default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor




class PlaybackHeadersJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackHeaders>() {
    private val options: JsonReader.Options = JsonReader.Options.of("X-Fbx-Npvr-Token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "npvrToken")

    @Volatile
    private var constructorRef: Constructor<PlaybackHeaders>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlaybackHeaders)"

    override fun fromJson(reader: JsonReader): PlaybackHeaders {
        var npvrToken: String? = null
        // Bit 0 stands for npvrToken and stays set until that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    npvrToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so the key appeared. An empty object {} leaves -1 and takes
        // the else branch, where the token gets its null default.
        if (mask0 == -2) {
            return PlaybackHeaders(
                npvrToken = npvrToken
            )
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            var localConstructor: Constructor<PlaybackHeaders>? = constructorRef
            if (localConstructor == null) {
                // Parameters are the String, the int mask and the default-constructor marker,
                // which is passed as null below; caching in the volatile field lets later calls
                // skip reflection.
                localConstructor = PlaybackHeaders::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                npvrToken,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the one header key, and a null PlaybackHeaders throws instead of producing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackHeaders?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("X-Fbx-Npvr-Token")
        nullableStringAdapter.toJson(writer, value_.npvrToken)
        writer.endObject()
    }
}
