/*
 * Converts user-info objects to and from JSON objects for Moshi. fromJson walks the object's
 * names, maps postal_code onto zipCode through a nullable string adapter and skips every other
 * key, while toJson always writes that one key. The mask0 bitmask records whether the key
 * appeared, which chooses between the plain constructor and a reflective call to the Kotlin
 * defaults constructor, cached in constructorRef after the first lookup.
 */
package net.soldenia.core.repository.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfosJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfos>() {
    /**
     * selectName returns index 0 for postal_code and -1 for any unmatched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postal_code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zipCode")
    /**
     * Volatile so a constructor cached by one thread is seen by others; racing threads may each
     * look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfos>? = null

    override fun fromJson(reader: JsonReader): UserInfos {
        reader.beginObject()
        var zipCode: String? = null
        // A cleared bit in mask0 marks a field read from the JSON; set bits fall back to defaults.
        var mask0 = -0x1
        while (reader.hasNext()) {
            val selected = reader.selectName(options)
            when (selected) {
                -0x1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Example: a present postal_code clears bit 0, leaving 0x1.inv() (-2), so the plain
        // constructor runs.
        if (mask0 == 0x1.inv()) {
            return UserInfos(zipCode)
        }
        // Some fields are missing: use the synthetic defaults constructor.
        val constructor = this.constructorRef ?: UserInfos::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return constructor.newInstance(
            zipCode,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postal_code")
        nullableStringAdapter.toJson(
            writer,
            value_.zipCode,
        )
        writer.endObject()
    }

    override fun toString(): String { return ("GeneratedJsonAdapter("+ ("UserInfos" +")")); }
}
