/*
 * Reads and writes ReplayHomeItem as a JSON object with keys type, home_tile and tile, and maps
 * home_tile to the homeTile property in both directions. Each known value goes to its own nullable
 * adapter and unknown names are skipped. A bitmask tracks which properties were read, so missing
 * ones can be filled by the reflected default-argument constructor instead of the primary one.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName", "RedundantVisibilityModifier",
    "DEPRECATION_ERROR", "RedundantSuppression", "PublicApiImplicitType",
    "UnnecessaryOptInAnnotation"
)
@OptIn(ExperimentalStdlibApi::class)
public class ReplayHomeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReplayHomeItem>() {
  /**
   * These are JSON names, not property names, so home_tile is matched here; their order gives the
   * selectName indices 0 to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "home_tile", "tile")

  private val nullableReplayHomeTypeAdapter: JsonAdapter<ReplayHomeType?> =
      moshi.adapter(ReplayHomeType::class.java, emptySet(), "type")

  private val nullableHomeTileAdapter: JsonAdapter<HomeTile?> =
      moshi.adapter(HomeTile::class.java, emptySet(), "homeTile")

  private val nullableTileAdapter: JsonAdapter<Tile?> =
      moshi.adapter(Tile::class.java, emptySet(), "tile")

  @Volatile
  private var constructorRef: Constructor<ReplayHomeItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReplayHomeItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ReplayHomeItem {
    var type: ReplayHomeType? = null
    var homeTile: HomeTile? = null
    var tile: Tile? = null
    // Bit 0 stands for type, bit 1 for homeTile and bit 2 for tile; a bit still set after the loop
    // marks that property as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          type = this.nullableReplayHomeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          homeTile = this.nullableHomeTileAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          tile = this.nullableTileAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means all three were read; JSON holding only tile gives -1 & ~4 = -5, so bits 0 and 1
    // make type and homeTile default to null.
    if (mask0 == -8) {
      return ReplayHomeItem(
          type = type,
          homeTile = homeTile,
          tile = tile
      )
    } else {
      val localConstructor = this.constructorRef
          ?: ReplayHomeItem::class.java.getDeclaredConstructor(
          ReplayHomeType::class.java,
          HomeTile::class.java,
          Tile::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow the default-argument constructor's order: the three values, then the
      // mask, then null for the marker parameter.
      return localConstructor.newInstance(
          type,
          homeTile,
          tile,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReplayHomeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("type")
    this.nullableReplayHomeTypeAdapter.toJson(writer, value_.type)
    // Written as home_tile so the output matches what fromJson reads.
    writer.name("home_tile")
    this.nullableHomeTileAdapter.toJson(writer, value_.homeTile)
    writer.name("tile")
    this.nullableTileAdapter.toJson(writer, value_.tile)
    writer.endObject()
  }
}
