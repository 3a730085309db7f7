/*
 * Reads and writes ChallengeBody as a JSON object with a single cert key. Seeing the key clears
 * bit 0 of mask0. If the key is missing, construction goes through the reflected Kotlin
 * default-argument constructor, which is cached in constructorRef for later calls.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cert")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cert")

    @Volatile
    private var constructorRef: Constructor<ChallengeBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeBody)"

    override fun fromJson(reader: JsonReader): ChallengeBody {
        reader.beginObject()
        var cert: String? = null
        // -1 marks cert as not yet seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cert = nullableStringAdapter.fromJson(reader)
                    // 1.inv() is -2, so this clears bit 0 only.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means cert was present, even as JSON null. Otherwise mask0 is still -1 and the
        // constructor fills cert with its default null.
        return if (mask0 == -2) {
            ChallengeBody(
                    cert
            )
        } else {
            val constructor = constructorRef ?: ChallengeBody::class
                    .java
                    .getDeclaredConstructor(*arrayOf(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)).also { constructorRef = it }
            constructor.newInstance(
                    cert,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeBody?) {
        // A null ChallengeBody throws rather than producing JSON null, so nullable values need the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("cert")
        nullableStringAdapter.toJson(writer, value_.cert)
        writer.endObject()
    }
}
