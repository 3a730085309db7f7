/*
 * Reads and writes SplashPictures as a JSON object with keys "landscape" and "portrait", both
 * decoded by one shared nullable String adapter. fromJson clears one mask bit per key seen. Unless
 * both keys were seen, it builds the object through Kotlin's default-argument constructor, found
 * by reflection once and cached in constructorRef.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SplashPicturesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SplashPictures>() {
  /**
   * Index 0 clears bit 0 (mask -2) and index 1 clears bit 1 (mask -3); any reordering of these
   * names must be matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("landscape", "portrait")

  /**
   * One adapter serves both properties, since both have type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "landscape")

  @Volatile
  private var constructorRef: Constructor<SplashPictures>? = null

  override fun fromJson(reader: JsonReader): SplashPictures {
    var landscape: String? = null
    var portrait: String? = null
    // One bit is cleared for each property read; the set bits select defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          landscape = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          portrait = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys read gives -1 and -2 and -3 = -4. With only "portrait" present, mask0 is -3, so
    // bit 0 stays set and landscape takes its default.
    if (mask0 == -4) {
      return SplashPictures(landscape, portrait)
    } else {
      val localConstructor: Constructor<SplashPictures>? = constructorRef
      val constructor: Constructor<SplashPictures>
      if (localConstructor == null) {
        // Parameters are two Strings, the int mask, then the marker type, in that order.
        constructor = SplashPictures::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructor
      } else {
        constructor = localConstructor
      }
      // The trailing null fills the marker parameter.
      return constructor.newInstance(landscape, portrait, mask0, null)
    }
  }

  /**
   * A null value throws instead of writing JSON null; wrap in nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value_: SplashPictures?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("landscape")
    nullableStringAdapter.toJson(writer, value_.landscape)
    writer.name("portrait")
    nullableStringAdapter.toJson(writer, value_.portrait)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SplashPictures)"
}
