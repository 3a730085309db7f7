/*
 * Turns a JSON object into a PortalItem and back using Moshi, handing each of the five fields to
 * its own nullable nested adapter. While reading, a bitmask records which keys appeared, so the
 * constructor can tell fields that were set from absent ones. Writing emits every key in a fixed
 * order. The reflective defaults constructor is looked up once and cached in a volatile field that
 * later calls share.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortalItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortalItem>() {
  /**
   * The key order here fixes the indices selectName returns, and the branches in fromJson rely on
   * them; reordering one without the other routes values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "pictures", "collection",
      "replay", "group")

  private val nullablePortalItemTypeAdapter: JsonAdapter<PortalItemType?> =
      moshi.adapter<PortalItemType?>(PortalItemType::class.java, emptySet(), "type")

  private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> =
      moshi.adapter<ContentPictures?>(ContentPictures::class.java, emptySet(), "pictures")

  private val nullablePortalCollectionAdapter: JsonAdapter<PortalCollection?> =
      moshi.adapter<PortalCollection?>(PortalCollection::class.java, emptySet(), "collection")

  private val nullablePortalProgramAdapter: JsonAdapter<PortalProgram?> =
      moshi.adapter<PortalProgram?>(PortalProgram::class.java, emptySet(), "replay")

  private val nullablePortalGroupAdapter: JsonAdapter<PortalGroup?> =
      moshi.adapter<PortalGroup?>(PortalGroup::class.java, emptySet(), "group")

  /**
   * Caches the constructor lookup; a race between threads only repeats the lookup, and each lookup
   * gives an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<PortalItem>? = null

  /**
   * Capacity 32 is exactly the length of GeneratedJsonAdapter(PortalItem).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PortalItem").append(')')
  }

  override fun fromJson(reader: JsonReader): PortalItem? {
      var type: PortalItemType? = null
      var pictures: ContentPictures? = null
      var collection: PortalCollection? =
          null
      var replay: PortalProgram? = null
      var group: PortalGroup? = null
      // Starts with all bits set; each key read clears its bit, from bit 0 for type through bit 4
      // for group, and a repeated key simply overwrites the earlier value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are skipped together with their whole value, so extra fields are
                  // ignored.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  type = nullablePortalItemTypeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  pictures = nullableContentPicturesAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  collection = nullablePortalCollectionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  replay = nullablePortalProgramAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  group = nullablePortalGroupAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
          }
      }
      reader.endObject()
      // All five low bits cleared means every key was present, so the plain constructor is enough.
      if (mask0 == 0xffffffe0.toInt()) {
          return PortalItem(
              type = type,
              pictures = pictures,
              collection = collection,
              replay = replay,
              group = group
          )
      }
      // Otherwise the mask goes to the defaults constructor: with only type and group present,
      // mask is 0xffffffee, leaving bits 1 to 3 set, so pictures, collection and replay take their
      // defaults.
      val localConstructorRef = constructorRef ?: PortalItem::class.java.getDeclaredConstructor(
          PortalItemType::class.java,
          ContentPictures::class.java,
          PortalCollection::class.java,
          PortalProgram::class.java,
          PortalGroup::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          type,
          pictures,
          collection,
          replay,
          group,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: PortalItem?) {
      // A null PortalItem is rejected here; nullSafe() is what lets callers write one.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every name is written, even for null fields; Moshi's JsonWriter drops null-valued entries
      // unless serializeNulls is enabled.
      writer.beginObject()
      writer.name("type")
      nullablePortalItemTypeAdapter.toJson(writer, value_.type)
      writer.name("pictures")
      nullableContentPicturesAdapter.toJson(writer, value_.pictures)
      writer.name("collection")
      nullablePortalCollectionAdapter.toJson(writer, value_.collection)
      writer.name("replay")
      nullablePortalProgramAdapter.toJson(writer, value_.replay)
      writer.name("group")
      nullablePortalGroupAdapter.toJson(writer, value_.group)
      writer.endObject()
  }
}
