/*
 * Converts SearchContent objects to and from JSON with Moshi, mapping 32 snake_case JSON names to
 * the model's properties. The constructor gets one delegate adapter for each distinct property
 * type from the given Moshi instance, and each delegate serves every property of that type.
 * fromJson accepts names in any order and records which ones appeared in a 32-bit mask. It then
 * calls the primary constructor directly, or, when a name was missing, a reflected
 * default-argument constructor whose lookup is cached in constructorRef. toJson writes all 32
 * names back in a fixed order using the same delegates.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * All delegate adapters are resolved when this adapter is constructed, so construction fails if
 * the Moshi instance cannot supply an adapter for one of the property types.
 */
public class SearchContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchContent>() {
    /**
     * The position of each name is the index selectName returns, so the case numbers in fromJson
     * and the bit each case clears follow this order; for example, "type" is index 5 and clears
     * bit 5. Reordering or inserting a name without renumbering the cases would store values in
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "id", "title",
            "sub_title", "trailer_ids", "type", "parental_rating", "short_description",
            "description", "duration_seconds", "season", "episode", "year", "countries", "genre",
            "casting", "flags", "versions", "subtitles", "formats", "providers", "provider",
            "category", "ordered_offer_groups", "available_as_replay", "available_as_vod",
            "program_count", "diffusions", "display_as", "replay_first_air_date",
            "replay_program_ids", "channel_logo_url")

    /**
     * Although labelled contentId, this one adapter decodes and encodes all ten String properties:
     * content_id, id, title, sub_title, short_description, description, genre, category,
     * replay_first_air_date and channel_logo_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentId")

    /**
     * The element type is the boxed Integer because JVM generic list elements are objects, so a
     * primitive int type could not describe the list's contents.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "trailerIDs")

    private val nullableVodTypeAdapter: JsonAdapter<VodType?> = moshi.adapter(VodType::class.java,
            emptySet(), "type")

    /**
     * Boxed Integer, so a JSON null stays null instead of becoming 0; shared by parental_rating,
     * duration_seconds, season, episode, year and program_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "parentalRating")

    /**
     * Shared by countries, flags, versions, subtitles and replay_program_ids, which are all lists
     * of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "countries")

    private val nullableListOfCastingAdapter: JsonAdapter<List<Casting>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Casting::class.java),
            emptySet(), "casting")

    private val nullableListOfVodFormatAdapter: JsonAdapter<List<VodFormat>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VodFormat::class.java),
            emptySet(), "formats")

    private val nullableListOfProviderAdapter: JsonAdapter<List<Provider>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Provider::class.java),
            emptySet(), "providers")

    private val nullableProviderAdapter: JsonAdapter<Provider?> =
            moshi.adapter(Provider::class.java, emptySet(), "provider")

    private val nullableListOfVodOfferGroupAdapter: JsonAdapter<List<VodOfferGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VodOfferGroup::class.java),
            emptySet(), "orderedOfferGroups")

    /**
     * Boxed Boolean shared by available_as_replay and available_as_vod, so a JSON null stays null
     * instead of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "availableAsReplay")

    private val nullableListOfProgramAdapter: JsonAdapter<List<Program>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Program::class.java),
            emptySet(), "diffusions")

    private val nullableDisplayAsAdapter: JsonAdapter<DisplayAs?> =
            moshi.adapter(DisplayAs::class.java, emptySet(), "displayAs")

    @Volatile
    private var constructorRef: Constructor<SearchContent>? = null

    /**
     * The capacity 35 is the exact result length: 21 characters for the prefix, 13 for
     * SearchContent and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SearchContent").append(')') }

    /**
     * Expects the reader at a JSON object and consumes all of it. If a name repeats, the last
     * value wins. An explicit JSON null is stored as null and still counts as present, so it
     * replaces the constructor default for that property.
     */
    public override fun fromJson(reader: JsonReader): SearchContent {
        reader.beginObject()
        var contentId: String? = null
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var trailerIds: List<Int>? = null
        var type: VodType? = null
        var parentalRating: Int? = null
        var shortDescription: String? = null
        var description: String? = null
        var durationSeconds: Int? = null
        var season: Int? = null
        var episode: Int? = null
        var year: Int? = null
        var countries: List<String>? = null
        var genre: String? = null
        var casting: List<Casting>? = null
        var flags: List<String>? = null
        var versions: List<String>? = null
        var subtitles: List<String>? = null
        var formats: List<VodFormat>? = null
        var providers: List<Provider>? = null
        var provider: Provider? = null
        var category: String? = null
        var orderedOfferGroups: List<VodOfferGroup>? = null
        var availableAsReplay: Boolean? = null
        var availableAsVod: Boolean? = null
        var programCount: Int? = null
        var diffusions: List<Program>? = null
        var displayAs: DisplayAs? = null
        var replayFirstAiringDate: String? = null
        var replayProgramIds: List<String>? = null
        var channelLogoUrl: String? = null
        // Starts with all 32 bits set; each property read clears its own bit, so a bit still set
        // at the end marks a name absent from the JSON.
        var mask0 = -1

        while (reader.hasNext()) {
            // selectName compares the next name with options and returns its index, or -1 when the
            // name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // After skipName, skipValue must consume the unknown name's value, including
                    // any nested object or array, before the next name can be read.
                    reader.skipValue()
                }
                0 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    // Case i clears bit i: here 0xfffffffe clears bit 0, and case 5 uses
                    // 0xffffffdf to clear bit 5 (value 32). toInt is needed because these literals
                    // exceed Int.MAX_VALUE and would otherwise be Long values.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    trailerIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = nullableVodTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    parentalRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    durationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    season = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    episode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    countries = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    genre = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    casting = nullableListOfCastingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    flags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    versions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    subtitles = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    formats = nullableListOfVodFormatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    providers = nullableListOfProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    provider = nullableProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    orderedOfferGroups = nullableListOfVodOfferGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    availableAsReplay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    availableAsVod = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    programCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    diffusions = nullableListOfProgramAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    displayAs = nullableDisplayAsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    replayFirstAiringDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    replayProgramIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    channelLogoUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, and 0x7fffffff already fits in an Int, so no
                    // conversion is needed; clearing this bit is what lets the mask reach exactly
                    // 0.
                    mask0 = mask0 and 0x7fffffff
                }
            }
        }
        // Once hasNext is false the reader is at the closing brace, which endObject consumes so
        // the enclosing reader can continue.
        reader.endObject()
        // A cleared mask means every field was read, so no default values are needed.
        if (mask0 == 0) {
            // Every value is passed exactly as read, including explicit nulls, and no reflection
            // is used on this path.
            return SearchContent(
                contentId = contentId,
                id = id,
                title = title,
                subtitle = subtitle,
                trailerIDs = trailerIds,
                type = type,
                parentalRating = parentalRating,
                shortDescription = shortDescription,
                description = description,
                durationSeconds = durationSeconds,
                season = season,
                episode = episode,
                year = year,
                countries = countries,
                genre = genre,
                casting = casting,
                flags = flags,
                versions = versions,
                subtitles = subtitles,
                formats = formats,
                providers = providers,
                provider = provider,
                category = category,
                orderedOfferGroups = orderedOfferGroups,
                availableAsReplay = availableAsReplay,
                availableAsVod = availableAsVod,
                programCount = programCount,
                diffusions = diffusions,
                displayAs = displayAs,
                replayFirstAiringDate = replayFirstAiringDate,
                replayProgramIds = replayProgramIds,
                channelLogoUrl = channelLogoUrl
            )
        } else {
            // Example: JSON with only content_id and title clears bits 0 and 2, leaving
            // 0xfffffffa, so this path runs and the constructor applies defaults to the other 30
            // properties.
            var ctor = constructorRef
            if (ctor == null) {
                // The parameter list is the 32 property types in declaration order, followed by
                // the int mask and the DefaultConstructorMarker that Kotlin adds to constructors
                // with default arguments. Nullable Int properties map to the boxed Integer, and
                // List is erased to its raw class. If SearchContent's properties are reordered,
                // retyped, added or removed, this lookup throws NoSuchMethodException at runtime.
                ctor = SearchContent::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        List::class.java, VodType::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        List::class.java, String::class.java, List::class.java, List::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java,
                        Provider::class.java, String::class.java, List::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaObjectType, List::class.java, DisplayAs::class.java,
                        String::class.java, List::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                // Caching here avoids repeating the reflective lookup for every later object that
                // lacks a name.
                constructorRef = ctor
            }

            // Call the synthetic public constructor that does not require the last arg
            return ctor.newInstance(
                contentId,
                id,
                title,
                subtitle,
                trailerIds,
                type,
                parentalRating,
                shortDescription,
                description,
                durationSeconds,
                season,
                episode,
                year,
                countries,
                genre,
                casting,
                flags,
                versions,
                subtitles,
                formats,
                providers,
                provider,
                category,
                orderedOfferGroups,
                availableAsReplay,
                availableAsVod,
                programCount,
                diffusions,
                displayAs,
                replayFirstAiringDate,
                replayProgramIds,
                channelLogoUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every name in the same order as options, whatever its value. Null values go through
     * the delegates, and Moshi's JsonWriter then either emits null or drops the name, depending on
     * its serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchContent?) {
        // A null value is rejected instead of being written as JSON null; the message points
        // callers to nullSafe() for that case.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("trailer_ids")
        nullableListOfIntAdapter.toJson(writer, value_.trailerIDs)
        writer.name("type")
        nullableVodTypeAdapter.toJson(writer, value_.type)
        writer.name("parental_rating")
        nullableIntAdapter.toJson(writer, value_.parentalRating)
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration_seconds")
        nullableIntAdapter.toJson(writer, value_.durationSeconds)
        writer.name("season")
        nullableIntAdapter.toJson(writer, value_.season)
        writer.name("episode")
        nullableIntAdapter.toJson(writer, value_.episode)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.name("countries")
        nullableListOfStringAdapter.toJson(writer, value_.countries)
        writer.name("genre")
        nullableStringAdapter.toJson(writer, value_.genre)
        writer.name("casting")
        nullableListOfCastingAdapter.toJson(writer, value_.casting)
        writer.name("flags")
        nullableListOfStringAdapter.toJson(writer, value_.flags)
        writer.name("versions")
        nullableListOfStringAdapter.toJson(writer, value_.versions)
        writer.name("subtitles")
        nullableListOfStringAdapter.toJson(writer, value_.subtitles)
        writer.name("formats")
        nullableListOfVodFormatAdapter.toJson(writer, value_.formats)
        writer.name("providers")
        nullableListOfProviderAdapter.toJson(writer, value_.providers)
        writer.name("provider")
        nullableProviderAdapter.toJson(writer, value_.provider)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("ordered_offer_groups")
        nullableListOfVodOfferGroupAdapter.toJson(writer, value_.orderedOfferGroups)
        writer.name("available_as_replay")
        nullableBooleanAdapter.toJson(writer, value_.availableAsReplay)
        writer.name("available_as_vod")
        nullableBooleanAdapter.toJson(writer, value_.availableAsVod)
        writer.name("program_count")
        nullableIntAdapter.toJson(writer, value_.programCount)
        writer.name("diffusions")
        nullableListOfProgramAdapter.toJson(writer, value_.diffusions)
        writer.name("display_as")
        nullableDisplayAsAdapter.toJson(writer, value_.displayAs)
        writer.name("replay_first_air_date")
        nullableStringAdapter.toJson(writer, value_.replayFirstAiringDate)
        writer.name("replay_program_ids")
        nullableListOfStringAdapter.toJson(writer, value_.replayProgramIds)
        writer.name("channel_logo_url")
        nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
        // Closes the object opened at the start; each name above must have been followed by
        // exactly one value for the writer to accept this.
        writer.endObject()
    }
}
