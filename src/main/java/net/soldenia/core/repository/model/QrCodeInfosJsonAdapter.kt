/*
 * Reads and writes QrCodeInfos as a JSON object with the optional string keys title and
 * instructions, both handled by one shared nullable String adapter. fromJson walks the object once
 * and records in a bit mask which keys appeared. It then builds the result either through the
 * plain two-argument constructor or, when a key was absent, through a reflective constructor that
 * also takes the mask. toJson always writes both keys, title first.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker


class QrCodeInfosJsonAdapter(moshi: Moshi) : JsonAdapter<QrCodeInfos>() {

    /**
     * Key positions here are the indexes that selectName returns and that the when branches in
     * fromJson match, so reordering them would swap which field receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", 
        "instructions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), 
            "title")

    override fun toString(): String = "GeneratedJsonAdapter(QrCodeInfos)"

    @Volatile
    private var constructorRef: Constructor<QrCodeInfos>? = null

    override fun fromJson(reader: JsonReader): QrCodeInfos {
        var title: String? = null
        var instructions: String? = null
        // Every bit starts set. Bit 0 is cleared once title is read and bit 1 once instructions is
        // read, even when the JSON value is null, so an explicit null replaces the default. With
        // only title present the mask ends as -2, which leaves bit 1 set so instructions takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields were read: call the primary constructor directly.
        if (mask0 == 0b1111111111111111_1111111111111100.toInt()) {
            return QrCodeInfos(
                title = title,
                instructions = instructions
            )
        } else {
            // Some fields are missing: use the synthetic constructor so their defaults apply.
            @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: QrCodeInfos::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(title, instructions, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QrCodeInfos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.endObject()
    }
}
