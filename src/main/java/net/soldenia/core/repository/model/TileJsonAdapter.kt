/*
 * Reads and writes Tile objects as JSON objects with seven keys, each mapped to one constructor
 * parameter. fromJson matches each key against options by index and stores its value in a local.
 * It also clears that parameter's bit in mask, and it skips unknown keys. When all seven keys were
 * seen, it calls the Tile constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor, looked up once by reflection and cached in constructorRef, so absent parameters
 * take their declared defaults. toJson writes the same seven keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * L'adaptateur JSON généré pour une Tuile.
 */
@Suppress("SpellCheckingInspection")
class TileJsonAdapter(moshi: Moshi) : JsonAdapter<Tile>() {

    /**
     * The order of these names fixes the index that selectName returns, and that index must match
     * the when branches in fromJson; for example "portal_id" is index 4 and "need_parental_code"
     * is index 6.
     */
    private val options: JsonReader.Options = run {

        JsonReader.Options.of("id", "name", "pictures", "external_links", "portal_id", "incoming", "need_parental_code")
    }

    /**
     * One nullable String adapter is shared by id, name and portal_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullablePortalPicturesAdapter: JsonAdapter<PortalPictures?> = moshi.adapter(
        PortalPictures::class.java,
        emptySet(), "pictures"
    )

    private val nullableDeepLinkAdapter: JsonAdapter<DeepLink?> = moshi.adapter(
        DeepLink::class.java,
        emptySet(), "externalLinks"
    )

    /**
     * The boxed Boolean class is used so that a JSON null can reach the nullable incoming and
     * need_parental_code properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "incoming"
    )

    /**
     * Synthetic constructor found on the first object with a missing key and reused afterwards; it
     * is volatile so that other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Tile>? = null

    @Suppress("EmptySuperCall")
    override fun fromJson(reader: JsonReader): Tile {

        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var pictures: PortalPictures? = null
        var deeplink: DeepLink? = null
        var portalId: String? = null
        var incoming: Boolean? = null
        var needParentalCode: Boolean? = null
        // Starts with every bit set, and bit i is cleared when option i is read, so a bit still
        // set means that parameter takes its default. A key present with a null value still clears
        // its bit, so null is passed instead of the default.
        var mask = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    pictures = nullablePortalPicturesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    deeplink = nullableDeepLinkAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    portalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    incoming = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    needParentalCode = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }

        reader.endObject()

        // 0xffffff80 is -128, the value with only the seven low bits cleared. Example: JSON with
        // only id and name leaves mask 0xfffffffc, which fails this test, so the reflective path
        // runs with bits 2 to 6 still set.
        if (mask == 0xffffff80.toInt()) {

            // All parameters present, we can instantiate directly.
            return Tile(
                id,
                name,
                pictures,
                deeplink,
                portalId,
                incoming,
                needParentalCode,
            )
        }

        // Some parameters are absent, use the reflexive constructor...
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // These types must match Tile's constructor parameters in order, followed by the int
            // mask and the marker class, or the lookup throws NoSuchMethodException.
            localConstructor = Tile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                PortalPictures::class.java,
                DeepLink::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            name,
            pictures,
            deeplink,
            portalId,
            incoming,
            needParentalCode,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tile?) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every key is written even when its value is null; whether a null entry stays in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pictures")
        nullablePortalPicturesAdapter.toJson(writer, value_.pictures)
        writer.name("external_links")
        nullableDeepLinkAdapter.toJson(writer, value_.externalLinks)
        writer.name("portal_id")
        nullableStringAdapter.toJson(writer, value_.portalId)
        writer.name("incoming")
        nullableBooleanAdapter.toJson(writer, value_.incoming)
        writer.name("need_parental_code")
        nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Tile)"
}
