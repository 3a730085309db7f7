/*
 * Converts a PortalSearchItem to and from a JSON object with the keys "type", "pictures", "replay"
 * and "replay_collection", each handled by its own nested Moshi adapter. fromJson reads the keys
 * in any order, skips unknown ones, and marks which keys it found in a bit mask. When every key
 * appeared, the object comes from the plain constructor. Otherwise it comes from Kotlin's
 * default-argument constructor, found by reflection on first use and cached in a volatile field.
 * toJson writes the four keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PortalSearchItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortalSearchItem>() {
  /**
   * selectName returns a position in this list, so the order must match the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "pictures", "replay",
      "replay_collection")

  private val nullablePortalItemTypeAdapter: JsonAdapter<PortalItemType?> =
      moshi.adapter(PortalItemType::class.java, emptySet(), "type")

  private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> =
      moshi.adapter(ContentPictures::class.java, emptySet(), "pictures")

  private val nullablePortalProgramAdapter: JsonAdapter<PortalProgram?> =
      moshi.adapter(PortalProgram::class.java, emptySet(), "replay")

  private val nullablePortalSearchCollectionAdapter: JsonAdapter<PortalSearchCollection?> =
      moshi.adapter(PortalSearchCollection::class.java, emptySet(), "replayCollection")

  @Volatile
  private var constructorRef: Constructor<PortalSearchItem>? = null

  override fun fromJson(reader: JsonReader): PortalSearchItem {
    var type: PortalItemType? = null
    var pictures: ContentPictures? = null
    var replay: PortalProgram? = null
    var replayCollection: PortalSearchCollection? = null
    // Bits 0 to 3 stand for type, pictures, replay and replayCollection, and a bit left set means
    // that parameter takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullablePortalItemTypeAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          pictures = nullableContentPicturesAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          replay = nullablePortalProgramAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          replayCollection = nullablePortalSearchCollectionAdapter.fromJson(reader)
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
    // For the JSON object {"type":…,"replay":null}, the mask becomes -1 & ~1 & ~4, which is
    // 0xfffffffa. replay is then null by explicit value, while pictures and replayCollection take
    // their defaults through the fallback constructor.
    return if (mask == 0xfffffff0.toInt()) {
      PortalSearchItem(
          type = type, pictures = pictures, replay = replay,
          replayCollection = replayCollection)
    } else {
      // If threads race, each resolves the same constructor, so storing it twice does no harm.
      val localConstructor: Constructor<PortalSearchItem> = this.constructorRef ?:
          PortalSearchItem::class.java.getDeclaredConstructor(PortalItemType::class.java,
          ContentPictures::class.java, PortalProgram::class.java, PortalSearchCollection::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The arguments are the four fields, the mask, and null for the marker parameter.
      localConstructor.newInstance(type, pictures, replay, replayCollection, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PortalSearchItem?) {
    // Null input is rejected, so callers that need to write null must use Moshi's nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullablePortalItemTypeAdapter.toJson(writer, value_.type)
    writer.name("pictures")
    nullableContentPicturesAdapter.toJson(writer, value_.pictures)
    writer.name("replay")
    nullablePortalProgramAdapter.toJson(writer, value_.replay)
    writer.name("replay_collection")
    nullablePortalSearchCollectionAdapter.toJson(writer, value_.replayCollection)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PortalSearchItem").append(')')
      }
}
