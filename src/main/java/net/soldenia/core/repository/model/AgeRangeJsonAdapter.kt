/*
 * Converts AgeRange to and from JSON with Moshi, sending the three string fields through one
 * shared nullable String adapter and the shape list through a List<AvatarShape> adapter. Reading
 * walks the object once, matches each name by index against the options table, and records in a
 * bit mask which properties appeared; unknown names are skipped. When all four properties appeared
 * the primary constructor is used. Otherwise the Kotlin defaults constructor is looked up by
 * reflection, cached, and given the mask. Writing always emits all four names, nulls included.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgeRangeJsonAdapter(moshi: Moshi) : JsonAdapter<AgeRange>() {
  /**
   * The order here fixes the indices that selectName returns, and the when branches in fromJson
   * rely on them.
   */
  private val options = JsonReader.Options.of(
      "key",
      "display",
      "picture",
      "avatar_shapes",
      )

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "key")

  private val nullableListOfAvatarShapeAdapter =
      moshi.adapter<List<AvatarShape>?>(Types.newParameterizedType(List::class.java,
      AvatarShape::class.java), emptySet(), "avatarShapes")

  @Volatile
  private var constructorRef: Constructor<AgeRange>? = null

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(AgeRange)") }

  override fun fromJson(reader: JsonReader): AgeRange {
    var key: String? = null
    var display: String? = null
    var picture: String? = null
    var avatarShapes: List<AvatarShape>? = null
    // Each bit still set marks a property absent from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          display = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          picture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          avatarShapes = nullableListOfAvatarShapeAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the four low bits turns -1 into -16 (binary ...11110000), which means every
    // property was present; for example, omitting picture leaves bit 4 set and gives a mask of
    // -12.
    if (mask0 == -16) {
      return AgeRange(
          key = key,
          display = display,
          picture = picture,
          avatarShapes = avatarShapes
      )
    }
    // Some properties are missing: let the defaults constructor fill them in.
    val localConstructor: Constructor<AgeRange> = this.constructorRef
        ?: AgeRange::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the defaults constructor which arguments to replace with their
    // declared defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(key, display, picture, avatarShapes, mask0, null)
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AgeRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("picture")
    nullableStringAdapter.toJson(writer, value_.picture)
    writer.name("avatar_shapes")
    nullableListOfAvatarShapeAdapter.toJson(writer, value_.avatarShapes)
    writer.endObject()
  }
}
