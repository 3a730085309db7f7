/*
 * Converts Record to and from a JSON object with ten snake_case keys, delegating values to
 * nullable adapters looked up from Moshi once when the adapter is built. fromJson fills local
 * variables, tracking present keys in a bit mask, and picks the direct constructor when all ten
 * appeared or the reflective defaults constructor otherwise. toJson writes every key in the same
 * order as the options list.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordJsonAdapter(moshi: Moshi) : JsonAdapter<Record>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content_id", "diffusion_id"
      , "status", "parental_rating", "contains_cat_5", "channel_id", "channel_logo_url",
      "channel_name", "channel_color")

  /**
   * A single String adapter is reused for all seven string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableRecordStatusAdapter: JsonAdapter<RecordStatus?> =
      moshi.adapter(RecordStatus::class.java, emptySet(), "status")

  /**
   * The boxed Int and Boolean classes are used so that a JSON null reads as Kotlin null instead of
   * being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parentalRating")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "containsCat5")

  @Volatile
  private var constructorRef: Constructor<Record>? = null

  override fun fromJson(reader: JsonReader): Record {
    var id: String? = null
    var contentId: String? = null
    var diffusionId: String? = null
    var status: RecordStatus? = null
    var parentalRating: Int? = null
    var containsCat5: Boolean? = null
    var channelId: String? = null
    var channelLogoUrl: String? = null
    var channelName: String? = null
    var channelColor: String? = null
    // Each of the ten properties owns one low bit, cleared when its key is read; an explicit JSON
    // null still counts as present and clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key and its value are skipped, so extra fields never fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          contentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          diffusionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          status = nullableRecordStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          parentalRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          containsCat5 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          channelId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          channelLogoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          channelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          channelColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1024: all ten low bits cleared, meaning every key appeared, so no defaults
    // are needed.
    return if (mask0 == 0xfffffc00.toInt()) {
      Record(
          id = id,
          contentId = contentId,
          diffusionId = diffusionId,
          status = status,
          parentalRating = parentalRating,
          containsCat5 = containsCat5,
          channelId = channelId,
          channelLogoUrl = channelLogoUrl,
          channelName = channelName,
          channelColor = channelColor
      )
    } else {
      // Example: JSON with only id and status gives mask 0xfffffff6, leaving bits 1, 2 and 4 to 9
      // set, so the synthetic constructor applies defaults for those eight parameters. The
      // constructor lookup is done once and kept in constructorRef.
      val localConstructor = constructorRef ?: Record::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          RecordStatus::class.java,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // Argument order must mirror the parameter types above: ten values, then the mask, then null
      // for the marker.
      localConstructor.newInstance(
      id,
      contentId,
      diffusionId,
      status,
      parentalRating,
      containsCat5,
      channelId,
      channelLogoUrl,
      channelName,
      channelColor,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Record?) {
    // A null Record is rejected here; wrap the adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("diffusion_id")
    nullableStringAdapter.toJson(writer, value_.diffusionId)
    writer.name("status")
    nullableRecordStatusAdapter.toJson(writer, value_.status)
    writer.name("parental_rating")
    nullableIntAdapter.toJson(writer, value_.parentalRating)
    writer.name("contains_cat_5")
    nullableBooleanAdapter.toJson(writer, value_.containsCat5)
    writer.name("channel_id")
    nullableStringAdapter.toJson(writer, value_.channelId)
    writer.name("channel_logo_url")
    nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
    writer.name("channel_name")
    nullableStringAdapter.toJson(writer, value_.channelName)
    writer.name("channel_color")
    nullableStringAdapter.toJson(writer, value_.channelColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Record").append(')') }
}
