/*
 * Reads and writes AdultSection as JSON through a single need_parental_code key, handled by a
 * nullable Boolean adapter. fromJson records in bit 0 of a mask whether that key was present. If
 * it was, fromJson calls the constructor directly; otherwise it reflects on the defaults
 * constructor, cached in a volatile field, so needParentalCode takes its declared default of false
 * instead of null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AdultSectionJsonAdapter(moshi: Moshi) : JsonAdapter<AdultSection>() {
    private val options = JsonReader.Options.of("need_parental_code")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "needParentalCode"
    )

    @Volatile
    private var constructorRef: Constructor<AdultSection>? = null

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("AdultSection").append(')')
        }

    override fun fromJson(reader: JsonReader): AdultSection? {
        var mask0 = -1
        var needParentalCode: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present, so the property becomes null
                    // rather than false.
                    needParentalCode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -0x2 is -1 with bit 0 cleared, meaning the key appeared. An absent key leaves the mask
        // at -1, and the set bit makes the defaults constructor apply false.
        if (mask0 == -0x2) {
            return AdultSection(
                needParentalCode = needParentalCode
            )
        } else {
            val localConstructor: Constructor<AdultSection> = this.constructorRef
                ?: AdultSection::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Concurrent first calls may each look up the constructor and store equivalent
                    // values.
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                needParentalCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdultSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("need_parental_code")
        nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
        writer.endObject()
    }
}
