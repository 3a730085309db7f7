package net.soldenia.core.repository.model

import java.lang.reflect.Constructor

import net.soldenia.core.model.MoshiAdapters

import r8.C_2
import r8.J_2
import r8.r_2
import r8.u
import r8.w_2

import s8.f_2

class PlaybackHeadersJsonAdapter(moshi: J_2) : r_2<PlaybackHeaders>() {
    /**
     * This is the only key, so it is index 0 in fromJson.
     */
    private val options: u = u.a("X-Fbx-Npvr-Token")

    private val nullableStringAdapter: r_2<String?> = MoshiAdapters.adapter(moshi, String::class.java,
        "npvrToken", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<PlaybackHeaders>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlaybackHeaders)"

    override fun fromJson(reader: w_2): PlaybackHeaders {
        var npvrToken: String? = null
        // Clearing bit 0 marks the token key as seen.
        var mask0 = -1
        reader.e()
        while (reader.q()) {
            when (reader.T(options)) {
                0 -> {
                    npvrToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.d0()
                    reader.g0()
                }
            }
        }
        reader.g()
        // -2 means the key was present, even with a null value. -1 means it was absent, so the
        // default-arguments constructor fills it.
        if (mask0 == -2) {
            return PlaybackHeaders(
                npvrToken = npvrToken
            )
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            var localConstructor: Constructor<PlaybackHeaders>? = constructorRef
            if (localConstructor == null) {
                localConstructor = PlaybackHeaders::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, f_2.c)
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                npvrToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: C_2, value_: PlaybackHeaders?) {
        // Callers must wrap the adapter to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.s("X-Fbx-Npvr-Token")
        nullableStringAdapter.toJson(writer, value_.npvrToken)
        writer.p()
    }
}
