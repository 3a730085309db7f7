/*
 * Converts a JSON object with an optional wait_time integer to and from CodeRateLimit. fromJson
 * notes in mask0 whether the key appeared. If it did not, the object is built through the cached
 * defaults constructor, so waitTime takes its null default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CodeRateLimitJsonAdapter(moshi: Moshi) : JsonAdapter<CodeRateLimit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wait_time")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "waitTime")

    @Volatile
    private var constructorRef: Constructor<CodeRateLimit>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CodeRateLimit").append(')')
    }

    override fun fromJson(reader: JsonReader): CodeRateLimit {
        var waitTime: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    waitTime = nullableIntAdapter.fromJson(reader)
                    // -2 is 1.inv(), so this clears bit 0 to mark wait_time as seen.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // Example: {"wait_time":30} gives -2 and the direct constructor; {} keeps -1, so bit 0
        // stays set and the default is used.
        if (mask0 == -2) {
            return CodeRateLimit(waitTime)
        }
        // The defaults constructor takes the boxed Integer, the mask and a marker passed as null;
        // the lookup is stored for later reads.
        val localConstructor = this.constructorRef ?: CodeRateLimit::class.java.getDeclaredConstructor(java.lang.Integer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(waitTime, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CodeRateLimit?) {
        if (value_ == null) {
            error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wait_time")
        nullableIntAdapter.toJson(writer, value_.waitTime)
        writer.endObject()
    }
}
