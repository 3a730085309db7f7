/*
 * Converts Vod objects to and from JSON objects with snake_case keys, using Moshi. fromJson walks
 * the object once and matches each key by its position in the options table. It reads the value
 * with a delegate adapter for that type and clears that field's bit in an int mask. If all 26 keys
 * were seen, it calls Vod's constructor directly. Otherwise it calls Vod's defaults-taking
 * constructor by reflection, passing the mask so that absent fields get their declared defaults.
 * toJson writes the same 26 keys in the same order, and the reflective constructor is looked up
 * once and cached in constructorRef.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vod>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * branches in fromJson and the bit each branch clears; inserting a name in the middle shifts
     * every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content_id", "title",
            "subtitle", "pictures", "trailer_ids", "type", "parental_rating", "short_description",
            "description", "duration_seconds", "season", "episode", "year", "countries", "genre",
            "casting", "flags", "versions", "subtitles", "formats", "provider_id", "provider",
            "providers", "provider_ids", "ordered_offer_groups")

    /**
     * One delegate per value type, shared by every field of that type: this one reads and writes
     * all eight String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullablePicturesAdapter: JsonAdapter<Pictures?> = moshi.adapter(Pictures::class.java,
            emptySet(), "pictures")

    /**
     * Shared by trailer_ids and provider_ids; Integer::class.java is used because the list holds
     * boxed values.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java),
                    emptySet(), "trailerIDs")

    private val nullableVodTypeAdapter: JsonAdapter<VodType?> = moshi.adapter(VodType::class.java,
            emptySet(), "type")

    /**
     * Serves parental_rating, duration_seconds, season, episode and year; a JSON null gives a null
     * Int here, not a default.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java,
            emptySet(), "parentalRating")

    /**
     * Serves countries, flags, versions and subtitles.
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

    private val nullableProviderAdapter: JsonAdapter<Provider?> = moshi.adapter(Provider::class.java,
            emptySet(), "provider")

    private val nullableListOfProviderAdapter: JsonAdapter<List<Provider>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Provider::class.java),
                    emptySet(), "providers")

    private val nullableListOfVodOfferGroupAdapter: JsonAdapter<List<VodOfferGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VodOfferGroup::class.java),
                    emptySet(), "orderedOfferGroups")

    @Volatile
    private var constructorRef: Constructor<Vod>? = null

    /**
     * The result "GeneratedJsonAdapter(Vod)" is exactly 25 characters, so the builder never grows.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Vod").append(')')
    }

    /**
     * With a duplicate key the later value wins. An explicit null also clears the bit, so a key
     * that is present with null yields null, not the default.
     */
    override fun fromJson(reader: JsonReader): net.soldenia.core.repository.model.Vod {
      // Bit n stays set while field n is absent, so the constructor default is used for it
      var mask = -1
      reader.beginObject()
      var id: String? = null
      var contentId: String? = null
      var title: String? = null
      var subtitle: String? = null
      var pictures: net.soldenia.core.repository.model.Pictures? = null
      var trailerIDs: List<Int>? = null
      var type: net.soldenia.core.repository.model.VodType? = null
      var parentalRating: Int? = null
      var shortDescription: String? = null
      var description: String? = null
      var durationSeconds: Int? = null
      var season: Int? = null
      var episode: Int? = null
      var year: Int? = null
      var countries: List<String>? = null
      var genre: String? = null
      var casting: List<net.soldenia.core.repository.model.Casting>? = null
      var flags: List<String>? = null
      var versions: List<String>? = null
      var subtitles: List<String>? = null
      var formats: List<net.soldenia.core.repository.model.VodFormat>? = null
      var providerId: String? = null
      var provider: net.soldenia.core.repository.model.Provider? = null
      var providers: List<net.soldenia.core.repository.model.Provider>? = null
      var providerIds: List<Int>? = null
      var orderedOfferGroups: List<net.soldenia.core.repository.model.VodOfferGroup>? = null
      while (reader.hasNext()) {
        // selectName returns the key's index in options, or -1 for a key not listed there.
        when (reader.selectName(options)) {
          0 -> {
            id = nullableStringAdapter.fromJson(reader)
            // Branch n clears bit n: 0xfffffffe is every bit except bit 0, and each later constant
            // shifts the zero one place left.
            mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
            contentId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
            subtitle = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
          }
          4 -> {
            pictures = nullablePicturesAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt()
          }
          5 -> {
            trailerIDs = nullableListOfIntAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt()
          }
          6 -> {
            type = nullableVodTypeAdapter.fromJson(reader)
            mask = mask and 0xffffffbf.toInt()
          }
          7 -> {
            parentalRating = nullableIntAdapter.fromJson(reader)
            // Clears bit 7, matching parental_rating at index 7 in options.
            mask = mask and 0xffffff7f.toInt()
          }
          8 -> {
            shortDescription = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffeff.toInt()
          }
          9 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffdff.toInt()
          }
          10 -> {
            durationSeconds = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xfffffbff.toInt()
          }
          11 -> {
            season = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xfffff7ff.toInt()
          }
          12 -> {
            episode = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xffffefff.toInt()
          }
          13 -> {
            year = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xffffdfff.toInt()
          }
          14 -> {
            countries = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and 0xffffbfff.toInt()
          }
          15 -> {
            genre = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffff7fff.toInt()
          }
          16 -> {
            casting = nullableListOfCastingAdapter.fromJson(reader)
            mask = mask and 0xfffeffff.toInt()
          }
          17 -> {
            flags = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and 0xfffdffff.toInt()
          }
          18 -> {
            versions = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and 0xfffbffff.toInt()
          }
          19 -> {
            subtitles = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and 0xfff7ffff.toInt()
          }
          20 -> {
            formats = nullableListOfVodFormatAdapter.fromJson(reader)
            mask = mask and 0xffefffff.toInt()
          }
          21 -> {
            providerId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffdfffff.toInt()
          }
          22 -> {
            provider = nullableProviderAdapter.fromJson(reader)
            mask = mask and 0xffbfffff.toInt()
          }
          23 -> {
            providers = nullableListOfProviderAdapter.fromJson(reader)
            mask = mask and 0xff7fffff.toInt()
          }
          24 -> {
            providerIds = nullableListOfIntAdapter.fromJson(reader)
            mask = mask and 0xfeffffff.toInt()
          }
          25 -> {
            orderedOfferGroups = nullableListOfVodOfferGroupAdapter.fromJson(reader)
            // The last field clears bit 25; no bit is kept for unknown keys.
            mask = mask and 0xfdffffff.toInt()
          }
          -1 -> {
            // Both name and value are consumed, so the reader sits at the next name; a nested
            // object or array is skipped whole.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Equality holds only when all 26 low bits were cleared, that is when every key appeared at
      // least once; 0xfc000000 is the six top bits left over from -1.
      if (mask == 0xfc000000.toInt()) {
        // Every argument came from the JSON, so no defaults are needed and reflection is avoided.
        return Vod(
            id = id,
            contentId = contentId,
            title = title,
            subtitle = subtitle,
            pictures = pictures,
            trailerIDs = trailerIDs,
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
            providerId = providerId,
            provider = provider,
            providers = providers,
            providerIds = providerIds,
            orderedOfferGroups = orderedOfferGroups
        )
      }
      // Parameters are Vod's 26 properties in declaration order, with nullable Int fields as boxed
      // Integer, followed by the int mask and the DefaultConstructorMarker. If Vod's constructor
      // changes order or types, this list and the newInstance arguments must change with it, or
      // the lookup fails with NoSuchMethodException.
      val localConstructor: Constructor<Vod> = this.constructorRef
          ?: Vod::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Pictures::class.java, List::class.java,
              VodType::class.java, Integer::class.java, String::class.java, String::class.java,
              Integer::class.java, Integer::class.java, Integer::class.java, Integer::class.java,
              List::class.java, String::class.java, List::class.java, List::class.java,
              List::class.java, List::class.java, List::class.java, String::class.java,
              Provider::class.java, List::class.java, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Example: {"id":"a","title":"b"} clears bits 0 and 2, giving mask 0xfffffffa, so id and
      // title are taken as given and the other 24 fields get Vod's defaults. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          id,
          contentId,
          title,
          subtitle,
          pictures,
          trailerIDs,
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
          providerId,
          provider,
          providers,
          providerIds,
          orderedOfferGroups,
          mask,
          null
      )
    }

    /**
     * Every name is written even when its value is null. With the writer's default serializeNulls
     * of false, JsonWriter drops such names. Reading that output back then sends those fields down
     * the mask path, where they get Vod's defaults, which may differ from null.
     */
    override fun toJson(writer: JsonWriter, value_: net.soldenia.core.repository.model.Vod?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("content_id")
      nullableStringAdapter.toJson(writer, value_.contentId)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("subtitle")
      nullableStringAdapter.toJson(writer, value_.subtitle)
      writer.name("pictures")
      nullablePicturesAdapter.toJson(writer, value_.pictures)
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
      writer.name("provider_id")
      nullableStringAdapter.toJson(writer, value_.providerId)
      writer.name("provider")
      nullableProviderAdapter.toJson(writer, value_.provider)
      writer.name("providers")
      nullableListOfProviderAdapter.toJson(writer, value_.providers)
      writer.name("provider_ids")
      nullableListOfIntAdapter.toJson(writer, value_.providerIds)
      writer.name("ordered_offer_groups")
      nullableListOfVodOfferGroupAdapter.toJson(writer, value_.orderedOfferGroups)
      writer.endObject()
    }
}
