/*
 * Converts a PortalSearchCollection to and from a JSON object with four string keys, all read and
 * written through one shared nullable String adapter. fromJson clears one mask bit for each key it
 * finds. It then picks the plain constructor when all keys were seen, or the cached
 * default-argument constructor otherwise. toJson writes the four keys in a fixed order under their
 * JSON names.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PortalSearchCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortalSearchCollection>() {
  /**
   * selectName returns a position in this list, and that position picks the branch in fromJson, so
   * the order here must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "portal_id",
      "channel_logo_url")

  /**
   * This one adapter serves all four string fields; "id" only labels it for error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<PortalSearchCollection>? = null

  override fun fromJson(reader: JsonReader): PortalSearchCollection {
    var id: String? = null
    var title: String? = null
    var portalId: String? = null
    var channelLogoUrl: String? = null
    // Starts as -1 with every bit set. Bits 0 to 3 stand for id, title, portalId and
    // channelLogoUrl in that order, and a bit still set means the constructor applies that field's
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          portalId = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          channelLogoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are clear. If the JSON has only id and title, the mask is
    // 0xfffffff3. Bits 2 and 3 stay set, so portalId and channelLogoUrl take their default of
    // null.
    return if (mask == 0xfffffff0.toInt()) {
      PortalSearchCollection(
          id = id, title = title, portalId = portalId, channelLogoUrl = channelLogoUrl)
    } else {
      // The constructor is looked up once and then reused. A race can only store the same
      // constructor twice.
      val localConstructor: Constructor<PortalSearchCollection> = this.constructorRef ?:
          PortalSearchCollection::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(id, title, portalId, channelLogoUrl, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PortalSearchCollection?) {
    if (value_ == null) {
      // Moshi's nullSafe() wrapper writes a JSON null before this adapter is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("portal_id")
    nullableStringAdapter.toJson(writer, value_.portalId)
    writer.name("channel_logo_url")
    nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PortalSearchCollection").append(')')
      }
}
