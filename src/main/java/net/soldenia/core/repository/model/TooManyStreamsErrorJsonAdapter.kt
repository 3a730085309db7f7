package net.soldenia.core.repository.model

import java.lang.reflect.Constructor

import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.up2
import unnamed.yz5

class TooManyStreamsErrorJsonAdapter(moshi: yz5) : kh4<TooManyStreamsError>() {
    private val options: gj4 = gj4.a("max_concurrent_streams")

    private val nullableStringAdapter: kh4<String?> = moshi.b(String::class.java, up2.a, "maxConcurrentStreams")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TooManyStreamsError>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TooManyStreamsError" + ')'

    override fun fromJson(reader: jj4): TooManyStreamsError {
        var maxConcurrentStreams: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.b()
        while (reader.n()) {
            when (reader.W(options)) {
                0 -> {
                    maxConcurrentStreams = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.h()
        // 0xfffffffe means only bit 0 was cleared, so the key was read and the plain constructor
        // is enough.
        return if (mask0 == 0xffff_fffe.toInt()) {
            TooManyStreamsError(
                maxConcurrentStreams = maxConcurrentStreams
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef
                ?: TooManyStreamsError::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    eja.c
                )
                    .also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which parameters take their
            // declared default; with the key absent mask0 stays -1 and maxConcurrentStreams
            // defaults to null.
            localConstructor.newInstance(
                maxConcurrentStreams,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: fk4, value_: TooManyStreamsError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.q("max_concurrent_streams")
        nullableStringAdapter.toJson(writer, value_.maxConcurrentStreams)
        writer.l()
    }
}
