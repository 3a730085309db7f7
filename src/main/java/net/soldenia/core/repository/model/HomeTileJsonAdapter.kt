/*
 * Converts HomeTile to and from a JSON object, handing each value to a nullable adapter obtained
 * from the given Moshi. fromJson notes in a bit mask which keys appeared. If any were missing, it
 * builds the object through the class's default-argument constructor, which is found by reflection
 * once and then cached. toJson writes all four names in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [HomeTile].
 */
class HomeTileJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTile>() {

    /**
     * selectName returns the index of a matching key in this list, so the order here fixes the
     * branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("home_id", "name", "pictures", "need_parental_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullablePortalPicturesAdapter: JsonAdapter<PortalPictures?> = moshi.adapter(
        PortalPictures::class.java,
        emptySet(),
        "pictures"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "needParentalCode"
    )

    /**
     * Filled on the first fromJson call that lacks a key; it is volatile so a reference stored by
     * one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<HomeTile>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(HomeTile)"

    override fun fromJson(reader: JsonReader): HomeTile {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var pictures: PortalPictures? = null
        var needParentalCode: Boolean? = null
        // Starts with every bit set; bits 1, 2, 4 and 8 are cleared as home_id, name, pictures and
        // need_parental_code are read, even when the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pictures = nullablePortalPicturesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    needParentalCode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // An unmatched name is still pending, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were read: no defaults are needed.
        if (mask0 == -16) {
            return HomeTile(
                id = id,
                name = name,
                pictures = pictures,
                needParentalCode = needParentalCode,
            )
        }
        // Bits still set in mask0 tell the defaults constructor which properties take their default value.
        val constructorRef = this.constructorRef ?: HomeTile::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            PortalPictures::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The extra int tells Kotlin's synthetic constructor which parameters to replace with
        // their defaults. If only home_id and name arrived, mask0 is -4, so pictures and
        // needParentalCode get their default null. The trailing null fills the marker parameter.
        return constructorRef.newInstance(
            id,
            name,
            pictures,
            needParentalCode,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeTile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("home_id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("pictures")
        nullablePortalPicturesAdapter.toJson(writer, value_.pictures)

        writer.name("need_parental_code")
        nullableBooleanAdapter.toJson(writer, value_.needParentalCode)

        writer.endObject()
    }
}
