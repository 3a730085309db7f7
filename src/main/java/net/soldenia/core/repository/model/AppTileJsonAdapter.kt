/*
 * Converts AppTile to and from JSON for Moshi. fromJson matches known keys by their index in
 * options, hands each value to a nullable sub-adapter and records in a bitmask which keys
 * appeared. toJson writes all three keys in a fixed order. The reflected default-argument
 * constructor is looked up only when needed and is then cached in constructorRef.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppTileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppTile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pictures",
      "external_links")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullablePortalPicturesAdapter: JsonAdapter<PortalPictures?> =
      moshi.adapter(PortalPictures::class.java, emptySet(), "pictures")

  private val nullableDeepLinkAdapter: JsonAdapter<DeepLink?> = moshi.adapter(DeepLink::class.java,
      emptySet(), "externalLinks")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AppTile>? = null

  override fun fromJson(reader: JsonReader): AppTile {
    var id: String? = null
    var pictures: PortalPictures? = null
    var externalLinks: DeepLink? = null
    // Each cleared bit marks a property that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pictures = this.nullablePortalPicturesAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          externalLinks = this.nullableDeepLinkAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, so every key was present and the plain constructor
    // applies. Example: JSON with only "id" leaves mask0 at -2, so bits 2 and 4 stay set and
    // pictures and externalLinks get their defaults.
    if (mask0 == -8) {
      return AppTile(
          id = id,
          pictures = pictures,
          externalLinks = externalLinks
      )
    } else {
      // Missing properties fall back to the defaults through the synthetic constructor
      val localConstructor: Constructor<AppTile> = this.constructorRef ?:
          AppTile::class.java.getDeclaredConstructor(String::class.java,
          PortalPictures::class.java, DeepLink::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          pictures,
          externalLinks,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AppTile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value.id)
    writer.name("pictures")
    this.nullablePortalPicturesAdapter.toJson(writer, value.pictures)
    writer.name("external_links")
    this.nullableDeepLinkAdapter.toJson(writer, value.externalLinks)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppTile").append(')') }
}
