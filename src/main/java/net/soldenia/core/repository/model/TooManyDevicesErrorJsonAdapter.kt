/*
 * Converts TooManyDevicesError to and from a JSON object with one max_device_count key. fromJson
 * tracks that key in a single mask bit. If the key is present, the object is built directly. If it
 * is absent, the synthetic defaults constructor, found once by reflection and cached, sets
 * maxDeviceCount to its default of null. toJson writes the key back.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * L'adaptateur JSON généré pour une erreur "trop d'appareils".
 */
@Suppress("SpellCheckingInspection")
class TooManyDevicesErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TooManyDevicesError>() {

    private val options: JsonReader.Options = run {

        JsonReader.Options.of("max_device_count")
    }

    /**
     * The property is a String, and Moshi's reader returns a JSON number in string form, so
     * {"max_device_count": 3} yields "3".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "maxDeviceCount"
    )

    @Volatile
    private var constructorRef: Constructor<TooManyDevicesError>? = null

    @Suppress("EmptySuperCall")
    override fun fromJson(reader: JsonReader): TooManyDevicesError {

        reader.beginObject()

        var maxDeviceCount: String? = null
        var mask = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    maxDeviceCount = nullableStringAdapter.fromJson(reader)
                    // This is the same as clearing bit 0 of -1; a null value still counts as
                    // present.
                    mask = -2
                }

                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // mask is -2 only if the key was read; otherwise it is still -1.
        if (mask == 0xfffffffe.toInt()) {

            // All parameters present, we can instantiate directly.
            return TooManyDevicesError(maxDeviceCount)
        }

        // Some parameters are absent, use the reflexive constructor...
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The types must be the String parameter, then the int mask and the marker class, or
            // NoSuchMethodException is thrown.
            localConstructor = TooManyDevicesError::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        return localConstructor.newInstance(maxDeviceCount, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TooManyDevicesError?) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Always emits max_device_count and passes null on to the writer when the property is
        // unset.
        writer.beginObject()
        writer.name("max_device_count")
        nullableStringAdapter.toJson(writer, value_.maxDeviceCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TooManyDevicesError)"
}
