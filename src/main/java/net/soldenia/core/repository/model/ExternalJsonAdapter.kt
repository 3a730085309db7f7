/*
 * Converts External objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * content_id and trailer_ids onto the model's properties. Values are read and written through six
 * delegate adapters, which are built once from the supplied Moshi instance. fromJson records in a
 * bit mask which keys it saw. It then either calls the regular constructor or calls a defaults
 * constructor that it looks up by reflection and caches in constructorRef for later calls.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalJsonAdapter(moshi: Moshi) : JsonAdapter<External>() {
    @Volatile
    private var constructorRef: Constructor<External>? = null

    /**
     * Each name's position in this list is the index selectName returns. The when branches in
     * fromJson rely on these indices, so inserting or reordering a name shifts every branch and
     * mask bit after it.
     */
    private val options: Options = Options.of(
        "id", "content_id", "title", "sub_title", "year", "parental_rating",
        "short_description", "duration_seconds", "season", "episode", "description", "genre", "category",
        "countries", "casting", "trailer_ids", "deeplink", "channel_id", "provider_name"
    )

    /**
     * One adapter serves every nullable String property, not only id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for boxed Integer values, so a JSON null can be returned as null instead
     * of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "countries"
    )

    private val nullableListOfCastingAdapter: JsonAdapter<List<Casting>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Casting::class.java), emptySet(), "casting"
    )

    /**
     * Boxed Integer elements, so the list adapter accepts the same element type as
     * nullableIntAdapter.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "trailerIDs"
    )

    private val nullableDeepLinkAdapter: JsonAdapter<DeepLink?> =
        moshi.adapter(DeepLink::class.java, emptySet(), "deeplink")

    override fun fromJson(reader: JsonReader): External {
        reader.beginObject()
        // Each cleared bit marks a defaulted property that was read from JSON
        var mask = -1
        // Every local starts as null. A key that is absent from the JSON leaves its local null,
        // and its mask bit stays set.
        var id: String? = null
        var contentId: String? = null
        var title: String? = null
        var subTitle: String? = null
        var year: Int? = null
        var parentalRating: Int? = null
        var shortDescription: String? = null
        var durationSeconds: Int? = null
        var season: Int? = null
        var episode: Int? = null
        var description: String? = null
        var genre: String? = null
        var category: String? = null
        var countries: List<String>? = null
        var casting: List<Casting>? = null
        var trailerIDs: List<Int>? = null
        var deeplink: DeepLink? = null
        var channelId: String? = null
        var providerName: String? = null
        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for an unknown name, whose value is then
            // skipped. A repeated key overwrites the earlier value, and clearing its bit again
            // changes nothing.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Worked example: reading "id" turns mask -1 (0xFFFFFFFF) into 0xFFFFFFFE. An
                // explicit JSON null also clears the bit, so null is passed instead of the
                // property's default.
                0 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { contentId = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { subTitle = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { year = nullableIntAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { parentalRating = nullableIntAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { shortDescription = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { durationSeconds = nullableIntAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { season = nullableIntAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { episode = nullableIntAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { genre = nullableStringAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { category = nullableStringAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
                // This branch clears no bit, so bit 13 (0x2000) stays set whether or not
                // "countries" appears.
                13 -> countries = nullableListOfStringAdapter.fromJson(reader)
                14 -> { casting = nullableListOfCastingAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
                15 -> { trailerIDs = nullableListOfIntAdapter.fromJson(reader); mask = mask and 0x8000.inv() }
                16 -> { deeplink = nullableDeepLinkAdapter.fromJson(reader); mask = mask and 0x10000.inv() }
                17 -> { channelId = nullableStringAdapter.fromJson(reader); mask = mask and 0x20000.inv() }
                18 -> { providerName = nullableStringAdapter.fromJson(reader); mask = mask and 0x40000.inv() }
            }
        }
        reader.endObject()
        // 0xfff82000 is -1 with bits 0–12 and 14–18 cleared, which means every name except
        // countries was seen. In that case all values come from JSON and reflection is skipped. If
        // "genre" were missing, bit 11 would stay set, giving 0xfff82800 and the reflective path.
        if (mask == 0xfff82000.toInt()) {
            return External(
                id, contentId, title, subTitle, year, parentalRating, shortDescription,
                durationSeconds, season, episode, description, genre, category,
                countries, casting, trailerIDs, deeplink, channelId, providerName
            )
        }
        // Some properties were absent: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<External> = this.constructorRef
            ?: External::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java, List::class.java, DeepLink::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The two trailing arguments are the mask, whose set bits tell the constructor which
        // parameters take their declared defaults, and null for the marker parameter. An exception
        // thrown inside the constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            id, contentId, title, subTitle, year, parentalRating, shortDescription,
            durationSeconds, season, episode, description, genre, category,
            countries, casting, trailerIDs, deeplink, channelId, providerName, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: External?) {
        // This adapter rejects a null External. Callers that need JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, using the same snake_case spellings, so
        // fromJson can read this output back.
        writer.beginObject()
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("content_id"); nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("sub_title"); nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("year"); nullableIntAdapter.toJson(writer, value.year)
        writer.name("parental_rating"); nullableIntAdapter.toJson(writer, value.parentalRating)
        writer.name("short_description"); nullableStringAdapter.toJson(writer, value.shortDescription)
        writer.name("duration_seconds"); nullableIntAdapter.toJson(writer, value.durationSeconds)
        writer.name("season"); nullableIntAdapter.toJson(writer, value.season)
        writer.name("episode"); nullableIntAdapter.toJson(writer, value.episode)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("genre"); nullableStringAdapter.toJson(writer, value.genre)
        writer.name("category"); nullableStringAdapter.toJson(writer, value.category)
        writer.name("countries"); nullableListOfStringAdapter.toJson(writer, value.countries)
        writer.name("casting"); nullableListOfCastingAdapter.toJson(writer, value.casting)
        writer.name("trailer_ids"); nullableListOfIntAdapter.toJson(writer, value.trailerIDs)
        writer.name("deeplink"); nullableDeepLinkAdapter.toJson(writer, value.deeplink)
        writer.name("channel_id"); nullableStringAdapter.toJson(writer, value.channelId)
        writer.name("provider_name"); nullableStringAdapter.toJson(writer, value.providerName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(External)"
}
