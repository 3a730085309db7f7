/*
 * Converts PreviewPortal to and from JSON with Moshi, mapping snake_case keys onto the five
 * constructor parameters. fromJson accepts keys in any order and records in a bit mask which ones
 * appeared. It then calls either the primary constructor or a reflective default-argument
 * constructor that fills in the missing ones. toJson writes every key in a fixed order through the
 * same nullable sub-adapters.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PreviewPortalJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewPortal>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "channel_id", "name", "pictures", "access_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullablePortalPicturesAdapter: JsonAdapter<PortalPictures?> = moshi.adapter(PortalPictures::class.java, emptySet(), "pictures")

  private val nullablePortalAccessTypeAdapter: JsonAdapter<PortalAccessType?> = moshi.adapter(PortalAccessType::class.java, emptySet(), "accessType")

  @Volatile
  private var constructorRef: Constructor<PreviewPortal>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("PreviewPortal").append(')')
  }

  override fun fromJson(reader: JsonReader): PreviewPortal? {
    var id: String? = null
    var channel_id: String? = null
    var name: String? = null
    var pictures: PortalPictures? = null
    var access_type: PortalAccessType? = null
    // Starts with all bits set, and each key found clears its own bit (bit 0 for id through bit 4
    // for access_type), so set bits mark parameters that still need defaults. Example: JSON with
    // only id and name leaves 0xfffffffa, with bits 1, 3 and 4 still set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          channel_id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          pictures = nullablePortalPicturesAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          access_type = nullablePortalAccessTypeAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has all five low bits cleared, meaning every key was present, even if its value
    // was JSON null.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewPortal(id, channel_id, name, pictures, access_type)
    }
    // The synthetic constructor takes the mask and a marker argument after the five values. It is
    // looked up once and cached in the volatile field, and concurrent first calls may each look it
    // up before one stores it.
    val localConstructor = this.constructorRef ?: PreviewPortal::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, PortalPictures::class.java, PortalAccessType::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
      this.constructorRef = it
    }
    val `value` = localConstructor.newInstance(id, channel_id, name, pictures, access_type, mask, null)
    return `value`
  }

  override fun toJson(writer: JsonWriter, value_: PreviewPortal?) {
    if (value_ == null) {
      // Null input is rejected here rather than written as JSON null, so callers needing that must
      // use a null-safe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("channel_id")
    nullableStringAdapter.toJson(writer, value_.channelId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("pictures")
    nullablePortalPicturesAdapter.toJson(writer, value_.pictures)
    writer.name("access_type")
    nullablePortalAccessTypeAdapter.toJson(writer, value_.accessType)
    writer.endObject()
  }
}
