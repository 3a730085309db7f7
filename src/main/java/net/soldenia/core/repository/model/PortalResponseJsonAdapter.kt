/*
 * Converts a PortalResponse to and from a JSON object with the keys "type", "pictures" and
 * "collection", passing each value to a nested Moshi adapter. fromJson keeps a bit mask of which
 * keys appeared. When all three appeared it calls the plain constructor. Otherwise it calls
 * Kotlin's default-argument constructor, looked up once by reflection and cached, so absent keys
 * get the class's defaults. toJson writes the three keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PortalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortalResponse>() {
  /**
   * selectName returns a position in this list, so this order must match the numbered when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "pictures", "collection")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> =
      moshi.adapter(ContentPictures::class.java, emptySet(), "pictures")

  /**
   * The third argument is the property name Moshi uses in its error messages.
   */
  private val nullablePortalCollectionAdapter: JsonAdapter<PortalCollection?> =
      moshi.adapter(PortalCollection::class.java, emptySet(), "collection")

  @Volatile
  private var constructorRef: Constructor<PortalResponse>? = null

  override fun fromJson(reader: JsonReader): PortalResponse {
    var type: String? = null
    var pictures: ContentPictures? = null
    var collection: PortalCollection? = null
    // Every bit starts set, and each key found clears its own bit. A bit still set at the end
    // means that parameter takes its default. A key given as JSON null still clears its bit, so
    // the field becomes null rather than the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          pictures = nullableContentPicturesAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          collection = nullablePortalCollectionAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all clear, so all three keys were read. With only "type"
    // present, the mask ends as 0xfffffffe: bits 1 and 2 stay set, and the fallback constructor
    // applies defaults for pictures and collection.
    return if (mask == 0xfffffff8.toInt()) {
      PortalResponse(
          type = type, pictures = pictures, collection = collection)
    } else {
      // If two threads race here, both look up the same constructor and store it, which does no
      // harm.
      val localConstructor: Constructor<PortalResponse> = this.constructorRef ?:
          PortalResponse::class.java.getDeclaredConstructor(String::class.java,
          ContentPictures::class.java, PortalCollection::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the three fields, then the mask, then null for the marker parameter.
      localConstructor.newInstance(type, pictures, collection, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PortalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("pictures")
    nullableContentPicturesAdapter.toJson(writer, value_.pictures)
    writer.name("collection")
    nullablePortalCollectionAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PortalResponse").append(')')
      }
}
