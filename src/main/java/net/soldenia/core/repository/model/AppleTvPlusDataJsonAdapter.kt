package net.soldenia.core.repository.model

import java.lang.reflect.Constructor

import net.soldenia.core.model.MoshiAdapters

import r8.C_2
import r8.J_2
import r8.r_2
import r8.u
import r8.w_2

import s8.f_2

class AppleTvPlusDataJsonAdapter(moshi: J_2) : r_2<AppleTvPlusData>() {
    /**
     * Name order fixes the index each key gets in fromJson, so reorder both together.
     */
    private val options: u = u.a("title", "legal", "qr_code", "qr_code_infos")

    private val nullableStringAdapter: r_2<String?> = MoshiAdapters.adapter(moshi, String::class.java,
        "title", "adapter(...)")

    private val nullableQrCodeInfosAdapter: r_2<QrCodeInfos?> = MoshiAdapters.adapter(moshi, QrCodeInfos::class.java,
        "qrCodeInfos", "adapter(...)")

    /**
     * Concurrent first calls may each look the constructor up, and whichever is stored is
     * equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<AppleTvPlusData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AppleTvPlusData)"

    override fun fromJson(reader: w_2): AppleTvPlusData {
        var title: String? = null
        var legal: String? = null
        var qrCode: String? = null
        var qrCodeInfos: QrCodeInfos? = null
        // Bit n starts set and is cleared when field n is read. A set bit tells the default
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.e()
        while (reader.q()) {
            when (reader.T(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 of -1 gives -2. Reading only title and legal leaves -4.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    legal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    qrCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    qrCodeInfos = nullableQrCodeInfosAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.d0()
                    // Unknown keys are skipped with their value, so extra server fields never fail
                    // parsing.
                    reader.g0()
                }
            }
        }
        reader.g()
        // -16 has the low four bits cleared, meaning every key was present, even if its value was
        // null.
        if (mask0 == -16) {
            return AppleTvPlusData(
                title = title,
                legal = legal,
                qrCode = qrCode,
                qrCodeInfos = qrCodeInfos
            )
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            var localConstructor: Constructor<AppleTvPlusData>? = constructorRef
            if (localConstructor == null) {
                // This is Kotlin's default-arguments constructor, which takes the fields, the Int
                // mask and a trailing marker argument.
                localConstructor = AppleTvPlusData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, QrCodeInfos::class.java,
                    Int::class.javaPrimitiveType, f_2.c)
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                title,
                legal,
                qrCode,
                qrCodeInfos,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: C_2, value_: AppleTvPlusData?) {
        // A null value throws here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.s("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.s("legal")
        nullableStringAdapter.toJson(writer, value_.legal)
        writer.s("qr_code")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.s("qr_code_infos")
        nullableQrCodeInfosAdapter.toJson(writer, value_.qrCodeInfos)
        writer.p()
    }
}
