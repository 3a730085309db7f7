package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

class ChallengeResponseJsonAdapter(moshi: yz5): kh4<ChallengeResponse>() {

    @Volatile
    private var constructorRef: Constructor<ChallengeResponse>? = null

    private val options: gj4 = gj4.a("challenge")

    private val nullableStringAdapter: kh4<String?> = moshi.b(String::class.java, emptySet(), "challenge")

    /**
     * An explicit null and an absent key both end with challenge null; only the construction path
     * differs.
     */
    override fun fromJson(reader: jj4): ChallengeResponse? {
        reader.b()
        var challenge: String? = null
        // Bit 0 is cleared once "challenge" has been read
        var mask = -1
        while (reader.n()) {
            when (reader.W(this.options)) {
                0 -> {
                    challenge = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.h()
        // -1 with bit 0 cleared is -2: challenge was present, so the primary constructor is
        // enough.
        if (mask == -2) {
            return ChallengeResponse(challenge)
        }
        // Missing "challenge": go through the synthetic defaults constructor
        val localConstructor: Constructor<ChallengeResponse> = this.constructorRef
            ?: ChallengeResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                eja.c
            ).also { this.constructorRef = it }
        // mask still has bit 0 set here, which makes the constructor use the default for
        // challenge.
        return localConstructor.newInstance(challenge, mask, null)
    }

    /**
     * The challenge key is always written, whatever its value.
     */
    override fun toJson(writer: fk4, value_: ChallengeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.q("challenge")
            this.nullableStringAdapter.toJson(writer, value_.challenge)
            writer.l()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeResponse)"

}
