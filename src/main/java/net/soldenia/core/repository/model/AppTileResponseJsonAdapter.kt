/*
 * Converts AppTileResponse to and from JSON for Moshi. It uses a list adapter built from a
 * List<AppTile> parameterized type, so each element goes through the adapter Moshi supplies for
 * AppTile. fromJson skips unknown keys and records in a one-bit mask whether "apps" appeared.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppTileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppTileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apps")

  private val nullableListOfAppTileAdapter: JsonAdapter<List<AppTile>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppTile::class.java), emptySet(),
      "apps")

  /**
   * Filled on the first use of the reflective path and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<AppTileResponse>? = null

  override fun fromJson(reader: JsonReader): AppTileResponse {
    var apps: List<AppTile>? = null
    // Each cleared bit marks a property that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          apps = this.nullableListOfAppTileAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means "apps" was present, even as a JSON null, so apps is passed as read. Otherwise mask0
    // stays -1 and the default-argument constructor supplies the default for apps.
    if (mask0 == -2) {
      return AppTileResponse(
          apps = apps
      )
    } else {
      // Missing properties fall back to the defaults through the synthetic constructor
      val localConstructor: Constructor<AppTileResponse> = this.constructorRef ?:
          AppTileResponse::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          apps,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AppTileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apps")
    // Writes the "apps" key even when the list is null and leaves the null value to the list
    // adapter.
    this.nullableListOfAppTileAdapter.toJson(writer, value.apps)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AppTileResponse").append(')') }
}
