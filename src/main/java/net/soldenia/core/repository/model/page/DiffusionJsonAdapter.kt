/*
 * Converts Diffusion to and from JSON objects. fromJson reads the keys in any order, records each
 * property it sees by clearing a mask bit, and skips unknown keys. If all nine keys arrive, it
 * calls the primary constructor; otherwise it calls a cached reflective defaults constructor with
 * the mask. toJson writes the nine keys in the same order as the options table.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiffusionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Diffusion>() {
  @Volatile
  private var constructorRef: Constructor<Diffusion>? = null

  /**
   * Indices 0 to 8 returned by selectName pick both the when branch and mask bits 0x1 through
   * 0x100, so the order must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id", "content_id", "parental_rating", "channel_id",
    "channel_logo_url", "channel_name", "channel_color",
    "start", "end",
  )

  /**
   * One adapter serves all five string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "parentalRating")

  /**
   * Boxed Long lets a JSON null in start or end read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, emptySet(), "start")

  override fun fromJson(reader: JsonReader): Diffusion {
    // Every bit starts set; each branch clears the bit for its property.
    var mask = -1
    var id: String? = null
    var contentId: String? = null
    var parentalRating: Int? = null
    var channelId: String? = null
    var channelLogoUrl: String? = null
    var channelName: String? = null
    var channelColor: String? = null
    var start: Long? = null
    var end: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit and is passed on as null.
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          contentId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          parentalRating = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          channelId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          channelLogoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          channelName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          channelColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          start = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          end = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        -1 -> {
          // Unknown keys get -1, and both their name and value are discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Every property was read: use the primary constructor; otherwise the synthetic
    // defaults constructor fills in the ones whose bit is still set in the mask.
    if (mask == -512) {
      // -512 is ~0x1FF, meaning all nine low bits are cleared. With only "id" and "start", the
      // mask is -1 & ~0x1 & ~0x80 = -130, so the defaults path runs. Every Diffusion default is
      // null, so both paths currently give the same values.
      return Diffusion(
        id, contentId, parentalRating, channelId, channelLogoUrl,
        channelName, channelColor, start, end,
      )
    }
    // Nine property types, an int mask and the marker type, matched exactly, form the constructor
    // signature.
    val constructor = constructorRef ?: Diffusion::class.java.getDeclaredConstructor(
      String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
      String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
      Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    // The trailing null fills the marker parameter.
    return constructor.newInstance(
      id, contentId, parentalRating, channelId, channelLogoUrl,
      channelName, channelColor, start, end, mask, null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Diffusion?) {
    // Null input is rejected; a .nullSafe() wrapper writes nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("parental_rating")
    nullableIntAdapter.toJson(writer, value_.parentalRating)
    writer.name("channel_id")
    nullableStringAdapter.toJson(writer, value_.channelId)
    writer.name("channel_logo_url")
    nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
    writer.name("channel_name")
    nullableStringAdapter.toJson(writer, value_.channelName)
    writer.name("channel_color")
    nullableStringAdapter.toJson(writer, value_.channelColor)
    writer.name("start")
    nullableLongAdapter.toJson(writer, value_.start)
    writer.name("end")
    nullableLongAdapter.toJson(writer, value_.end)
    writer.endObject()
  }

  /**
   * Names the adapter for debugging output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(Diffusion)"
}
