package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

/**
 * Every field except type is required, and a missing or null required field throws.
 */
class ChallengeLoginBodyJsonAdapter(moshi: yz5): kh4<ChallengeLoginBody>() {

    /**
     * Cached after the first defaults-constructor lookup; two threads racing here only repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeLoginBody>? = null

    /**
     * The when branches in fromJson use positions in this list, so reordering names means
     * renumbering the branches.
     */
    private val options: gj4 = gj4.a("challenge", "ta_version", "pnonce", "challenge_response", "type")

    private val stringAdapter: kh4<String> = moshi.b(String::class.java, emptySet(), "challenge")
    private val intAdapter: kh4<Int> = moshi.b(Int::class.java, emptySet(), "version")

    override fun fromJson(reader: jj4): ChallengeLoginBody? {
        reader.b()
        var challenge: String? = null
        var version: Int? = null
        var pnonce: String? = null
        var challengeResponse: String? = null
        var type: String? = null
        // Bit 4 is cleared once "type" has been read; a set bit lets the constructor apply its default
        var mask = -1

        while (reader.n()) {
            when (reader.W(this.options)) {
                // An explicit JSON null for a required field throws here; an absent field throws
                // only after the loop.
                0 -> challenge = this.stringAdapter.fromJson(reader) ?: throw eja.m("challenge", "challenge", reader)
                1 -> version = this.intAdapter.fromJson(reader) ?: throw eja.m("version", "ta_version", reader)
                2 -> pnonce = this.stringAdapter.fromJson(reader) ?: throw eja.m("pnonce", "pnonce", reader)
                3 -> challengeResponse = this.stringAdapter.fromJson(reader) ?: throw eja.m("challengeResponse", "challenge_response", reader)
                4 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw eja.m("type", "type", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.h()
        // -1 with bit 4 cleared is -17, so type was read as non-null and the cast cannot fail.
        if (mask == -17) {
            return ChallengeLoginBody(
                challenge ?: throw eja.g("challenge", "challenge", reader),
                version ?: throw eja.g("version", "ta_version", reader),
                pnonce ?: throw eja.g("pnonce", "pnonce", reader),
                challengeResponse ?: throw eja.g("challengeResponse", "challenge_response", reader),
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
                eja.c
            ).also { this.constructorRef = it }
        // Arguments must follow the lookup order: five fields, then mask so type gets its default,
        // then null.
        return localConstructor.newInstance(
            challenge ?: throw eja.g("challenge", "challenge", reader),
            version ?: throw eja.g("version", "ta_version", reader),
            pnonce ?: throw eja.g("pnonce", "pnonce", reader),
            challengeResponse ?: throw eja.g("challengeResponse", "challenge_response", reader),
            type,
            mask,
            null
        )
    }

    /**
     * Always writes all five keys, type included, under the same names fromJson accepts.
     */
    override fun toJson(writer: fk4, value_: ChallengeLoginBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.q("challenge")
            this.stringAdapter.toJson(writer, value_.challenge)
            writer.q("ta_version")
            this.intAdapter.toJson(writer, value_.version)
            writer.q("pnonce")
            this.stringAdapter.toJson(writer, value_.pnonce)
            writer.q("challenge_response")
            this.stringAdapter.toJson(writer, value_.challengeResponse)
            writer.q("type")
            this.stringAdapter.toJson(writer, value_.type)
            writer.l()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeLoginBody)"

}
