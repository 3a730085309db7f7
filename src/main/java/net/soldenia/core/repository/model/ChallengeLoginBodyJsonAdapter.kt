/*
 * Converts ChallengeLoginBody to and from a JSON object through Moshi. fromJson matches keys
 * against options by index and reads each value with the shared string or int adapter. It uses
 * mask to record whether "type" appeared. If it did, the primary constructor is called directly;
 * if not, a reflective defaults constructor, looked up once and cached in constructorRef, takes
 * the mask so the class default fills type. toJson writes all five keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeLoginBodyJsonAdapter(moshi: Moshi): JsonAdapter<ChallengeLoginBody>() {

    /**
     * Lazily cached defaults constructor. Volatile, so a reference stored by one thread is visible
     * to others; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeLoginBody>? = null

    /**
     * Indexes 0 to 4 here match the when branches in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge", "ta_version", "pnonce", "challenge_response", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "challenge")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): ChallengeLoginBody? {
        reader.beginObject()
        var challenge: String? = null
        var version: Int? = null
        var pnonce: String? = null
        var challengeResponse: String? = null
        var type: String? = null
        // Bit 4 is cleared once "type" has been read; a set bit lets the constructor apply its default
        var mask = -1

        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for an unknown key, which is skipped along
            // with its value. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here at once. A key that never appears throws
                // missingProperty later, when the constructor arguments are evaluated.
                0 -> challenge = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge", "challenge", reader)
                1 -> version = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "ta_version", reader)
                2 -> pnonce = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pnonce", "pnonce", reader)
                3 -> challengeResponse = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeResponse", "challenge_response", reader)
                4 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clearing bit 4 turns -1 into -17, the exact value the check after the loop
                    // tests for.
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 4 is the only bit ever cleared, so mask is either -1 or -17; -17 means type was read
        // as non-null, which makes the cast below hold.
        if (mask == -17) {
            return ChallengeLoginBody(
                challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
                version ?: throw Util.missingProperty("version", "ta_version", reader),
                pnonce ?: throw Util.missingProperty("pnonce", "pnonce", reader),
                challengeResponse ?: throw Util.missingProperty("challengeResponse", "challenge_response", reader),
                type as String
            )
        }
        // Missing "type": go through the synthetic defaults constructor
        val localConstructor: Constructor<ChallengeLoginBody> = this.constructorRef
            ?: ChallengeLoginBody::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up parameter order: the five properties, then mask with bit
        // 4 still set so the default replaces the null type, then null for the marker.
        return localConstructor.newInstance(
            challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
            version ?: throw Util.missingProperty("version", "ta_version", reader),
            pnonce ?: throw Util.missingProperty("pnonce", "pnonce", reader),
            challengeResponse ?: throw Util.missingProperty("challengeResponse", "challenge_response", reader),
            type,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe() allows it. type
     * is always written, even when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeLoginBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("challenge")
            this.stringAdapter.toJson(writer, value_.challenge)
            writer.name("ta_version")
            this.intAdapter.toJson(writer, value_.version)
            writer.name("pnonce")
            this.stringAdapter.toJson(writer, value_.pnonce)
            writer.name("challenge_response")
            this.stringAdapter.toJson(writer, value_.challengeResponse)
            writer.name("type")
            this.stringAdapter.toJson(writer, value_.type)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeLoginBody)"

}
