/*
 * Converts Program to and from JSON objects with Moshi, handing each field to an adapter for its
 * value type. fromJson matches each key against a fixed options table, stores the value in a
 * local, and records in a bitmask which of the 19 fields appeared. toJson writes all 19 fields
 * back under the same snake_case names, in table order. When every field was present the public
 * constructor is used; otherwise a default-argument constructor is found by reflection, cached
 * after the first lookup, and given the mask so that Program's own defaults fill the gaps.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramJsonAdapter(moshi: Moshi) : JsonAdapter<Program>() {
   @Volatile
   private var constructorRef: Constructor<Program>? = null

   /**
    * An entry's index here is what selectName returns, and it is tied to the branch numbers and
    * mask bits in fromJson: the name at index n clears bit 1 shl n. For example, end is index 4
    * and clears 0x10. Reordering entries means changing all three together.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id", "content_id", "channel_id", "start", "end", "title", "sub_title", "year", "parental_rating", "short_description", "duration_seconds", "genre", "season", "episode", "availabilities", "pictures", "description", "casting", "type")
   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")
   /**
    * Boxed Long and Int classes are requested so that a JSON null decodes to null rather than
    * failing on a primitive.
    */
   private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "start")
   private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "year")
   private val nullableAvailabilitiesAdapter: JsonAdapter<Availabilities?> =
      moshi.adapter(Availabilities::class.java, emptySet(), "availabilities")
   private val nullablePicturesAdapter: JsonAdapter<Pictures?> =
      moshi.adapter(Pictures::class.java, emptySet(), "pictures")
   private val nullableListOfCastingAdapter: JsonAdapter<List<Casting>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Casting::class.java), emptySet(), "casting")
   private val nullableProgramTypeAdapter: JsonAdapter<ProgramType?> =
      moshi.adapter(ProgramType::class.java, emptySet(), "type")

   override fun fromJson(reader: JsonReader): Program {
      reader.beginObject()
      // Each bit that is still set marks a field absent from the JSON
      var mask0 = -1
      var id: String? = null
      var contentId: String? = null
      var channelId: String? = null
      var start: Long? = null
      var end: Long? = null
      var title: String? = null
      var subTitle: String? = null
      var year: Int? = null
      var parentalRating: Int? = null
      var shortDescription: String? = null
      var durationSeconds: Int? = null
      var genre: String? = null
      var season: Int? = null
      var episode: Int? = null
      var availabilities: Availabilities? = null
      var pictures: Pictures? = null
      var description: String? = null
      var casting: List<Casting>? = null
      var type: ProgramType? = null
      while (reader.hasNext()) {
         // A result of -1 means the name is not in options. The name and its whole value, nested
         // content included, are skipped, so unknown keys do not fail the read.
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // A key present with the value null still clears its bit, so an explicit null
               // replaces the constructor default instead of falling back to it.
               id = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x1.inv()
            }
            1 -> {
               contentId = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x2.inv()
            }
            2 -> {
               channelId = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x4.inv()
            }
            3 -> {
               start = nullableLongAdapter.fromJson(reader)
               mask0 = mask0 and 0x8.inv()
            }
            4 -> {
               end = nullableLongAdapter.fromJson(reader)
               mask0 = mask0 and 0x10.inv()
            }
            5 -> {
               title = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x20.inv()
            }
            6 -> {
               subTitle = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x40.inv()
            }
            7 -> {
               year = nullableIntAdapter.fromJson(reader)
               mask0 = mask0 and 0x80.inv()
            }
            8 -> {
               parentalRating = nullableIntAdapter.fromJson(reader)
               mask0 = mask0 and 0x100.inv()
            }
            9 -> {
               shortDescription = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x200.inv()
            }
            10 -> {
               durationSeconds = nullableIntAdapter.fromJson(reader)
               mask0 = mask0 and 0x400.inv()
            }
            11 -> {
               genre = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x800.inv()
            }
            12 -> {
               season = nullableIntAdapter.fromJson(reader)
               mask0 = mask0 and 0x1000.inv()
            }
            13 -> {
               episode = nullableIntAdapter.fromJson(reader)
               mask0 = mask0 and 0x2000.inv()
            }
            14 -> {
               availabilities = nullableAvailabilitiesAdapter.fromJson(reader)
               mask0 = mask0 and 0x4000.inv()
            }
            15 -> {
               pictures = nullablePicturesAdapter.fromJson(reader)
               mask0 = mask0 and 0x8000.inv()
            }
            16 -> {
               description = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x10000.inv()
            }
            17 -> {
               casting = nullableListOfCastingAdapter.fromJson(reader)
               mask0 = mask0 and 0x20000.inv()
            }
            18 -> {
               type = nullableProgramTypeAdapter.fromJson(reader)
               mask0 = mask0 and 0x40000.inv()
            }
         }
      }
      reader.endObject()
      // -524288 is -1 with the low 19 bits cleared, that is -(1 shl 19). The mask reaches it only
      // when each of the 19 keys appeared at least once. A duplicated key overwrites the earlier
      // value and clears the same bit again.
      if (mask0 == -524288) {
         return Program(id, contentId, channelId, start, end, title, subTitle, year, parentalRating, shortDescription, durationSeconds, genre, season, episode, availabilities, pictures, description, casting, type)
      }
      // Some fields were missing: use the synthetic constructor that applies the defaults
      val localConstructor: Constructor<Program> = this.constructorRef
         ?: Program::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Availabilities::class.java, Pictures::class.java, String::class.java, List::class.java,
            ProgramType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
         ).also { this.constructorRef = it }
      // The synthetic constructor takes the 19 values, then the mask, whose still-set bits select
      // which arguments are replaced by Program's declared defaults, then a marker slot passed as
      // null. For absent fields, the null locals passed here are ignored. The parameter types
      // listed above must match Program's constructor exactly, or getDeclaredConstructor throws
      // NoSuchMethodException.
      return localConstructor.newInstance(id, contentId, channelId, start, end, title, subTitle, year, parentalRating, shortDescription, durationSeconds, genre, season, episode, availabilities, pictures, description, casting, type, mask0, null)
   }

   override fun toJson(writer: JsonWriter, value_: Program?) {
      if (value_ == null) {
         // Null input throws instead of writing JSON null. Wrapping the adapter with nullSafe()
         // handles that case before this method runs.
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         // Every field name is emitted in the same order as options, whatever keys the source JSON
         // held. How a null value is rendered is left to each adapter and the writer's settings.
         writer.beginObject()
         writer.name("id")
         this.nullableStringAdapter.toJson(writer, value_.id)
         writer.name("content_id")
         this.nullableStringAdapter.toJson(writer, value_.contentId)
         writer.name("channel_id")
         this.nullableStringAdapter.toJson(writer, value_.channelId)
         writer.name("start")
         this.nullableLongAdapter.toJson(writer, value_.start)
         writer.name("end")
         this.nullableLongAdapter.toJson(writer, value_.end)
         writer.name("title")
         this.nullableStringAdapter.toJson(writer, value_.title)
         writer.name("sub_title")
         this.nullableStringAdapter.toJson(writer, value_.subTitle)
         writer.name("year")
         this.nullableIntAdapter.toJson(writer, value_.year)
         writer.name("parental_rating")
         this.nullableIntAdapter.toJson(writer, value_.parentalRating)
         writer.name("short_description")
         this.nullableStringAdapter.toJson(writer, value_.shortDescription)
         writer.name("duration_seconds")
         this.nullableIntAdapter.toJson(writer, value_.durationSeconds)
         writer.name("genre")
         this.nullableStringAdapter.toJson(writer, value_.genre)
         writer.name("season")
         this.nullableIntAdapter.toJson(writer, value_.season)
         writer.name("episode")
         this.nullableIntAdapter.toJson(writer, value_.episode)
         writer.name("availabilities")
         this.nullableAvailabilitiesAdapter.toJson(writer, value_.availabilities)
         writer.name("pictures")
         this.nullablePicturesAdapter.toJson(writer, value_.pictures)
         writer.name("description")
         this.nullableStringAdapter.toJson(writer, value_.description)
         writer.name("casting")
         this.nullableListOfCastingAdapter.toJson(writer, value_.casting)
         writer.name("type")
         this.nullableProgramTypeAdapter.toJson(writer, value_.type)
         writer.endObject()
      }
   }

   /**
    * Fixed label returned when the adapter is printed.
    */
   override fun toString(): String {
      return "GeneratedJsonAdapter(Program)"
   }
}
