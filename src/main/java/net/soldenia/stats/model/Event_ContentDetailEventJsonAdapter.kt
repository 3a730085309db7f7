/*
 * Converts Event.ContentDetailEvent to and from JSON objects with Moshi. It hands each value to an
 * adapter that the constructor looks up once per value type. fromJson accepts the names in any
 * order and matches each one by its index in options. It keeps an int bitmask of which of the five
 * defaulted properties appeared. When all five are present it calls the Kotlin constructor
 * directly; otherwise it calls the defaults constructor reflectively with that mask and caches the
 * lookup in constructorRef. toJson writes all thirteen properties in the options order.
 */
package net.soldenia.stats.model

import java.lang.reflect.Constructor
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.enums.Source
import com.squareup.moshi.internal.Util as EmptyAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class Event_ContentDetailEventJsonAdapter(
  moshi: JsonMapper
) : JsonAdapter<Event.ContentDetailEvent>() {
  /**
   * selectName returns a name's position in this list, or -1 for an unknown name, so the when
   * branches in fromJson must keep this exact order. The order also matches the constructor
   * parameters, and each parameter's index is its bit in the mask.
   */
  private val options: JsonOptions = JsonOptions.of("type", "profileId",
      "programId", "dateTimeSecs", "contentId", "programType", "variantId", "source", "column",
      "rank", "line", "createTimestampMs", "appVersion")

  /**
   * The name passed as the third argument is used in error messages if the lookup fails.
   */
  private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter<EventType>(EventType::class.java, emptySet(), "type")

  /**
   * stringAdapter and nullableStringAdapter are looked up with the same type and annotations.
   * Non-null properties get their guarantee from the ?: throw at each read, not from the adapter
   * itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "profileId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "programId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "dateTimeSecs")

  private val programTypeAdapter: JsonAdapter<ProgramType> = moshi.adapter<ProgramType>(ProgramType::class.java, emptySet(), "programType")

  private val nullableSourceAdapter: JsonAdapter<Source?> = moshi.adapter<Source?>(Source::class.java, emptySet(), "source")

  /**
   * Uses the boxed Integer type so that a JSON null can be read into column, rank and line.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "column")

  /**
   * Set by the first fromJson call that needs defaults. Two threads may both look it up; the later
   * write only replaces the cached value with an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Event.ContentDetailEvent>? = null

  /**
   * The capacity is the exact length of the result: 21 characters for the prefix, 24 for the name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Event.ContentDetailEvent").append(')') }

  /**
   * Throws on a JSON null for any non-null property and on a missing profileId, dateTimeSecs,
   * contentId or programType. A name that appears twice keeps its later value.
   */
  public override fun fromJson(reader: JsonReader): Event.ContentDetailEvent {
    var type: EventType? = null
    var profileId: String? = null
    var programId: String? = null
    var dateTimeSecs: Long? = null
    var contentId: String? = null
    var programType: ProgramType? = null
    var variantId: String? = null
    var source: Source? = null
    var column: Int? = null
    var rank: Int? = null
    var line: Int? = null
    // Starts at 0L rather than null because the defaults constructor takes a primitive long in
    // this position. When the name is absent, this placeholder is passed and ignored, since bit 11
    // stays set.
    var createTimestampMs: Long? = 0L
    var appVersion: String? = null
    // Each cleared bit marks a parameter with a default value that was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type has a default but still rejects JSON null: null throws, while absence falls back
          // to the default.
          type = eventTypeAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("type", "type", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          profileId = stringAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("profileId", "profileId", reader)}
        2 -> {
          // programId and variantId accept JSON null and still clear their bit, so an explicit
          // null replaces the default value.
          programId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
          }
        3 -> {
          dateTimeSecs = longAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("dateTimeSecs", "dateTimeSecs", reader)}
        4 -> {
          contentId = stringAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("contentId", "contentId", reader)}
        5 -> {
          programType = programTypeAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("programType", "programType", reader)}
        6 -> {
          variantId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
          }
        7 -> {
          // source, column, rank and line have no default, so they never touch the mask; when
          // absent, null is passed.
          source = nullableSourceAdapter.fromJson(reader)
          }
        8 -> {
          column = nullableIntAdapter.fromJson(reader)
          }
        9 -> {
          rank = nullableIntAdapter.fromJson(reader)
          }
        10 -> {
          line = nullableIntAdapter.fromJson(reader)
          }
        11 -> {
          createTimestampMs = longAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("createTimestampMs",
              "createTimestampMs", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          appVersion = stringAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("appVersion", "appVersion", reader)
          mask = mask and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its whole value,
          // however nested, are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe7ba is -1 with bits 0, 2, 6, 11 and 12 cleared. If only appVersion is missing, mask
    // is 0xfffff7ba and the reflective path runs. The casts below hold because a cleared bit means
    // the value was read and passed its null check.
    if (mask == 0xffffe7ba.toInt()) {
      // All parameters with default values are present, so the primary constructor can be used.
      return Event.ContentDetailEvent(
          type = type as EventType,
          profileId = profileId ?: throw EmptyAnnotations.missingProperty("profileId", "profileId",
              reader),
          programId = programId,
          dateTimeSecs = dateTimeSecs ?: throw EmptyAnnotations.missingProperty("dateTimeSecs",
              "dateTimeSecs", reader),
          contentId = contentId ?: throw EmptyAnnotations.missingProperty("contentId", "contentId",
              reader),
          programType = programType ?: throw EmptyAnnotations.missingProperty("programType",
              "programType", reader),
          variantId = variantId,
          source = source,
          column = column,
          rank = rank,
          line = line,
          createTimestampMs = createTimestampMs as Long,
          appVersion = appVersion as String
      )
    }
    // Some defaults are missing, so the synthetic defaults constructor fills them from the mask.
    val localConstructor: Constructor<Event.ContentDetailEvent> = this.constructorRef
        ?: Event.ContentDetailEvent::class.java.getDeclaredConstructor(EventType::class.java,
            String::class.java, String::class.java, Long::class.javaPrimitiveType,
            String::class.java, ProgramType::class.java, String::class.java, Source::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            EmptyAnnotations.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask and a null constructor marker.
    // Absent defaulted values go in as null or the 0L placeholder, and the constructor replaces
    // them wherever their mask bit is still set.
    return localConstructor.newInstance(
        type,
        profileId ?: throw EmptyAnnotations.missingProperty("profileId", "profileId", reader),
        programId,
        dateTimeSecs ?: throw EmptyAnnotations.missingProperty("dateTimeSecs", "dateTimeSecs",
            reader),
        contentId ?: throw EmptyAnnotations.missingProperty("contentId", "contentId", reader),
        programType ?: throw EmptyAnnotations.missingProperty("programType", "programType",
            reader),
        variantId,
        source,
        column,
        rank,
        line,
        createTimestampMs,
        appVersion,
        mask,
        null
    )
  }

  /**
   * Writes every name even when its value is null. The null goes to the nullable adapter, and the
   * writer's own serializeNulls setting decides whether the name is kept.
   */
  public override fun toJson(writer: JsonWriter, value_: Event.ContentDetailEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    eventTypeAdapter.toJson(writer, value_.type)
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.name("programId")
    nullableStringAdapter.toJson(writer, value_.programId)
    writer.name("dateTimeSecs")
    longAdapter.toJson(writer, value_.dateTimeSecs)
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("programType")
    programTypeAdapter.toJson(writer, value_.programType)
    writer.name("variantId")
    nullableStringAdapter.toJson(writer, value_.variantId)
    writer.name("source")
    nullableSourceAdapter.toJson(writer, value_.source)
    writer.name("column")
    nullableIntAdapter.toJson(writer, value_.column)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("line")
    nullableIntAdapter.toJson(writer, value_.line)
    writer.name("createTimestampMs")
    longAdapter.toJson(writer, value_.createTimestampMs)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.endObject()
  }
}
