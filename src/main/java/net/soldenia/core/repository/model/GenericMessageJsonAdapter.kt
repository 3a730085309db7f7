/*
 * Converts between GenericMessage and a JSON object with the keys header, title, msg, image_url
 * and button_text. All five values are read and written through one nullable String adapter that
 * Moshi supplies at construction. fromJson accepts the keys in any order and records in an Int
 * bitmask whether msg and button_text appeared. It then builds the result through either the plain
 * constructor or a reflective constructor that is looked up once and cached. toJson writes all
 * five keys in a fixed order and refuses a null value.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GenericMessageJsonAdapter(moshi: Moshi): JsonAdapter<GenericMessage>() {

    @Volatile
    private var constructorRef: Constructor<GenericMessage>? = null


    /**
     * The key order sets the indices that selectName returns: header 0, title 1, msg 2, image_url
     * 3, button_text 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "title", "msg", "image_url", "button_text")


    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val noMask: Set<Annotation> = emptySet()
        // The same String adapter serves every property, so the "header" label passed here covers
        // only the lookup itself.
        nullableStringAdapter = moshi.adapter(String::class.java, noMask, "header")
    }

    override fun fromJson(reader: JsonReader): GenericMessage {
        reader.beginObject()
        var header: String? = null
        var title: String? = null
        var msg: String? = null
        var image_url: String? = null
        var button_text: String? = null
        // Starts with every bit set. Reading msg clears 4 and reading button_text clears 16, even
        // when the value read is null; header, title and image_url leave the mask as it is.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // first and then its value, which drops unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    header = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    msg = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    image_url = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    button_text = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -21 is -1 with bits 4 and 16 cleared, so both msg and button_text were present. A body
        // holding only msg leaves -5 and takes the reflective path.
        if (mask1 == -21) {
            return GenericMessage(header, title, msg, image_url
                                  ,button_text)
        } else {
            // Absent properties get their defaults through the synthetic constructor taking the mask
            var tmpconstructorRef_ = this.constructorRef
            if (tmpconstructorRef_ == null) {
                // The parameter types must match Kotlin's synthetic default-argument constructor:
                // the five properties, then the Int mask, then the marker class.
                val paramsattribute: Array<Class<*>> = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,

                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                val newConstructor : Constructor<GenericMessage> =
                    GenericMessage::class.java.getDeclaredConstructor(*paramsattribute)
                tmpconstructorRef_ = newConstructor
                this.constructorRef = tmpconstructorRef_
            }
            // The trailing null fills the marker slot. Bits still set in mask1 tell that
            // constructor which parameters to replace with their defaults.
            return tmpconstructorRef_.newInstance(
                header,
                title,
                msg,
                image_url
                ,button_text
                ,mask1,
                null,)



        }

    }

    override fun toJson(writer: JsonWriter, value_: GenericMessage?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("header")
            this.nullableStringAdapter.toJson(writer, value_.header)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value_.title)
            writer.name("msg")
            this.nullableStringAdapter.toJson(writer, value_.msg)
            writer.name("image_url")
            this.nullableStringAdapter.toJson(writer, value_.imageUrl)
            writer.name("button_text")
            this.nullableStringAdapter.toJson(writer, value_.button)
            writer.endObject()

        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        // The builder capacity of 36 is exactly the length of the appended text.
        return StringBuilder(36).append("GeneratedJsonAdapter(GenericMessage)").toString()
    }
}
