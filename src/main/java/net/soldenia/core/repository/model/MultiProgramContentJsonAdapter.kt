/*
 * Reads and writes MultiProgramContent as a JSON object with snake_case keys, and hands each
 * property to a Moshi adapter for its type. fromJson walks the object's names and keeps each known
 * value in a local variable. For each key it finds, it clears that property's bit in a mask, and
 * it skips any unknown keys. When every key was seen, it calls the constructor directly. Otherwise
 * it passes the mask to a defaults constructor, found by reflection and cached in constructorRef,
 * so missing keys take their Kotlin defaults. toJson writes all fifteen keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiProgramContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiProgramContent>() {
  /**
   * A name's position in this list is the number selectName returns and the bit that property
   * clears. The names, the when branches and the masks must stay in the same order: "genre" is
   * index 8 and clears bit 8 through 0xfffffeff.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "sub_title",
      "year", "parental_rating", "short_description", "duration_seconds", "description", "genre",
      "casting", "diffusions", "replays", "vods", "pictures", "replay_first_air_date")

  /**
   * This single adapter reads and writes every String property below, not only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by year, parentalRating and durationSeconds, which are boxed Int values so a JSON null
   * can be kept.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  private val nullableListOfCastingAdapter: JsonAdapter<List<Casting>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Casting::class.java), emptySet(),
      "casting")

  private val nullableListOfProgramAdapter: JsonAdapter<List<Program>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Program::class.java), emptySet(),
      "diffusions")

  private val nullableListOfPortalProgramAdapter: JsonAdapter<List<PortalProgram>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PortalProgram::class.java),
      emptySet(), "replays")

  private val nullableListOfSearchContentAdapter: JsonAdapter<List<SearchContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchContent::class.java),
      emptySet(), "vods")

  private val nullableSearchContentPictureAdapter: JsonAdapter<SearchContentPicture?> =
      moshi.adapter(SearchContentPicture::class.java, emptySet(), "pictures")

  @Volatile
  private var constructorRef: Constructor<MultiProgramContent>? = null

  override fun fromJson(reader: JsonReader): MultiProgramContent? {
    reader.beginObject()
    // Each bit still set marks a property absent from the JSON, so its default applies
    var mask0 = -1
    var id: String? = null
    var title: String? = null
    var subTitle: String? = null
    var year: Int? = null
    var parentalRating: Int? = null
    var shortDescription: String? = null
    var durationSeconds: Int? = null
    var description: String? = null
    var genre: String? = null
    var casting: List<Casting>? = null
    var diffusions: List<Program>? = null
    var replays: List<PortalProgram>? = null
    var vods: List<SearchContent>? = null
    var pictures: SearchContentPicture? = null
    var replayFirstAirDate: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends the pair to the skipping
      // branch.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // A key sent with a JSON null still clears its bit, so null is passed instead of the
          // default. If a key appears twice, the later value replaces the earlier one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          year = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          parentalRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          shortDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          durationSeconds = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          genre = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          casting = nullableListOfCastingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          diffusions = nullableListOfProgramAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          replays = nullableListOfPortalProgramAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          vods = nullableListOfSearchContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          pictures = nullableSearchContentPictureAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          replayFirstAirDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the name, so skipValue discards only its value, whole
          // objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all 15 low bits cleared the mask equals 0xffff8000, meaning every key was present and
    // no default is needed. If the JSON holds only "id" and "title", the mask ends as 0xfffffffc
    // and the else branch runs.
    if (mask0 == 0xffff8000.toInt()) {
      return MultiProgramContent(
          id = id,
          title = title,
          subTitle = subTitle,
          year = year,
          parentalRating = parentalRating,
          shortDescription = shortDescription,
          durationSeconds = durationSeconds,
          description = description,
          genre = genre,
          casting = casting,
          diffusions = diffusions,
          replays = replays,
          vods = vods,
          pictures = pictures,
          replayFirstAirDate = replayFirstAirDate
      )
    } else {
      // The parameter types are the fifteen properties in declaration order, then the Int mask and
      // the marker type. If they don't match MultiProgramContent's constructor,
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<MultiProgramContent> = this.constructorRef
          ?: MultiProgramContent::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java, List::class.java, List::class.java,
              List::class.java, List::class.java, SearchContentPicture::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 makes the constructor use that parameter's default instead of
      // the null passed here; the final null fills the marker slot.
      return localConstructor.newInstance(
          id,
          title,
          subTitle,
          year,
          parentalRating,
          shortDescription,
          durationSeconds,
          description,
          genre,
          casting,
          diffusions,
          replays,
          vods,
          pictures,
          replayFirstAirDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MultiProgramContent?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through their adapters, and whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value.year)
    writer.name("parental_rating")
    nullableIntAdapter.toJson(writer, value.parentalRating)
    writer.name("short_description")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("duration_seconds")
    nullableIntAdapter.toJson(writer, value.durationSeconds)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("genre")
    nullableStringAdapter.toJson(writer, value.genre)
    writer.name("casting")
    nullableListOfCastingAdapter.toJson(writer, value.casting)
    writer.name("diffusions")
    nullableListOfProgramAdapter.toJson(writer, value.diffusions)
    writer.name("replays")
    nullableListOfPortalProgramAdapter.toJson(writer, value.replays)
    writer.name("vods")
    nullableListOfSearchContentAdapter.toJson(writer, value.vods)
    writer.name("pictures")
    nullableSearchContentPictureAdapter.toJson(writer, value.pictures)
    writer.name("replay_first_air_date")
    nullableStringAdapter.toJson(writer, value.replayFirstAirDate)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 19
   * for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MultiProgramContent").append(')') }
}
