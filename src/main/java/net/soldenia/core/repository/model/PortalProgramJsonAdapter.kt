/*
 * Reads PortalProgram from JSON as a Moshi adapter object with @FromJson and @ToJson methods. It
 * walks the object's keys by name, fills one local per field, and builds the model once at the
 * end. Nested values such as pictures, casting, countries, availability, portal, deeplink objects
 * and evdevio_info go to adapters made lazily from a private Moshi built here, not the instance
 * this adapter is registered with, so adapters added only there do not apply to them. id and
 * content_id accept string or number tokens, and deeplink keeps only strings. Writing produces no
 * output.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

// Hand-written adapter for PortalProgram: ids may come as strings or numbers.
class PortalProgramJsonAdapter {
    /**
     * Built with no custom adapters; it is created on the first use of any adapter below, and
     * every adapter below shares it.
     */
    private val moshi by lazy { Moshi.Builder().build() }
    private val picturesAdapter by lazy { moshi.adapter<Pictures>(Pictures::class.java) }
    /**
     * The parameterized type resolves to java.util.List of Casting, the same Java type as Kotlin's
     * List.
     */
    private val castingAdapter by lazy {
        moshi.adapter<List<Casting>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Casting::class.java,
            ),
        )
    }
    private val countriesAdapter by lazy {
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
        )
    }
    private val availabilityAdapter by lazy {
        moshi.adapter<PortalProgramAvailability?>(PortalProgramAvailability::class.java)
    }
    private val previewPortalAdapter by lazy {
        moshi.adapter<PreviewPortal?>(PreviewPortal::class.java)
    }
    private val deeplinkAdapter by lazy { moshi.adapter<DeepLink?>(DeepLink::class.java) }
    /**
     * Reads evdevio_info as a map of string keys to string values; it is exposed on the model as
     * evdevioContentData.
     */
    private val evdevioContentDataAdapter by lazy {
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
        )
    }

    /**
     * Moshi calls this when a PortalProgram is requested from a Moshi that this object was added
     * to. The reader must be positioned at an object, because beginObject fails on any other
     * token, including JSON null.
     */
    @FromJson
    @Throws(Exception::class)
    fun fromJson(reader: JsonReader): PortalProgram {
        // Every local starts as null, so an absent key leaves its field null. If a key repeats,
        // the last value read wins.
        var id: String? = null
        var contentId: String? = null
        var title: String? = null
        var subTitle: String? = null
        var year: Int? = null
        var parentalRating: Int? = null
        var shortDescription: String? = null
        var duration: Int? = null
        var season: Int? = null
        var episode: Int? = null
        var genre: String? = null
        var pictures: Pictures? = null
        var casting: List<Casting>? = null
        var countries: List<String>? = null
        var description: String? = null
        var firstAirDateStr: String? = null
        var availability: PortalProgramAvailability? = null
        var portal: PreviewPortal? = null
        var collectionId: String? = null
        var deeplink: String? = null
        var broadcastChannelId: String? = null
        var evdevioInfo: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by plain string comparison, and any key not listed below falls to
            // skipValue.
            when (reader.nextName()) {
                "duration" -> duration = reader.nextIntOrNull()
                "description" -> description = reader.nextStringOrNull()
                "episode" -> episode = reader.nextIntOrNull()
                "portal" -> portal = previewPortalAdapter.fromJson(reader)
                "season" -> season = reader.nextIntOrNull()
                "collection_id" -> collectionId = reader.nextStringOrNull()
                "pictures" -> pictures = picturesAdapter.fromJson(reader)
                "broadcast_channel_id" -> broadcastChannelId = reader.nextStringOrNull()
                "short_description" -> shortDescription = reader.nextStringOrNull()
                "sub_title" -> subTitle = reader.nextStringOrNull()
                "id" -> {
                    // A numeric id is read as its text, so 42 becomes "42". A JSON null, or any
                    // token other than a string or number, throws JsonDataException.
                    id = when (reader.peek()) {
                        JsonReader.Token.STRING -> reader.nextStringOrNull()
                        JsonReader.Token.NUMBER -> reader.nextString()
                        else -> throw JsonDataException("unexpected token for id")
                    }
                }

                "year" -> year = reader.nextIntOrNull()
                "genre" -> genre = reader.nextStringOrNull()
                "title" -> title = reader.nextStringOrNull()
                "content_id" -> {
                    // content_id is nullable on the model, yet a JSON null here still throws, just
                    // as it does for id.
                    contentId = when (reader.peek()) {
                        JsonReader.Token.STRING -> reader.nextStringOrNull()
                        JsonReader.Token.NUMBER -> reader.nextString()
                        else -> throw JsonDataException("unexpected token for contentId")
                    }
                }

                "evdevio_info" -> evdevioInfo = evdevioContentDataAdapter.fromJson(
                    reader,
                )

                "casting" -> casting = castingAdapter.fromJson(reader)
                "deeplink" -> {
                    // Only string deeplinks are kept. Numbers, booleans, arrays and nulls are
                    // skipped and leave deeplink null, and so does an object.
                    deeplink = when (reader.peek()) {
                        JsonReader.Token.STRING -> reader.nextStringOrNull()
                        // A nested object has to fit the DeepLink adapter; otherwise that
                        // adapter's exception ends the whole read instead of the value being
                        // skipped.
                        JsonReader.Token.BEGIN_OBJECT -> {
                            // Nested deeplink objects are read but not kept.
                            val nestedDeeplink = deeplinkAdapter.fromJson(reader)
                            if (nestedDeeplink != null) {
                                Unit
                            }
                            null
                        }
                        JsonReader.Token.NUMBER -> {
                            reader.skipValue()
                            null
                        }
                        else -> {
                            reader.skipValue()
                            null
                        }
                    }
                }

                "parental_rating" -> parentalRating = reader.nextIntOrNull()
                "first_air_date_str" -> firstAirDateStr = reader.nextStringOrNull()
                "countries" -> countries = countriesAdapter.fromJson(reader)
                "availability" -> availability = availabilityAdapter.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // encloses it.
        reader.endObject()
        // A missing id raises a plain Exception rather than JsonDataException. A missing title
        // becomes "" and missing casting becomes an empty list; every other field passes through
        // as read, null included.
        return PortalProgram(
            id = id ?: throw Exception("missing id in JSON"),
            contentId = contentId,
            title = title ?: "",
            subTitle = subTitle,
            year = year,
            parentalRating = parentalRating,
            shortDescription = shortDescription,
            duration = duration,
            season = season,
            episode = episode,
            genre = genre,
            pictures = pictures,
            casting = casting ?: emptyList(),
            countries = countries,
            description = description,
            firstAirDateStr = firstAirDateStr,
            availability = availability,
            portal = portal,
            collectionId = collectionId,
            deeplink = deeplink,
            broadcastChannelId = broadcastChannelId,
            evdevioContentData = evdevioInfo,
        )
    }

    // Serialization is not supported: nothing is written.
    @ToJson
    fun toJson(writer: JsonWriter, portalProgram: PortalProgram) {
    }
}
