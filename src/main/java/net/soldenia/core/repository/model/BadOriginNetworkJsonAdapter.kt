package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

class BadOriginNetworkJsonAdapter(moshi: yz5) : kh4<BadOriginNetwork>() {
    private val options: gj4 = gj4.a("origin_ip")
    private val nullableStringAdapter: kh4<String?> =
        moshi.b<String?>(String::class.java, emptySet(), "originIp")

    @Volatile
    private var constructorRef: Constructor<BadOriginNetwork>? = null

    override fun fromJson(reader: jj4): BadOriginNetwork {
        reader.b()
        // With one field, the mask ends as either -1 (origin_ip absent) or 0xFFFFFFFE (present).
        var mask0 = -1
        var originIp: String? = null
        while (reader.n()) {
            when (reader.W(options)) {
                0 -> {
                    originIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.h()
        // The reflective path runs only when origin_ip never appeared.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BadOriginNetwork(
                originIp = originIp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BadOriginNetwork> = this.constructorRef ?:
                BadOriginNetwork::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, eja.c).also { this.constructorRef =
                    it }
            // The mask -1 leaves bit 0 set, so originIp takes its null default.
            localConstructor.newInstance(
                originIp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: fk4, value_: BadOriginNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.q("origin_ip")
        nullableStringAdapter.toJson(writer, value_.originIp)
        writer.l()
    }

    /**
     * 38 = 21 for "GeneratedJsonAdapter(" + 16 for the name + 1 for ')'.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BadOriginNetwork").append(')') }
}
