/*
 * Maps BadCodeError to and from a JSON object with wait_time and attempts_left integers. Each key
 * that is read clears its bit in a mask. With both keys present the plain constructor runs;
 * otherwise the cached reflective default-arguments constructor receives the mask. Writing emits
 * both keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadCodeErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BadCodeError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wait_time", "attempts_left")
    /**
     * The boxed Int type lets a JSON null read as null instead of failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "waitTime")

    @Volatile
    private var constructorRef: Constructor<BadCodeError>? = null

    override fun fromJson(reader: JsonReader): BadCodeError {
        reader.beginObject()
        // Bit 0 tracks wait_time and bit 1 tracks attempts_left; reading both leaves 0xFFFFFFFC.
        var mask0 = -1
        var waitTime: Int? = null
        var attemptsLeft: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    waitTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    attemptsLeft = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only attempts_left present, only bit 1 is cleared, giving 0xFFFFFFFE, so
        // waitTime falls back to its default through the reflective constructor.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BadCodeError(
                waitTime = waitTime,
                attemptsLeft = attemptsLeft
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BadCodeError> = this.constructorRef ?:
                BadCodeError::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The boxed Integer parameters mirror the nullable Int fields; the primitive int
            // carries the mask.
            localConstructor.newInstance(
                waitTime,
                attemptsLeft,
                mask0,
                null
            )
        }
    }

    /**
     * Refuses a null value with NullPointerException; wrap the adapter in nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: BadCodeError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wait_time")
        nullableIntAdapter.toJson(writer, value_.waitTime)
        writer.name("attempts_left")
        nullableIntAdapter.toJson(writer, value_.attemptsLeft)
        writer.endObject()
    }

    /**
     * 34 equals 21 prefix characters plus 12 for BadCodeError plus the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BadCodeError").append(')') }
}
