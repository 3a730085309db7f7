/*
 * Reads and writes AvatarShape as a JSON object with key, gender and picture strings. fromJson
 * marks each key it sees in a bit mask. It picks the plain constructor when all three arrived, or
 * otherwise the reflectively found and cached default-arguments constructor. toJson writes the
 * three keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvatarShapeJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarShape>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "gender",
            "picture")

    /**
     * Shared by all three fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "key")

    @Volatile
    private var constructorRef: Constructor<AvatarShape>? = null

    override fun fromJson(reader: JsonReader): AvatarShape {
        reader.beginObject()
        // Begins as -1; reading key, gender or picture clears bit 0, 1 or 2 respectively.
        var mask0 = -1
        var key: String? = null
        var gender: String? = null
        var picture: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    picture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys read leaves 0xFFFFFFF8, with only the low three bits clear; a body such
        // as {"key":"a"} gives 0xFFFFFFFE and takes the reflective path.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AvatarShape(
                key = key,
                gender = gender,
                picture = picture
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AvatarShape> = this.constructorRef ?:
                AvatarShape::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask and a null marker follow the values, matching the parameter list looked up
            // above.
            localConstructor.newInstance(
                key,
                gender,
                picture,
                mask0,
                null
            )
        }
    }

    /**
     * A null value raises NullPointerException; callers needing null output wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AvatarShape?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("picture")
        nullableStringAdapter.toJson(writer, value_.picture)
        writer.endObject()
    }

    /**
     * 33 is the final length: 21 prefix characters, 11 for AvatarShape, 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AvatarShape").append(')') }
}
