/*
 * Converts Event.ContentEvent to and from JSON objects with Moshi. It hands each value to an
 * adapter that the constructor looks up once per value type. fromJson accepts the sixteen names in
 * any order and keeps an int bitmask of which of the three defaulted properties appeared:
 * variantId, createTimestampMs and appVersion. When all three are present it calls the Kotlin
 * constructor; otherwise it calls the defaults constructor reflectively with the mask and caches
 * it in constructorRef. toJson writes all sixteen properties in the options order.
 */
package net.soldenia.stats.model

import java.lang.reflect.Constructor
import net.soldenia.stats.EventType
import net.soldenia.stats.enums.Source
import com.squareup.moshi.internal.Util as EmptyAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class Event_ContentEventJsonAdapter(
  moshi: JsonMapper
) : JsonAdapter<Event.ContentEvent>() {
  /**
   * The when branches in fromJson depend on this order, because selectName returns the position of
   * the matched name or -1. The same order gives each constructor parameter its mask bit.
   */
  private val options: JsonOptions = JsonOptions.of("type", "profileId",
      "contentId", "programId", "channelId", "recordId", "startSecs", "stopSecs", "dateTimeSecs",
      "variantId", "source", "column", "rank", "line", "createTimestampMs", "appVersion")

  private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter<EventType>(EventType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "profileId")

  /**
   * Shared by contentId, programId, channelId, recordId and variantId, all of which keep a JSON
   * null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "contentId")

  /**
   * Reads startSecs, dateTimeSecs and createTimestampMs; each read site rejects a JSON null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "startSecs")

  /**
   * Uses the boxed Long type so stopSecs can hold null, which matches the Long object parameter in
   * the reflective signature.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "stopSecs")

  private val nullableSourceAdapter: JsonAdapter<Source?> = moshi.adapter<Source?>(Source::class.java, emptySet(), "source")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "column")

  /**
   * Filled the first time a payload lacks a defaulted property. If threads race, each looks up an
   * equivalent constructor, and the last write remains.
   */
  @Volatile
  private var constructorRef: Constructor<Event.ContentEvent>? = null

  /**
   * The capacity of 40 is 21 characters for the prefix, 18 for the name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Event.ContentEvent").append(')') }

  /**
   * type, profileId, startSecs and dateTimeSecs are required. If one is absent, missingProperty
   * throws on either construction path; if one is JSON null, unexpectedNull throws while reading.
   */
  public override fun fromJson(reader: JsonReader): Event.ContentEvent {
    var type: EventType? = null
    var profileId: String? = null
    var contentId: String? = null
    var programId: String? = null
    var channelId: String? = null
    var recordId: String? = null
    var startSecs: Long? = null
    var stopSecs: Long? = null
    var dateTimeSecs: Long? = null
    var variantId: String? = null
    var source: Source? = null
    var column: Int? = null
    var rank: Int? = null
    var line: Int? = null
    // 0L stands in for the primitive long parameter when the name is absent, because null cannot
    // be passed there reflectively. Bit 14 stays set, so the constructor uses its own default
    // instead.
    var createTimestampMs: Long? = 0L
    var appVersion: String? = null
    // Each cleared bit marks a parameter with a default value that was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike in the detail event, type here has no default. It leaves the mask unchanged, so
          // a missing type fails instead of being filled in.
          type = eventTypeAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("type", "type", reader)}
        1 -> {
          profileId = stringAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("profileId", "profileId", reader)}
        2 -> {
          // contentId, programId, channelId and recordId are nullable without defaults, so they
          // leave the mask unchanged and are null when absent.
          contentId = nullableStringAdapter.fromJson(reader)
          }
        3 -> {
          programId = nullableStringAdapter.fromJson(reader)
          }
        4 -> {
          channelId = nullableStringAdapter.fromJson(reader)
          }
        5 -> {
          recordId = nullableStringAdapter.fromJson(reader)
          }
        6 -> {
          startSecs = longAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("startSecs", "startSecs", reader)}
        7 -> {
          stopSecs = nullableLongAdapter.fromJson(reader)
          }
        8 -> {
          dateTimeSecs = longAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("dateTimeSecs", "dateTimeSecs", reader)}
        9 -> {
          variantId = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null overrides variantId's default.
          mask = mask and 0xfffffdff.toInt()
          }
        10 -> {
          source = nullableSourceAdapter.fromJson(reader)
          }
        11 -> {
          column = nullableIntAdapter.fromJson(reader)
          }
        12 -> {
          rank = nullableIntAdapter.fromJson(reader)
          }
        13 -> {
          line = nullableIntAdapter.fromJson(reader)
          }
        14 -> {
          // createTimestampMs has a default, yet an explicit JSON null is rejected rather than
          // treated as absent.
          createTimestampMs = longAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("createTimestampMs",
              "createTimestampMs", reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          appVersion = stringAdapter.fromJson(reader) ?:
              throw EmptyAnnotations.unexpectedNull("appVersion", "appVersion", reader)
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is still pending after selectName, so skipName consumes it before
          // skipValue drops the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff3dff is 0xffffffff minus 0xc200, the sum of the three defaulted bits. If
    // createTimestampMs is missing, only 0x8200 is cleared, mask is 0xffff7dff, and the reflective
    // path runs. The casts below hold because bits 14 and 15 are cleared only after a non-null
    // read.
    if (mask == 0xffff3dff.toInt()) {
      // All parameters with default values are present, so the primary constructor can be used.
      return Event.ContentEvent(
          type = type ?: throw EmptyAnnotations.missingProperty("type", "type", reader),
          profileId = profileId ?: throw EmptyAnnotations.missingProperty("profileId", "profileId",
              reader),
          contentId = contentId,
          programId = programId,
          channelId = channelId,
          recordId = recordId,
          startSecs = startSecs ?: throw EmptyAnnotations.missingProperty("startSecs", "startSecs",
              reader),
          stopSecs = stopSecs,
          dateTimeSecs = dateTimeSecs ?: throw EmptyAnnotations.missingProperty("dateTimeSecs",
              "dateTimeSecs", reader),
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
    val localConstructor: Constructor<Event.ContentEvent> = this.constructorRef
        ?: Event.ContentEvent::class.java.getDeclaredConstructor(EventType::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Long::class.javaPrimitiveType, Long::class.javaObjectType,
            Long::class.javaPrimitiveType, String::class.java, Source::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            EmptyAnnotations.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared order, then the mask and a null marker. The constructor takes
    // its defaults only for parameters whose bit is still set, so the 0L placeholder and any null
    // appVersion are discarded in that case.
    return localConstructor.newInstance(
        type ?: throw EmptyAnnotations.missingProperty("type", "type", reader),
        profileId ?: throw EmptyAnnotations.missingProperty("profileId", "profileId", reader),
        contentId,
        programId,
        channelId,
        recordId,
        startSecs ?: throw EmptyAnnotations.missingProperty("startSecs", "startSecs", reader),
        stopSecs,
        dateTimeSecs ?: throw EmptyAnnotations.missingProperty("dateTimeSecs", "dateTimeSecs",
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
   * Throws for a null value, as the message says, so callers must wrap the adapter with nullSafe
   * to allow null. Every name is written, and the writer's serializeNulls setting decides whether
   * names with null values are kept.
   */
  public override fun toJson(writer: JsonWriter, value_: Event.ContentEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    eventTypeAdapter.toJson(writer, value_.type)
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("programId")
    nullableStringAdapter.toJson(writer, value_.programId)
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value_.channelId)
    writer.name("recordId")
    nullableStringAdapter.toJson(writer, value_.recordId)
    writer.name("startSecs")
    longAdapter.toJson(writer, value_.startSecs)
    writer.name("stopSecs")
    nullableLongAdapter.toJson(writer, value_.stopSecs)
    writer.name("dateTimeSecs")
    longAdapter.toJson(writer, value_.dateTimeSecs)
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
