/*
 * Converts ChallengeResponse to and from JSON through Moshi. challenge is optional and nullable.
 * fromJson uses mask to record whether the key appeared. If it did, the primary constructor runs;
 * if not, the cached reflective defaults constructor applies the class default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeResponseJsonAdapter(moshi: Moshi): JsonAdapter<ChallengeResponse>() {

    @Volatile
    private var constructorRef: Constructor<ChallengeResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("challenge")

    /**
     * Nullable adapter, so a JSON null for challenge is accepted rather than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "challenge")

    override fun fromJson(reader: JsonReader): ChallengeResponse? {
        reader.beginObject()
        var challenge: String? = null
        // Bit 0 is cleared once "challenge" has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    challenge = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null. An explicit null and a
                    // missing key therefore take different constructor paths, but both end with
                    // challenge null.
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared gives -2, the only other value mask can reach.
        if (mask == -2) {
            return ChallengeResponse(challenge)
        }
        // Missing "challenge": go through the synthetic defaults constructor
        val localConstructor: Constructor<ChallengeResponse> = this.constructorRef
            ?: ChallengeResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask still has bit 0 set here, which tells the constructor to use the default for
        // challenge.
        return localConstructor.newInstance(challenge, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("challenge")
            // Whether a null challenge is actually emitted depends on the writer's serializeNulls
            // setting.
            this.nullableStringAdapter.toJson(writer, value_.challenge)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeResponse)"

}
