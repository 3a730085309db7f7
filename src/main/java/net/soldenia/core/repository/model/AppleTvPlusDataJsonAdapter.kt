/*
 * Reads and writes AppleTvPlusData as JSON for Moshi, sending values to a shared String adapter
 * and a QrCodeInfos adapter. fromJson records in a bitmask which keys it saw. It then calls either
 * the plain constructor or the Kotlin default-arguments constructor, so that missing keys take
 * their declared defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor




class AppleTvPlusDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppleTvPlusData>() {
    /**
     * The indices 0 to 3 that selectName returns come from this order and must stay aligned with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "legal", "qr_code", "qr_code_infos")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableQrCodeInfosAdapter: JsonAdapter<QrCodeInfos?> = moshi.adapter(QrCodeInfos::class.java, emptySet(), "qrCodeInfos")

    @Volatile
    private var constructorRef: Constructor<AppleTvPlusData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AppleTvPlusData)"

    override fun fromJson(reader: JsonReader): AppleTvPlusData {
        var title: String? = null
        var legal: String? = null
        var qrCode: String? = null
        var qrCodeInfos: QrCodeInfos? = null
        // Starts with every bit set, meaning every parameter uses its default. Reading a key
        // clears its bit: bit 0 for title, 1 for legal, 2 for qr_code and 3 for qr_code_infos.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys appeared. A body holding only title
        // and legal leaves -4 and takes the else branch.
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
                // This matches the synthetic constructor: four fields, then the int mask whose set
                // bits choose defaults, then a marker passed as null. A race between threads only
                // repeats the lookup.
                localConstructor = AppleTvPlusData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, QrCodeInfos::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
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

    /**
     * Writes the four keys in a fixed order under their JSON names; a null object is rejected
     * rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: AppleTvPlusData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("legal")
        nullableStringAdapter.toJson(writer, value_.legal)
        writer.name("qr_code")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.name("qr_code_infos")
        nullableQrCodeInfosAdapter.toJson(writer, value_.qrCodeInfos)
        writer.endObject()
    }
}
