/*
 * Reads and writes HomePicture as a JSON object with the keys background and logo, sharing one
 * nullable String adapter. fromJson notes in mask0 each key it sees. It calls the primary
 * constructor when both keys appeared and the cached reflective default-arguments constructor
 * otherwise. toJson writes both keys every time.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HomePictureJsonAdapter(moshi: Moshi) : JsonAdapter<HomePicture>() {
    private val options: JsonReader.Options = JsonReader.Options.of("background",
            "logo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "background")

    override fun fromJson(reader: JsonReader): HomePicture {
        reader.beginObject()
        var background: String? = null
        var logo: String? = null
        // Bit 1 is background and bit 2 is logo. Reading both gives -4, only background gives -2,
        // only logo gives -3, and neither leaves -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched key unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor can be used directly
        return if (mask0 == -4) {
            HomePicture(background = background,
                    logo = logo)
        } else {
            // The constructor takes the two strings, the mask, and a marker passed as null. Each
            // set bit makes it use the declared default for that property.
            val constructorRef =
                    constructorRef ?: HomePicture::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            constructorRef.newInstance(background, logo, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<HomePicture>? = null

    override fun toJson(writer: JsonWriter, value_: HomePicture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomePicture)"
}
